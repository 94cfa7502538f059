/*
 * Builds a JTree of user-object nodes holding a text, a check box and a combo box, then edits each
 * through the tree and checks the stored value and the rendered component. UserObjectEditor hands
 * each edit to the node's own DefaultCellEditor and listens for that editor ending the edit. When
 * it ends, the component's value is written back into the user object before the tree is told. The
 * tree model keeps the same nodes throughout.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldato.customui.tree.user.UserCheckBox;
import com.peldato.customui.tree.user.UserComboBox;
import com.peldato.customui.tree.user.UserObject;
import com.peldato.customui.tree.user.UserText;
import com.peldato.customui.tree.user.UserTreeNode;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

import org.junit.Test;

/** The tree user objects shown and edited in a JTree the way README.md ("Tree user objects") shows. */
public class TreeUserObjectsTest {

    /** The README's editor: a node is edited with its user object's own editor. */
    static class UserObjectEditor extends AbstractCellEditor implements TreeCellEditor, CellEditorListener {
        /**
         * The user object and inner editor of the node now being edited; both are replaced at the
         * start of each edit.
         */
        private UserObject user;
        private DefaultCellEditor editor;

        public Component getTreeCellEditorComponent(JTree tree, Object node, boolean selected,
                boolean expanded, boolean leaf, int row) {
            // Drops the listener from the previous node's editor so a later stop there does not
            // end this edit.
            if (editor != null) editor.removeCellEditorListener(this);
            user = ((UserTreeNode) node).getUser();
            editor = (DefaultCellEditor) user.getEditor();   // loads the node's value into its editor
            editor.addCellEditorListener(this);              // Enter, a click or a choice ends the edit
            return editor.getComponent();
        }
        public Object getCellEditorValue() { return user; }   // the tree model keeps the user object
        public boolean stopCellEditing() {
            // The value is copied from the component before the tree is told, so anything reacting
            // to the stop already sees the edited value.
            user.setAfterEditing((JComponent) editor.getComponent());
            fireEditingStopped();
            return true;
        }
        /**
         * The inner editor stopping or cancelling ends this editor's edit in the same way.
         */
        public void editingStopped(ChangeEvent e) { stopCellEditing(); }
        public void editingCanceled(ChangeEvent e) { cancelCellEditing(); }
    }

    @Test
    public void treeShowsAndEditsEachUserObject() {
        UserTreeNode root = new UserTreeNode(new UserText("Project 1001"));
        UserTreeNode proofed = new UserTreeNode(new UserCheckBox("Proofed", false));
        UserTreeNode status = new UserTreeNode(new UserComboBox(new Object[] {"Bidding", "Awarded"}, "Bidding"));
        root.add(proofed);
        root.add(status);
        JTree tree = new JTree(root);
        // Each node is drawn with its user object's renderer component; the selection, expansion
        // and focus flags are ignored.
        tree.setCellRenderer((t, node, sel, exp, leaf, row, focus) -> ((UserTreeNode) node).getUser().getRenderer());
        tree.setCellEditor(new UserObjectEditor());
        tree.setEditable(true);

        // The component is taken before editing starts; the assertion after startEditingAtPath
        // shows getEditor hands back this same field, now loaded with the node's text.
        JTextField field = (JTextField) ((DefaultCellEditor) root.getUser().getEditor()).getComponent();
        tree.startEditingAtPath(new TreePath(root));
        assertEquals("Project 1001", field.getText());
        field.setText("Project 1002");
        field.postActionEvent();                       // Enter
        // Enter stops the inner editor, which through the listener stops this one, so the tree is
        // no longer editing.
        assertFalse(tree.isEditing());
        assertEquals("Project 1002", root.getUser().getValue());
        assertEquals("Project 1002", ((JLabel) rendered(tree, root)).getText());

        JCheckBox box = (JCheckBox) ((DefaultCellEditor) proofed.getUser().getEditor()).getComponent();
        tree.startEditingAtPath(new TreePath(proofed.getPath()));
        // A single click on the check box ends the edit and flips the value to TRUE.
        box.doClick(0);
        assertFalse(tree.isEditing());
        assertEquals(Boolean.TRUE, proofed.getUser().getValue());
        assertTrue(((JCheckBox) rendered(tree, proofed)).isSelected());

        JComboBox combo = (JComboBox) ((DefaultCellEditor) status.getUser().getEditor()).getComponent();
        tree.startEditingAtPath(new TreePath(status.getPath()));
        // Starting an edit on the combo box does not end it; only the new choice does.
        assertTrue(tree.isEditing());
        combo.setSelectedItem("Awarded");
        assertFalse(tree.isEditing());
        assertEquals("Awarded", ((JComboBox) rendered(tree, status)).getSelectedItem());
        // After the edit the model still holds the same node at index 1.
        assertSame(status, tree.getModel().getChild(root, 1));
    }

    private static Component rendered(JTree tree, UserTreeNode node) {
        // Asks the renderer for the node as an unselected, unfocused leaf in row 0.
        return tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, false, true, 0, false);
    }
}
