package com.peldato.customui.tree.user;

import javax.swing.JComponent;
import javax.swing.tree.TreeCellEditor;

/**
 * This is the base class which must be extended by the any class which
 * will be used as user object for JTree nodes. Any such object must contain
 * a JComponent and a TreeCellEditor, and also the object which this renderer
 * and editor represents.
 */

public abstract class AbstractUserObject implements UserObject {
	
	/**
	 * Holds the represented object. UserComboBox keeps its DefaultComboBoxModel here, not the
	 * selected item, and subclasses replace it after editing.
	 */
	protected Object value;
	protected JComponent renderer;
	protected TreeCellEditor editor;
	
	protected AbstractUserObject(final JComponent renderer,
	                             final TreeCellEditor editor,
                             final Object value) {
    this.renderer = renderer;
    this.editor = editor;
    this.value = value;
  }
  
  public Object getValue() { return value; }

}
