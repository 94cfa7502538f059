/*
 * Builds one ReportQuery in query for both the count and the rows, so the two calls always match.
 * The query joins projects to a derived table of distinct project and editor pairs from
 * proofing_history, with the date range and editor filter inside that subquery. It then joins
 * users to get the editor's name. Each row is mapped by column name into an EditorReportData.
 */
package ejbeans;

import datamodel.EditorReportData;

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
 * The projects that editors proofed or rejected between the dates (their proofing history), one row
 * a project and editor, with the editor's name.
 */
@Stateless
@Remote(EditorReport.class)
public class EditorReportBean implements EditorReport {

    private static Category cat = Category.getInstance(EditorReportBean.class.getName());

    public int generateEditorReportCount(String fromDate, String toDate, String editor, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return query(fromDate, toDate, editor, officeId).count(con);
        } catch (SQLException sqle) {
            cat.error("EditorReportBean: SQLException in generateEditorReportCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList generateEditorReport(String fromDate, String toDate, String editor, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Adding h.editor after the shared order keeps the rows of a project with several
            // editors in a fixed order.
            ResultSet rs = query(fromDate, toDate, editor, officeId).rows(con, ReportQuery.ORDER_BY + ", h.editor");
            ArrayList list = new ArrayList();
            while (rs.next()) {
                EditorReportData data = new EditorReportData();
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
            cat.error("EditorReportBean: SQLException in generateEditorReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private ReportQuery query(String fromDate, String toDate, String editor, int officeId) throws SQLException {
        // distinct gives one row per project and editor however many proofing entries fall in the
        // range, so a project proofed three times by one editor appears once.
        return new ReportQuery("select " + ReportQuery.PROJECT_COLUMNS + " from projects p join (select distinct"
                + " project_id, editor from proofing_history where 1 = 1")
            .dates("cast(proofed_on as date)", fromDate, toDate)
            .add(" and editor = ?", editor)
            .append(") h on h.project_id = p.project_id" + ReportQuery.PROJECT_JOINS
                + " left join users u on u.user_id = h.editor where 1 = 1")
            .add(" and p.office_id = ?", new Integer(officeId));
    }
}
