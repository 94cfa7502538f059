/*
 * A Swing list whose rows are check boxes, each backed by a CheckBoxHolder stored in the list's
 * DefaultListModel. A row is added either from a label or from an object whose toString() supplies
 * the label. Rows are read or changed by index or, for object rows, by identity. One shared
 * JCheckBox renderer is reset for each row as it paints, and the list listens to its own mouse
 * events so that releasing the mouse flips the check state of the selected row.
 */
package utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

//Dynamic CheckBoxList
public class CheckBoxList extends JList implements MouseListener 
{
	public CheckBoxList() 
	{
		// getContents casts the model to DefaultListModel, so replacing it with another model type
		// through setModel would make every accessor throw ClassCastException.
		super(new DefaultListModel());
		setCellRenderer(new CheckBoxDynamicListRenderer());
		addMouseListener(this);
	}
	
	public final DefaultListModel getContents() 
	{
		return (DefaultListModel)getModel();
	}
	
	public void addCheckBox(final String checkBoxName, final boolean selected) 
	{
		final CheckBoxHolder holder = new CheckBoxHolder(checkBoxName, selected);
		getContents().addElement(holder);
	}
	
	/**
	 * checkBox must be non-null, since its toString() becomes the label.
	 */
	public void addCheckBox(final Object checkBox, final boolean selected) 
	{
		final CheckBoxHolder holder = new CheckBoxHolder(checkBox, selected);
		getContents().addElement(holder);
	}
	
	/**
	 * Each index-based accessor treats an out-of-range index as a no-op or returns null or false
	 * instead of throwing.
	 */
	public void removeCheckBoxAt(final int index) 
	{
		if(index < 0 || index >= getContents().size()) 
			return;
		getContents().removeElementAt(index);
		repaint();
	}
	
	public String getCheckBoxTextAt(final int index) 
	{
		if(index < 0 || index >= getContents().size()) 
			return null;
		return ((CheckBoxHolder)getContents().getElementAt(index)).getText();
	}
	
	/**
	 * Returns null for rows added by label, since only the Object constructor sets the object.
	 */
	public Object getCheckBoxObjectAt(final int index) 
	{
		if(index < 0 || index >= getContents().size()) 
			return null;
		return ((CheckBoxHolder)getContents().getElementAt(index)).getObject();
	}

	public boolean getCheckBoxSelectedValueAt(final int index)
	{
		if(index < 0 || index >= getContents().size()) 
			return false;
		return ((CheckBoxHolder)getContents().getElementAt(index)).getSelected();
	}
	
	public void setCheckBoxSelectedValueAt(final int index, final boolean flag) 
	{
		if(index < 0 || index >= getContents().size()) 
			return;
		((CheckBoxHolder)getContents().getElementAt(index)).setSelected(flag);
		repaint();
	}

	// Updates every entry holding this exact object instance
	public void setCheckBoxSelectedObject(final Object obj, final boolean flag) 
	{
		// A null argument returns at once, so label-only rows, whose object is null, are never
		// matched. repaint runs once for each match.
		if(obj == null) 
			return;
		
		for(int i = 0;i < getContents().size();i++) 
		{
			if(obj == ((CheckBoxHolder)getContents().getElementAt(i)).getObject()) 
			{
				((CheckBoxHolder)getContents().getElementAt(i)).setSelected(flag);
				repaint();
			}
		}
	}

	/**
	 * One instance paints every row: each call overwrites its text, check state and background
	 * with the current row's values and then returns itself.
	 */
	private class CheckBoxDynamicListRenderer extends JCheckBox implements ListCellRenderer
	{
		public CheckBoxDynamicListRenderer()
		{
			super();
		}
	
		public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus)
		{
			setText(((CheckBoxHolder)value).text);
			setSelected(((CheckBoxHolder)value).selected);
			setBackground(Color.white);

			// Selected rows are painted light gray and other rows white; the list's own selection
			// colors are not used.
			if(isSelected)
				setBackground(Color.lightGray);
			else
				setBackground(Color.white);
			
			return this;
		}
	}

	/**
	 * Non-static, so each holder belongs to an enclosing list. setText and setObject change only
	 * the holder and leave the label and object out of sync.
	 */
	final class CheckBoxHolder 
	{
		private String  text;
		private boolean selected;
		private Object  object;
	
		public CheckBoxHolder(final String txt, final boolean sel) 
		{
			text     = txt;
			selected = sel;
		}
	
		public CheckBoxHolder(final Object obj, final boolean sel) 
		{
			object   = obj;
			// toString() is read once, so later changes to the object do not update the label.
			text     = obj.toString();
			selected = sel;
		}
	
		public void setText(final String txt) 
		{
			text = txt;
		}
	
		public String getText() 
		{
			return text;
		}
	
		public void setSelected(final boolean val) 
		{
			selected = val;
		}
	
		public boolean getSelected() 
		{
			return selected;
		}
	
		public void setObject(final Object obj) 
		{
			object = obj;
		}
	
		public Object getObject() 
		{
			return object;
		}
	}

	// Toggles the selected entry's check state
	public void mouseReleased(final MouseEvent e)
	{
		// The source is cast to CheckBoxList, so this listener only works on lists of that type.
		final CheckBoxList            clickList = (CheckBoxList)e.getSource();
		// Uses the list's current selection, not the clicked point, and returns when nothing is
		// selected. Example: if row 2 is selected and checked, a release unchecks it and repaints.
		final CheckBoxHolder chkBox = (CheckBoxHolder)clickList.getSelectedValue();
	
		if(chkBox == null) 
			return;

		if(chkBox.getSelected()) 
			chkBox.setSelected(false);
		else 
			chkBox.setSelected(true);
		
		repaint();
	}

	public void mouseClicked(final MouseEvent e)
	{
	}

	public void mouseEntered(final MouseEvent e)
	{
	}
	
	public void mouseExited(final MouseEvent e)
	{
	}

	public void mousePressed(final MouseEvent e)
	{
	}
}
