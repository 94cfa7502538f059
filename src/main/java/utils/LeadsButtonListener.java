/*
 * Passes each button action event on to the panel's leadsButton_actionPerformed, so the panel's
 * method does the handling.
 */
package utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LeadsButtonListener implements ActionListener {
    LeadsJPanel adaptee;

    public LeadsButtonListener(LeadsJPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.leadsButton_actionPerformed(e);
    }
}
