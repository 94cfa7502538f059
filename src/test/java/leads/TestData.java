package leads;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import utils.DBUtil;
import utils.Init;

/**
 * Writes and reads test rows straight in the database that the running server uses
 * (the DB_* settings of bravenor.ini).
 */
public class TestData {

    static {
        Init.init();
    }

    /** Runs one statement with its parameters; returns the first column of the first row, if any. */
    public static Object sql(String sql, Object... params) throws Exception {
        Connection con = DBUtil.getConnectionFromDatabase();
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            if (ps.execute()) {
                ResultSet rs = ps.getResultSet();
                return rs.next() ? rs.getObject(1) : null;
            }
            return null;
        } finally {
            con.close();
        }
    }

    /** A unique suffix for the names that one test makes. */
    public static String unique() {
        return Long.toString(System.nanoTime() % 100000000L, 36);
    }

    /** Adds an office and returns its id. */
    public static int office(String code) throws Exception {
        return ((Number) sql("insert into offices (office_name, office_code, state_code) values (?, ?, 'MA')"
            + " returning office_id", "Office " + code, code)).intValue();
    }

    /** Adds an active user of the office with the given password. */
    public static void user(String userId, String password, int officeId) throws Exception {
        sql("insert into users (user_id, password, first_name, last_name, office_id, reporter, editor)"
            + " values (?, ?, 'Test', 'User', ?, 'Y', 'Y')", userId, password, officeId);
    }
}
