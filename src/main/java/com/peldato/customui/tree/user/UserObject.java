package com.peldato.customui.tree.user;

import javax.swing.JComponent;
import javax.swing.tree.TreeCellEditor;

/**
 * This interface must be implemented by any custom class which will be used 
 * as user object for JTree nodes. Any such object must contain
 * a JComponent and a TreeCellEditor, and also the object which this renderer
 * and editor represents.
 */

public interface UserObject {
  
  public JComponent getRenderer();
  public TreeCellEditor getEditor();
	/**
	 * Called with the editing component when an edit ends. Each implementation casts it to its own
	 * component type.
	 */
	public void setAfterEditing(final JComponent newValue);
  public Object getValue();
  
}
