/*
 * Exercises the incentive batch end to end against the database. referenceRows seeds money for
 * incentive types 1 to 3, and project and contact build public projects. batch saves and proofs
 * those projects and then runs ProjectUtil.processIncentivesForBatch, after which paid or direct
 * SQL reads the stored rows back for comparison with ref. Each test uses a fresh reporter id from
 * TestData.unique, so its rows and report sums stay apart from other tests. Expected amounts are
 * read from the reference table rather than written out, so the assertions follow whatever the
 * seeding puts there. The last test checks report row totals in memory only.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import datamodel.Divisions2004;
import datamodel.IncentiveReportData;
import datamodel.ProjectContact;
import datamodel.ProjectData;
import datamodel.ProjectSqFtData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import utils.ProjectUtil;
import utils.ReportUtil;

public class IncentiveTest {

    /**
     * The money of the three incentive types, each column its own amount (position + 100 * type), and
     * role money for owners and architects of public projects.
     */
    @BeforeClass
    public static void referenceRows() throws Exception {
        // The on conflict clause leaves existing rows alone, so a rerun against the same database
        // does not fail here.
        TestData.sql("insert into incentives (incentive_id) values (1), (2), (3) on conflict do nothing");
        // Sets every numeric column of incentives to its ordinal position plus 100 times the
        // incentive id. A column at position 5 therefore holds 105, 205 and 305 for types 1, 2 and
        // 3. No two columns or types share a value, so an assertion that reads the wrong column or
        // type fails. The block runs on each class start and overwrites whatever the rows held.
        TestData.sql("do $$ declare c record; begin for c in select column_name, ordinal_position from"
            + " information_schema.columns where table_name = 'incentives' and data_type = 'numeric' loop"
            + " execute format('update incentives set %I = %s + 100 * incentive_id', c.column_name, c.ordinal_position);"
            + " end loop; end $$");
        // Only type 2 gets role money: 7.25 for owners and 8.5 for architects. The first test
        // expects the owner's 7.25 in role_01_value.
        TestData.sql("insert into incentive_role_money (contact_type_name, incentive_id, role_money)"
            + " values ('Owner', 2, 7.25), ('Architect', 2, 8.5) on conflict do nothing");
    }

    /**
     * Builds an unsaved public project with a unique title and the reporter as both owner and
     * creator. The subsection is resolved by name through ProjectTest.subsection. Contacts go into
     * a mutable list so that tests can append more later.
     */
    static ProjectData project(String reporter, String subsection, ProjectContact... contacts) throws Exception {
        ProjectData pd = new ProjectData();
        pd.setTitle1("Incentive " + TestData.unique());
        pd.setOwnerId(reporter);
        pd.setCreatorId(reporter);
        pd.setJobType("Public");
        pd.setSubsectionId(ProjectTest.subsection(subsection));
        pd.setProjectContacts(new ArrayList(Arrays.asList(contacts)));
        return pd;
    }

    static ProjectContact contact(char bidderFlag, String type) throws Exception {
        // The company name is made unique per call, so each contact is a new company.
        ProjectContact pc = ProjectTest.contact(type + " Co " + TestData.unique(), bidderFlag, null);
        pc.setContactTypeText(type);
        return pc;
    }

    /** Adds (or saves) the projects, proofs them and runs the batch; gives their CDC ids. */
    static String[] batch(ProjectData... projects) throws Exception {
        String[] cdcIds = new String[projects.length];
        for (int i = 0; i < projects.length; i++) {
            // A new project has no CDC id and is added; a project read back from the server
            // already has its id and is updated instead.
            if (projects[i].getCDCId() == null) {
                cdcIds[i] = ProjectUtil.addProject(projects[i]);
            } else {
                ProjectUtil.updateProject(projects[i]);
                cdcIds[i] = projects[i].getCDCId();
            }
            // Each project is reloaded to get its numeric project id and is proofed as "editor".
            // The batch runs only after every given project is saved and proofed.
            ProjectUtil.proofProject(ProjectUtil.getProject(cdcIds[i]).getProjectId(), "editor");
        }
        // The batch reports success as a boolean; false fails the test before any row is read.
        assertTrue(ProjectUtil.processIncentivesForBatch());
        return cdcIds;
    }

    static BigDecimal ref(String column, int incentiveId) throws Exception {
        // Reads one seeded reference amount; for example, ref("street_money", 2) is the street
        // money of type 2.
        return (BigDecimal) TestData.sql("select " + column + " from incentives where incentive_id = ?", incentiveId);
    }

    /** The column of the project's latest row, with its scope. */
    static Object paid(String cdcId, String column) throws Exception {
        // The left join keeps projects without a scope row, whose scope columns then come back
        // null. Rows with project_passed_flag set are skipped. Ordering by descending id with
        // limit 1 makes a rerun of the batch read its newest row.
        return TestData.sql("select " + column + " from reporter_incentives r left join incentive_scopes s"
            + " on s.reporter_incentive_id = r.reporter_incentive_id where r.cdc_id = ? and r.project_passed_flag"
            + " is null order by r.reporter_incentive_id desc limit 1", cdcId);
    }

    static void assertMoney(BigDecimal expected, Object actual) {
        // compareTo ignores scale, so an expected 7.25 matches a stored 7.250 where equals would
        // not. The message shows both values when they differ.
        assertEquals(expected + " / " + actual, 0, expected.compareTo((BigDecimal) actual));
    }

    @Test
    public void batchPaysWhatTheRulesAndReferenceRowsCallForOnce() throws Exception {
        String reporter = "r" + TestData.unique();
        // Project a is a sub-bid project with an owner, a GC bidder and two subcontract bidders.
        // It also has a street, an estimate, an index spec, a bid date, square feet and an
        // unusual-site-work scope, and each of these should pay its own type 2 column.
        ProjectData a = project(reporter, "Sub Bid", contact('O', "Owner"), contact('B', "GC"),
            contact('S', "Roofing"), contact('S', "Painting"));
        a.setStreet("1 Main St");
        a.setEstLowAmt(new BigDecimal("1000"));
        a.setIndexSpec("Y");
        a.setBidDate("05/16/2030");
        ProjectSqFtData sqft = new ProjectSqFtData();
        sqft.setSFNumber(new BigDecimal("800"));
        a.setSqFtList(new ArrayList(Arrays.asList(sqft)));
        HashMap scope = new HashMap();
        // The scope map is keyed by the new scope-of-work id; its value is left null.
        scope.put(new Integer(ProjectTest.id("insert into scope_of_work (scopeofwork_title) values ('Unusual Site Work')"
            + " returning scopeofwork_id")), null);
        a.setProjectScopeOfWork(scope);

        // Project b is linked to a new industry that is mapped to incentive 3, so it is expected
        // to be paid as type 3.
        ProjectData b = project(reporter, "Planning News");
        int industry = ProjectTest.id("insert into industries (industry_type) values ('Bridges') returning industry_id");
        TestData.sql("insert into incentive_industries (industry_id, incentive_id) values (?, 3)", industry);
        b.setIndustryIdList(new ArrayList(Arrays.asList(new Integer(industry))));
        ProjectSqFtData floors = new ProjectSqFtData();
        floors.setSFNumber(new BigDecimal("1500"));
        // With stories set, b is expected to earn floors money and no square-foot money, so
        // sqft_value is null.
        floors.setStories("3");
        b.setSqFtList(new ArrayList(Arrays.asList(floors)));
        b.setCompletionTime("200 days");
        b.setMIEQText("mieq");
        int div = ProjectTest.id("insert into divisions2004 (divisions2004_name, code_2004) values ('Masonry', '0400')"
            + " returning divisions2004_id");
        b.setDivisions2004(new ArrayList(Arrays.asList(new Divisions2004(div, "Masonry"))));

        String[] cdc = batch(a, b);
        // Project a is paid as type 2. The owner's role money appears in role_01_value while
        // owner_value stays zero.
        assertEquals(new Integer(2), paid(cdc[0], "r.incentive_id"));
        assertMoney(ref("street_money", 2), paid(cdc[0], "street_value"));
        assertMoney(ref("estimated_amount_money", 2), paid(cdc[0], "est_amount_value"));
        assertMoney(ref("sqft_money", 2), paid(cdc[0], "sqft_value"));
        assertMoney(ref("index_spec_money", 2), paid(cdc[0], "index_spec_value"));
        assertMoney(ref("sub_bids_money", 2), paid(cdc[0], "sub_bids_value"));
        assertMoney(new BigDecimal("7.25"), paid(cdc[0], "role_01_value"));
        assertMoney(BigDecimal.ZERO, paid(cdc[0], "owner_value"));
        assertMoney(ref("bidder_money", 2), paid(cdc[0], "bidder_value"));
        assertMoney(ref("major_subcon_award_money", 2), paid(cdc[0], "major_subcon_award_value"));
        assertMoney(ref("minor_subcon_award_money", 2), paid(cdc[0], "minor_subcon_award_value"));
        assertMoney(ref("unusual_site_work_money", 2), paid(cdc[0], "unusual_site_work"));
        assertEquals(new Integer(3), paid(cdc[1], "r.incentive_id"));
        assertNull(paid(cdc[1], "sqft_value"));
        assertMoney(ref("floors_money", 3), paid(cdc[1], "floors_value"));
        assertMoney(ref("completion_time_days", 3), paid(cdc[1], "completion_time_days_value"));
        assertMoney(ref("divisions_money", 3), paid(cdc[1], "divisions_value"));

        // Reloads a and runs the batch again with a completion time added. Street, already paid on
        // the first row, pays zero on the new row. Completion time is new this time and pays its
        // type 2 amount.
        ProjectData again = ProjectUtil.getProject(cdc[0]);
        again.setCompletionTime("90 days");
        batch(again);
        assertMoney(BigDecimal.ZERO, paid(cdc[0], "street_value"));
        assertMoney(ref("completion_time_days", 2), paid(cdc[0], "completion_time_days_value"));
    }

    @Test
    public void reportsReadTheStoredMoneyBack() throws Exception {
        String reporter = "r" + TestData.unique();
        ProjectData indexed = project(reporter, "Planning News");
        indexed.setIndexSpec("Y");
        ProjectData measured = project(reporter, "Planning News");
        ProjectSqFtData sqft = new ProjectSqFtData();
        sqft.setSFNumber(new BigDecimal("500"));
        measured.setSqFtList(new ArrayList(Arrays.asList(sqft)));
        String[] cdc = batch(indexed, measured);
        // Moves the first project's rows to the last day of the previous month. That project then
        // falls in last month's sums, while the other stays in the current month.
        TestData.sql("update reporter_incentives set incentive_date = date_trunc('month', current_date) - interval '1 day'"
            + " where cdc_id = ?", cdc[0]);

        // Each sum holds only its own project's column; the other column is null, not zero.
        IncentiveReportData lastMonth = ReportUtil.generateIncentiveSumLastMonth(reporter);
        assertMoney(ref("index_spec_money", 2), lastMonth.index_spec_value);
        assertNull(lastMonth.sqft_Value);
        IncentiveReportData mtd = ReportUtil.generateIncentiveSumMTD(reporter);
        assertMoney(ref("sqft_money", 2), mtd.sqft_Value);
        assertNull(mtd.index_spec_value);

        // The range starts 40 days back, which always reaches the last day of the previous month,
        // and ends today, so both projects are listed. The back-dated project comes first, and its
        // row total is its index-spec money alone.
        ArrayList detail = ReportUtil.removeZeroIncentiveProject(ReportUtil.generateIncentiveDetail(reporter,
            (String) TestData.sql("select (current_date - 40)::text"), ProjectTest.today()));
        assertEquals(2, detail.size());
        IncentiveReportData first = (IncentiveReportData) detail.get(0);
        assertEquals(cdc[0], first.cdc_id);
        assertMoney(ref("index_spec_money", 2), first.rowTotal);
        assertMoney(ref("sqft_money", 2), ((IncentiveReportData) detail.get(1)).sqft_ValueTotal);
    }

    @Test
    public void anAsapProjectLeavingCurrentlyBiddingGetsItsBidPublishDate() throws Exception {
        // An ASAP project published today is processed in Currently Bidding and then moved to
        // Awaiting Awards. Its lead-time row is expected to take today's publish date as the bid
        // publish date.
        ProjectData pd = project("r" + TestData.unique(), "Currently Bidding");
        pd.setSuffix("ASAP");
        pd.setWebPublishDate(ProjectTest.today());
        String cdcId = batch(pd)[0];
        pd = ProjectUtil.getProject(cdcId);
        pd.setSubsectionId(ProjectTest.subsection("Awaiting Awards"));
        batch(pd);
        assertEquals(ProjectTest.today(), TestData.sql("select bid_date_published_date::text from lead_times"
            + " where cdc_id = ?", cdcId));
    }

    @Test
    public void projectsEnteredAfter2008EarnNoNewProjectMoney() throws Exception {
        ProjectData pd = project("r" + TestData.unique(), "Planning News", contact('O', "Owner"));
        // An entry date after 2008 is expected to give zero new-project money, even with an owner
        // contact.
        pd.setEntryDate("2009-06-01");
        assertMoney(BigDecimal.ZERO, paid(batch(pd)[0], "new_project_value"));
    }

    @Test
    public void aContactToBeAnnouncedEarnsNoRoleMoney() throws Exception {
        ProjectContact tba = contact('O', "Architect");
        // Architect role money is seeded for type 2, so a null role_02_value here is tied to the
        // To Be Announced sub type.
        tba.setSubContactTypeText("To Be Announced");
        assertNull(paid(batch(project("r" + TestData.unique(), "Planning News", tba))[0], "role_02_value"));
    }

    @Test
    public void lowsOfBidsOpenedOnAWeekendEarnNoTimelyLowsMoney() throws Exception {
        ProjectData pd = project("r" + TestData.unique(), "Bid Result", contact('L', "GC"));
        pd.setWebPublishDate(ProjectTest.today());
        // This bids-open date falls on a Saturday, so the low bidder's timely-lows money is
        // expected to be zero.
        pd.setBidsOpenDate("2024-01-06");
        assertMoney(BigDecimal.ZERO, paid(batch(pd)[0], "timely_lows_value"));
    }

    /**
     * A Currently Bidding project of the reporter with one GC bidder, through the batch, then moved to
     * Bid Result with that bidder as a low bidder at the amount.
     */
    static ProjectData lowBidderInBidResult(String reporter, String amount) throws Exception {
        // Marking the contact as in Currently Bidding records it as a bidder there. The first
        // batch saves the project in that subsection before it moves.
        ProjectContact bidder = contact('B', "GC");
        bidder.setProjectContactSubsection("Currently Bidding");
        ProjectData pd = project(reporter, "Currently Bidding", bidder);
        pd.setBidDate("05/16/2030");
        // Reloading gives the saved project with its CDC id, so the caller's batch updates it
        // rather than adding it. The returned project has not yet been through the batch as a Bid
        // Result; each caller runs batch itself.
        pd = ProjectUtil.getProject(batch(pd)[0]);
        pd.setSubsectionId(ProjectTest.subsection("Bid Result"));
        ProjectContact low = (ProjectContact) pd.getProjectContacts().get(0);
        low.setBidderFlag('L');
        low.setLowBidAmount(new BigDecimal(amount));
        return pd;
    }

    @Test
    public void aLowBidderNotBiddingWhileCurrentlyBiddingEarnsNothing() throws Exception {
        // The next line changes the contact's subsection to Bid Result. It then no longer counts
        // as having bid while Currently Bidding, and the first-low-bidder value stays null.
        ProjectData pd = lowBidderInBidResult("r" + TestData.unique(), "1000");
        ((ProjectContact) pd.getProjectContacts().get(0)).setProjectContactSubsection("Bid Result");
        batch(pd);
        assertNull(paid(pd.getCDCId(), "first_low_bidder_value"));
    }

    @Test
    public void aLaterLowBidderThatNeverBidLeavesTheFirstLowBidderMoney() throws Exception {
        // The original bidder is low at 400, and a contact that never bid is added at 500. The
        // first bidder keeps the first-low-bidder money.
        ProjectData pd = lowBidderInBidResult("r" + TestData.unique(), "400");
        ProjectContact neverBidding = contact('L', "GC");
        neverBidding.setLowBidAmount(new BigDecimal("500"));
        pd.getProjectContacts().add(neverBidding);
        batch(pd);
        assertMoney(ref("first_low_bidder_money", 2), paid(pd.getCDCId(), "first_low_bidder_value"));
    }

    @Test
    public void anAsapSuffixLeavesARealBidDateItsOwnBucket() throws Exception {
        ProjectData pd = project("r" + TestData.unique(), "Currently Bidding");
        pd.setSuffix("ASAP");
        // A bid date of today and a publish date 25 days back give a lead time of at least 21
        // days. The ASAP suffix is expected not to override this real bid date, so the 21-day
        // bucket of type 2 is paid.
        pd.setBidDate((String) TestData.sql("select to_char(current_date, 'MM/DD/YYYY')"));
        pd.setWebPublishDate((String) TestData.sql("select (current_date - 25)::text"));
        String cdcId = batch(pd)[0];
        pd = ProjectUtil.getProject(cdcId);
        pd.setSubsectionId(ProjectTest.subsection("Awaiting Awards"));
        batch(pd);
        assertMoney(ref("bidding_lead_time_21_money", 2), TestData.sql("select bidding_lead_time_value from lead_times"
            + " where cdc_id = ?", cdcId));
    }

    @Test
    public void theBiddersReporterIsPaidPastAnInvalidLowBidderAndLaterAwardsAreKept() throws Exception {
        String bidderReporter = "r" + TestData.unique();
        ProjectData pd = lowBidderInBidResult(bidderReporter, "500");
        String cdcId = pd.getCDCId();
        // A different reporter modifies the project, so the first-low-bidder money is looked for
        // on the bidder reporter's row with project_passed_flag 'Y'. paid does not read such rows.
        pd.setModifierId("r" + TestData.unique());
        // The never-bidding contact at 400 is lower than the real bidder at 500 and is passed
        // over. The awarded contact at 600 must still get its own role row with flag A.
        ProjectContact neverBidding = contact('L', "GC");
        neverBidding.setLowBidAmount(new BigDecimal("400"));
        ProjectContact awarded = contact('A', "GC");
        awarded.setLowBidAmount(new BigDecimal("600"));
        pd.getProjectContacts().add(neverBidding);
        pd.getProjectContacts().add(awarded);
        batch(pd);
        assertMoney(ref("first_low_bidder_money", 2), TestData.sql("select first_low_bidder_value from reporter_incentives"
            + " where cdc_id = ? and owner_id = ? and project_passed_flag = 'Y'", cdcId, bidderReporter));
        assertEquals(new Long(1), TestData.sql("select count(*) from incentive_roles where contact_id = ?"
            + " and bidder_flag = 'A'", awarded.getContactId()));
    }

    @Test
    public void subBiddersAreStoredAsRoleRows() throws Exception {
        ProjectContact roofer = contact('S', "Roofing");
        batch(project("r" + TestData.unique(), "Sub Bid", roofer));
        assertEquals(new Long(1), TestData.sql("select count(*) from incentive_roles where contact_id = ?"
            + " and bidder_flag = 'S'", roofer.getContactId()));
    }

    @Test
    public void unusualSiteElectricalAndInteriorMoneyKeepsARow() throws Exception {
        // Runs only in memory. Five, three and two give a row total of 10, and the row is kept on
        // these three columns alone, each copied into its own total.
        IncentiveReportData data = new IncentiveReportData();
        data.unusual_site_work_value = new BigDecimal("5");
        data.unusual_electrical_value = new BigDecimal("3");
        data.interior_finishes_value = new BigDecimal("2");
        ArrayList kept = ReportUtil.removeZeroIncentiveProject(new ArrayList(Arrays.asList(data)));
        assertEquals(1, kept.size());
        assertMoney(new BigDecimal("10"), data.rowTotal);
        assertMoney(new BigDecimal("5"), data.unusual_siteworkTotal);
        assertMoney(new BigDecimal("3"), data.unusual_electricalTotal);
        assertMoney(new BigDecimal("2"), data.unusual_interiorTotal);
    }
}
