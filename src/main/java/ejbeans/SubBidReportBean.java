/*
 * Serves the Sub Bid report: projects of the Sub Bid subsection, optionally bounded by entry date,
 * owner and office. The count and the rows share one ReportQuery built by query, so they agree for
 * the same arguments. Each method borrows a DBUtil connection, releases it in finally and reports
 * SQL errors as a logged LeadsException.
 */
package ejbeans;

import bravenor.BraveNor;

import datamodel.SubBidReportData;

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
 * The projects of the Sub Bid section entered between the dates, by their reporter (owner).
 */
@Stateless
@Remote(SubBidReport.class)
public class SubBidReportBean implements SubBidReport {

    private static Category cat = Category.getInstance(SubBidReportBean.class.getName());

    public int generateSubBidReportCount(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return query(fromDate, toDate, reporter, officeId).count(con);
        } catch (SQLException sqle) {
            cat.error("SubBidReportBean: SQLException in generateSubBidReportCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList generateSubBidReport(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Same order as the reporter report, by CDC id length and then by text; unlike that
            // report, no bid date is copied into the row data.
            ResultSet rs = query(fromDate, toDate, reporter, officeId).rows(con, ReportQuery.ORDER_BY);
            ArrayList list = new ArrayList();
            while (rs.next()) {
                SubBidReportData data = new SubBidReportData();
                data.setCDCId(rs.getString("cdc_id"));
                data.setTitle(rs.getString("title1"));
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
            cat.error("SubBidReportBean: SQLException in generateSubBidReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private ReportQuery query(String fromDate, String toDate, String reporter, int officeId) throws SQLException {
        // Each add appends its condition and its value together, so the ? marks and the bound
        // parameters stay in step whatever order the calls come in.
        return new ReportQuery(ReportQuery.projects(""))
            .add(" and ss.subsection_name = ?", BraveNor.SUB_BID)
            .dates("p.entry_date", fromDate, toDate)
            .add(" and p.owner_id = ?", reporter)
            .add(" and p.office_id = ?", new Integer(officeId));
    }
}
