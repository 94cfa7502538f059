/*
 * Extends the shared project select with point columns and three scalar subqueries, narrows it by
 * points entry date, owner and office through ReportQuery, and copies each row into a
 * PointsReportData.
 */
package ejbeans;

import datamodel.PointsReportData;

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
 * The projects whose points were set between the dates, with who set them and the project's first
 * owner-side company (contact flagged 'O').
 */
@Stateless
@Remote(PointsReport.class)
public class PointsReportBean implements PointsReport {

    private static Category cat = Category.getInstance(PointsReportBean.class.getName());

    public ArrayList generatePointsReport(String fromDate, String toDate, String reporter, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Each subquery gives null when nothing matches. An unknown points_assigned_by leaves
            // both names null, and a project with no O contact has no company name; with several O
            // contacts, limit 1 takes the lowest project_contact_id. points <> 0 keeps negative as
            // well as positive points, and a null value drops out. The dates here filter on
            // points_entry_date, not the bid date.
            ResultSet rs = new ReportQuery(ReportQuery.projects(", p.points, p.points_entry_date,"
                    + " (select first_name from users where user_id = p.points_assigned_by) as assignedby_fname,"
                    + " (select last_name from users where user_id = p.points_assigned_by) as assignedby_lname,"
                    + " (select k.company_name from project_contacts pc join contacts k on k.contact_id = pc.contact_id"
                    + " where pc.project_id = p.project_id and pc.bidder_flag = 'O' order by pc.project_contact_id"
                    + " limit 1) as company_name") + " and p.points <> 0")
                .dates("p.points_entry_date", fromDate, toDate)
                .add(" and p.owner_id = ?", reporter)
                .add(" and p.office_id = ?", new Integer(officeId))
                .rows(con, ReportQuery.ORDER_BY);
            ArrayList list = new ArrayList();
            while (rs.next()) {
                PointsReportData data = new PointsReportData();
                data.setCDCId(rs.getString("cdc_id"));
                data.setTitle(rs.getString("title1"));
                data.setJobType(rs.getString("jobtype"));
                data.setSubsection(rs.getString("subsection_name"));
                data.setPStateCode(rs.getString("state_code"));
                data.setFirstName(rs.getString("first_name"));
                data.setLastName(rs.getString("last_name"));
                data.setPoints(rs.getInt("points"));
                data.setCompanyName(rs.getString("company_name"));
                data.setPointsEntryDate(rs.getString("points_entry_date"));
                data.setAssignedByFirstName(rs.getString("assignedby_fname"));
                data.setAssignedByLastName(rs.getString("assignedby_lname"));
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("PointsReportBean: SQLException in generatePointsReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
