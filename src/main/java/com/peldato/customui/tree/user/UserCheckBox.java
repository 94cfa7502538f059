/*
 * User object that shows a tree node as a check box with optional text. getRenderer repaints one
 * renderer check box from the stored state, and getEditor loads that state into a
 * CheckBoxCellEditor. setAfterEditing copies the edited box's selection back into both the boolean
 * field and the inherited value.
 */
package com.peldato.customui.tree.user;

import com.peldato.customui.tree.editor.CheckBoxCellEditor;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.tree.TreeCellEditor;

/**
 * This is the custom user object which must be used for storing the JCheckBox
 * values for each JTree node.
 */

public class UserCheckBox extends AbstractUserObject {

  private String text;
  private boolean bolValue;
  /**
   * One array is reused on every getEditor call, so the editor receives the same instance each
   * time with its two slots overwritten.
   */
  private Object[] forSetValue;
  
  public UserCheckBox() {
    this(null);
  }
  
  public UserCheckBox(final String text) {
    this(text, false);
  }
  
  public UserCheckBox(final String text, final boolean value) {
    this (new JCheckBox(), new CheckBoxCellEditor(new JCheckBox()),
          text, value);
  }
  
  public UserCheckBox(final JCheckBox checkBox,
                       final TreeCellEditor editor,
                       final String text) {
    this(checkBox, editor, text, false);
  }
  
  public UserCheckBox(final JCheckBox checkBox,
                          final TreeCellEditor editor,
                          final String text,
                          final boolean value) {
    super(checkBox, editor, new Boolean(value));
    this.text = text;
    bolValue = value;
    forSetValue = new Object[2];
  }
  
  public void setAfterEditing(final JComponent newValue) {
    bolValue = ((JCheckBox)(newValue)).isSelected();
    value = new Boolean(((JCheckBox)(newValue)).isSelected());
  }
  
  public JComponent getRenderer() {
    JCheckBox box = (JCheckBox)renderer;
    box.setSelected(bolValue);
    if(text != null) {
      box.setText(text);
    }
    return box;
  }
  
  public TreeCellEditor getEditor() {
    // Slot 0 holds the state as a Boolean and slot 1 the text; the editor must be a
    // CheckBoxCellEditor or the cast below fails.
    forSetValue[0] = new Boolean(bolValue);
    forSetValue[1] = text;
    ((CheckBoxCellEditor)(editor)).setValue(forSetValue);
    return editor;
  }
  
}
