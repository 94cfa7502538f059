/*
 * Serves the reporter reports from the database. Both report methods build the same ReportQuery
 * through query, so the count equals the row count of the report with the same arguments. Each
 * public method borrows a connection from DBUtil and hands it back in finally, and turns any
 * SQLException into a logged LeadsException. The callback report reuses CallbackListBean's select
 * and row mapping, adding only its own conditions and order.
 */
package ejbeans;

import datamodel.ReporterReportData;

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
 * The projects entered between the dates, by their reporter (owner); and the callbacks a reporter
 * still has to make.
 */
@Stateless
@Remote(ReporterReport.class)
public class ReporterReportBean implements ReporterReport {

    private static Category cat = Category.getInstance(ReporterReportBean.class.getName());

    /**
     * A callback is still open while nobody has changed it on or after its date: making it means
     * updating it (its status, or a new date).
     */
    static final String OPEN_CALLBACK = " (c.modified_date is null or c.modified_date < c.callback_date)";

    public int generateReporterReportCount(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // count wraps the query in select count(*), so no report rows are read here.
            return query(fromDate, toDate, reporter, officeId).count(con);
        } catch (SQLException sqle) {
            cat.error("ReporterReportBean: SQLException in generateReporterReportCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList generateReporterReport(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Rows come by the length of the CDC id first and then by its text, so among
            // digit-only ids 99 (length 2) sorts before 100 (length 3).
            ResultSet rs = query(fromDate, toDate, reporter, officeId).rows(con, ReportQuery.ORDER_BY);
            ArrayList list = new ArrayList();
            // Each row becomes one ReporterReportData; only the columns set below are copied, so
            // selected values such as entry_date and publish_date are dropped.
            while (rs.next()) {
                ReporterReportData data = new ReporterReportData();
                data.setCDCId(rs.getString("cdc_id"));
                data.setTitle(rs.getString("title1"));
                data.setBidDate(rs.getString("bid_date"));
                data.setStateCode(rs.getString("state_code"));
                data.setCounty(rs.getString("county_name"));
                data.setCity(rs.getString("city"));
                data.setEstLowerAmt(rs.getBigDecimal("estlower_amount"));
                data.setEstHigherAmt(rs.getBigDecimal("esthigher_amount"));
                data.setFirstName(rs.getString("first_name"));
                data.setLastName(rs.getString("last_name"));
                data.setJobType(rs.getString("jobtype"));
                data.setSubsection(rs.getString("subsection_name"));
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ReporterReportBean: SQLException in generateReporterReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The reporter's open callbacks dated today or later (CallbackData), by date.
     */
    public ArrayList generateAwaitingCallbackReport(String reporter) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The day comes from the database's current_date, so a callback dated today is still
            // listed and earlier open ones are left out; ordering by callback_id after the date
            // keeps callbacks of one day in a fixed order.
            PreparedStatement ps = con.prepareStatement(CallbackListBean.SELECT + " where c.assignedto_id = ?"
                + " and c.callback_date >= current_date and" + OPEN_CALLBACK + " order by c.callback_date, c.callback_id");
            ps.setString(1, reporter);
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                list.add(CallbackListBean.getCallbackData(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ReporterReportBean: SQLException in generateAwaitingCallbackReport for " + reporter + " "
                + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * An empty or blank reporter and an officeId of 0 add no condition, so they match every owner
     * and office; a set date bounds p.entry_date inclusively. Example: query(null, null, "", 0) is
     * the bare projects select with no filter.
     */
    private ReportQuery query(String fromDate, String toDate, String reporter, int officeId) throws SQLException {
        return new ReportQuery(ReportQuery.projects(""))
            .dates("p.entry_date", fromDate, toDate)
            .add(" and p.owner_id = ?", reporter)
            .add(" and p.office_id = ?", new Integer(officeId));
    }
}
