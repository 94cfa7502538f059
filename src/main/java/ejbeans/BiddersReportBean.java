package ejbeans;

import datamodel.BidderReportData;
import datamodel.IncentiveReportData;
import datamodel.StaleProjectData;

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
 * The bidders, stale-projects and POLDOW reports, and the reporters' incentive sums and detail.
 */
@Stateless
@Remote(BiddersReport.class)
public class BiddersReportBean implements BiddersReport {

    private static Category cat = Category.getInstance(BiddersReportBean.class.getName());

    /**
     * The bidders (contacts flagged other than 'N' or owner-side 'O') of the projects with their bid
     * date between the dates, one row a bidder, with the name of the project's reporter (owner).
     */
    private static final String BIDDERS = "select p.cdc_id, k.company_name, k.city, ks.state_code, k.zip,"
        + " k.contact_name, k.telephone1, k.email1, u.first_name, u.last_name from projects p"
        + " join project_contacts pc on pc.project_id = p.project_id join contacts k on k.contact_id = pc.contact_id"
        + " left join states ks on ks.state_id = k.state_id left join users u on u.user_id = p.owner_id"
        + " where coalesce(pc.bidder_flag, 'N') not in ('N', 'O')";

    public int generateBiddersReportCount(String fromDate, String toDate, String cdcId, String title, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return biddersQuery(fromDate, toDate, cdcId, title, officeId).count(con);
        } catch (SQLException sqle) {
            cat.error("BiddersReportBean: SQLException in generateBiddersReportCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList generateBiddersReport(String fromDate, String toDate, String cdcId, String title, int officeId)
        throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ResultSet rs = biddersQuery(fromDate, toDate, cdcId, title, officeId)
                .rows(con, ReportQuery.ORDER_BY + ", pc.project_contact_id");
            ArrayList list = new ArrayList();
            while (rs.next()) {
                BidderReportData data = new BidderReportData();
                data.setCDCId(rs.getString("cdc_id"));
                data.setCompanyName(rs.getString("company_name"));
                data.setCity(rs.getString("city"));
                data.setStateCode(rs.getString("state_code"));
                data.setZip(rs.getString("zip"));
                data.setContactName(rs.getString("contact_name"));
                data.setTelephone(rs.getString("telephone1"));
                data.setEmail(rs.getString("email1"));
                data.setFirstName(rs.getString("first_name"));
                data.setLastName(rs.getString("last_name"));
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("BiddersReportBean: SQLException in generateBiddersReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private ReportQuery biddersQuery(String fromDate, String toDate, String cdcId, String title, int officeId)
        throws SQLException {
        return new ReportQuery(BIDDERS)
            .dates("p.bid_date", fromDate, toDate)
            .add(" and p.cdc_id = ?", cdcId)
            .add(" and p.title1 ilike ?", ReportQuery.like(title))
            .add(" and p.office_id = ?", new Integer(officeId));
    }

    /**
     * The reporter's projects (not closed or deleted) neither published nor, when never published,
     * entered in the last numDays days, with the project's callback: its date, company and phone,
     * and the company's role on the project.
     */
    public ArrayList generateStaleReport(String reporter, int numDays) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select p.cdc_id, p.title1, p.callback_date, p.publish_date,"
                + " k.company_name, k.telephone1, (select pc.contact_type_text from project_contacts pc"
                + " where pc.project_id = p.project_id and pc.contact_id = c.contact_id order by pc.project_contact_id"
                + " limit 1) as role from projects p left join callbacks c on c.callback_id = p.callback_id"
                + " left join contacts k on k.contact_id = c.contact_id where p.owner_id = ?"
                + " and coalesce(p.typeset_flag, ' ') not in ('C', 'D')"
                + " and coalesce(p.publish_date, p.entry_date) <= current_date - ?" + ReportQuery.ORDER_BY);
            ps.setString(1, reporter);
            ps.setInt(2, numDays);
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                StaleProjectData data = new StaleProjectData();
                data.setcdcID(rs.getString("cdc_id"));
                data.setprojectTitle(rs.getString("title1"));
                data.setcallbackDate(rs.getString("callback_date"));
                data.setlastPublishedDate(rs.getString("publish_date"));
                data.setprojectRole(rs.getString("role"));
                data.setcallbackCompany(rs.getString("company_name"));
                data.setcallbackPhone(rs.getString("telephone1"));
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("BiddersReportBean: SQLException in generateStaleReport for " + reporter + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The projects (ProjectData, without their lists) with a POL event in the last seven days, by
     * event date.
     */
    public ArrayList generatePOLDOWReport() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ResultSet rs = con.createStatement().executeQuery(ProjectBean.SELECT_SQL
                + " where p.polevent_date > current_date - 7 order by p.polevent_date, length(p.cdc_id), p.cdc_id");
            ArrayList list = new ArrayList();
            while (rs.next()) {
                list.add(ProjectBean.readProject(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("BiddersReportBean: SQLException in generatePOLDOWReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }




    // ---- incentive reports ----

    public IncentiveReportData generateIncentiveSumLastMonth(String reporter) throws LeadsException {
        throw new LeadsException("BiddersReportBean: incentive reports not available yet");
    }

    public IncentiveReportData generateIncentiveSumMTD(String reporter) throws LeadsException {
        throw new LeadsException("BiddersReportBean: incentive reports not available yet");
    }

    public ArrayList generateIncentiveDetail(String reporter, String fromDate, String toDate) throws LeadsException {
        throw new LeadsException("BiddersReportBean: incentive reports not available yet");
    }
}
