/*
 * Checks ReportUtil's reports by writing fixture rows straight into the database through TestData.
 * setUp gives every test its own office, a second office, two reporters, an editor, a state, a
 * county and a subsection; each test then builds projects that should and should not pass a
 * report's filters and asserts which CDC ids come back, in what order, and with which fields.
 * Count methods are checked to agree with the list sizes. Some tests pass the rows on to
 * TableSorterUtil.getTableData and check the cells of the table it builds.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import datamodel.BidderReportData;
import datamodel.CallbackData;
import datamodel.DueDateReportData;
import datamodel.EditorReportData;
import datamodel.MissingBidderDetailReportData;
import datamodel.PNTBReportData;
import datamodel.PointsReportData;
import datamodel.ProjectData;
import datamodel.ReporterReportData;
import datamodel.StaleProjectData;
import datamodel.SubBidReportData;
import datamodel.UserData;

import datavalidation.ValidateDate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import leadsmain.MainAppFrame;

import org.junit.Before;
import org.junit.Test;

import utils.ReportUtil;
import utils.TableSorterUtil;

/** The reports of ReportUtil on projects of an office of their own, and the tables built from them. */
public class ReportTest {

    /**
     * r1 and r2 are reporters in the office and ed an editor; setUp fills them anew for each test.
     */
    String code, r1, r2, ed;
    /**
     * other is a second office whose projects must never appear; n numbers the projects of one
     * test.
     */
    int office, other, state, county, sub, n;

    @Before
    public void setUp() throws Exception {
        code = TestData.unique();
        office = TestData.office("R" + code);
        other = TestData.office("S" + code);
        r1 = "r1" + code;
        r2 = "r2" + code;
        ed = "ed" + code;
        TestData.user(r1, "pw", office);
        TestData.user(r2, "pw", office);
        TestData.user(ed, "pw", office);
        // These names come back in the reports' name columns as "Ann Lee" and "Ed Itor"; r2 keeps
        // no name.
        TestData.sql("update users set first_name = 'Ann', last_name = 'Lee' where user_id = ?", r1);
        TestData.sql("update users set first_name = 'Ed', last_name = 'Itor' where user_id = ?", ed);
        // The state code is "O" plus the first character of code, the value tests expect in state
        // code columns.
        state = id("insert into states (state_name, state_code) values ('State', 'O" + code.charAt(0) + "')"
            + " returning state_id");
        county = id("insert into counties (state_id, county_name) values (?, 'Montgomery') returning county_id", state);
        sub = id("insert into subsections (subsection_name) values ('Sub " + code + "') returning subsection_id");
    }

    private static int id(String sql, Object... params) throws Exception {
        return ((Number) TestData.sql(sql, params)).intValue();
    }

    /** A project of the owner and office in Dayton, its CDC id; set (with values) fills more columns. */
    private String project(String owner, int officeId, String set, Object... values) throws Exception {
        // CDC ids are "R" + code + a running count, e.g. "Rk1", "Rk2" for code "k".
        String cdcId = "R" + code + (++n);
        // Every project is in Dayton, Montgomery county, with jobtype Bldg, estimate 1500 and
        // title "School " + its CDC id.
        int projectId = id("insert into projects (cdc_id, title1, owner_id, office_id, state_id, county_id, subsection_id,"
            + " city, jobtype, estlower_amount) values (?, ?, ?, ?, ?, ?, ?, 'Dayton', 'Bldg', 1500) returning project_id",
            cdcId, "School " + cdcId, owner, officeId, state, county, sub);
        // set is an SQL fragment with ? placeholders; values bind to them in order and the project
        // id is appended last for the where clause.
        if (set != null) {
            ArrayList params = new ArrayList(Arrays.asList(values));
            params.add(projectId);
            TestData.sql("update projects set " + set + " where project_id = ?", params.toArray());
        }
        return cdcId;
    }

    /** A contact on the project with the flag and low bid; its company name. */
    private String contact(String cdcId, String flag, BigDecimal lowBid) throws Exception {
        // The name joins the CDC id, flag and bid (a null bid prints as "null"), so contacts on
        // one project differ by flag or bid.
        String company = "Co " + cdcId + flag + lowBid;
        int contactId = id("insert into contacts (company_name, contact_name, city, zip, state_id, telephone1, email1)"
            + " values (?, 'Bo Ray', 'Akron', '44301', ?, '3305550100', 'bo@co.com') returning contact_id", company, state);
        // Linked by looking up the project id from the CDC id; every contact gets role text
        // "Owner".
        TestData.sql("insert into project_contacts (project_id, contact_id, bidder_flag, lowbid_amount, contact_type_text)"
            + " values ((select project_id from projects where cdc_id = ?), ?, ?, ?, 'Owner')", cdcId, contactId, flag, lowBid);
        return company;
    }

    private int callback(String cdcId, String user, String date, String modified) throws Exception {
        // The callback is tied to the project's lowest contact id; callback and modified dates are
        // cast from yyyy-MM-dd text, and a null modified date stays null.
        return id("insert into callbacks (cdc_id, contact_id, callback_date, callback_priority, assignedto_id, modified_date)"
            + " values (?, (select min(contact_id) from project_contacts pc join projects p on p.project_id = pc.project_id"
            + " where p.cdc_id = ?), cast(? as date), 'HIGH', ?, cast(? as date)) returning callback_id",
            cdcId, cdcId, date, user, modified);
    }

    /**
     * ProjectData rows give their CDC id; any other row type goes through toString, which the
     * assertions expect to be the CDC id.
     */
    private static ArrayList cdcIds(ArrayList rows) {
        ArrayList ids = new ArrayList();
        for (Iterator itr = rows.iterator(); itr.hasNext();) {
            Object row = itr.next();
            ids.add((row instanceof ProjectData) ? ((ProjectData) row).getCDCId() : row.toString());
        }
        return ids;
    }

    @Test
    public void biddersOfTheProjectsBiddingBetweenTheDates() throws Exception {
        // Only this project bids in March in the office; it has low bidder, bidder, owner and N
        // contacts.
        String hit = project(r1, office, "bid_date = '2031-03-05'");
        String low = contact(hit, "L", null);
        String bidder = contact(hit, "B", null);
        contact(hit, "O", null);
        contact(hit, "N", null);
        // An April bid and another office's March bid are both left out.
        contact(project(r1, office, "bid_date = '2031-04-05'"), "B", null);
        contact(project(r1, other, "bid_date = '2031-03-05'"), "B", null);

        // Start is MM/dd/yyyy and end yyyy-MM-dd; empty CDC id and null title add no filter, and
        // only the L and B contacts come back, low bidder first.
        ArrayList rows = ReportUtil.generateBiddersReport("03/01/2031", "2031-03-31", "", null, office);
        assertEquals(2, rows.size());
        assertEquals(2, ReportUtil.generateBiddersReportCount("03/01/2031", "2031-03-31", "", null, office));
        BidderReportData row = (BidderReportData) rows.get(1);
        assertEquals(Arrays.asList(hit, bidder, "Akron", "O" + code.charAt(0), "44301", "Bo Ray", "3305550100",
            "bo@co.com", "Ann Lee"), Arrays.asList(row.getCDCId(), row.getCompanyName(), row.getCity(), row.getStateCode(),
            row.getZip(), row.getContactName(), row.getTelephone(), row.getEmail(), row.getName()));
        assertEquals(low, ((BidderReportData) rows.get(0)).getCompanyName());
        // With no dates and office 0 the CDC id and title filter alone; "school ..." matches the
        // title "School ..." despite the case.
        assertEquals(2, ReportUtil.generateBiddersReportCount(null, null, hit, "school " + hit, 0));
        assertEquals(0, ReportUtil.generateBiddersReportCount(null, null, hit, "hospital", 0));
    }

    @Test
    public void dueDatesOfTheReportersPreBidMeetings() throws Exception {
        // The unpublished project has a prebid date but no publish date.
        String hit = project(r1, office, "prebidmeeting_date = '2031-03-10', publish_date = '2031-03-01'");
        String unpublished = project(r1, office, "prebidmeeting_date = '2031-03-20'");
        project(r2, office, "prebidmeeting_date = '2031-03-10'");
        project(r1, office, "prebidmeeting_date = '2031-04-10'");
        project(r1, office, null);

        // Only r1's March prebid meetings in the office, ordered by prebid date.
        ArrayList rows = ReportUtil.generateDueDateReport("2031-03-01", "2031-03-31", r1, office);
        assertEquals(Arrays.asList(hit, unpublished), cdcIds(rows));
        assertEquals(2, ReportUtil.generateDueDateReportCount("2031-03-01", "2031-03-31", r1, office));
        DueDateReportData row = (DueDateReportData) rows.get(0);
        // dateDiff 9 is 2031-03-01 to 2031-03-10; with no publish date it is 0.
        assertEquals(Arrays.asList("School " + hit, "2031-03-10", "2031-03-01", "Dayton", "Montgomery", new Integer(9),
            "Ann Lee", "Bldg", "Sub " + code), Arrays.asList(row.getTitle(), row.getPreBidDate(), row.getPublishDate(),
            row.getCity(), row.getCounty(), new Integer(row.getDateDiff()), row.getName(), row.getJobType(),
            row.getSubsection()));
        assertEquals(0, ((DueDateReportData) rows.get(1)).getDateDiff());
    }

    @Test
    public void projectsTheEditorsProofedBetweenTheDates() throws Exception {
        String hit = project(r1, office, null);
        String byOther = project(r1, office, null);
        String later = project(r1, office, null);
        String sql = "insert into proofing_history (project_id, editor, proofing_flag, proofed_on)"
            + " values ((select project_id from projects where cdc_id = ?), ?, 'P', cast(? as timestamp))";
        // Two proofings of the same project by ed within the range still give one row.
        TestData.sql(sql, hit, ed, "2031-03-05 10:00");
        TestData.sql(sql, hit, ed, "2031-03-06 10:00");
        TestData.sql(sql, byOther, r2, "2031-03-05 10:00");
        TestData.sql(sql, later, ed, "2031-04-05 10:00");

        ArrayList rows = ReportUtil.generateEditorReport("2031-03-01", "2031-03-31", ed, office);
        assertEquals(Arrays.asList(hit), cdcIds(rows));
        EditorReportData row = (EditorReportData) rows.get(0);
        assertEquals(Arrays.asList("Ed Itor", new BigDecimal("1500.00"), "Montgomery"),
            Arrays.asList(row.getName(), row.getEstLowerAmt(), row.getCounty()));
        assertEquals(1, ReportUtil.generateEditorReportCount("2031-03-01", "2031-03-31", ed, office));
        // An empty editor lists every editor's proofings in the range, so r2's appears too.
        assertEquals(Arrays.asList(hit, byOther), cdcIds(ReportUtil.generateEditorReport("2031-03-01", "2031-03-31", "", office)));
        assertEquals(2, ReportUtil.generateEditorReportCount("2031-03-01", "2031-03-31", "", office));
    }

    @Test
    public void projectsMissingBiddersOrTheirLowBids() throws Exception {
        // Only an owner contact, so this project is missing "Bidders".
        String none = project(r1, office, "bid_date = '2031-03-05', entry_date = '2031-01-02', classcode = 'GC'");
        contact(none, "O", null);
        String noLowBid = project(r1, office, "bid_date = '2031-03-06'");
        // It has a bidder and a low bidder but no low bid amount, so "Low Bid Amount" is missing.
        contact(noLowBid, "B", null);
        contact(noLowBid, "L", null);
        // A low bidder with an amount is complete and left out.
        contact(project(r1, office, "bid_date = '2031-03-07'"), "L", new BigDecimal("1000"));
        project(r1, office, "bid_date = '2031-04-05'");
        project(r2, office, "bid_date = '2031-03-05'");
        // Left out, like the April bid and r2's project: this one has state_id 0.
        project(r1, office, "bid_date = '2031-03-05', state_id = 0");
        int publication = id("insert into publications (publication_name, state_id) values ('Pub', ?)"
            + " returning publication_id", state);

        // Arguments are dates, CDC id, title, office, publication and reporter; the publication
        // belongs to this test's state.
        ArrayList rows = ReportUtil.generateMissingBDReport("2031-03-01", "2031-03-31", null, "", office, publication, r1);
        assertEquals(Arrays.asList(none, noLowBid), cdcIds(rows));
        MissingBidderDetailReportData row = (MissingBidderDetailReportData) rows.get(0);
        assertEquals(Arrays.asList("Bidders", "2031-01-02", "2031-03-05", "GC", "Ann Lee"),
            Arrays.asList(row.getMissing(), row.getEntryDate(), row.getBidDate(), row.getClassCode(), row.getName()));
        assertEquals("Low Bid Amount", ((MissingBidderDetailReportData) rows.get(1)).getMissing());
        // By CDC id alone, with no dates, office, publication or reporter.
        assertEquals(Arrays.asList(noLowBid), cdcIds(ReportUtil.generateMissingBDReport(null, null, noLowBid, null, 0, 0, "")));
    }

    @Test
    public void plansToBidProjectsOfTheReporter() throws Exception {
        // Only projects with pntobid_flag 'Y' count; the flagged ones in the other office or of r2
        // are left out.
        String hit = project(r1, office, "pntobid_flag = 'Y', bid_date = '2031-03-05'");
        project(r1, office, "bid_date = '2031-03-05'");
        project(r1, other, "pntobid_flag = 'Y', bid_date = '2031-03-05'");
        project(r2, office, "pntobid_flag = 'Y', bid_date = '2031-03-05'");

        ArrayList rows = ReportUtil.generatePNTBReport("2031-03-01", "2031-03-31", r1, office);
        assertEquals(Arrays.asList(hit), cdcIds(rows));
        PNTBReportData row = (PNTBReportData) rows.get(0);
        assertEquals(Arrays.asList("2031-03-05", "O" + code.charAt(0), "Ann Lee"),
            Arrays.asList(row.getBidDate(), row.getStateCode(), row.getName()));
        assertEquals(1, ReportUtil.generatePNTBReportCount("2031-03-01", "2031-03-31", r1, office));
        // A null reporter counts every reporter in the office: this hit and r2's.
        assertEquals(2, ReportUtil.generatePNTBReportCount("2031-03-01", "2031-03-31", null, office));
    }

    @Test
    public void pointsSetBetweenTheDatesFillThePointsTable() throws Exception {
        // Points set today with ed as modifier; the project without points and r2's are left out.
        String hit = project(r1, office, "points = 5, modifier_id = ?", ed);
        String company = contact(hit, "O", null);
        project(r1, office, "title2 = 'no points'");
        project(r2, office, "points = 3");
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());

        ArrayList rows = ReportUtil.generatePointsReport(today, today, r1, office);
        assertEquals(Arrays.asList(hit), cdcIds(rows));
        assertEquals(company, ((PointsReportData) rows.get(0)).getCompanyName());
        // The first nine cells: CDC id, title, jobtype, subsection, state code, reporter, date,
        // modifier's name and points.
        Object[][] table = new TableSorterUtil().getTableData("POINTSREPORT", rows);
        assertEquals(Arrays.asList(hit, "School " + hit, "Bldg", "Sub " + code, "O" + code.charAt(0), "Ann Lee",
            ValidateDate.getDateFromDateString(today), "Ed Itor", new Integer(5)), Arrays.asList(table[0]).subList(0, 9));
        // A 2020 range finds nothing, since the points rows date from today.
        assertEquals(0, ReportUtil.generatePointsReport("01/01/2020", "01/31/2020", r1, office).size());
    }

    @Test
    public void reporterAndSubBidProjectsEnteredBetweenTheDates() throws Exception {
        // A subsection named "Sub Bid" is what the sub-bid report selects on.
        int subBid = id("insert into subsections (subsection_name) values ('Sub Bid') returning subsection_id");
        String hit = project(r1, office, "entry_date = '2031-03-05', subsection_id = ?", subBid);
        String notSubBid = project(r1, office, "entry_date = '2031-03-06'");
        project(r1, office, "entry_date = '2031-04-05', subsection_id = ?", subBid);
        project(r2, office, "entry_date = '2031-03-05', subsection_id = ?", subBid);

        ArrayList rows = ReportUtil.generateReporterReport("2031-03-01", "2031-03-31", r1, office);
        // The reporter report takes every March entry of r1 whatever the subsection; the sub-bid
        // report below keeps only the "Sub Bid" one.
        assertEquals(Arrays.asList(hit, notSubBid), cdcIds(rows));
        assertEquals("Sub Bid", ((ReporterReportData) rows.get(0)).getSubsection());
        assertEquals(2, ReportUtil.generateReporterReportCount("2031-03-01", "2031-03-31", r1, office));

        rows = ReportUtil.generateSubBidReport("2031-03-01", "2031-03-31", r1, office);
        assertEquals(Arrays.asList(hit), cdcIds(rows));
        assertEquals(new BigDecimal("1500.00"), ((SubBidReportData) rows.get(0)).getEstLowerAmt());
        assertEquals(1, ReportUtil.generateSubBidReportCount("2031-03-01", "2031-03-31", r1, office));
    }

    @Test
    public void dotsAndChecksByBidOrEntryDateFillTheirTable() throws Exception {
        String byBid = project(r1, office, "dotschecks_flag = 'Y', bid_date = '2031-03-05', entry_date = '2031-01-05',"
            + " jobtype = null");
        // Unlike byBid, this one is published and marked updated, and keeps jobtype Bldg.
        String byEntry = project(r1, office, "dotschecks_flag = 'Y', bid_date = '2031-05-05', entry_date = '2031-03-05',"
            + " publish_date = '2031-03-06', updatedjob_flag = 'Y'");
        project(r1, office, "bid_date = '2031-03-05', entry_date = '2031-03-05'");
        project(r2, office, "dotschecks_flag = 'Y', bid_date = '2031-03-05', entry_date = '2031-03-05'");

        // 'B' filters on bid date, 'E' on entry date; the January to March entry range catches
        // both flagged projects.
        assertEquals(Arrays.asList(byBid), cdcIds(ReportUtil.generateDotsChecksReport("2031-03-01", "2031-03-31", r1, 'B', office)));
        ArrayList rows = ReportUtil.generateDotsChecksReport("2031-01-01", "2031-03-31", r1, 'E', office);
        assertEquals(Arrays.asList(byBid, byEntry), cdcIds(rows));

        UserData user = new UserData(r1, null);
        TableSorterUtil sorter = new TableSorterUtil();
        // The sorter gets a main frame built for r1 before it builds the DOTSANDCHECKS table.
        sorter.setMainAppFrame(new MainAppFrame(user));
        Object[][] table = sorter.getTableData("DOTSANDCHECKS", rows);
        // An updatedjob_flag 'Y' shows "Updated", otherwise "New"; a null jobtype shows "", and
        // the location reads "Dayton (Montgomery Co.) , " plus the state code and a space.
        assertEquals(Arrays.asList(byBid, "New", "", "Dayton (Montgomery Co.) , O" + code.charAt(0) + " "),
            Arrays.asList(table[0][0], table[0][1], table[0][4], table[0][5]));
        // Column 6 holds the estimate as a Float.
        assertEquals(Arrays.asList(byEntry, "Updated", "Bldg", new Float(1500)),
            Arrays.asList(table[1][0], table[1][1], table[1][4], table[1][6]));
    }

    @Test
    public void missedAndAwaitingCallbacksOfTheUser() throws Exception {
        String cdcId = project(r1, office, "jobtype = 'Bldg'");
        String company = contact(cdcId, "B", null);
        // Only this callback is r1's, dated 2031-03-05 and never modified; the others differ in
        // modified date, date, user or year.
        int missed = callback(cdcId, r1, "2031-03-05", null);
        callback(cdcId, r1, "2031-03-05", "2031-03-05");
        callback(cdcId, r1, "2031-03-06", null);
        callback(cdcId, r2, "2031-03-05", null);
        callback(cdcId, r1, "2020-03-05", null);

        // The report date is given as MM/dd/yyyy.
        ArrayList rows = ReportUtil.generateMissedCallbkReport(r1, "03/05/2031");
        assertEquals(1, rows.size());
        assertEquals(missed, ((CallbackData) rows.get(0)).getCallbackId());
        Object[][] table = new TableSorterUtil().getTableData("MISSEDCALLBACKS", rows);
        assertEquals(Arrays.asList(ValidateDate.getDateFromDateString("03/05/2031"), cdcId, company, "Bldg",
            "School " + cdcId, "Bo Ray", "HIGH"), Arrays.asList(table[0]));

        // Awaiting keeps r1's unmodified callbacks from 2031, sorted by date; the modified one and
        // the 2020 one are left out.
        rows = ReportUtil.generateAwaitingCallbackReport(r1);
        assertEquals(Arrays.asList("2031-03-05", "2031-03-06"), Arrays.asList(((CallbackData) rows.get(0)).getCallbackDate(),
            ((CallbackData) rows.get(1)).getCallbackDate()));
        assertEquals(2, rows.size());
    }

    @Test
    public void staleProjectsWithTheirCallback() throws Exception {
        String stale = project(r1, office, "publish_date = '2020-01-01'");
        String company = contact(stale, "O", null);
        int cb = callback(stale, r1, "2031-03-05", null);
        // The project points at its callback and carries the same callback date.
        TestData.sql("update projects set callback_id = ?, callback_date = '2031-03-05' where cdc_id = ?", cb, stale);
        String neverPublished = project(r1, office, "entry_date = '2020-02-01'");
        // With the 30-day threshold, a project published 5 days ago is not stale; the closed ('C')
        // project and r2's are left out as well.
        project(r1, office, "publish_date = current_date - 5");
        project(r1, office, "publish_date = '2020-01-01', typeset_flag = 'C'");
        project(r2, office, "publish_date = '2020-01-01'");

        ArrayList rows = ReportUtil.generateStaleProjectReport(r1, 30);
        assertEquals(2, rows.size());
        StaleProjectData row = (StaleProjectData) rows.get(0);
        assertEquals(Arrays.asList(stale, "School " + stale, "2031-03-05", "2020-01-01", "Owner", company, "3305550100"),
            Arrays.asList(row.getcdcID(), row.getprojectTitle(), row.getcallbackDate(), row.getlastPublishedDate(),
            row.getprojectRole(), row.getcallbackCompany(), row.getcallbackPhone()));
        // The one never published, with only a 2020 entry date, comes after the published one.
        assertEquals(neverPublished, ((StaleProjectData) rows.get(1)).getcdcID());
    }

    @Test
    public void polEventsOfThePastWeek() throws Exception {
        // Two days ago is within the past week and thirty is not; contains is used since other
        // projects may also match.
        String hit = project(r1, office, "polevent_date = current_date - 2, polevent_type = 'PLANS'");
        String old = project(r1, office, "polevent_date = current_date - 30");
        ArrayList rows = ReportUtil.generatePOLDOWReport();
        ArrayList ids = cdcIds(rows);
        assertTrue(ids.contains(hit));
        assertTrue(!ids.contains(old));
        assertEquals("PLANS", ((ProjectData) rows.get(ids.indexOf(hit))).getPOLEventType());
    }
}
