/*
 * Builds one ReportQuery that wraps the shared project select in an outer query, so that its two
 * computed counts can be filtered. It then adds the filters and copies each row into a
 * MissingBidderDetailReportData.
 */
package ejbeans;

import datamodel.MissingBidderDetailReportData;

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
 * The projects with their bid date between the dates that lack bidder details: MISSING is "Bidders"
 * when the project has no bidder (a contact flagged other than 'N' or owner-side 'O'), else "Low Bid
 * Amount" when none of its bidders has a low bid amount.
 */
@Stateless
@Remote(MissingBDReport.class)
public class MissingBDReportBean implements MissingBDReport {

    private static Category cat = Category.getInstance(MissingBDReportBean.class.getName());

    /**
     * The shared tail of both correlated subqueries. coalesce makes a null flag count as N, so
     * with flags Y, null and O only the Y contact is a bidder.
     */
    private static final String BIDDERS = " from project_contacts pc where pc.project_id = p.project_id"
        + " and coalesce(pc.bidder_flag, 'N') not in ('N', 'O')";

    public ArrayList generateMissingBDReport(String fromDate, String toDate, String cdcId, String title, int officeId,
        int publicationId, String ownerId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // count(*) counts bidders, while count(pc.lowbid_amount) counts only bidders whose
            // amount is not null, so r.lowbids = 0 keeps projects with no bidders as well as those
            // whose bidders all lack an amount. The publication is mapped to its state, so
            // projects are matched by that state. Ordering by length first sorts ids of equal
            // prefix by size: A9 comes before A10.
            ResultSet rs = new ReportQuery("select * from (" + ReportQuery.projects(", (select count(*)" + BIDDERS
                    + ") as bidders, (select count(pc.lowbid_amount)" + BIDDERS + ") as lowbids"))
                .dates("p.bid_date", fromDate, toDate)
                .add(" and p.cdc_id = ?", cdcId)
                .add(" and p.title1 ilike ?", ReportQuery.like(title))
                .add(" and p.office_id = ?", new Integer(officeId))
                .add(" and p.state_id = (select state_id from publications where publication_id = ?)",
                    new Integer(publicationId))
                .add(" and p.owner_id = ?", ownerId)
                .append(") r where r.lowbids = 0")
                .rows(con, " order by length(r.cdc_id), r.cdc_id");
            ArrayList list = new ArrayList();
            while (rs.next()) {
                MissingBidderDetailReportData data = new MissingBidderDetailReportData();
                data.setCDCId(rs.getString("cdc_id"));
                data.setTitle(rs.getString("title1"));
                data.setEntryDate(rs.getString("entry_date"));
                data.setBidDate(rs.getString("bid_date"));
                data.setStateCode(rs.getString("state_code"));
                data.setCounty(rs.getString("county_name"));
                data.setCity(rs.getString("city"));
                data.setClassCode(rs.getString("classcode"));
                data.setFirstName(rs.getString("first_name"));
                data.setLastName(rs.getString("last_name"));
                data.setJobType(rs.getString("jobtype"));
                data.setSubsection(rs.getString("subsection_name"));
                // A project without bidders also has lowbids 0, so the bidders count decides which
                // gap is reported.
                data.setMissing((rs.getInt("bidders") == 0) ? "Bidders" : "Low Bid Amount");
                list.add(data);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("MissingBDReportBean: SQLException in generateMissingBDReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
