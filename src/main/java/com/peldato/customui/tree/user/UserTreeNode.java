package com.peldato.customui.tree.user;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the custom tree node. It can hold the user object specific
 * for this application. Each such object must implement UserObject interface.
 */

public class UserTreeNode extends DefaultMutableTreeNode {
	
	/**
	 * Package-private. It stays 0 when the one-argument constructor is used.
	 */
	int id;
	
	public UserTreeNode(final Object object) {
		super(object);
	}
	
	public UserTreeNode(final Object object, final int id) {
		super(object);
		this.id = id;
	}
	
	/**
	 * Throws ClassCastException if the stored user object does not implement UserObject.
	 */
	public UserObject getUser() {
		return (UserObject)(getUserObject());
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(final int id) {
		this.id = id;
	}

}
