/*
 * Round-trips projects through ProjectUtil against the database that TestData.sql reaches. Helpers
 * build a ProjectData whose owner and bidder contacts get real contacts rows first; each test then
 * adds, reads, updates, closes, re-owns or flags projects and asserts what getProject returns.
 * Every test takes a fresh suffix from TestData.unique() for titles, owners and CDC ids, so its
 * rows can be told apart from any others in the tables. Dates go in as MM/dd/yyyy on some setters
 * and come back as yyyy-MM-dd text, and "today" is read from the database's current_date so
 * expected dates follow the server clock.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import datamodel.AddendumData;
import datamodel.ContactDetailData;
import datamodel.Divisions2004;
import datamodel.PlanData;
import datamodel.ProjectChangeCapturedData;
import datamodel.ProjectContact;
import datamodel.ProjectData;
import datamodel.ProjectDivision;
import datamodel.ProjectSqFtData;

import exception.LeadsException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.junit.Test;

import projectsdataentry.DetailedProjectPreview;

import utils.JMSSenderUtil;
import utils.ProjectUtil;

public class ProjectTest {

    /** A project of the owner with an owner-side contact and a bidder, each a new contacts row. */
    static ProjectData project(String owner, String title) throws Exception {
        ProjectData pd = new ProjectData();
        pd.setTitle1(title);
        pd.setOwnerId(owner);
        pd.setCreatorId(owner);
        pd.setJobType("Public");
        pd.setCity("Salem");
        pd.setEstLowAmt(new BigDecimal("1000.00"));
        pd.setEstHighAmt(new BigDecimal("2000.00"));
        pd.setProofingFlag("Y");
        // Order matters to the tests: index 0 is the owner ('O', no low bid) and index 1 the
        // bidder ('B', 1500.00), which later tests fetch with get(1).
        pd.setProjectContacts(new ArrayList(Arrays.asList(
            contact(title + " Owner", 'O', null), contact(title + " Builders", 'B', new BigDecimal("1500.00")))));
        return pd;
    }

    static ProjectContact contact(String company, char bidderFlag, BigDecimal lowBid) throws Exception {
        ProjectContact pc = new ProjectContact();
        // The contacts row is inserted directly so the ProjectContact carries a real contact_id;
        // the company name given here is what getProject later reports as getCompanyName.
        pc.setContactId(id("insert into contacts (company_name, city) values (?, 'Salem') returning contact_id", company));
        pc.setBidderFlag(bidderFlag);
        pc.setLowBidAmount(lowBid);
        return pc;
    }

    /**
     * TestData.sql hands back the single value of the statement, here the key from the returning
     * clause; it is cast through Number so any integral column type yields an int.
     */
    static int id(String sql, Object... params) throws Exception {
        return ((Number) TestData.sql(sql, params)).intValue();
    }

    static int subsection(String name) throws Exception {
        return id("insert into subsections (subsection_name) values (?) returning subsection_id", name);
    }

    /**
     * The database date as text, yyyy-MM-dd, the same form getModifiedDate and the other date
     * getters return.
     */
    static String today() throws Exception {
        return (String) TestData.sql("select current_date::text");
    }

    /**
     * Gives the contact exactly one person, an Ann Lee contact_details row, replacing any detail
     * list it had.
     */
    static void person(ProjectContact pc) throws Exception {
        ContactDetailData person = new ContactDetailData();
        person.setContactId(pc.getContactId());
        person.setContactDetailId(id("insert into contact_details (contact_id, first_name, last_name) values (?, 'Ann', 'Lee')"
            + " returning contact_detail_id", pc.getContactId()));
        pc.setProjectContactDetails(new ArrayList(Arrays.asList(person)));
    }

    @Test
    public void addedProjectComesBackWithItsLists() throws Exception {
        String u = TestData.unique();
        ProjectData pd = project("o" + u, "Library " + u);
        pd.setSubsectionId(subsection("Planning News"));
        // Set as MM/dd/yyyy but asserted below as 2030-05-16, so the round trip changes the date
        // format.
        pd.setBidDate("05/16/2030");
        pd.setTypeSetFlag('Y');
        pd.setMIEQText("mieq " + u);
        person((ProjectContact) pd.getProjectContacts().get(1));
        pd.setDivisionsList(new ArrayList(Arrays.asList(new ProjectDivision(0, 7, "Concrete", "03", 3, 0, true))));
        // The Divisions2004 id must exist in divisions2004; its code '0400' is only filled on the
        // way back out.
        int div2004 = id("insert into divisions2004 (divisions2004_name, code_2004) values ('Masonry', '0400') returning divisions2004_id");
        pd.setDivisions2004(new ArrayList(Arrays.asList(new Divisions2004(div2004, "Masonry"))));
        pd.setIndustryIdList(new ArrayList(Arrays.asList(new Integer(4), new Integer(9))));
        pd.setClassIDList(new ArrayList(Arrays.asList(new Integer(2))));
        HashMap scope = new HashMap();
        scope.put(new Integer(5), "steel frame");
        pd.setProjectScopeOfWork(scope);
        ProjectSqFtData sqft = new ProjectSqFtData();
        sqft.setSFNumber(new BigDecimal("12000"));
        sqft.setSFType("New Construction");
        pd.setSqFtList(new ArrayList(Arrays.asList(sqft)));
        PlanData plan = new PlanData();
        plan.setPlanBinnumber("B" + u);
        AddendumData addendum = new AddendumData();
        addendum.setAddendumID("A1");
        addendum.setAddendumIssuedDate("2030-04-01");
        plan.setAddendumList(new ArrayList(Arrays.asList(addendum)));
        pd.setPlanData(new ArrayList(Arrays.asList(plan)));

        // With no CDC id set, addProject supplies one made only of digits; later tests rely on
        // that when they parse it as an int.
        String cdcId = ProjectUtil.addProject(pd);
        assertTrue(cdcId, cdcId.matches("[0-9]+"));

        ProjectData got = ProjectUtil.getProject(cdcId);
        assertEquals("Library " + u, got.getTitle1());
        assertEquals("2030-05-16", got.getBidDate());
        assertEquals("Planning News", got.getSubsectionName());
        assertEquals('Y', got.getTypeSetFlag());
        // compareTo rather than equals, since BigDecimal.equals also compares scale and 2000.00
        // would not equal 2000.
        assertEquals(0, new BigDecimal("2000").compareTo(got.getEstHighAmt()));
        assertEquals("mieq " + u, got.getMIEQText());
        // Contacts come back in the order they were added, so index 1 is still the bidder with its
        // person and low bid.
        assertEquals(2, got.getProjectContacts().size());
        ProjectContact gotBidder = (ProjectContact) got.getProjectContacts().get(1);
        assertEquals("Library " + u + " Builders", gotBidder.getCompanyName());
        assertEquals('B', gotBidder.getBidderFlag());
        assertEquals(0, new BigDecimal("1500").compareTo(gotBidder.getLowBidAmount()));
        assertEquals("Ann", ((ContactDetailData) gotBidder.getProjectContactDetails().get(0)).getFirstName());
        assertEquals("Concrete", ((ProjectDivision) got.getDivisionsList().get(0)).getDivisionName());
        assertEquals("0400", ((Divisions2004) got.getDivisions2004().get(0)).getCode2004());
        assertEquals(Arrays.asList(new Integer(4), new Integer(9)), got.getIndustryIdList());
        assertEquals(Arrays.asList(new Integer(2)), got.getClassIDList());
        // The scope map compares by equals, so key Integer 5 and its text must both survive.
        assertEquals(scope, got.getProjectScopeOfWork());
        assertEquals("New Construction", ((ProjectSqFtData) got.getSqFtList().get(0)).getSFType());
        PlanData gotPlan = (PlanData) got.getPlanData().get(0);
        assertEquals("B" + u, gotPlan.getPlanBinnumber());
        assertEquals("2030-04-01", ((AddendumData) gotPlan.getAddendumList().get(0)).getAddendumIssuedDate());

        // A preset CDC id is kept: addProject returns it unchanged and getProject finds the
        // project by it.
        ProjectData second = project("o" + u, "Annex " + u);
        second.setCDCId("X" + u);
        assertEquals("X" + u, ProjectUtil.addProject(second));
        assertEquals("Annex " + u, ProjectUtil.getProject("X" + u).getTitle1());
    }

    @Test
    public void unknownCdcIdGivesNullAndThePreviewRefusesIt() throws Exception {
        // An unknown CDC id gives null from getProject rather than an exception.
        assertNull(ProjectUtil.getProject("none" + TestData.unique()));
        try {
            // The preview constructor, unlike getProject, throws a LeadsException whose message
            // starts with "No project".
            new DetailedProjectPreview("none" + TestData.unique(), "editor");
            fail("preview of an unknown project");
        } catch (LeadsException le) {
            assertTrue(le.getMessage(), le.getMessage().startsWith("No project"));
        }
        ProjectData pd = project("o", "Ghost");
        // Updating needs an existing CDC id; the message checked below is lowercase "no project".
        pd.setCDCId("none" + TestData.unique());
        try {
            ProjectUtil.updateProject(pd);
            fail("update of an unknown project");
        } catch (LeadsException le) {
            assertTrue(le.getMessage(), le.getMessage().contains("no project"));
        }
    }

    @Test
    public void updatedProjectKeepsTheChangesAndTheListsItDidNotCarry() throws Exception {
        String u = TestData.unique();
        ProjectData pd = project("o" + u, "School " + u);
        pd.setIndustryIdList(new ArrayList(Arrays.asList(new Integer(3))));
        person((ProjectContact) pd.getProjectContacts().get(1));
        // Reading back after the add gives the stored ids and lists, which updateProject needs to
        // match rows.
        ProjectData got = ProjectUtil.getProject(ProjectUtil.addProject(pd));
        // The one person attached to the bidder is counted across the project's contacts.
        assertEquals(1, got.getProjectContactDetail().size());

        got.setTitle1("High School " + u);
        got.getProjectContacts().remove(1);   // its person goes with it
        got.getProjectContacts().add(contact("Low " + u, 'L', new BigDecimal("900")));
        // A null list leaves the stored industries alone: the check below still finds [3].
        got.setIndustryIdList(null);
        assertEquals("SUCCESS", ProjectUtil.updateProject(got));

        ProjectData again = ProjectUtil.getProject(got.getCDCId());
        assertEquals("High School " + u, again.getTitle1());
        assertEquals(2, again.getProjectContacts().size());
        assertEquals("Low " + u, ((ProjectContact) again.getProjectContacts().get(1)).getCompanyName());
        // Removing the bidder also removed its person, so no contact detail remains.
        assertEquals(0, again.getProjectContactDetail().size());
        assertEquals(Arrays.asList(new Integer(3)), again.getIndustryIdList());
        // The update stamps the modified date with the database's current date.
        assertEquals(today(), again.getModifiedDate());
    }

    @Test
    public void changesAreCountedPerReporter() throws Exception {
        String u = TestData.unique();
        String reporter = "r" + u;
        ProjectData pd = project(reporter, "Bridge " + u);
        pd.setSubsectionId(subsection("Planning News"));
        ProjectData got = ProjectUtil.getProject(ProjectUtil.addProject(pd));
        // Changes are recorded under the modifier id, here the same reporter who owns the project.
        got.setModifierId(reporter);
        got.setSubsectionId(subsection("Contracts Awarded"));
        got.setEstHighAmt(new BigDecimal("5000"));
        got.setDetail1("new details");
        got.getProjectContacts().add(contact("Bidder " + u, 'B', null));
        // The title rename adds no entry to the change types asserted below.
        got.setTitle1("Bridge renamed " + u);
        ProjectUtil.updateProject(got);

        String today = today();
        // Start and end are both today, so only this update's changes are expected.
        ArrayList changes = ProjectUtil.getReporterWiseProjectChanges(reporter, today, today);
        ArrayList types = new ArrayList();
        for (Iterator itr = changes.iterator(); itr.hasNext();) {
            ProjectChangeCapturedData change = (ProjectChangeCapturedData) itr.next();
            assertEquals(got.getCDCId(), change.getCDCID());
            assertEquals(today, change.getDateOfChange());
            types.add(change.getTypeOfChange());
        }
        // The five edits above, in this order; every entry carries this project's CDC id and
        // today's date.
        assertEquals(Arrays.asList("PN", "CA", "Estimate", "Details", "Bidders"), types);

        // Turns yyyy-MM-dd into MM/dd/yyyy, e.g. "2031-03-05" becomes "03/05/2031"; this method
        // takes the start in that form and the end as yyyy-MM-dd.
        String mmddyyyy = today.substring(5, 7) + "/" + today.substring(8) + "/" + today.substring(0, 4);
        ProjectChangeCapturedData counts = null;
        for (Iterator itr = ProjectUtil.getProjectUpdateChangeDetails(mmddyyyy, today).iterator(); itr.hasNext();) {
            ProjectChangeCapturedData row = (ProjectChangeCapturedData) itr.next();
            // Keeps this reporter's row; if none is found counts stays null and the next assertion
            // throws.
            if (reporter.equals(row.getReporterName())) counts = row;
        }
        assertEquals(1, counts.getPNChangeCount());
        assertEquals(1, counts.getCAChangeCount());
        assertEquals(1, counts.getEstimateChangeCount());
        assertEquals(1, counts.getDetailsChangeCount());
        assertEquals(1, counts.getBiddersChangeCount());
        // No BR change was made, so its count stays zero while each of the five others is one.
        assertEquals(0, counts.getBRChangeCount());
    }

    @Test
    public void closedProjectIsFlaggedC() throws Exception {
        String cdcId = ProjectUtil.addProject(project("o", "Closed " + TestData.unique()));
        // Closing takes CDC ids and shows up as typeset flag 'C'.
        ProjectUtil.closeProjects(new ArrayList(Arrays.asList(cdcId)));
        assertEquals('C', ProjectUtil.getProject(cdcId).getTypeSetFlag());
    }

    @Test
    public void ownerChangesByCdcIdAndByProjectId() throws Exception {
        String u = TestData.unique();
        String first = ProjectUtil.addProject(project("o" + u, "First " + u));
        ProjectData second = ProjectUtil.getProject(ProjectUtil.addProject(project("o" + u, "Second " + u)));
        // One owner change covers a CDC id list and a project id list together; both projects get
        // the new owner.
        ProjectUtil.changeOwner(new ArrayList(Arrays.asList(first)),
            new ArrayList(Arrays.asList(new Integer(second.getProjectId()))), "n" + u);
        assertEquals("n" + u, ProjectUtil.getProject(first).getOwnerId());
        assertEquals("n" + u, ProjectUtil.getProject(second.getCDCId()).getOwnerId());
    }

    @Test
    public void planexpressRequestIsSetAndDated() throws Exception {
        ProjectData pd = ProjectUtil.getProject(ProjectUtil.addProject(project("o", "Plans " + TestData.unique())));
        // Addressed by project id; true when a row was set, and the request date becomes today.
        assertTrue(ProjectUtil.setPlanexpressRequest(pd.getProjectId(), 'Y'));
        ProjectData got = ProjectUtil.getProject(pd.getCDCId());
        assertEquals("Y", got.getPlanexpressRequest());
        assertEquals(today(), got.getPlanexpressRequestDate());
        // Project id -1 matches no row, so the call reports false.
        assertFalse(ProjectUtil.setPlanexpressRequest(-1, 'Y'));
    }

    @Test
    public void plansEventIsDatedForTheCdcIds() throws Exception {
        String cdcId = ProjectUtil.addProject(project("o", "Event " + TestData.unique()));
        // Takes CDC ids as ints, which works here because addProject generated an all-digit id.
        assertTrue(ProjectUtil.updateProjectPlansEvent(new int[] {Integer.parseInt(cdcId)}));
        assertEquals(today(), ProjectUtil.getProject(cdcId).getPOLEventDate());
        assertFalse(ProjectUtil.updateProjectPlansEvent(new int[] {-1}));
    }

    @Test
    public void fixedScreensAreStoredListedCheckedAndDeleted() throws Exception {
        String office = "S" + TestData.unique();
        ProjectData pd = project("o", "Screen " + office);
        // Screens are keyed by office and screen name; the unique office starts with none.
        assertFalse(ProjectUtil.checkScreenExists(office, "weekly"));
        ProjectUtil.storeScreen(pd, office, "weekly");
        assertTrue(ProjectUtil.checkScreenExists(office, "weekly"));
        // The map is keyed by screen name, each value the stored ProjectData.
        HashMap screens = ProjectUtil.getScreensForOffice(office);
        assertEquals(1, screens.size());
        assertEquals("Screen " + office, ((ProjectData) screens.get("weekly")).getTitle1());
        ProjectUtil.deleteScreen(office, "weekly");
        assertFalse(ProjectUtil.checkScreenExists(office, "weekly"));
        assertTrue(ProjectUtil.getScreensForOffice(office).isEmpty());
    }

    @Test
    public void transferToBidtoolAddsASweepRow() throws Exception {
        ProjectData pd = ProjectUtil.getProject(ProjectUtil.addProject(project("o", "Sweep " + TestData.unique())));
        // The project id goes in as a string; the check is a sweep row for it with status P and
        // target BT.
        JMSSenderUtil.transferProjectToBidtool(String.valueOf(pd.getProjectId()));
        assertEquals("P", TestData.sql("select status from sweep where item_type = 'P' and item_id = ? and target = 'BT'",
            String.valueOf(pd.getProjectId())));
    }
}
