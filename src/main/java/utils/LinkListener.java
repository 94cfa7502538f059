/*
 * Loads the page behind each clicked hyperlink into the editor pane given at construction. If the
 * page cannot load, the failure is logged instead of thrown.
 */
package utils;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.apache.log4j.Category;

/**
 *	LinkListener follows activated hyperlinks in an editor pane.
 */
public class LinkListener implements HyperlinkListener
{
	private static Category cat = Category.getInstance(LinkListener.class.getName());
	private JEditorPane editorPane;

	public LinkListener(JEditorPane pane)
	{
		editorPane = pane;
	}

	public void hyperlinkUpdate(HyperlinkEvent evt)
	{
		try
		{
			// Only clicks (ACTIVATED) navigate; ENTERED and EXITED hover events fall through
			// untouched.
			if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			{
				editorPane.setPage(evt.getURL());
			}
		}
		catch(Exception e)
		{
			cat.error("LinkListener: could not load " + evt.getURL() + " " + e.getMessage());
		}
	}
}
