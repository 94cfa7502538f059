/*
 * Builds table rows with TableSorterUtil.getTableData for each layout name and checks the cells,
 * then drives the sortable table it makes through header clicks. The first test shows how each
 * layout converts fields (trimmed text, parsed dates, numbers, typeset flag words) and where it
 * puts the record id. The second shows that the id column stays in the model but not in the view,
 * and that sorting keeps each row's id with it. No database or server is touched.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import datamodel.CallbackData;
import datamodel.PointsReportData;
import datamodel.ProjectData;

import datavalidation.ValidateDate;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import leadsmain.MainAppFrame;

import org.junit.Test;

import utils.TableSorterUtil;

/** The table layouts of TableSorterUtil and the sortable table built from them (no server needed). */
public class TableSorterTest {

    /**
     * Builds a project whose title is padded with spaces, whose job type has a trailing space and
     * whose bid date is yyyy-MM-dd text, so the expected rows show the trimming and date parsing
     * the layouts do.
     */
    private static ProjectData project(int id, char typeset, String lowAmt) {
        ProjectData p = new ProjectData();
        p.setProjectId(id);
        p.setCDCId("C" + id);
        p.setTitle1(" School " + id + " ");
        p.setNewBidDate("2024-03-05");
        p.setJobType("Bldg ");
        p.setCity("Dayton");
        p.setTypeSetFlag(typeset);
        p.setEstLowAmt(new BigDecimal(lowAmt));
        return p;
    }

    @Test
    public void eachTypeGivesItsColumnsWithTheHiddenIds() throws Exception {
        TableSorterUtil sorter = new TableSorterUtil();
        // The U project is row 0 and the C project row 1 in every layout that keeps both.
        ArrayList projects = new ArrayList(Arrays.asList(project(41, 'U', "1500"), project(42, 'C', "10")));
        Object[][] rows = sorter.getTableData("PROJECT", projects);
        // PROJECT gives twelve cells: the low estimate 1500 comes back as a Float, flag U as
        // Unverified, and the last cell is the id as an Integer.
        assertEquals(Arrays.asList("C41", "School 41", ValidateDate.getDateFromDateString("03/05/2024"), "Bldg",
            "Dayton  ", new Float(1500), null, "", "Unverified", null, "", new Integer(41)), Arrays.asList(rows[0]));

        rows = sorter.getTableData("DOTSANDCHECKS", projects);
        // In DOTSANDCHECKS flag C reads Closed in cell 9, and the id is again an Integer, in cell
        // 11.
        assertEquals(Arrays.asList("C42", "New", "School 42", "Closed", new Integer(42)),
            Arrays.asList(rows[1][0], rows[1][1], rows[1][2], rows[1][9], rows[1][11]));

        rows = sorter.getTableData("CONTACTPROJECT", projects);   // the closed project is left out
        assertEquals(1, rows.length);
        // Here the id is text, "41", in cell 5.
        assertEquals(Arrays.asList("C41", "School 41", "41"), Arrays.asList(rows[0][0], rows[0][1], rows[0][5]));

        CallbackData cb = new CallbackData();
        // The trailing space of this CDC id is trimmed; the callback and contact ids come back as
        // text and cell 8 as the Integer 0.
        cb.setCDCId("C7 ");
        cb.setCallbackId(7);
        cb.setContactId(9);
        cb.setCallbackDate("2024-04-01");
        cb.setCompanyName("Acme");
        cb.setCallbackPriority("H");
        ArrayList callbacks = new ArrayList(Arrays.asList(cb));
        rows = sorter.getTableData("CALLBACK", callbacks);
        assertEquals(Arrays.asList("C7", null, "Acme", ValidateDate.getDateFromDateString("04/01/2024"), "7", "9",
            new Integer(0), "H"), Arrays.asList(rows[0][0], rows[0][2], rows[0][3], rows[0][5], rows[0][6], rows[0][7],
            rows[0][8], rows[0][9]));
        rows = sorter.getTableData("MISSEDCALLBACKS", callbacks);
        // MISSEDCALLBACKS puts the date first, then the id, the company, three empty cells and the
        // priority.
        assertEquals(Arrays.asList(ValidateDate.getDateFromDateString("04/01/2024"), "C7", "Acme", "", "", "", "H"),
            Arrays.asList(rows[0]));
        // The sortable table holds the rows of the last getTableData call, so cell 2 is the
        // company of the missed callback row.
        assertEquals("Acme", sorter.getSortableTable().getModel().getValueAt(0, 2));

        PointsReportData points = new PointsReportData();
        points.setCDCId("C8");
        points.setFirstName("Ann");
        points.setAssignedByLastName("Boss");
        points.setPoints(-5);
        rows = sorter.getTableData("POINTSREPORT", new ArrayList(Arrays.asList(points)));
        // The layout adds a trailing space to the first name and a leading one to the assigner's
        // last name; the negative points come back as an Integer.
        assertEquals(Arrays.asList("C8", "Ann ", null, " Boss", new Integer(-5)),
            Arrays.asList(rows[0][0], rows[0][5], rows[0][6], rows[0][7], rows[0][8]));

        // An unknown layout name yields null rather than an empty array.
        assertNull(sorter.getTableData("UNKNOWN", projects));
    }

    @Test
    public void clickOnAHeaderSortsByThatColumnAndKeepsTheHiddenId() throws Exception {
        TableSorterUtil sorter = new TableSorterUtil();
        sorter.setColumnHeaders(MainAppFrame.PROJECT_HEADERS);
        sorter.getTableData("PROJECT", new ArrayList(Arrays.asList(project(1, 'Y', "900"), project(2, 'Y', "25000"),
            project(3, 'Y', "8000"))));
        JTable table = sorter.getSortableTable();
        // The view shows eleven columns while the model keeps twelve; the twelfth is the hidden
        // id.
        assertEquals(11, table.getColumnCount());
        assertEquals(12, table.getModel().getColumnCount());

        clickHeader(table, 5);   // Est. Low, sorted as numbers
        // Ascending by number gives 900, 8000, 25000, that is C1, C3, C2; text order would give
        // 25000, 8000, 900 instead.
        assertEquals(Arrays.asList("C1", "C3", "C2"), column(table, 0));
        // View row 1 is C3; converting it to its model row and reading column 11 gives its id, 3,
        // so the id follows the row through the sort.
        assertEquals(new Integer(3), table.getModel().getValueAt(table.convertRowIndexToModel(1), 11));
        // A second click on the same header sorts the column descending.
        clickHeader(table, 5);
        assertEquals(Arrays.asList("C2", "C3", "C1"), column(table, 0));
    }

    /**
     * Sends a left click to the middle of the header cell, 5 pixels below its top, so it reaches
     * the header's mouse listeners as a user click would.
     */
    private static void clickHeader(JTable table, int column) {
        JTableHeader header = table.getTableHeader();
        Rectangle r = header.getHeaderRect(column);
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
            InputEvent.BUTTON1_DOWN_MASK, r.x + r.width / 2, r.y + 5, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * Reads a column in view order, so the list reflects the current sort.
     */
    private static ArrayList column(JTable table, int column) {
        ArrayList values = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            values.add(table.getValueAt(i, column));
        }
        return values;
    }
}
