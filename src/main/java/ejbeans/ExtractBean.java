package ejbeans;

import datamodel.ProgressTrackerData;
import datamodel.Publication;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * Closes and opens the offices' doors, starts the extract batches and gives the section lists of a
 * publication; runs the daily web publish.
 */
@Stateless
@Remote(Extract.class)
public class ExtractBean implements Extract {

    private static Category cat = Category.getInstance(ExtractBean.class.getName());

    public boolean checkDoorClosing(int officeId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select endofday_flag from offices where office_id = ?");
            ps.setInt(1, officeId);
            ResultSet rs = ps.executeQuery();
            return rs.next() && "Y".equals(rs.getString(1));
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in checkDoorClosing for office " + officeId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * @param officeId office ids separated by commas
     * @return those of the ids whose door is closed, separated by commas
     */
    public String checkDoorClosingBulk(String officeId) throws LeadsException {
        StringBuffer closed = new StringBuffer();
        StringTokenizer st = new StringTokenizer(officeId, ", ");
        while (st.hasMoreTokens()) {
            String id = st.nextToken();
            if (checkDoorClosing(Integer.parseInt(id))) {
                closed.append(closed.length() > 0 ? "," : "").append(id);
            }
        }
        return closed.toString();
    }

    public ArrayList getPublications() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select publication_id, publication_name, publication_code,"
                + " publication_desc, state_id, office_id from publications order by publication_name");
            while (rs.next()) {
                Publication pub = new Publication(rs.getInt(1), rs.getString(2), rs.getString(3));
                pub.setPubDesc(rs.getString(4));
                pub.setStateId(rs.getInt(5));
                pub.setOfficeId(rs.getInt(6));
                list.add(pub);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in getPublications " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public boolean closeDoor(int officeId) throws LeadsException {
        return setDoor(officeId, "Y");
    }

    public boolean openDoor(int officeId) throws LeadsException {
        return setDoor(officeId, "N");
    }

    /**
     * Starts a new (open) batch and gives its id.
     */
    public String getBatchId() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ResultSet rs = con.createStatement().executeQuery("insert into extract_batches default values returning batch_id");
            rs.next();
            return rs.getString(1);
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in getBatchId " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getPlanningNews(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getDelayedDeleted(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getContractsAwarded(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getCurrentlyBidding(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getBidResults(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getSubBids(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getPostBids(int publicationId, String publishDate, String subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getPlanningNewsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getCurrentlyBiddingForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getSubBidsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getContractsAwardedForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getBidResultsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getFiledSubBids(int publicationId, String publishDate, int subsectionId, String batchId) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getFiledSubbidResults(int publicationId, String publishDate, int subsectionId, String batchId) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ArrayList getFiledSubbidCalender(int publicationId, String publishDate, int subsectionId, String batchId, boolean weeklyExtract, ArrayList batchesToOpen) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public void extractDailyWebPublish(boolean batchFlag) throws LeadsException {
        throw new LeadsException("not yet");
    }

    public ProgressTrackerData getProgressTracker() throws LeadsException {
        throw new LeadsException("not yet");
    }

    /**
     * Sets one column of a project and logs the change for the batch, so that an undo can write
     * the previous value back.
     */
    static void setProjectColumn(Connection con, String batchId, String programId, int projectId, String column,
                                 String value) throws SQLException {
        PreparedStatement ps = con.prepareStatement("select " + column + "::text from projects where project_id = ?");
        ps.setInt(1, projectId);
        ResultSet rs = ps.executeQuery();
        rs.next();
        String prev = rs.getString(1);
        ps = con.prepareStatement("update projects set " + column + " = ? where project_id = ?");
        ps.setObject(1, value, java.sql.Types.OTHER);
        ps.setInt(2, projectId);
        ps.executeUpdate();
        ps = con.prepareStatement("insert into extract_log (program_id, batch_id, primary_key_column, primary_key_value,"
            + " table_name, column_name, prev_value, next_value) values (?, ?, 'project_id', ?, 'projects', ?, ?, ?)");
        ps.setString(1, programId);
        ps.setInt(2, Integer.parseInt(batchId));
        ps.setString(3, String.valueOf(projectId));
        ps.setString(4, column);
        ps.setString(5, prev);
        ps.setString(6, value);
        ps.executeUpdate();
    }

    private boolean setDoor(int officeId, String flag) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update offices set endofday_flag = ? where office_id = ?");
            ps.setString(1, flag);
            ps.setInt(2, officeId);
            return ps.executeUpdate() == 1;
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in setDoor for office " + officeId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
