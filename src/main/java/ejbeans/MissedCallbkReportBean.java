/*
 * Builds the missed-callback list from the shared callback select of CallbackListBean and the
 * open-callback condition of ReporterReportBean, then maps each row through
 * CallbackListBean.getCallbackData.
 */
package ejbeans;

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
 * The user's callbacks of a date (yyyy-MM-dd or MM/dd/yyyy) that are still open (CallbackData).
 */
@Stateless
@Remote(MissedCallbkReport.class)
public class MissedCallbkReportBean implements MissedCallbkReport {

    private static Category cat = Category.getInstance(MissedCallbkReportBean.class.getName());

    /**
     * Opens its own connection and releases it in finally. SQL errors are logged with the user id
     * and rethrown as LeadsException.
     */
    public ArrayList generateMissedCallbkReport(String userID, String missedDate) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Matches the assignee and the exact callback date, ordered by callback id; the list
            // is empty when nothing matches.
            PreparedStatement ps = con.prepareStatement(CallbackListBean.SELECT + " where c.assignedto_id = ?"
                + " and c.callback_date = ? and" + ReporterReportBean.OPEN_CALLBACK + " order by c.callback_id");
            ps.setString(1, userID);
            // ProjectBean.toDate turns the date text into the java.sql.Date bound here.
            ps.setDate(2, ProjectBean.toDate(missedDate));
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                list.add(CallbackListBean.getCallbackData(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("MissedCallbkReportBean: SQLException in generateMissedCallbkReport for " + userID + " "
                + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
