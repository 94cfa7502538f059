package com.peldato.customui.tree.editor;

import com.peldato.customui.tree.user.SetValue;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;

public class CheckBoxCellEditor extends DefaultCellEditor implements SetValue {

  public CheckBoxCellEditor(final JCheckBox checkBox) {
    super(checkBox);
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
   * Expects a two-element Object array holding the Boolean state first and then the label text.
   * A null text leaves the box's own text unchanged.
   */
  public void setValue(final Object value) {
    Object[] param = (Object[])value;
    JCheckBox box = (JCheckBox)editorComponent;
    box.setSelected(((Boolean)param[0]).booleanValue());
    if(param[1] != null) {
      box.setText((String)param[1]);
    }
  }

}
