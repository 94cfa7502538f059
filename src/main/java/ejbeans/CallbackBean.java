/*
 * Writes and reads callbacks with one DBUtil connection per call, released in finally; SQL errors
 * are logged and rethrown as LeadsException. Both update methods funnel into one loop that binds a
 * shared tail of columns, and the single-callback update wraps its argument in a list to reuse
 * that loop. Reading one callback goes through CallbackListBean's select and row mapper, so both
 * beans fill CallbackData the same way.
 */
package ejbeans;

import datamodel.CallbackData;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * Adds, reads and updates callbacks. Callback dates come as yyyy-MM-dd.
 */
@Stateless
@Remote(Callback.class)
public class CallbackBean implements Callback {

    /** What the updates answer when every callback was updated. */
    public static final String UPDATE_OK = "SUCCESS";

    private static Category cat = Category.getInstance(CallbackBean.class.getName());

    /**
     * Injected by the container; used only to mark the transaction for rollback when an update
     * fails.
     */
    @Resource
    private SessionContext context;

    /**
     * Stores a new callback and returns its CALLBACK_ID.
     */
    public String addCallback(CallbackData cdata) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The returning clause lets the insert run through executeQuery and hand back the new
            // id in its single row. cast(? as date) has the database parse the yyyy-MM-dd text.
            PreparedStatement ps = con.prepareStatement("insert into callbacks (cdc_id, contact_id, contact_detail_id,"
                + " callback_date, callback_status, callback_priority, notes, creator_id, assignedto_id)"
                + " values (?, ?, ?, cast(? as date), ?, ?, ?, ?, ?) returning callback_id");
            ps.setString(1, cdata.getCDCId());
            // Ids are bound with setInt, so an unset id of 0 is stored as 0 rather than as null.
            ps.setInt(2, cdata.getContactId());
            ps.setInt(3, cdata.getContactDetailId());
            ps.setString(4, cdata.getCallbackDate());
            ps.setString(5, cdata.getCallbackStatus());
            ps.setString(6, cdata.getCallbackPriority());
            ps.setString(7, cdata.getNotes());
            ps.setString(8, cdata.getCreatorId());
            ps.setString(9, cdata.getAssignedToId());
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getString(1);
        } catch (SQLException sqle) {
            cat.error("CallbackBean: SQLException in addCallback for " + cdata.getCDCId() + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * True if the project has a callback.
     */
    public boolean checkCallback(String cdcId) throws LeadsException {
        // Only checks whether any row exists, so a project with several callbacks gives true just
        // the same.
        return exists("select 1 from callbacks where cdc_id = ?", cdcId);
    }

    /**
     * True if a project has this CDC id.
     */
    public boolean checkCdcId(String cdcId) throws LeadsException {
        return exists("select 1 from projects where cdc_id = ?", cdcId);
    }

    /**
     * Wrapped in a one-element list so the single update shares update()'s binding, missing-row
     * check and rollback.
     */
    public String updateCallback(CallbackData cdata) throws LeadsException {
        ArrayList callbackList = new ArrayList();
        callbackList.add(cdata);
        return updateCallback(callbackList);
    }

    /**
     * Updates every listed callback (CallbackData) by its CALLBACK_ID; all or none.
     */
    public String updateCallback(ArrayList callbackList) throws LeadsException {
        return update("update callbacks set callback_date = cast(? as date), callback_status = ?, callback_priority = ?,"
            + " notes = ?, contact_id = ?, contact_detail_id = ?, assignedto_id = ?, modifier_id = ?,"
            + " modified_date = current_date where callback_id = ?", callbackList, false);
    }

    /**
     * Gives each listed callback (CallbackData) its ASSIGNEDTO_ID; all or none.
     */
    public String updateCallbackOwner(ArrayList callbackList) throws LeadsException {
        // With ownerOnly true, update() skips the first six bindings, so this text must have
        // exactly three placeholders: assignee, modifier and callback id.
        return update("update callbacks set assignedto_id = ?, modifier_id = ?, modified_date = current_date"
            + " where callback_id = ?", callbackList, true);
    }

    public CallbackData getCallback(int callbackId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(CallbackListBean.SELECT + " where c.callback_id = ?");
            ps.setInt(1, callbackId);
            ResultSet rs = ps.executeQuery();
            // A missing callback throws LeadsException inside the try. Because it is not a
            // SQLException, it skips the catch and its logging, but the finally still releases the
            // connection.
            if (!rs.next()) {
                throw new LeadsException("CallbackBean: no callback " + callbackId);
            }
            return CallbackListBean.getCallbackData(rs);
        } catch (SQLException sqle) {
            cat.error("CallbackBean: SQLException in getCallback for " + callbackId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private boolean exists(String sql, String cdcId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, cdcId);
            return ps.executeQuery().next();
        } catch (SQLException sqle) {
            cat.error("CallbackBean: SQLException in checking " + cdcId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Runs the update for each callback of the list; on a failure nothing of it stays.
     */
    private String update(String sql, ArrayList callbackList, boolean ownerOnly) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // One statement serves the whole list, and every parameter is set again on each pass,
            // so no value carries over from the previous callback.
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < callbackList.size(); i++) {
                CallbackData cdata = (CallbackData) callbackList.get(i);
                // n counts parameter positions. The full update binds positions 1 to 9; the
                // owner-only one puts the assignee at 1 and ends with the callback id at 3.
                int n = 1;
                if (!ownerOnly) {
                    ps.setString(n++, cdata.getCallbackDate());
                    ps.setString(n++, cdata.getCallbackStatus());
                    ps.setString(n++, cdata.getCallbackPriority());
                    ps.setString(n++, cdata.getNotes());
                    ps.setInt(n++, cdata.getContactId());
                    ps.setInt(n++, cdata.getContactDetailId());
                }
                ps.setString(n++, cdata.getAssignedToId());
                ps.setString(n++, cdata.getModifierId());
                ps.setInt(n++, cdata.getCallbackId());
                // An update that changed no row means there is no such callback id. The
                // transaction is marked for rollback before throwing, together with the updates
                // already run for earlier callbacks in the list.
                if (ps.executeUpdate() == 0) {
                    context.setRollbackOnly();
                    throw new LeadsException("CallbackBean: no callback " + cdata.getCallbackId());
                }
            }
            // An empty list runs no update and still returns UPDATE_OK.
            return UPDATE_OK;
        } catch (SQLException sqle) {
            // A SQL failure partway through the list also marks the transaction for rollback, not
            // only a missing row.
            context.setRollbackOnly();
            cat.error("CallbackBean: SQLException in updating callbacks " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
