package utils;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class DynamicList extends JList
{

    /**
     * Always backed by a DefaultListModel, so the cast in getContents holds unless setModel
     * replaces the model.
     */
    public DynamicList()
    {
        super(new DefaultListModel());
    }

    /**
     * getContents
     *
     * @return DefaultListModel The DefaultListModel contained in this JList.
     */
    public DefaultListModel getContents()
    {
        return (DefaultListModel) this.getModel();
    }
}
