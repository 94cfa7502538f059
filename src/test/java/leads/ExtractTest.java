/*
 * Drives the red-page extract, batch and web publish calls of ExtractUtil, DataUtil and
 * CaptureUtil against a live database and the output folders named in BraveNor. Tests create an
 * office, a publication and projects in named subsections through the static helpers at the end.
 * They take a batch id from getBatchId and run the section extracts, which attach projects to that
 * batch. They then close, undo, archive or discard the batch and check the project flags and batch
 * columns. The web tests delete old output files first and read the written pages back.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bravenor.BraveNor;

import datamodel.ExtractContact;
import datamodel.ExtractData;
import datamodel.FailedProjectData;
import datamodel.ProgressTrackerData;
import datamodel.Publication;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;

import utils.CaptureUtil;
import utils.DataUtil;
import utils.ExtractUtil;

public class ExtractTest {

    /**
     * Closing one office's door makes checkDoorClosing true for it. The bulk check of a
     * comma-separated list returns only the closed ids, here just the first office. Opening the
     * door clears the state again.
     */
    @Test
    public void doorClosesAndOpens() throws Exception {
        int office = TestData.office("D" + TestData.unique());
        int other = TestData.office("E" + TestData.unique());

        assertTrue(ExtractUtil.closeDoor(office));
        assertTrue(DataUtil.checkDoorClosing(office));
        assertEquals(String.valueOf(office), DataUtil.checkDoorClosingBulk(office + "," + other));
        assertTrue(ExtractUtil.openDoor(office));
        assertFalse(DataUtil.checkDoorClosing(office));
    }

    /**
     * Follows a new batch through its states. At first it is listed by getBatches and may be
     * closed but not archived. After closeRedPageBatch it may be opened but not closed again, and
     * undo is refused. Archiving then drops it from getBatches.
     */
    @Test
    public void batchIsClosedThenArchived() throws Exception {
        String batch = ExtractUtil.getBatchId();
        assertTrue(DataUtil.getBatches().contains(batch));
        assertFalse(DataUtil.checkBatchForArchive(batch));
        assertTrue(DataUtil.checkBatchForClose(batch));

        assertTrue(ExtractUtil.closeRedPageBatch(batch));
        assertFalse(DataUtil.checkBatchForClose(batch));
        assertTrue(DataUtil.checkBatchForOpen(batch));
        assertFalse(ExtractUtil.undoRedPageBatch(batch));
        assertTrue(ExtractUtil.archiveRedPageBatch(batch));
        assertFalse(DataUtil.getBatches().contains(batch));
        assertTrue(ExtractUtil.deleteExtractLog());
    }

    /**
     * Adds one failed entry with status N and finds it by CDC id within the range given by
     * getMaxMin. The test sets the entry's status to Y through updateFlag and expects
     * deleteProjects to leave no row for the CDC id.
     */
    @Test
    public void failedWebPublishIsTakenUpAndDeleted() throws Exception {
        String cdc = "F" + TestData.unique();
        ArrayList list = new ArrayList();
        list.add(new FailedProjectData(0, 7, cdc, null, "Planning News", "rep1"));
        assertTrue(CaptureUtil.addFailedWebpublish(list));

        // getMaxMin gives two numbers joined by a comma, with max first.
        String[] maxMin = CaptureUtil.getMaxMin().split(",");
        int max = Integer.parseInt(maxMin[0]);
        int min = Integer.parseInt(maxMin[1]);
        FailedProjectData mine = null;
        ArrayList failed = CaptureUtil.getFailedProjects(max, min);
        for (int i = 0; i < failed.size(); i++) {
            // Other failed entries can fall in the range, so the loop keeps the one with this
            // test's CDC id. If none matches, mine stays null and the next line fails.
            if (cdc.equals(((FailedProjectData) failed.get(i)).getCDCID())) {
                mine = (FailedProjectData) failed.get(i);
            }
        }
        assertEquals("N", mine.getStatus());
        assertEquals("rep1", mine.getReporterID());

        mine.setStatus("Y");
        ArrayList upd = new ArrayList();
        upd.add(mine);
        assertTrue(CaptureUtil.updateFlag(min, max, upd));
        assertTrue(CaptureUtil.deleteProjects());
        assertEquals(0L, TestData.sql("select count(*) from failed_webpublish where cdc_id = ?", cdc));
    }

    /**
     * Makes one project in each subsection and expects each section extract to return exactly the
     * project of its own subsection. The contacts are expected in the list matching their flag: O
     * under owners, B under bidders, L under low bidders with the bid amount, and A under awards.
     */
    @Test
    public void sectionListsGiveTheirProjectsWithContacts() throws Exception {
        String u = TestData.unique();
        int office = TestData.office("S" + u);
        int pub = publication(office, u);
        int pn = project(office, "Planning News", "PN" + u);
        int cb = project(office, "Currently Bidding", "CB" + u);
        int br = project(office, "Bid Result", "BR" + u);
        int ca = project(office, "Contracts Awarded", "CA" + u);
        project(office, "Sub Bid", "SB" + u);
        project(office, "Delayed/Deleted", "DD" + u);
        project(office, "Post Bids", "PB" + u);
        contact(pn, "OWNER", 'O', null);
        contact(cb, "GENERAL CONSTRUCTION", 'B', null);
        contact(br, "GENERAL CONSTRUCTION", 'L', "12345.00");
        contact(ca, "GENERAL CONSTRUCTION", 'A', "99000.00");
        // With a filed sub-bid date, the bidding project is expected in the filed sub-bid list and
        // calendar. The Opened status puts the bid result project in the filed sub-bid results, as
        // the calls below check.
        TestData.sql("update projects set filed_subbid_date = '2030-05-08' where project_id = ?", cb);
        TestData.sql("update projects set filed_subbid_status = 'Opened' where project_id = ?", br);

        boolean found = false;
        ArrayList pubs = DataUtil.getPublications();
        for (int i = 0; i < pubs.size(); i++) {
            found |= ((Publication) pubs.get(i)).getPubId() == pub;
        }
        assertTrue(found);

        String batch = ExtractUtil.getBatchId();
        ArrayList none = new ArrayList();
        String date = "05/01/2030";
        ExtractData ed = one("PN" + u, ExtractUtil.getPlanningNews(pub, date, 0, batch, false, false, false, none));
        // The publish date was passed in month/day/year form and comes back in year-month-day
        // form.
        assertEquals("2030-05-01", ed.getPublishDate());
        assertEquals("OWNER", ((ExtractContact) ed.getOwners().get(0)).getContactTypeText());
        ed = one("CB" + u, ExtractUtil.getCurrentlyBidding(pub, date, 0, batch, false, false, false, none));
        assertEquals(1, ed.getBidders().size());
        ed = one("BR" + u, ExtractUtil.getBidResults(pub, date, 0, batch, false, false, false, none));
        assertEquals("12345.00", ((ExtractContact) ed.getLowBidders().get(0)).getLowBidAmount().toString());
        ed = one("CA" + u, ExtractUtil.getContractsAwarded(pub, date, 0, batch, false, false, false, none));
        assertEquals(1, ed.getAwards().size());
        one("SB" + u, ExtractUtil.getSubBids(pub, date, 0, batch, false, false, false, none));
        one("DD" + u, ExtractUtil.getDelayedDeleted(pub, date, 0, batch, false, false, false, none));
        one("PB" + u, ExtractUtil.getPostBids(pub, date, "", batch, false, false, false, none));
        one("CB" + u, ExtractUtil.getFiledSubBids(pub, date, 0, batch, false, none));
        one("CB" + u, ExtractUtil.getFiledSubbidCalender(pub, date, 0, batch, false, none));
        one("BR" + u, ExtractUtil.getFiledSubbidResults(pub, date, 0, batch, false, none));
        // An extract call stamps the project with the batch id. discardBatch removes the batch and
        // clears that column to null.
        assertEquals(Integer.valueOf(batch), TestData.sql("select batch_id from projects where project_id = ?", ca));

        assertTrue(ExtractUtil.discardBatch(batch));
        assertFalse(DataUtil.getBatches().contains(batch));
        assertNull(TestData.sql("select batch_id from projects where project_id = ?", ca));
    }

    /**
     * updateExtractStatus sets the typeset flag of the batch's projects to N. A later batch then
     * no longer picks the project up unless the earlier batch id is in the reopen list.
     * undoRedPageBatch restores the flag to Y and clears the batch id.
     */
    @Test
    public void extractStatusIsSetAndUndone() throws Exception {
        String u = TestData.unique();
        int office = TestData.office("U" + u);
        int pub = publication(office, u);
        int cb = project(office, "Currently Bidding", "CB" + u);

        String batch = ExtractUtil.getBatchId();
        one("CB" + u, ExtractUtil.getCurrentlyBidding(pub, "2030-05-01", 0, batch, false, false, false, new ArrayList()));
        assertTrue(ExtractUtil.updateExtractStatus(batch));
        assertEquals("N", TestData.sql("select typeset_flag from projects where project_id = ?", cb));
        String next = ExtractUtil.getBatchId();
        assertEquals(0, ExtractUtil.getCurrentlyBidding(pub, "2030-05-08", 0, next, false, false, false, new ArrayList()).size());
        ArrayList reopen = new ArrayList();
        reopen.add(batch);
        assertEquals(1, ExtractUtil.getCurrentlyBidding(pub, "2030-05-08", 0, next, false, false, false, reopen).size());
        assertTrue(ExtractUtil.discardBatch(next));

        assertTrue(ExtractUtil.undoRedPageBatch(batch));
        assertEquals("Y", TestData.sql("select typeset_flag from projects where project_id = ?", cb));
        assertNull(TestData.sql("select batch_id from projects where project_id = ?", cb));

        // filed sub-bids keep the weekly type of the batch
        TestData.sql("update projects set weekly_publish_flag = 'Y', filed_subbid_date = '2030-05-08' where project_id = ?", cb);
        // These two calls pass true where the other tests pass false. The status update then
        // clears the weekly publish flag and leaves the typeset flag at Y.
        String weekly = ExtractUtil.getBatchId();
        one("CB" + u, ExtractUtil.getCurrentlyBidding(pub, "2030-05-01", 0, weekly, false, true, false, new ArrayList()));
        one("CB" + u, ExtractUtil.getFiledSubBids(pub, "2030-05-01", 0, weekly, true, new ArrayList()));
        assertTrue(ExtractUtil.updateExtractStatus(weekly));
        assertEquals("N", TestData.sql("select weekly_publish_flag from projects where project_id = ?", cb));
        assertEquals("Y", TestData.sql("select typeset_flag from projects where project_id = ?", cb));
    }

    /**
     * The project's modification date falls between the cutoffs of the first two runs, so the
     * first run finds nothing and the second finds it. updatePTNExtractStatus then stores that
     * run's PTN publish date on the project. A later run skips the project because it has not
     * changed since, unless the earlier batch id is given as the last argument.
     */
    @Test
    public void ptnListTakesProjectsChangedSinceTheirLastPTN() throws Exception {
        String u = TestData.unique();
        int office = TestData.office("P" + u);
        int pub = publication(office, u);
        int cb = project(office, "Currently Bidding", "CB" + u);
        TestData.sql("update projects set modification_date = '2030-01-10' where project_id = ?", cb);

        String batch = ExtractUtil.getBatchId();
        assertEquals(0, ExtractUtil.getCurrentlyBiddingForPTN(pub, "2030-01-08", 0, batch, "2030-01-07", "", "").size());
        ExtractData ed = one("CB" + u, ExtractUtil.getCurrentlyBiddingForPTN(pub, "2030-02-01", 0, batch, "2030-01-31", "", ""));
        assertEquals("2030-02-01", ed.getPTNPublishDate());
        assertTrue(DataUtil.getPTNBatches().contains(batch));
        assertTrue(ExtractUtil.updatePTNExtractStatus(batch));
        assertEquals("2030-02-01", TestData.sql("select last_ptn_publish_date::text from projects where project_id = ?", cb));

        String next = ExtractUtil.getBatchId();
        assertEquals(0, ExtractUtil.getCurrentlyBiddingForPTN(pub, "2030-02-08", 0, next, "2030-02-07", "", "").size());
        assertEquals(1, ExtractUtil.getCurrentlyBiddingForPTN(pub, "2030-02-08", 0, next, "2030-02-07", "", batch).size());
        assertTrue(ExtractUtil.discardPTNBatch(next));
        // Discarding the later batch leaves the first batch's id on the project.
        assertEquals(Integer.valueOf(batch), TestData.sql("select ptn_batch_id from projects where project_id = ?", cb));
    }

    /**
     * Extracts every section into one batch with the web argument true, then runs
     * extractDailyWebPublish and checks the text file written for each publication and project id.
     * The project with no class code is still listed by getPlanningNews, so the count there is 2,
     * but it is expected in failed_webpublish rather than published.
     */
    @Test
    public void batchIsExtractedPublishedToTheWebAndClosed() throws Exception {
        String u = TestData.unique();
        int office = TestData.office("W" + u);
        int pub = publication(office, u);
        int pn = project(office, "Planning News", "PN" + u);
        int ca = project(office, "Contracts Awarded", "CA" + u);
        int sb = project(office, "Sub Bid", "SB" + u);
        int br = project(office, "Bid Result", "BR" + u);
        int cb = project(office, "Currently Bidding", "CB" + u);
        int dd = project(office, "Delayed/Deleted", "DD" + u);
        int bad = project(office, "Planning News", "XX" + u);
        TestData.sql("update projects set classcode = null where project_id = ?", bad);
        contact(pn, "OWNER", 'O', null);
        TestData.sql("update projects set detail2 = 'Two gyms' where project_id = ?", pn);
        TestData.sql("insert into project_sqft (project_id, sf_type, stories) values (?, 'New Construction', '3 over 2')", pn);
        TestData.sql("insert into project_divisions (project_id, division_id, division_name, csi_code) values (?, 9, 'Concrete', '03300')", pn);
        contact(ca, "GENERAL CONSTRUCTION", 'A', "99000.00");
        contact(br, "GENERAL CONSTRUCTION", 'L', "12345.00");
        int bidder = contact(cb, "GENERAL CONSTRUCTION", 'B', null);
        TestData.sql("update contacts set telephone1 = '217-555-0100 ext 12' where contact_id = ?", bidder);
        TestData.sql("update projects set bid_date = '2030-05-10', newbid_date = '2030-05-15' where project_id in (?, ?)", cb, dd);
        TestData.sql("update projects set newbid_date = '2030-05-10', filed_subbid_date = '2030-04-20' where project_id = ?", sb);

        String batch = ExtractUtil.getBatchId();
        ArrayList none = new ArrayList();
        String date = "2030-05-01";
        assertEquals(2, ExtractUtil.getPlanningNews(pub, date, 0, batch, true, false, false, none).size());
        ExtractUtil.getContractsAwarded(pub, date, 0, batch, true, false, false, none);
        ExtractUtil.getSubBids(pub, date, 0, batch, true, false, false, none);
        ExtractUtil.getBidResults(pub, date, 0, batch, true, false, false, none);
        ExtractUtil.getCurrentlyBidding(pub, date, 0, batch, true, false, false, none);
        ExtractUtil.getDelayedDeleted(pub, date, 0, batch, true, false, false, none);

        // Old page files are removed first, so each read below sees only what this run wrote.
        for (int id : new int[] {pn, ca, sb, br, cb, dd}) {
            Files.deleteIfExists(Paths.get(BraveNor.CONTENT_OUTPUT_DIR, "" + pub, id + ".txt"));
        }
        Files.deleteIfExists(Paths.get(BraveNor.CONTENT_OUTPUT_DIR_1, "" + pub, cb + ".txt"));
        ExtractUtil.extractDailyWebPublish(true);
        ProgressTrackerData progress = ExtractUtil.getProgressTracker();
        assertTrue(progress.getCompleteFlag());
        // A finished run reports its current value equal to its total.
        assertEquals(progress.getTotalValue(), progress.getCurrentValue());

        String pnPage = page(pub, pn);
        assertTrue(pnPage.contains("&nbsp;&nbsp;Owner"));
        assertTrue(pnPage.contains("<b>New Construction,</b> two"));
        // The detail text must appear exactly once on the planning page: its first and last
        // positions coincide.
        assertEquals(pnPage.indexOf("Two gyms"), pnPage.lastIndexOf("Two gyms"));
        assertTrue(pnPage.contains("<b>Div3</b> concrete"));
        assertTrue(page(pub, ca).contains("AWARDS"));
        assertTrue(page(pub, sb).contains("FILED SUB-BIDS WERE DUE"));
        assertTrue(page(pub, br).contains("$12,345"));
        String cbPage = page(pub, cb);
        // The bidding page starts with the class code, CDC id and project id separated by bars. It
        // shows the changed bid date and keeps the extension in the bidder's phone.
        assertTrue(cbPage, cbPage.startsWith("GC CB" + u + "|" + cb));
        assertTrue(cbPage.contains("Bid Date Changed To"));
        assertTrue(cbPage.contains("217-555-0100 ext 12"));
        assertTrue(page(pub, dd).contains("Bid Date Changed To"));
        // The second output folder also gets a file for the bidding project, expected to end in
        // five asterisks.
        assertTrue(new String(Files.readAllBytes(Paths.get(BraveNor.CONTENT_OUTPUT_DIR_1, "" + pub, cb + ".txt"))).endsWith("*****"));
        assertEquals(1L, TestData.sql("select count(*) from failed_webpublish where cdc_id = ?", "XX" + u));

        assertTrue(ExtractUtil.updateExtractStatus(batch));
        // The status update clears the web publish flag of the batch's projects to N.
        assertEquals("N", TestData.sql("select web_publish_flag from projects where project_id = ?", cb));
        assertTrue(ExtractUtil.closeRedPageBatch(batch));
    }

    /**
     * Without a batch, extractDailyWebPublish publishes the projects whose web publish flag is set
     * and then clears that flag to N. This publication uses a fixed code rather than the unique
     * one.
     */
    @Test
    public void dailyWebPublishWithoutBatchPublishesTheFlaggedProjects() throws Exception {
        String u = TestData.unique();
        int office = TestData.office("V" + u);
        int pub = ((Number) TestData.sql("insert into publications (publication_code, publication_name, office_id)"
            + " values ('652', ?, ?) returning publication_id", "Pub " + u, office)).intValue();
        int pn = project(office, "Planning News", "PN" + u);
        int cb = project(office, "Currently Bidding", "CB" + u);
        TestData.sql("update projects set plans_avail_from = 'City Hall', prebidmeeting_date = '2030-05-02'"
            + " where project_id = ?", cb);

        Files.deleteIfExists(Paths.get(BraveNor.CONTENT_OUTPUT_DIR, "" + pub, pn + ".txt"));
        Files.deleteIfExists(Paths.get(BraveNor.CONTENT_OUTPUT_DIR, "" + pub, cb + ".txt"));
        ExtractUtil.extractDailyWebPublish(false);
        assertTrue(page(pub, pn).startsWith("GC PN" + u));
        String cbPage = page(pub, cb);
        // The bidding page is expected to show the plans source and the prebid meeting date with a
        // month name.
        assertTrue(cbPage, cbPage.contains("City Hall") && cbPage.contains("May 2"));
        assertEquals("N", TestData.sql("select web_publish_flag from projects where project_id = ?", pn));
    }

    /** The web page written for the project (the files of an earlier database are deleted first). */
    private static String page(int pub, int project) throws Exception {
        return new String(Files.readAllBytes(Paths.get(BraveNor.CONTENT_OUTPUT_DIR, "" + pub, project + ".txt")));
    }

    /** The only element of the list, which must have the CDC id. */
    private static ExtractData one(String cdc, ArrayList list) {
        assertEquals(1, list.size());
        assertEquals(cdc, ((ExtractData) list.get(0)).getCDCId());
        return (ExtractData) list.get(0);
    }

    static int publication(int office, String u) throws Exception {
        // The code is 6 followed by the unique suffix, so each test gets its own publication in
        // the given office.
        return ((Number) TestData.sql("insert into publications (publication_code, publication_name, office_id)"
            + " values (?, ?, ?) returning publication_id", "6" + u, "Pub " + u, office)).intValue();
    }

    /** A project of the office in the subsection, ready for the red pages and the web. */
    static int project(int office, String subsection, String cdc) throws Exception {
        // min() gives null when no subsection has the name, and only then is one inserted;
        // otherwise the lowest matching id is reused, so repeated runs add no more lookup rows.
        Object sub = TestData.sql("select min(subsection_id) from subsections where subsection_name = ?", subsection);
        if (sub == null) {
            sub = TestData.sql("insert into subsections (subsection_name) values (?) returning subsection_id", subsection);
        }
        // The state is found or created the same way, so every project shares one state row.
        Object state = TestData.sql("select min(state_id) from states where state_code = 'IL'");
        if (state == null) {
            state = TestData.sql("insert into states (state_name, state_code) values ('Illinois', 'IL') returning state_id");
        }
        // Both flags start at Y so the project qualifies for both the red-page extract and the web
        // publish. Class code GC is what the web page line starts with.
        return ((Number) TestData.sql("insert into projects (cdc_id, title1, city, state_id, classcode, subsection_id,"
            + " office_id, typeset_flag, web_publish_flag) values (?, ?, 'Springfield', ?, 'GC', ?, ?, 'Y', 'Y')"
            + " returning project_id", cdc, "Title " + cdc, state, sub, office)).intValue();
    }

    /** Adds a company of the contact type to the project with the bidder flag and low bid. */
    static int contact(int project, String type, char flag, String lowBid) throws Exception {
        // The contact type is found or created the same way as the subsection.
        Object typeId = TestData.sql("select min(contact_type_id) from contact_types where contact_type_name = ?", type);
        if (typeId == null) {
            typeId = TestData.sql("insert into contact_types (contact_type_name) values (?) returning contact_type_id", type);
        }
        // The company name joins the type and the project id, so each project gets its own
        // company.
        int contact = ((Number) TestData.sql("insert into contacts (company_name, address1, city, telephone1)"
            + " values (?, '1 Main St', 'Springfield', '2175550100') returning contact_id", type + " Co " + project)).intValue();
        // The flag is bound as a one-character string and the low bid as text cast to numeric. A
        // null lowBid therefore stores a null amount.
        TestData.sql("insert into project_contacts (project_id, contact_id, contact_type_id, bidder_flag, lowbid_amount)"
            + " values (?, ?, ?, ?, cast(? as numeric))", project, contact, typeId, String.valueOf(flag), lowBid);
        return contact;
    }
}
