/*
 * User object for a text node: a JLabel renders the stored String and a TextCellEditor edits it,
 * and setAfterEditing takes the text field's contents as the new value.
 */
package com.peldato.customui.tree.user;

import com.peldato.customui.tree.editor.TextCellEditor;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.tree.TreeCellEditor;

/**
 * This is the custom user object which must be used for Strings.
 */

public class UserText extends AbstractUserObject {
  
  public UserText(final String text) {
    this (new JLabel(), new TextCellEditor(new JTextField()), text);
  }
  
  public UserText(final JLabel label, final TreeCellEditor editor,
                      final String value) {
    super(label, editor, value);
  }
  
  public void setAfterEditing(final JComponent newValue) {
    this.value = ((JTextField)(newValue)).getText();
  }
  
  public JComponent getRenderer() {
    JLabel label = (JLabel)renderer;
    // A null value renders as an empty label.
    if(value == null) {
      label.setText("");
    } else {
      label.setText((String)value);
    }
    return label;
  }
  
  public TreeCellEditor getEditor() {
    ((TextCellEditor)(editor)).setValue(getValue());
    return editor;
  }
  
}
