/*
 * User object for a combo box node: its value is a DefaultComboBoxModel built from the given
 * array. The renderer and the editor are both pointed at that same model, and toSelect tracks the
 * chosen item across edits.
 */
package com.peldato.customui.tree.user;

import com.peldato.customui.tree.editor.ComboBoxCellEditor;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.tree.TreeCellEditor;

/**
 * This is the custom user object which must be used for ComboBoxes.
 */

public class UserComboBox extends AbstractUserObject {
  
  private Object toSelect;
  private Object[] forSetValue;
  
  public UserComboBox(final Object[] array) {
    this(array, null);
  }

  public UserComboBox(final Object[] array, final Object toSelect) {
    this (new JComboBox(), new ComboBoxCellEditor(new JComboBox()), array, toSelect);
  }
  
  public UserComboBox(final JComboBox comboBox,
                          final TreeCellEditor editor,
                          final Object[] array,
                          final Object toSelect) {
    // With a non-empty array the new model starts with its first element selected; when toSelect
    // is not null, it overrides that on render and edit.
    super(comboBox, editor, new DefaultComboBoxModel(array));
    this.toSelect = toSelect;
    forSetValue = new Object[2];
  }
  
  public void setAfterEditing(final JComponent newValue) {
    // Only the chosen item is kept; the model itself is left as it is.
    toSelect = (((JComboBox)(newValue)).getSelectedItem());
  }
  
  public JComponent getRenderer() {
    JComboBox box = (JComboBox)renderer;
    box.setModel((ComboBoxModel)(getValue()));
    if(toSelect != null) {
      box.setSelectedItem(toSelect);
    }
    return box;
  }
  
  public TreeCellEditor getEditor() {
    forSetValue[0] = getValue();
    forSetValue[1] = toSelect;
    ((ComboBoxCellEditor)(editor)).setValue(forSetValue);
    return editor;
  }
  
}
