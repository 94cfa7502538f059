/*
 * Builds callback lists from one shared select, SELECT, and one row mapper, getCallbackData;
 * CallbackBean also uses both to read a single callback. The per-user list filters on the
 * assignee. The office list appends a condition and a bound value for each filled criterion,
 * keeping a parameter list in step with the placeholders. Each call takes a DBUtil connection and
 * releases it in finally, logging SQL errors and wrapping them as LeadsException.
 */
package ejbeans;

import datamodel.CallbackData;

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
 * Lists callbacks: those of one user, or those of an office that match the filled fields of a
 * CallbackData.
 */
@Stateless
@Remote(CallbackList.class)
public class CallbackListBean implements CallbackList {

    private static Category cat = Category.getInstance(CallbackListBean.class.getName());

    /** A callback with the fields of its project and contact; CALLBACKS counts the project's callbacks. */
    static final String SELECT = "select c.*, p.title1, p.bid_date, p.biddate_text, p.status as project_status,"
        + " p.jobtype, p.city, p.state_id, p.county_id, p.subsection_id, p.modification_date, p.publish_date,"
        + " s.state_code, co.county_name, ss.subsection_name, k.company_name, k.contact_name, k.telephone1,"
        + " k.telephone2, k.fax1, k.email1,"
        + " (select count(*) from callbacks c2 where c2.cdc_id = c.cdc_id) as callbacks"
        + " from callbacks c left join projects p on p.cdc_id = c.cdc_id"
        + " left join states s on s.state_id = p.state_id left join counties co on co.county_id = p.county_id"
        + " left join subsections ss on ss.subsection_id = p.subsection_id"
        + " left join contacts k on k.contact_id = c.contact_id";

    /**
     * Maps a row of SELECT by column name, so any query that uses it must keep these names and
     * aliases. JDBC's getInt returns 0 for a null column, so a callback with no matching project
     * or contact gets ids of 0 and null strings. The callbacks count includes this callback
     * itself.
     */
    static CallbackData getCallbackData(ResultSet rs) throws SQLException {
        CallbackData cdata = new CallbackData();
        cdata.setCallbackId(rs.getInt("callback_id"));
        cdata.setCDCId(rs.getString("cdc_id"));
        cdata.setContactId(rs.getInt("contact_id"));
        cdata.setContactDetailId(rs.getInt("contact_detail_id"));
        cdata.setCallbackDate(rs.getString("callback_date"));
        cdata.setCallbackStatus(rs.getString("callback_status"));
        cdata.setCallbackPriority(rs.getString("callback_priority"));
        cdata.setNotes(rs.getString("notes"));
        cdata.setCreatorId(rs.getString("creator_id"));
        cdata.setModifierId(rs.getString("modifier_id"));
        cdata.setAssignedToId(rs.getString("assignedto_id"));
        cdata.setCreatedDate(rs.getString("created_date"));
        cdata.setModifiedDate(rs.getString("modified_date"));
        cdata.setProjectTitle(rs.getString("title1"));
        cdata.setBidDate(rs.getString("bid_date"));
        cdata.setBidDateText(rs.getString("biddate_text"));
        cdata.setProjectStatus(rs.getString("project_status"));
        cdata.setProjectType(rs.getString("jobtype"));
        cdata.setProjectCity(rs.getString("city"));
        cdata.setStateId(rs.getInt("state_id"));
        cdata.setStateCode(rs.getString("state_code"));
        cdata.setCountyId(rs.getInt("county_id"));
        cdata.setCountyName(rs.getString("county_name"));
        cdata.setSubsectionId(rs.getInt("subsection_id"));
        cdata.setProjectSubsection(rs.getString("subsection_name"));
        cdata.setProjectLastUpdatedDate(rs.getString("modification_date"));
        cdata.setProjectLastPrintedDate(rs.getString("publish_date"));
        cdata.setCompanyName(rs.getString("company_name"));
        cdata.setContactName(rs.getString("contact_name"));
        cdata.setContactPhone(rs.getString("telephone1"));
        cdata.setContactPhone2(rs.getString("telephone2"));
        cdata.setContactFax(rs.getString("fax1"));
        cdata.setContactEmail(rs.getString("email1"));
        cdata.setCallbacks(rs.getInt("callbacks"));
        return cdata;
    }

    /**
     * Orders by callback id after the date, so callbacks on the same day keep a fixed order.
     */
    public ArrayList listCallbacks(String userId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(SELECT
                + " where c.assignedto_id = ? order by c.callback_date, c.callback_id");
            ps.setString(1, userId);
            return getCallbacks(ps);
        } catch (SQLException sqle) {
            cat.error("CallbackListBean: SQLException in listCallbacks for " + userId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Callbacks assigned to users of the office. Each of FROM_DATE/TO_DATE (callback date, yyyy-MM-dd),
     * ASSIGNEDTO_ID, CALLBACK_STATUS, CALLBACK_PRIORITY, CDC_ID, CONTACT_ID, STATE_ID and COUNTY_ID
     * (of the project) narrows the list when it is filled (not null, "" or 0).
     */
    public ArrayList listCallbacks(CallbackData cdata, int officeId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The inner join on users drops callbacks that have no assignee or whose assignee
            // belongs to another office. The office id is the first placeholder, so it goes into
            // params first.
            StringBuffer sql = new StringBuffer(SELECT
                + " join users u on u.user_id = c.assignedto_id where u.office_id = ?");
            ArrayList params = new ArrayList();
            params.add(new Integer(officeId));
            addCriterion(sql, params, " and c.callback_date >= cast(? as date)", cdata.getFromDate());
            addCriterion(sql, params, " and c.callback_date <= cast(? as date)", cdata.getToDate());
            addCriterion(sql, params, " and c.assignedto_id = ?", cdata.getAssignedToId());
            addCriterion(sql, params, " and c.callback_status = ?", cdata.getCallbackStatus());
            addCriterion(sql, params, " and c.callback_priority = ?", cdata.getCallbackPriority());
            addCriterion(sql, params, " and c.cdc_id = ?", cdata.getCDCId());
            // Int fields use 0 for unset and are tested here, because addCriterion only skips null
            // and "", and a boxed 0 would pass both tests. For example, contact 12 with state 0
            // appends only " and c.contact_id = ?" and adds 12 to params after the office id.
            if (cdata.getContactId() != 0) addCriterion(sql, params, " and c.contact_id = ?", new Integer(cdata.getContactId()));
            if (cdata.getStateId() != 0) addCriterion(sql, params, " and p.state_id = ?", new Integer(cdata.getStateId()));
            if (cdata.getCountyId() != 0) addCriterion(sql, params, " and p.county_id = ?", new Integer(cdata.getCountyId()));
            sql.append(" order by c.callback_date, c.callback_id");

            PreparedStatement ps = con.prepareStatement(sql.toString());
            // Binds params in list order to positions 1 onward. setObject picks the SQL type from
            // each value's Java type, Integer or String. Dates go in as text and are cast in the
            // SQL.
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            return getCallbacks(ps);
        } catch (SQLException sqle) {
            cat.error("CallbackListBean: SQLException in listCallbacks for office " + officeId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Appends the condition and its value together, so the nth ? and the nth parameter stay
     * aligned; a null or "" value adds neither.
     */
    private void addCriterion(StringBuffer sql, ArrayList params, String condition, Object value) {
        if (value != null && !"".equals(value)) {
            sql.append(condition);
            params.add(value);
        }
    }

    /**
     * Maps every row of the executed statement; the caller's finally releases the connection.
     */
    private ArrayList getCallbacks(PreparedStatement ps) throws SQLException {
        ArrayList list = new ArrayList();
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            list.add(getCallbackData(rs));
        }
        return list;
    }
}
