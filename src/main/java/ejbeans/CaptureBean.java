/*
 * Keeps the rows of failed_webpublish through plain JDBC. Each public method takes its own
 * connection from DBUtil and releases it in finally. Any SQLException is logged through the log4j
 * category and rethrown wrapped in LeadsException. The calls fit together in order:
 * addFailedWebpublish stores rows as pending, getMaxMin reports their id range as a "max,min"
 * string, and getFailedProjects takes those two numbers, max first, and returns the rows.
 * updateFlag then sets flags within the same range, and deleteProjects clears the rows that ended
 * as 'Y'.
 */
package ejbeans;

import datamodel.FailedProjectData;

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
 * Keeps the projects whose web publish failed, until they are taken up again: getMaxMin gives the
 * range of the pending ids, getFailedProjects their rows, updateFlag sets their status flags and
 * deleteProjects removes the rows that are done ('Y').
 */
@Stateless
@Remote(Capture.class)
public class CaptureBean implements Capture {

    private static Category cat = Category.getInstance(CaptureBean.class.getName());

    public boolean addFailedWebpublish(ArrayList fpList) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // coalesce turns a null status into a pending 'N' row, so getMaxMin and
            // getFailedProjects pick it up; a status that is given is stored as it is.
            PreparedStatement ps = con.prepareStatement("insert into failed_webpublish (project_id, cdc_id, status_flag,"
                + " comm_phase, reporter_id) values (?, ?, coalesce(?, 'N'), ?, ?)");
            // Runs one insert per element, so an empty list inserts nothing and still returns
            // true; each element must be a FailedProjectData or its cast fails.
            for (int i = 0; i < fpList.size(); i++) {
                FailedProjectData fp = (FailedProjectData) fpList.get(i);
                ps.setInt(1, fp.getProjectId());
                ps.setString(2, fp.getCDCID());
                ps.setString(3, fp.getStatus());
                ps.setString(4, fp.getPhase());
                ps.setString(5, fp.getReporterID());
                ps.executeUpdate();
            }
            return true;
        } catch (SQLException sqle) {
            cat.error("CaptureBean: SQLException in addFailedWebpublish " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public boolean deleteProjects() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Returns true even when no row was flagged 'Y'; pending 'N' rows and rows with any
            // other flag stay.
            con.createStatement().executeUpdate("delete from failed_webpublish where status_flag = 'Y'");
            return true;
        } catch (SQLException sqle) {
            cat.error("CaptureBean: SQLException in deleteProjects " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Gives each FailedProjectData of updList whose id lies in min..max the status flag it holds.
     */
    public boolean updateFlag(int min, int max, ArrayList updList) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // A row changes only when its id equals the item's id and also lies between min and
            // max inclusive; with min 10 and max 20, an item with id 25 updates nothing and raises
            // no error.
            PreparedStatement ps = con.prepareStatement("update failed_webpublish set status_flag = ? where id = ?"
                + " and id between ? and ?");
            for (int i = 0; i < updList.size(); i++) {
                FailedProjectData fp = (FailedProjectData) updList.get(i);
                ps.setString(1, fp.getStatus());
                ps.setInt(2, fp.getId());
                ps.setInt(3, min);
                ps.setInt(4, max);
                ps.executeUpdate();
            }
            return true;
        } catch (SQLException sqle) {
            cat.error("CaptureBean: SQLException in updateFlag " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * @return "max,min" of the ids of the pending ('N') rows, "0,0" when there are none
     */
    public String getMaxMin() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // An aggregate without group by yields exactly one row, so rs.next() needs no check;
            // coalesce turns the nulls of an empty set into 0.
            ResultSet rs = con.createStatement().executeQuery("select coalesce(max(id), 0), coalesce(min(id), 0)"
                + " from failed_webpublish where status_flag = 'N'");
            rs.next();
            // Max comes first: pending ids from 12 to 57 give "57,12".
            return rs.getInt(1) + "," + rs.getInt(2);
        } catch (SQLException sqle) {
            cat.error("CaptureBean: SQLException in getMaxMin " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Takes max before min, the order of getMaxMin's string, but binds min to the first
     * placeholder because between needs the lower bound first; if min exceeds max, no rows come
     * back.
     */
    public ArrayList getFailedProjects(int max, int min) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            PreparedStatement ps = con.prepareStatement("select id, project_id, cdc_id, status_flag, comm_phase, reporter_id"
                + " from failed_webpublish where id between ? and ? and status_flag = 'N' order by id");
            ps.setInt(1, min);
            ps.setInt(2, max);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list.add(new FailedProjectData(rs.getInt(1), rs.getInt(2), rs.getString(3), rs.getString(4),
                    rs.getString(5), rs.getString(6)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("CaptureBean: SQLException in getFailedProjects " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
