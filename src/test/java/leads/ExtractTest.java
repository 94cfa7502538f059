package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import datamodel.FailedProjectData;

import java.util.ArrayList;

import org.junit.Test;

import utils.CaptureUtil;
import utils.DataUtil;
import utils.ExtractUtil;

public class ExtractTest {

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

    @Test
    public void failedWebPublishIsTakenUpAndDeleted() throws Exception {
        String cdc = "F" + TestData.unique();
        ArrayList list = new ArrayList();
        list.add(new FailedProjectData(0, 7, cdc, null, "Planning News", "rep1"));
        assertTrue(CaptureUtil.addFailedWebpublish(list));

        String[] maxMin = CaptureUtil.getMaxMin().split(",");
        int max = Integer.parseInt(maxMin[0]);
        int min = Integer.parseInt(maxMin[1]);
        FailedProjectData mine = null;
        ArrayList failed = CaptureUtil.getFailedProjects(max, min);
        for (int i = 0; i < failed.size(); i++) {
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
}
