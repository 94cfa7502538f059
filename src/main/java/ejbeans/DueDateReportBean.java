/*
 * Builds one ReportQuery in query and uses it both for the count and for the rows, so the two
 * calls always apply the same filters. generateDueDateReport maps each row by column name into a
 * DueDateReportData. Each call takes its own DBUtil connection, returns it in finally, and logs
 * and wraps any SQLException in LeadsException.
 */
package ejbeans;

import datamodel.DueDateReportData;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * The projects whose pre-bid meeting falls between the dates, with the days from their publish
 * date to the meeting (0 while unpublished).
 */
@Stateless
@Remote(DueDateReport.class)
public class DueDateReportBean implements DueDateReport {

    private static Category cat = Category.getInstance(DueDateReportBean.class.getName());

    public int generateDueDateReportCount(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return query(fromDate, toDate, reporter, officeId).count(con);
        } catch (SQLException sqle) {
            cat.error("DueDateReportBean: SQLException in generateDueDateReportCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList generateDueDateReport(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ResultSet rs = query(fromDate, toDate, reporter, officeId).rows(con, ReportQuery.ORDER_BY);
            ArrayList list = new ArrayList();
            while (rs.next()) {
                DueDateReportData data = new DueDateReportData();
                data.setCDCId(rs.getString("cdc_id"));
                data.setTitle(rs.getString("title1"));
                data.setPreBidDate(rs.getString("prebidmeeting_date"));
                data.setPublishDate(rs.getString("publish_date"));
                data.setCity(rs.getString("city"));
                data.setStateCode(rs.getString("state_code"));
                data.setCounty(rs.getString("county_name"));
                // Never null here, because coalesce supplies 0 for unpublished projects.
                data.setDateDiff(rs.getInt("date_diff"));
                data.setFirstName(rs.getString("first_name"));
                data.setLastName(rs.getString("last_name"));
                data.setJobType(rs.getString("jobtype"));
                data.setSubsection(rs.getString("subsection_name"));
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("DueDateReportBean: SQLException in generateDueDateReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private ReportQuery query(String fromDate, String toDate, String reporter, int officeId) throws SQLException {
        // date_diff subtracts the publish date from the pre-bid meeting date, so a meeting on the
        // 20th published on the 5th gives 15. A null publish date makes the difference null, and
        // coalesce turns that into 0. Projects with no meeting date are excluded outright by the
        // is not null test.
        return new ReportQuery(ReportQuery.projects(", coalesce(p.prebidmeeting_date - p.publish_date, 0) as date_diff")
                + " and p.prebidmeeting_date is not null")
            .dates("p.prebidmeeting_date", fromDate, toDate)
            .add(" and p.owner_id = ?", reporter)
            .add(" and p.office_id = ?", new Integer(officeId));
    }
}
