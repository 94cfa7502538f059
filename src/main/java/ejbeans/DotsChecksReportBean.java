/*
 * Builds the dots and checks report by chaining filters through ReportQuery onto ProjectBean's
 * project select, then reading each row into a ProjectData with ProjectBean.readProject. The
 * connection comes from DBUtil and is released in finally, and an SQLException is logged and
 * wrapped in LeadsException.
 */
package ejbeans;

import datamodel.ProjectData;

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
 * The projects marked for dots and checks (flag 'Y'), without their lists, whose bid date (flag 'B')
 * or else entry date falls between the dates. A missing job type comes as "".
 */
@Stateless
@Remote(DotsChecksReport.class)
public class DotsChecksReportBean implements DotsChecksReport {

    private static Category cat = Category.getInstance(DotsChecksReportBean.class.getName());

    public ArrayList generateDotsChecksReport(String fromDate, String toDate, String ownerId, char biddateEntrydateFlag,
        int officeId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The date column is chosen before building: only an uppercase 'B' selects p.bid_date,
            // so 'b' or 'E' both fall through to p.entry_date.
            ResultSet rs = new ReportQuery(ProjectBean.SELECT_SQL + " where p.dotschecks_flag = 'Y'")
                .dates((biddateEntrydateFlag == 'B') ? "p.bid_date" : "p.entry_date", fromDate, toDate)
                .add(" and p.owner_id = ?", ownerId)
                .add(" and p.office_id = ?", new Integer(officeId))
                .rows(con, ReportQuery.ORDER_BY);
            ArrayList list = new ArrayList();
            while (rs.next()) {
                ProjectData pd = ProjectBean.readProject(rs);
                // A null job type becomes an empty string before the row is added, so users of the
                // list need no null check for it.
                if (pd.getJobType() == null) {
                    pd.setJobType("");
                }
                list.add(pd);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("DotsChecksReportBean: SQLException in generateDotsChecksReport " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
