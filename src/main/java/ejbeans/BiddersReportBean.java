/*
 * Runs the report queries with a DBUtil connection taken per call and released in a finally block,
 * so each public method gives back its connection even when a query fails. SQL errors are logged
 * with the method's name and rethrown as LeadsException. The bidders count and list share one
 * filter builder, and the two incentive sums share one summing query. Both the sums and the
 * incentive detail read their money columns through one reader, whose order must follow
 * INCENTIVE_VALUES.
 */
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

    /**
     * Class-wide log4j category; every catch block logs here before wrapping the SQLException.
     */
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

    /**
     * Builds its query through biddersQuery, the same builder generateBiddersReport uses, so both
     * apply identical filters for the same arguments.
     */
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
            // Appending pc.project_contact_id after the shared ORDER_BY gives the bidders of one
            // project a fixed order, with one row for each project contact.
            ResultSet rs = biddersQuery(fromDate, toDate, cdcId, title, officeId)
                .rows(con, ReportQuery.ORDER_BY + ", pc.project_contact_id");
            ArrayList list = new ArrayList();
            while (rs.next()) {
                // Copies the columns by name. state_code and the reporter's names come from left
                // joins, so they are null when the contact has no state or the project has no
                // owner.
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

    /**
     * Holds the one filter set shared by the count and the list, so a filter changed here changes
     * both alike. The office id is boxed into an Integer to serve as the query's parameter.
     */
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
            // coalesce(p.typeset_flag, ' ') keeps projects with no flag, because a bare null in
            // not in ('C', 'D') would be unknown and drop the row. The role subquery takes the
            // earliest project_contacts row for the callback's contact, so a contact listed twice
            // on a project still yields one row. current_date - ? subtracts numDays days: with 30
            // on the 31st, projects last published or entered on or before the 1st qualify.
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
            // The window is strict: on the 10th, polevent_date > current_date - 7 keeps events
            // from the 4th on, which is seven days counting today, plus any later-dated events.
            // Ordering by length before cdc_id puts shorter ids first, so 99 comes before 100,
            // where plain text order would put 100 first.
            ResultSet rs = con.createStatement().executeQuery(ProjectBean.SELECT_SQL
                + " where p.polevent_date > current_date - 7 order by p.polevent_date, length(p.cdc_id), p.cdc_id");
            ArrayList list = new ArrayList();
            while (rs.next()) {
                // ProjectBean.readProject maps the rows of ProjectBean.SELECT_SQL, so this query
                // must keep that select list as it is.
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

    /**
     * The sums of the reporter's incentive rows (ProjectBean.processIncentivesForBatch) dated last month.
     */
    public IncentiveReportData generateIncentiveSumLastMonth(String reporter) throws LeadsException {
        // On the 15th of a month, the range runs from the 1st of the previous month up to, but not
        // including, the 1st of this one, so the whole previous month counts whatever its length.
        return sumIncentives(reporter, "r.incentive_date >= date_trunc('month', current_date) - interval '1 month'"
            + " and r.incentive_date < date_trunc('month', current_date)");
    }

    /**
     * The sums of the reporter's incentive rows dated this month.
     */
    public IncentiveReportData generateIncentiveSumMTD(String reporter) throws LeadsException {
        // There is only a lower bound, so rows dated later than today are summed too.
        return sumIncentives(reporter, "r.incentive_date >= date_trunc('month', current_date)");
    }

    /**
     * The reporter's incentive rows dated between the dates (yyyy-MM-dd or MM/dd/yyyy, both included),
     * oldest first; ReportUtil.removeZeroIncentiveProject adds the totals.
     */
    public ArrayList generateIncentiveDetail(String reporter, String fromDate, String toDate) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The five key columns come first, so the money columns start at column 6. The first
            // parameter is the owner id that INCENTIVE_ROWS ends with, followed by the two dates.
            // Ordering by reporter_incentive_id after the date gives rows of the same day a fixed
            // order.
            PreparedStatement ps = con.prepareStatement("select r.reporter_incentive_id, r.incentive_id,"
                + " r.incentive_date, r.project_id, r.cdc_id, " + INCENTIVE_VALUES + INCENTIVE_ROWS
                + " and r.incentive_date between ? and ? order by r.incentive_date, r.reporter_incentive_id");
            ps.setString(1, reporter);
            ps.setDate(2, ProjectBean.toDate(fromDate));
            ps.setDate(3, ProjectBean.toDate(toDate));
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                IncentiveReportData data = new IncentiveReportData();
                data.reporter_incentive_id = rs.getInt(1);
                data.incentive_id = rs.getInt(2);
                data.incentive_date = rs.getString(3);
                data.project_id = rs.getInt(4);
                data.cdc_id = rs.getString(5);
                // Reads the 23 money columns from position 6 on, after the five key columns read
                // above.
                readIncentiveValues(rs, 6, data);
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("BiddersReportBean: SQLException in generateIncentiveDetail for " + reporter + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /** The money columns of a reporter_incentives row r with its scope s, in readIncentiveValues' order. */
    private static final String INCENTIVE_VALUES = "r.est_amount_value, r.owner_value, r.engineer_value,"
        + " r.architect_value, r.bidder_value, r.gc_award_amount_value, r.timely_lows_value, r.sqft_value,"
        + " r.first_low_bidder_value, s.unusual_site_work, s.hvac, s.unusual_electrical, s.interior_finishes,"
        + " s.speciality_construction, r.minor_subcon_award_value, r.major_subcon_award_value, r.new_project_value,"
        + " r.divisions_value, r.index_spec_value, s.structural_frame, s.exterior_wall, s.roofing_type,"
        + " r.conversion_value";

    /**
     * Ends with the reporter placeholder, so every query built on it binds the reporter as
     * parameter 1 and appends its further conditions with and. The left join leaves the scope
     * columns null for incentive rows that have no scope row.
     */
    private static final String INCENTIVE_ROWS = " from reporter_incentives r left join incentive_scopes s"
        + " on s.reporter_incentive_id = r.reporter_incentive_id where r.owner_id = ?";

    /**
     * One IncentiveReportData holding the sums of the reporter's rows that meet the condition (null
     * where none has money).
     */
    private IncentiveReportData sumIncentives(String reporter, String condition) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Prefixing sum(, replacing each ", " with "), sum(" and closing with ) turns
            // "r.est_amount_value, r.owner_value" into "sum(r.est_amount_value),
            // sum(r.owner_value)". This keeps the column order readIncentiveValues expects. The
            // condition text is pasted into the SQL, not bound.
            PreparedStatement ps = con.prepareStatement("select sum("
                + INCENTIVE_VALUES.replaceAll(", ", "), sum(") + ")" + INCENTIVE_ROWS + " and " + condition);
            ps.setString(1, reporter);
            ResultSet rs = ps.executeQuery();
            // An aggregate without group by returns exactly one row even when no row matches, so
            // the result of next() is not checked; in that case every sum is null.
            rs.next();
            IncentiveReportData data = new IncentiveReportData();
            readIncentiveValues(rs, 1, data);
            return data;
        } catch (SQLException sqle) {
            cat.error("BiddersReportBean: SQLException in the incentive sums for " + reporter + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Reads the INCENTIVE_VALUES columns from column i on; divisions money is the MIEQ column (it needs
     * MIEQ text).
     */
    private static void readIncentiveValues(ResultSet rs, int i, IncentiveReportData data)
            throws SQLException {
        // Each getBigDecimal call advances i, so the order of these assignments is the column
        // order. A column inserted in INCENTIVE_VALUES needs a read at the same place here, or
        // every later field shifts by one. getBigDecimal gives null for a null column or sum.
        data.est_amount_value = rs.getBigDecimal(i++);
        data.owner_value = rs.getBigDecimal(i++);
        data.engineer_value = rs.getBigDecimal(i++);
        data.architect_value = rs.getBigDecimal(i++);
        data.bidder_value = rs.getBigDecimal(i++);
        data.gc_award_amount_value = rs.getBigDecimal(i++);
        data.timely_lows_value = rs.getBigDecimal(i++);
        data.sqft_Value = rs.getBigDecimal(i++);
        data.first_low_bidder_value = rs.getBigDecimal(i++);
        data.unusual_site_work_value = rs.getBigDecimal(i++);
        data.hvac_value = rs.getBigDecimal(i++);
        data.unusual_electrical_value = rs.getBigDecimal(i++);
        data.interior_finishes_value = rs.getBigDecimal(i++);
        data.specialty_value = rs.getBigDecimal(i++);
        data.minor_subcon_awards = rs.getBigDecimal(i++);
        data.major_subcon_awards = rs.getBigDecimal(i++);
        data.new_project_value = rs.getBigDecimal(i++);
        data.MIEQ = rs.getBigDecimal(i++);
        data.index_spec_value = rs.getBigDecimal(i++);
        data.structural_frame_money = rs.getBigDecimal(i++);
        data.exterior_wall_money = rs.getBigDecimal(i++);
        data.roofing_type_money = rs.getBigDecimal(i++);
        data.conversion_value = rs.getBigDecimal(i++);
    }
}
