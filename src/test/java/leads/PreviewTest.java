/*
 * Drives DetailedProjectPreview through PreviewButtonListener as a button press would, calling
 * actionPerformed directly with a null event. A proof action sets the project's flag to P and
 * updates the status label. A reject action readies the notes pane, and saveRejection then stores
 * flag R with the notes. An update action reloads projData from the server.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import datamodel.ProjectData;

import org.junit.Test;

import projectsdataentry.DetailedProjectPreview;

import utils.PreviewButtonListener;
import utils.ProjectUtil;

public class PreviewTest {

    @Test
    public void proofAndRejectFromThePreviewReachTheServer() throws Exception {
        String owner = "p" + TestData.unique();
        String proofed = ProjectUtil.addProject(ProjectTest.project(owner, "Library"));
        String rejected = ProjectUtil.addProject(ProjectTest.project(owner, "Arena"));

        DetailedProjectPreview preview = new DetailedProjectPreview(proofed, owner);
        // The listener takes the numeric project id as text, read from the loaded preview data.
        String projectId = String.valueOf(preview.projData.getProjectId());
        new PreviewButtonListener("proof", projectId, preview, owner, proofed).actionPerformed(null);
        assertEquals("P", ProjectUtil.getProject(proofed).getProofingFlag());
        assertEquals("Proofed", preview.jStatusLabel.getText());

        preview = new DetailedProjectPreview(rejected, owner);
        projectId = String.valueOf(preview.projData.getProjectId());
        new PreviewButtonListener("reject", projectId, preview, owner, rejected).actionPerformed(null);
        assertEquals(rejected, preview.jCdcIdLabel.getText());
        assertTrue(preview.jRejectNotesTextPane.isEnabled());
        preview.jRejectNotesTextPane.setText("No bid date");
        assertTrue(preview.saveRejection());
        ProjectData pd = ProjectUtil.getProject(rejected);
        assertEquals("R", pd.getProofingFlag());
        assertEquals("No bid date", pd.getProofingNotes());

        // The three-argument update listener reloads by CDC id, so the preview shows the stored R
        // flag.
        new PreviewButtonListener("update", rejected, preview).actionPerformed(null);
        assertEquals("R", preview.projData.getProofingFlag());
    }
}
