/*
 * A panel whose only method, a button action handler, has an empty body.
 */
package utils;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class LeadsJPanel extends JPanel
{
	public void leadsButton_actionPerformed(ActionEvent e)
	{}
}
