/*
 * Exercises the client's Swing helpers directly, without showing a window: check box list
 * toggling, list auto-complete, length-limited text fields, paged printing of an editor pane,
 * hyperlink loading and the Leads button listener. Each test builds the widget, drives it with the
 * same event or call a screen would make, and checks the resulting state.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import datavalidation.FixedLengthTextArea;
import datavalidation.FixedLengthTextField;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileWriter;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

import utils.CheckBoxList;
import utils.DynamicList;
import utils.LeadsButtonListener;
import utils.LeadsEditorPane;
import utils.LeadsJPanel;
import utils.LinkListener;
import utils.ListAutoComplete;

/** The Swing helpers of the client, used as the screens use them (headless). */
public class WidgetsTest {

    @Test
    public void checkBoxListTogglesTheClickedEntry() {
        CheckBoxList list = new CheckBoxList();
        // A StringBuilder shows that an entry can be any object, with its text taken from
        // toString.
        Object county = new StringBuilder("Suffolk");
        list.addCheckBox("Boston", false);
        list.addCheckBox(county, true);
        list.setSelectedIndex(0);
        // A release at (5, 5) falls on row 0, turning Boston from unchecked to checked.
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_RELEASED, 0L, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        assertTrue(list.getCheckBoxSelectedValueAt(0));
        assertEquals("Suffolk", list.getCheckBoxTextAt(1));

        // The entry is found by its object, here county at index 1.
        list.setCheckBoxSelectedObject(county, false);
        assertFalse(list.getCheckBoxSelectedValueAt(1));
        list.removeCheckBoxAt(0);
        // After row 0 is removed, county moves to index 0 and is the same instance that was added.
        assertSame(county, list.getCheckBoxObjectAt(0));
    }

    @Test
    public void autoCompleteSelectsTheFirstItemStartingWithTheTypedText() {
        DynamicList list = new DynamicList();
        String[] names = {"Amherst", "Boston", "Bourne"};
        for (int i = 0; i < names.length; i++) {
            list.getContents().addElement(names[i]);
        }
        // The match ignores case: bou skips Boston and selects Bourne.
        ListAutoComplete.doAutoComplete("bou", names, list);
        assertEquals("Bourne", list.getSelectedValue());
        // Empty text matches every name, so the first, Amherst, is selected.
        ListAutoComplete.doAutoComplete("", names, list);
        assertEquals("Amherst", list.getSelectedValue());
    }

    @Test
    public void fixedLengthFieldsTakeNoTextPastTheirLength() throws Exception {
        FixedLengthTextField field = new FixedLengthTextField("abc", 5);
        assertEquals(5, field.getLength());
        field.getDocument().insertString(3, "de", null);
        // At five characters the field is full, so the insert of f is refused.
        field.getDocument().insertString(5, "f", null);
        assertEquals("abcde", field.getText());

        FixedLengthTextArea area = new FixedLengthTextArea("ab", 2, 3);
        // Two rows of three columns give a limit of six characters.
        assertEquals(6, area.getLength());
        // ab plus cdefg would be seven characters, so the whole append is refused rather than cut
        // to six.
        area.append("cdefg");
        assertEquals("ab", area.getText());
    }

    @Test
    public void editorPanePrintsItsContentOnPages() throws Exception {
        LeadsEditorPane pane = new LeadsEditorPane();
        pane.setContentType("text/html");
        StringBuffer html = new StringBuffer("<html><body>");
        for (int i = 0; i < 60; i++) {
            html.append("<p>Line ").append(i).append("</p>");
        }
        pane.setText(html.append("</body></html>").toString());
        pane.setSize(600, 1000);   // 750 points at 75 percent: two pages of a Letter page less one line

        // A default PageFormat is Letter size in points, so each page is rendered into a 612 by
        // 792 image.
        PageFormat page = new PageFormat();
        for (int i = 0; i < 2; i++) {
            BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            // The page is painted white first so that only what print draws counts as dark.
            g.setColor(Color.white);
            g.fillRect(0, 0, 612, 792);
            assertEquals(Printable.PAGE_EXISTS, pane.print(g, page, i));
            // More than 100 dark pixels is taken as text on the page.
            assertTrue("page " + i + " is blank", darkPixels(image) > 100);
        }
        BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        // Page index 2, a third page, does not exist for this content.
        assertEquals(Printable.NO_SUCH_PAGE, pane.print(image.createGraphics(), page, 2));
    }

    private static int darkPixels(BufferedImage image) {
        int dark = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // The low byte is the blue channel; on a white page, values under 128 come from
                // drawn text.
                if ((image.getRGB(x, y) & 0xff) < 128) dark++;
            }
        }
        return dark;
    }

    @Test
    public void activatedLinkLoadsItsPageIntoThePane() throws Exception {
        File target = File.createTempFile("leads", ".html");
        target.deleteOnExit();
        FileWriter w = new FileWriter(target);
        w.write("<html><body>Bid results</body></html>");
        w.close();
        final URL url = target.toURI().toURL();
        // A read-only pane holding one link to the temporary file.
        final JEditorPane pane = new JEditorPane("text/html", "<a href=\"" + url + "\">results</a>");
        pane.setEditable(false);
        pane.addHyperlinkListener(new LinkListener(pane));
        // The event is fired on the event dispatch thread, as Swing would deliver it.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, url));
            }
        });
        // Polls every 100 ms for up to 5 seconds until the pane reports the new page.
        for (int i = 0; i < 50 && !url.equals(pane.getPage()); i++) {
            Thread.sleep(100);   // HTML pages load in the background
        }
        assertEquals(url, pane.getPage());
        assertTrue(pane.getDocument().getText(0, pane.getDocument().getLength()).contains("Bid results"));
    }

    @Test
    public void leadsButtonReachesItsPanel() {
        final ActionEvent[] got = new ActionEvent[1];
        // An anonymous panel records the event that the listener forwards to
        // leadsButton_actionPerformed.
        LeadsJPanel panel = new LeadsJPanel() {
            public void leadsButton_actionPerformed(ActionEvent e) {
                got[0] = e;
            }
        };
        JButton button = new JButton("Leads");
        button.addActionListener(new LeadsButtonListener(panel));
        button.doClick(0);
        // The action command defaults to the button text.
        assertEquals("Leads", got[0].getActionCommand());
    }
}
