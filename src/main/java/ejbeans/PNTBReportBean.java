/*
 * The count and the list both come from the ReportQuery that query builds, so they apply the same
 * project filter, bid date range, owner and office. The count uses ReportQuery.count, and the list
 * reads rows ordered by ReportQuery.ORDER_BY into PNTBReportData. Each call takes and releases its
 * own DBUtil connection.
 */
package ejbeans;

import datamodel.PNTBReportData;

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
 * The projects that went from Planning News to bidding (plans-to-bid flag 'Y') with their bid date
 * between the dates.
 */
@Stateless
@Remote(PNTBReport.class)
public class PNTBReportBean implements PNTBReport {

    private static Category cat = Category.getInstance(PNTBReportBean.class.getName());

    public int generatePNTBReportCount(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Counts on its own connection, so the count and a later list may differ if projects
            // change between the calls.
            return query(fromDate, toDate, reporter, officeId).count(con);
        } catch (SQLException sqle) {
            cat.error("PNTBReportBean: SQLException in generatePNTBReportCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList generatePNTBReport(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Unlike the count, the rows are ordered. Each becomes one PNTBReportData, with the
            // estimate amounts read as BigDecimal.
            ResultSet rs = query(fromDate, toDate, reporter, officeId).rows(con, ReportQuery.ORDER_BY);
            ArrayList list = new ArrayList();
            while (rs.next()) {
                PNTBReportData data = new PNTBReportData();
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
            cat.error("PNTBReportBean: SQLException in generatePNTBReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private ReportQuery query(String fromDate, String toDate, String reporter, int officeId) throws SQLException {
        // A fresh ReportQuery per call, with only projects whose pntobid_flag is Y. The reporter
        // is matched against the project's owner_id and the office against office_id.
        return new ReportQuery(ReportQuery.projects("") + " and p.pntobid_flag = 'Y'")
            .dates("p.bid_date", fromDate, toDate)
            .add(" and p.owner_id = ?", reporter)
            .add(" and p.office_id = ?", new Integer(officeId));
    }
}
