/*
 * checkLogin answers a login attempt from the users table, giving a bad id, inactive user or wrong
 * password as a message string rather than an exception. getUserData builds a UserData from the
 * user and office row, the user's features, the active user lists for the office and for all
 * offices, and the messages current today. Both public methods take their own DBUtil connection
 * and release it in finally. getUserData passes its connection to getUsers for the seven list
 * queries.
 */
package ejbeans;

import datamodel.Features;
import datamodel.MessageData;
import datamodel.User;
import datamodel.UserData;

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
 * Checks the users' logins and gives the data of a logged-on user.
 */
@Stateless
@Remote(Logon.class)
public class LogonBean implements Logon {

    /** What checkLogin answers for a right user id and password. */
    public static final String LOGIN_OK = "SUCCESS";

    private static Category cat = Category.getInstance(LogonBean.class.getName());

    public String checkLogin(String userId, String password) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(
                "select password, active from users where user_id = ?");
            ps.setString(1, userId);
            ResultSet rs = ps.executeQuery();
            // The checks run in the order unknown id, inactive, wrong password, so an inactive
            // user gets the inactive message whatever password was given.
            if (!rs.next()) {
                return "Unknown user id " + userId;
            }
            // Any active value other than Y, null included, counts as inactive.
            if (!"Y".equals(rs.getString("active"))) {
                return "User " + userId + " is not active";
            }
            // A null password always fails; otherwise it must equal the stored value exactly, case
            // included.
            if (password == null || !password.equals(rs.getString("password"))) {
                return "Wrong password for user " + userId;
            }
            return LOGIN_OK;
        } catch (SQLException sqle) {
            cat.error("LogonBean: SQLException in checkLogin for " + userId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public UserData getUserData(String userId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // This is an inner join, so a user whose office_id matches no office row yields no row
            // and the LeadsException below.
            PreparedStatement ps = con.prepareStatement(
                "select u.*, o.office_code, o.state_code from users u join offices o on o.office_id = u.office_id"
                + " where u.user_id = ?");
            ps.setString(1, userId);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                throw new LeadsException("LogonBean: no user " + userId);
            }
            UserData ud = new UserData(userId, null);
            ud.setFirstName(rs.getString("first_name"));
            ud.setLastName(rs.getString("last_name"));
            ud.setAddress1(rs.getString("address1"));
            ud.setAddress2(rs.getString("address2"));
            ud.setPhone(rs.getString("phone"));
            ud.setEmail(rs.getString("email"));
            ud.setOfficeId(rs.getInt("office_id"));
            ud.setOfficeCode(rs.getString("office_code"));
            ud.setStateCode(rs.getString("state_code"));

            ArrayList features = new ArrayList();
            // Only features linked in user_features are read, in feature_id order, and the list is
            // empty when there are none.
            ps = con.prepareStatement("select f.feature_id, f.feature_name, f.free_field1 from features f"
                + " join user_features uf on uf.feature_id = f.feature_id where uf.user_id = ? order by f.feature_id");
            ps.setString(1, userId);
            rs = ps.executeQuery();
            while (rs.next()) {
                features.add(new Features(rs.getInt(1), rs.getString(2), rs.getString(3)));
            }
            ud.setFeatures(features);

            // The office lists use the user's office, while passing 0 to getUsers lifts the office
            // filter for the global lists. A null role lists every active user.
            ud.setUsers(getUsers(con, ud.getOfficeId(), null));
            ud.setReporters(getUsers(con, ud.getOfficeId(), "reporter"));
            ud.setEditors(getUsers(con, ud.getOfficeId(), "editor"));
            ud.setDaps(getUsers(con, ud.getOfficeId(), "dap"));
            ud.setGlobalUsers(getUsers(con, 0, null));
            ud.setGlobalReporters(getUsers(con, 0, "reporter"));
            ud.setGlobalEditors(getUsers(con, 0, "editor"));

            ArrayList messages = new ArrayList();
            // A null start or end date is taken as today, so that side never excludes the message.
            // With no start date and an end date before today, the message is still dropped
            // because of the end.
            rs = con.createStatement().executeQuery("select message_id, message_title, message_text, start_date, end_date"
                + " from messages where coalesce(start_date, current_date) <= current_date"
                + " and coalesce(end_date, current_date) >= current_date order by message_id");
            while (rs.next()) {
                MessageData md = new MessageData(rs.getInt(1), rs.getString(2), rs.getString(3));
                md.setMessageStartDate(rs.getString(4));
                md.setMessageEndDate(rs.getString(5));
                messages.add(md);
            }
            ud.setMessageList(messages);
            return ud;
        } catch (SQLException sqle) {
            cat.error("LogonBean: SQLException in getUserData for " + userId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Active users of the office (0: of every office), all or only those with the given role column.
     */
    private ArrayList getUsers(Connection con, int officeId, String role) throws SQLException {
        ArrayList list = new ArrayList();
        // Both placeholders get officeId: 0 makes ? = 0 true and matches every office, while any
        // other id matches only that office. The role is concatenated as a column name, so
        // "reporter" adds u.reporter = 'Y'; getUserData passes only null, reporter, editor or dap.
        PreparedStatement ps = con.prepareStatement("select u.user_id, u.office_id, o.office_code from users u"
            + " join offices o on o.office_id = u.office_id where u.active = 'Y' and (? = 0 or u.office_id = ?)"
            + (role == null ? "" : " and u." + role + " = 'Y'") + " order by u.user_id");
        ps.setInt(1, officeId);
        ps.setInt(2, officeId);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            list.add(new User(rs.getString(1), rs.getInt(2), rs.getString(3)));
        }
        return list;
    }
}
