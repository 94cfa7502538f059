/*
 * Checks lookup loading from the database. It covers DataUtil divisions as a three-level tree,
 * DataUtil contacts filtered by state and city, and the state and county lists that MainAppFrame
 * fills when built. It also checks that ProjectUtil hands out fresh CDC ids. Each test inserts
 * rows with a unique suffix and finds them by their toString text through named, so rows from
 * other runs do not disturb the assertions.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import datamodel.ContactData;
import datamodel.County;
import datamodel.Division;
import datamodel.State;
import datamodel.UserData;

import java.util.ArrayList;
import java.util.Iterator;

import leadsmain.MainAppFrame;

import org.junit.Test;

import utils.DataUtil;
import utils.ProjectUtil;

public class LookupsTest {

    /** The element of the list whose toString() is the text, or null. */
    static Object named(ArrayList list, String text) {
        for (Iterator it = list.iterator(); it.hasNext();) {
            Object o = it.next();
            // String.valueOf turns a null element into "null" instead of throwing.
            if (text.equals(String.valueOf(o))) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void divisionsComeAsATree() throws Exception {
        String u = TestData.unique();
        // Builds a division, a child with parent_id set, and a hidden grandchild with both parent
        // and grandparent ids.
        int top = ((Number) TestData.sql("insert into divisions (division_name, csi_code) values (?, '26')"
            + " returning division_id", "Electrical " + u)).intValue();
        int sub = ((Number) TestData.sql("insert into divisions (division_name, csi_code, parent_id) values (?, '2605', ?)"
            + " returning division_id", "Wiring " + u, top)).intValue();
        TestData.sql("insert into divisions (division_name, csi_code, parent_id, grandparent_id, visible)"
            + " values (?, '260519', ?, ?, 'N')", "Cables " + u, sub, top);

        // Only top-level divisions are expected in the list. Children sit under getSubDivisions
        // and grandchildren under getSubItems, each shown as code then name. The hidden item is
        // still loaded, with isVisible false.
        ArrayList divisions = DataUtil.getDivisions();
        Division d = (Division) named(divisions, "26 Electrical " + u);
        assertNotNull(d);
        assertNull(named(divisions, "2605 Wiring " + u));
        assertEquals(1, d.getSubDivisions().size());
        Division s = (Division) d.getSubDivisions().get(0);
        assertEquals(sub, s.getDivisionId());
        Division item = (Division) s.getSubItems().get(0);
        assertEquals("260519 Cables " + u, item.toString());
        assertEquals(top, item.getGrandparentId());
        assertEquals(false, item.isVisible());
    }

    @Test
    public void contactsOfAStateAndCity() throws Exception {
        String u = TestData.unique();
        int state = ((Number) TestData.sql("insert into states (state_name, state_code) values (?, 'ZZ')"
            + " returning state_id", "State " + u)).intValue();
        TestData.sql("insert into contacts (company_name, state_id, city) values (?, ?, 'Boston'), (?, ?, 'Salem')",
            "Alpha " + u, state, "Beta " + u, state);

        // A city narrows the result to the matching contact; a null city returns every contact of
        // the state.
        ArrayList inCity = DataUtil.getContacts(state, "Boston");
        assertEquals(1, inCity.size());
        assertEquals("Alpha " + u, ((ContactData) inCity.get(0)).getCompanyName());
        assertEquals(2, DataUtil.getContacts(state, null).size());
    }

    @Test
    public void mainWindowLoadsStatesAndCounties() throws Exception {
        String u = TestData.unique();
        int state = ((Number) TestData.sql("insert into states (state_name, state_code) values (?, 'ZY')"
            + " returning state_id", "State " + u)).intValue();
        TestData.sql("insert into counties (state_id, county_name, publication_combo_id) values (?, ?, 7)",
            state, "County " + u);

        // Building the window loads its lists. dispose in finally releases the window even when an
        // assertion fails.
        MainAppFrame frame = new MainAppFrame(new UserData("u" + u, null));
        try {
            assertEquals("ZY", ((State) named(frame.stateList, "State " + u)).getStateCode());
            County county = (County) named(frame.countyList, "County " + u);
            assertEquals(state, county.getStateId());
            assertEquals(7, county.getPubComboId());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void cdcIdsAreNew() throws Exception {
        // Two calls in a row must give different ids.
        assertNotEquals(ProjectUtil.getCDCId(), ProjectUtil.getCDCId());
    }
}
