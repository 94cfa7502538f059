/*
 * Checks ProjectUtil searching and proofing against projects built by ProjectTest.project for a
 * unique owner. The char passed to the search calls sets the order: in these tests 'C' gives
 * newest first and ' ' gives oldest first. Each ProjectSearchData criterion narrows the result on
 * its own, and getSearchCount must agree with the search. The proofing calls move projects to flag
 * P or R and record proofing history. The last test needs a display and is skipped on a headless
 * machine.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import datamodel.ProjectContact;
import datamodel.ProjectData;
import datamodel.ProjectDivision;
import datamodel.ProjectSearchData;

import java.awt.GraphicsEnvironment;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JTable;

import leadsmain.MainAppFrame;

import org.junit.Test;

import utils.LogonUtil;
import utils.ProjectUtil;

public class ProjectSearchTest {

    /**
     * Maps projects to their CDC ids so that results compare as ordered lists.
     */
    private static ArrayList cdcIds(ArrayList projects) {
        ArrayList ids = new ArrayList();
        for (Iterator itr = projects.iterator(); itr.hasNext();) {
            ids.add(((ProjectData) itr.next()).getCDCId());
        }
        return ids;
    }

    /**
     * Owner id is the one criterion every test sets, so each search sees only the projects of that
     * test's unique owner.
     */
    private static ProjectSearchData byOwner(String owner) {
        ProjectSearchData psData = new ProjectSearchData();
        psData.setOwnerID(owner);
        return psData;
    }

    @Test
    public void ownersProjectsNewestFirstAndTheirCount() throws Exception {
        String owner = "o" + TestData.unique();
        String first = ProjectUtil.addProject(ProjectTest.project(owner, "Depot"));
        String second = ProjectUtil.addProject(ProjectTest.project(owner, "Garage"));

        // With 'C' the newer project comes first; with ' ' the projects come in the order they
        // were added.
        ArrayList found = ProjectUtil.searchProjects(byOwner(owner), 'C');
        assertEquals(Arrays.asList(second, first), cdcIds(found));
        assertEquals("Garage", ((ProjectData) found.get(0)).getTitle1());
        assertEquals(Arrays.asList(first, second), cdcIds(ProjectUtil.searchProjects(byOwner(owner), ' ')));
        assertEquals(2, ProjectUtil.getSearchCount(byOwner(owner)));

        // A closed project leaves the default search but is counted again once closed projects are
        // included.
        ProjectUtil.closeProjects(new ArrayList(Arrays.asList(first)));
        assertEquals(Arrays.asList(second), cdcIds(ProjectUtil.searchProjects(byOwner(owner), 'C')));
        ProjectSearchData closedToo = byOwner(owner);
        closedToo.setClosedProjects(true);
        assertEquals(2, ProjectUtil.getSearchCount(closedToo));
    }

    @Test
    public void eachCriterionNarrowsTheSearch() throws Exception {
        String u = TestData.unique();
        String owner = "o" + u;
        // Only the museum gets industry 8, a division entry, an estimate range and a city; the
        // pool gets none of these. Each single criterion below must therefore return the museum
        // alone.
        ProjectData pd = ProjectTest.project(owner, "Museum " + u);
        pd.setIndustryIdList(new ArrayList(Arrays.asList(new Integer(8))));
        pd.setDivisionsList(new ArrayList(Arrays.asList(new ProjectDivision(0, 71, "Rebar", "0321", 70, 69, true))));
        pd.setEstLowAmt(new BigDecimal("50000"));
        pd.setEstHighAmt(new BigDecimal("90000"));
        pd.setCity("Worcester");
        String museum = ProjectUtil.addProject(pd);
        ProjectUtil.addProject(ProjectTest.project(owner, "Pool " + u));
        // The contact at index 1 is the second contact attached by ProjectTest.project. Searching
        // by its id with the contact flag set must find its project.
        ProjectContact bidder = (ProjectContact) ProjectUtil.getProject(museum).getProjectContacts().get(1);

        ProjectSearchData psData = byOwner(owner);
        // Title and city match case-insensitively and on part of the text: "museum" finds "Museum
        // ..." and "worc" finds Worcester.
        psData.setTitle("museum");
        assertEquals(Arrays.asList(museum), cdcIds(ProjectUtil.searchProjects(psData, 'C')));
        psData = byOwner(owner);
        psData.setCity("worc");
        assertEquals(Arrays.asList(museum), cdcIds(ProjectUtil.searchProjects(psData, 'C')));
        psData = byOwner(owner);
        psData.setContactId(bidder.getContactId());
        psData.setContactFlag(true);
        assertEquals(Arrays.asList(museum), cdcIds(ProjectUtil.searchProjects(psData, 'C')));
        psData = byOwner(owner);
        psData.setIndustryId(8);
        assertEquals(Arrays.asList(museum), cdcIds(ProjectUtil.searchProjects(psData, 'C')));
        psData = byOwner(owner);
        // The division search uses ids 69 and 71, which were given to the ProjectDivision built
        // above.
        psData.setDivisionId(69);
        psData.setSubItemId(71);
        assertEquals(Arrays.asList(museum), cdcIds(ProjectUtil.searchProjects(psData, 'C')));
        psData = byOwner(owner);
        // The range 60000 to 70000 lies inside the project's estimate of 50000 to 90000, and it
        // still matches.
        psData.setEstLowAmt(new BigDecimal("60000"));
        psData.setEstHighAmt(new BigDecimal("70000"));
        assertEquals(Arrays.asList(museum), cdcIds(ProjectUtil.searchProjects(psData, 'C')));
        psData = byOwner(owner);
        // A date range of today alone counts both projects, since both were made today.
        psData.setStartDate(ProjectTest.today());
        psData.setEndDate(ProjectTest.today());
        assertEquals(2, ProjectUtil.getSearchCount(psData));
    }

    @Test
    public void searchWithNoMatchGivesNothing() throws Exception {
        ProjectSearchData psData = byOwner("nobody" + TestData.unique());
        assertTrue(ProjectUtil.searchProjects(psData, 'C').isEmpty());
        assertEquals(0, ProjectUtil.getSearchCount(psData));
    }

    @Test
    public void previewGivesTheWholeProjectsSorted() throws Exception {
        String u = TestData.unique();
        String first = ProjectUtil.addProject(ProjectTest.project("o" + u, "Hall " + u));
        String second = ProjectUtil.addProject(ProjectTest.project("o" + u, "Gym " + u));
        // The preview loads whole projects including contacts, in the same newest-first order
        // under 'C'.
        ArrayList preview = ProjectUtil.getProjectsForPreview(new ArrayList(Arrays.asList(first, second)), 'C');
        assertEquals(Arrays.asList(second, first), cdcIds(preview));
        assertEquals("Gym " + u + " Builders",
            ((ProjectContact) ((ProjectData) preview.get(0)).getProjectContacts().get(1)).getCompanyName());
    }

    @Test
    public void proofingListProofAndBatchProof() throws Exception {
        String u = TestData.unique();
        ProjectData waiting = ProjectUtil.getProject(ProjectUtil.addProject(ProjectTest.project("o" + u, "Dock " + u)));
        ProjectData notFlagged = ProjectTest.project("o" + u, "Pier " + u);
        notFlagged.setProofingFlag(null);
        String pier = ProjectUtil.addProject(notFlagged);
        String quay = ProjectUtil.addProject(ProjectTest.project("o" + u, "Quay " + u));

        // Asks for the waiting project by numeric id and for pier and quay by CDC id. Pier, whose
        // proofing flag was cleared, is not returned, and quay comes before the waiting project.
        ArrayList toProof = ProjectUtil.getProjectsForProofing(new int[] {waiting.getProjectId()},
            new ArrayList(Arrays.asList(pier, quay)), "e" + u, 'C');
        assertEquals(Arrays.asList(quay, waiting.getCDCId()), cdcIds(toProof));

        // Proofing sets flag P and writes a proofing_history row for the editor. An id of -1
        // matches no project and returns false.
        assertTrue(ProjectUtil.proofProject(waiting.getProjectId(), "e" + u));
        assertEquals("P", ProjectUtil.getProject(waiting.getCDCId()).getProofingFlag());
        assertEquals("P", TestData.sql("select proofing_flag from proofing_history where project_id = ? and editor = ?",
            waiting.getProjectId(), "e" + u));
        assertFalse(ProjectUtil.proofProject(-1, "e" + u));

        // updateQProjects proofs projects given by CDC id, setting their flag to P.
        ProjectUtil.updateQProjects(new ArrayList(Arrays.asList(quay)));
        assertEquals("P", ProjectUtil.getProject(quay).getProofingFlag());
    }

    @Test
    public void rejectedProjectComesBackForReProofingWithItsNotes() throws Exception {
        String u = TestData.unique();
        ProjectData pd = ProjectUtil.getProject(ProjectUtil.addProject(ProjectTest.project("o" + u, "Tower " + u)));
        // Rejecting stores flag R together with the notes. Once a history row for the editor is
        // added, getProjectsForReProofing for that editor returns the project with its flag and
        // notes.
        assertTrue(ProjectUtil.rejectProject(pd.getProjectId(), "wrong bid date"));
        ProjectUtil.insertProofingHistoryForProjects(new int[] {pd.getProjectId()}, "e" + u);

        ArrayList again = ProjectUtil.getProjectsForReProofing("e" + u);
        assertEquals(Arrays.asList(pd.getCDCId()), cdcIds(again));
        ProjectData rejected = (ProjectData) again.get(0);
        assertEquals("R", rejected.getProofingFlag());
        assertEquals("wrong bid date", rejected.getProofingNotes());

        // Notes edited on the returned object are written back by saveProofingNotes.
        rejected.setProofingNotes("bid date fixed");
        ProjectUtil.saveProofingNotes(new ArrayList(Arrays.asList(rejected)));
        assertEquals("bid date fixed", ProjectUtil.getProject(pd.getCDCId()).getProofingNotes());
    }

    @Test
    public void mainWindowListsTheUsersProjects() throws Exception {
        // assumeFalse skips the test on a headless machine instead of failing it.
        assumeFalse("MainAppFrame is a JFrame: needs a display", GraphicsEnvironment.isHeadless());
        String code = "M" + TestData.unique();
        TestData.user("u" + code, "pw", TestData.office(code));
        String first = ProjectUtil.addProject(ProjectTest.project("u" + code, "Mill"));
        String second = ProjectUtil.addProject(ProjectTest.project("u" + code, "Barn"));

        MainAppFrame frame = new MainAppFrame(LogonUtil.getUserData("u" + code));
        // getUserProjects lists the logged-in user's projects newest first. buildProjectTable puts
        // the CDC id in column 0 and the title in column 1.
        ArrayList projects = frame.getUserProjects();
        assertEquals(Arrays.asList(second, first), cdcIds(projects));
        JTable table = frame.buildProjectTable(projects);
        assertEquals(2, table.getRowCount());
        assertEquals(second, table.getValueAt(0, 0));
        assertEquals("Barn", table.getValueAt(0, 1));
        frame.dispose();
    }
}
