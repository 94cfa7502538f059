/*
 * Edits a tree cell with a combo box: setValue installs a model and an optional selection on the
 * wrapped box, and shouldSelectCell also moves keyboard focus into it.
 */
package com.peldato.customui.tree.editor;

import com.peldato.customui.tree.user.SetValue;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ComboBoxCellEditor extends DefaultCellEditor implements SetValue {
  
  public ComboBoxCellEditor(final JComboBox combo) { 
    super(combo);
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
	
  public void setValue(final Object value) {
    // value must be an Object[] holding a DefaultComboBoxModel and then the item to select; any
    // other shape makes the casts or the index throw.
    Object[] param = (Object[])value;
    DefaultComboBoxModel model = (DefaultComboBoxModel)param[0];
    Object toSelect = param[1];
    JComboBox box = (JComboBox)editorComponent;
    box.setModel(model);
    if(toSelect != null) {
      box.setSelectedItem(toSelect);
    }
  }
  
}
