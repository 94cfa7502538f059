/*
 * Integration tests of CallbackUtil against a live database through TestData. Each test builds its
 * own office, two users, a project and a contact under a unique code, so tests do not see each
 * other's rows. The callback helper adds a callback through CallbackUtil and stores the returned
 * id back in the data object, so later updates and reads refer to the same row. The tests cover
 * reading back a callback with its joined project and contact fields, updates one at a time and as
 * a list, reassignment, listing by user and by criteria, the callback table layout, and refused
 * input.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import datamodel.CallbackData;

import exception.LeadsException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import utils.CallbackUtil;
import utils.TableSorterUtil;

public class CallbackTest {

    String code, user1, user2, cdcId;
    int office, contactId;

    /** An office with two users, a project and a contact of its own. */
    @Before
    public void setUp() throws Exception {
        // The unique suffix keeps the office code, the user ids and the CDC id apart between tests
        // and runs.
        code = "C" + TestData.unique();
        office = TestData.office(code);
        user1 = "a" + code;
        user2 = "b" + code;
        TestData.user(user1, "pw", office);
        TestData.user(user2, "pw", office);
        cdcId = "CB" + code;
        // The subsection name carries the code too, so getProjectSubsection and table column 11
        // can be checked against it.
        int sub = ((Number) TestData.sql("insert into subsections (subsection_name) values ('Sub " + code + "')"
            + " returning subsection_id")).intValue();
        // The bid date 2031-05-06 is what getBidDate and table column 2 are expected to give back.
        TestData.sql("insert into projects (cdc_id, title1, bid_date, subsection_id, office_id, owner_id)"
            + " values (?, ?, date '2031-05-06', ?, ?, ?)", cdcId, "School " + code, sub, office, user1);
        contactId = ((Number) TestData.sql("insert into contacts (company_name, contact_name, telephone1)"
            + " values (?, 'Ann Lee', '6175550100') returning contact_id", "Builders " + code)).intValue();
    }

    private CallbackData callback(String user, String date, String status, String priority) throws Exception {
        CallbackData cdata = new CallbackData();
        cdata.setCDCId(cdcId);
        cdata.setContactId(contactId);
        cdata.setCallbackDate(date);
        cdata.setCallbackStatus(status);
        cdata.setCallbackPriority(priority);
        cdata.setNotes("call " + user);
        // The creator is always user1; only the assignee, date, status and priority vary.
        cdata.setCreatorId(user1);
        cdata.setAssignedToId(user);
        // addCallback returns the new id as a String; storing it lets later updates and
        // getCallback address this row.
        cdata.setCallbackId(Integer.parseInt(CallbackUtil.addCallback(cdata)));
        return cdata;
    }

    @Test
    public void addedCallbackIsGivenBackWithItsProjectAndContact() throws Exception {
        int id = callback(user1, "2031-03-04", "OPEN", "HIGH").getCallbackId();
        CallbackData got = CallbackUtil.getCallback(id);
        assertEquals(cdcId, got.getCDCId());
        assertEquals("2031-03-04", got.getCallbackDate());
        assertEquals("OPEN", got.getCallbackStatus());
        assertEquals("HIGH", got.getCallbackPriority());
        assertEquals("call " + user1, got.getNotes());
        assertEquals(user1, got.getCreatorId());
        assertEquals(user1, got.getAssignedToId());
        assertEquals("School " + code, got.getProjectTitle());
        assertEquals("2031-05-06", got.getBidDate());
        assertEquals("Sub " + code, got.getProjectSubsection());
        assertEquals("Builders " + code, got.getCompanyName());
        assertEquals("Ann Lee", got.getContactName());
        assertEquals("6175550100", got.getContactPhone());
    }

    @Test
    public void checkCallbackAndCheckCdcId() throws Exception {
        assertTrue(CallbackUtil.checkCdcId(cdcId));
        assertFalse(CallbackUtil.checkCdcId("no" + cdcId));
        // The project counts as having a callback only after one is added for its CDC id.
        assertFalse(CallbackUtil.checkCallback(cdcId));
        callback(user1, "2031-03-04", "OPEN", "LOW");
        assertTrue(CallbackUtil.checkCallback(cdcId));
    }

    @Test
    public void updateOneCallbackAndAList() throws Exception {
        CallbackData one = callback(user1, "2031-03-04", "OPEN", "LOW");
        CallbackData two = callback(user2, "2031-03-05", "OPEN", "LOW");
        one.setCallbackStatus("DONE");
        one.setModifierId(user2);
        // The update sets the modifier and a modified date; the test checks only that the date is
        // not null.
        assertEquals("SUCCESS", CallbackUtil.updateCallback(one));
        CallbackData got = CallbackUtil.getCallback(one.getCallbackId());
        assertEquals("DONE", got.getCallbackStatus());
        assertEquals(user2, got.getModifierId());
        assertTrue(got.getModifiedDate() != null);

        one.setCallbackDate("2031-04-01");
        two.setNotes("moved");
        ArrayList list = new ArrayList();
        list.add(one);
        list.add(two);
        // One list update applies the new date of one callback and the new notes of the other.
        assertEquals("SUCCESS", CallbackUtil.updateCallback(list));
        assertEquals("2031-04-01", CallbackUtil.getCallback(one.getCallbackId()).getCallbackDate());
        assertEquals("moved", CallbackUtil.getCallback(two.getCallbackId()).getNotes());
    }

    @Test
    public void updateCallbackOwnerReassigns() throws Exception {
        CallbackData one = callback(user1, "2031-03-04", "OPEN", "LOW");
        one.setAssignedToId(user2);
        ArrayList list = new ArrayList();
        list.add(one);
        assertEquals("SUCCESS", CallbackUtil.updateCallbackOwner(list));
        assertEquals(user2, CallbackUtil.getCallback(one.getCallbackId()).getAssignedToId());
        // user2 had no callbacks from setUp, so after the reassignment its list holds exactly this
        // one.
        assertEquals(1, CallbackUtil.listCallbacks(user2).size());
    }

    @Test
    public void listOfAUserShowsInTheCallbackTable() throws Exception {
        CallbackData later = callback(user1, "2031-03-09", "OPEN", "HIGH");
        CallbackData first = callback(user1, "2031-03-04", "OPEN", "LOW");
        callback(user2, "2031-03-05", "OPEN", "LOW");
        ArrayList list = CallbackUtil.listCallbacks(user1);
        assertEquals(2, list.size());
        // The callback dated 2031-03-04 comes first although it was added second, so the list
        // follows the date, not the order of insertion.
        assertEquals(first.getCallbackId(), ((CallbackData) list.get(0)).getCallbackId());

        // The CALLBACK layout turns each CallbackData into one row; dates come back as Date values
        // parsed from yyyy-MM-dd and ids as strings.
        Object[][] table = new TableSorterUtil().getTableData("CALLBACK", list);
        assertEquals(2, table.length);
        // table[1] is the 2031-03-09 callback, second in date order.
        Object[] row = table[1];
        assertEquals(cdcId, row[0]);
        assertEquals("School " + code, row[1]);
        SimpleDateFormat db = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(db.parse("2031-05-06"), row[2]);
        assertEquals("Builders " + code, row[3]);
        assertEquals("Ann Lee", row[4]);
        assertEquals(db.parse("2031-03-09"), row[5]);
        assertEquals(String.valueOf(later.getCallbackId()), row[6]);
        assertEquals(String.valueOf(contactId), row[7]);
        assertEquals("HIGH", row[9]);
        assertEquals("3", row[10]);
        assertEquals("Sub " + code, row[11]);
    }

    @Test
    public void listByCriteriaWithinTheOffice() throws Exception {
        // Of the six callbacks only hit matches the dates, status, priority and assignee; each
        // other one differs in one point: status DONE, priority LOW, an April date, user1, or a
        // user of another office.
        CallbackData hit = callback(user2, "2031-03-05", "OPEN", "HIGH");
        callback(user2, "2031-03-05", "DONE", "HIGH");
        callback(user2, "2031-03-05", "OPEN", "LOW");
        callback(user2, "2031-04-05", "OPEN", "HIGH");
        callback(user1, "2031-03-05", "OPEN", "HIGH");
        String other = "o" + code;
        TestData.user(other, "pw", TestData.office("O" + code));
        callback(other, "2031-03-05", "OPEN", "HIGH");

        CallbackData criteria = new CallbackData();
        criteria.setFromDate("2031-03-01");
        criteria.setToDate("2031-03-31");
        criteria.setCallbackStatus("OPEN");
        criteria.setCallbackPriority("HIGH");
        criteria.setAssignedToId(user2);
        // The office argument limits the list to this office's users, so the other office's
        // callback stays out even once the assignee filter is cleared.
        ArrayList list = CallbackUtil.listCallbacks(criteria, office);
        assertEquals(1, list.size());
        assertEquals(hit.getCallbackId(), ((CallbackData) list.get(0)).getCallbackId());

        // A blank assignee adds no condition, which lets user1's matching callback in as the
        // second row.
        criteria.setAssignedToId("");
        assertEquals(2, CallbackUtil.listCallbacks(criteria, office).size());
    }

    @Test
    public void unknownCallbackAndBadDateAreRefused() throws Exception {
        try {
            CallbackUtil.getCallback(-1);
            fail();
        } catch (LeadsException le) {
            // The message must name the missing id.
            assertTrue(le.getMessage(), le.getMessage().contains("no callback -1"));
        }
        try {
            // Month 31 is no valid date, so adding must fail with LeadsException.
            callback(user1, "31/31/2031", "OPEN", "LOW");
            fail();
        } catch (LeadsException le) {
        }
    }

    @Test
    public void listUpdateWithAnUnknownCallbackChangesNothing() throws Exception {
        CallbackData one = callback(user1, "2031-03-04", "OPEN", "LOW");
        one.setCallbackStatus("DONE");
        CallbackData unknown = new CallbackData();
        unknown.setCallbackId(-1);
        ArrayList list = new ArrayList();
        list.add(one);
        list.add(unknown);
        try {
            // The unknown id -1 makes the whole list update fail.
            CallbackUtil.updateCallback(list);
            fail();
        } catch (LeadsException le) {
        }
        // The status is still OPEN, so the change to the first callback was not kept when the
        // second one failed: the list is updated all or nothing.
        assertEquals("OPEN", CallbackUtil.getCallback(one.getCallbackId()).getCallbackStatus());
    }
}
