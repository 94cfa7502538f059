package com.peldato.customui.tree.editor;

import com.peldato.customui.tree.user.SetValue;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public class TextCellEditor extends DefaultCellEditor implements SetValue {

  public TextCellEditor(final JTextField field) {
    super(field);
  }

  /**
   * 		Returns the delegate's <code>shouldSelectCell</code> result
   * 		and requests focus for the editor component.
   */
  public boolean shouldSelectCell(EventObject event) {
    boolean retValue = super.shouldSelectCell(event);
    getComponent().requestFocus();
    return retValue;
  }

  /**
   * Expects the node's String; a null value empties the field.
   */
  public void setValue(final Object value) {
    ((JTextField)editorComponent).setText((String)value);
  }

}
