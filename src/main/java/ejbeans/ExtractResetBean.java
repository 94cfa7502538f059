/*
 * Keeps each extract batch's status in extract_batches and changes it only through setStatus,
 * which updates the row only when its current status is one of the allowed letters. The publish
 * steps set project columns through ExtractBean.setProjectColumn and then mark the batch E. Undo
 * and discard first claim the batch by status, then write the prev_value of its extract_log rows
 * back, newest first. Every public method takes its own DBUtil connection and releases it in
 * finally; SQL errors are logged and rethrown as LeadsException.
 */
package ejbeans;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * Lists, closes, archives, undoes and discards the extract batches. A batch is open (O) from
 * ExtractBean.getBatchId on, extracted (E) after updateExtractStatus, then closed (C) and archived
 * (A); an open or extracted batch may be undone (U) or discarded (D), which writes back the values
 * that its extract log holds.
 */
@Stateless
@Remote(ExtractReset.class)
public class ExtractResetBean implements ExtractReset {

    private static Category cat = Category.getInstance(ExtractResetBean.class.getName());

    public ArrayList getBatches() throws LeadsException {
        return getBatches(false);
    }

    public ArrayList getPTNBatches() throws LeadsException {
        return getBatches(true);
    }

    public boolean checkBatchForOpen(String batchID) throws LeadsException {
        // True only for a closed (C) batch. getStatus gives null for an unknown id, so that case
        // is false too.
        return "C".equals(getStatus(batchID));
    }

    public boolean checkBatchForClose(String batchID) throws LeadsException {
        String status = getStatus(batchID);
        // An open or extracted batch may be closed, which matches the "OE" letters that
        // closeRedPagesBatch passes to setStatus.
        return "O".equals(status) || "E".equals(status);
    }

    public boolean checkBatchForArchive(String batchID) throws LeadsException {
        return "C".equals(getStatus(batchID));
    }

    /**
     * The batch's projects are published: the flag that brought them into the batch goes back to
     * 'N', with the web publish date or the typeset reset flag and date (logged, so an undo sets
     * them back).
     */
    public boolean updateExtractStatus(String batchId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select batch_type from extract_batches where batch_id = ?");
            // A non-numeric batchId makes Integer.parseInt throw NumberFormatException, which the
            // SQLException catch does not wrap.
            ps.setInt(1, Integer.parseInt(batchId));
            ResultSet rs = ps.executeQuery();
            // An unknown batch returns false before any project is touched.
            if (!rs.next()) {
                return false;
            }
            String type = rs.getString(1);
            // The batch type picks the flag column: W gives the weekly flag, D the web flag, and
            // any other value, null included, the typeset flag. Those other types also get the
            // typeset reset columns below.
            String flag = "W".equals(type) ? "weekly_publish_flag" : "D".equals(type) ? "web_publish_flag" : "typeset_flag";
            ps = con.prepareStatement("select project_id from projects where batch_id = ?");
            ps.setInt(1, Integer.parseInt(batchId));
            rs = ps.executeQuery();
            // Produces yyyy-mm-dd text, taken once so that every project of the batch gets the
            // same day.
            String today = new java.sql.Date(System.currentTimeMillis()).toString();
            while (rs.next()) {
                // Weekly batches only clear their flag, D batches also get the web publish date,
                // and the rest get the typeset reset flag and date.
                ExtractBean.setProjectColumn(con, batchId, "STATUS", rs.getInt(1), flag, "N");
                if ("D".equals(type)) {
                    ExtractBean.setProjectColumn(con, batchId, "STATUS", rs.getInt(1), "web_publish_date", today);
                } else if (!"W".equals(type)) {
                    ExtractBean.setProjectColumn(con, batchId, "STATUS", rs.getInt(1), "typeset_reset_flag", "Y");
                    ExtractBean.setProjectColumn(con, batchId, "STATUS", rs.getInt(1), "typeset_reset_date", today);
                }
            }
            // The projects are changed first. The move to E succeeds only from O, so a batch
            // already extracted or closed returns false at this step.
            return setStatus(con, batchId, "E", "O");
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in updateExtractStatus for batch " + batchId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The batch's projects are published in PTN: their PTN publish date becomes the last one.
     */
    public boolean updatePTNExtractStatus(String PTNbatchId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The batch's existence is not checked here. With no matching projects the loop is
            // skipped and only the status update decides the result.
            PreparedStatement ps = con.prepareStatement("select project_id, ptn_publish_date from projects where ptn_batch_id = ?");
            ps.setInt(1, Integer.parseInt(PTNbatchId));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Copies each project's current ptn_publish_date, as text, into
                // last_ptn_publish_date, then sets the PTN publish flag. Both calls are tagged PTN
                // with the PTN batch id.
                ExtractBean.setProjectColumn(con, PTNbatchId, "PTN", rs.getInt(1), "last_ptn_publish_date", rs.getString(2));
                ExtractBean.setProjectColumn(con, PTNbatchId, "PTN", rs.getInt(1), "ptn_publish_flag", "Y");
            }
            return setStatus(con, PTNbatchId, "E", "O");
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in updatePTNExtractStatus for batch " + PTNbatchId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public boolean undoRedPageBatch(String batchId) throws LeadsException {
        return undo(batchId, "U");
    }

    public boolean closeRedPagesBatch(String batchId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Allowed from O or E. For status E, strpos('OE', 'E') is 2, so the row updates;
            // status C gives 0 and the method returns false.
            return setStatus(con, batchId, "C", "OE");
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in closeRedPagesBatch for batch " + batchId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public boolean archiveRedPageBatch(String batchId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Only a closed batch is archived, and its log rows then fall under deleteExtractLog.
            return setStatus(con, batchId, "A", "C");
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in archiveRedPageBatch for batch " + batchId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Deletes the log of the batches that can no longer be undone (archived, undone, discarded).
     */
    public boolean deleteExtractLog() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Only rows of A, U or D batches are deleted, and rows of O, E and C batches stay.
            // True is returned even when nothing was deleted.
            con.createStatement().executeUpdate("delete from extract_log where batch_id in"
                + " (select batch_id from extract_batches where status in ('A', 'U', 'D'))");
            return true;
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in deleteExtractLog " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public boolean discardBatch(String batchId) throws LeadsException {
        return undo(batchId, "D");
    }

    public boolean discardPTNBatch(String batchId) throws LeadsException {
        // PTN and regular batches share the same undo path, because undo works from the batch id
        // alone.
        return undo(batchId, "D");
    }

    /**
     * Ids (Strings) of the open, extracted and closed batches, PTN or the others.
     */
    private ArrayList getBatches(boolean ptn) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // coalesce maps a null batch_type to a space, so untyped batches count as non-PTN.
            // Without it, null = 'P' would be null and such batches would drop out of both lists.
            PreparedStatement ps = con.prepareStatement("select batch_id from extract_batches where status in ('O', 'E', 'C')"
                + " and (coalesce(batch_type, ' ') = 'P') = ? order by batch_id");
            ps.setBoolean(1, ptn);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Ids come back as strings in batch_id order, and the list is empty when no batch
                // is O, E or C.
                list.add(rs.getString(1));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in getBatches " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private String getStatus(String batchId) throws LeadsException {
        // Uses its own connection, separate from any the caller holds, and answers null when the
        // batch row is missing.
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select status from extract_batches where batch_id = ?");
            ps.setInt(1, Integer.parseInt(batchId));
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in getStatus for batch " + batchId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Sets the status of the batch if its status is one of the letters in fromStatus.
     */
    private boolean setStatus(Connection con, String batchId, String status, String fromStatus) throws SQLException {
        // strpos(?, status) > 0 tests whether the current status letter occurs in fromStatus; a
        // null status gives null and no update.
        PreparedStatement ps = con.prepareStatement("update extract_batches set status = ? where batch_id = ?"
            + " and strpos(?, status) > 0");
        ps.setString(1, status);
        ps.setInt(2, Integer.parseInt(batchId));
        ps.setString(3, fromStatus);
        // Runs on the caller's connection, which it neither closes nor releases. Returns true only
        // when exactly one row changed.
        return ps.executeUpdate() == 1;
    }

    /**
     * Writes back, latest first, the previous values that the open or extracted batch logged, and
     * gives the batch the status.
     */
    private boolean undo(String batchId, String status) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Because the batch is claimed by status first, a closed, archived or already undone
            // batch returns false with its log untouched.
            if (!setStatus(con, batchId, status, "OE")) {
                return false;
            }
            // Reads only entries not yet undone (undo_flag a single space), newest first. Suppose
            // a column went A to B (id 1, prev A) and then B to C (id 2, prev B). Id 2 writes B,
            // then id 1 writes A, leaving the oldest value.
            PreparedStatement ps = con.prepareStatement("select extract_id, table_name, column_name, primary_key_column,"
                + " primary_key_value, prev_value from extract_log where batch_id = ? and undo_flag = ' '"
                + " order by extract_id desc");
            ps.setInt(1, Integer.parseInt(batchId));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Table, column and key column names come from the log row and are concatenated
                // into the SQL; only the two values are bound.
                PreparedStatement upd = con.prepareStatement("update " + rs.getString(2) + " set " + rs.getString(3)
                    + " = ? where " + rs.getString(4) + " = ?");
                // Both values are bound as Types.OTHER rather than as strings, which leaves their
                // conversion to the column's type to the database.
                upd.setObject(1, rs.getString(6), java.sql.Types.OTHER);
                upd.setObject(2, rs.getString(5), java.sql.Types.OTHER);
                upd.executeUpdate();
            }
            // Marks all of the batch's log rows as undone.
            ps = con.prepareStatement("update extract_log set undo_flag = 'Y' where batch_id = ?");
            ps.setInt(1, Integer.parseInt(batchId));
            ps.executeUpdate();
            return true;
        } catch (SQLException sqle) {
            cat.error("ExtractResetBean: SQLException in undo of batch " + batchId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
