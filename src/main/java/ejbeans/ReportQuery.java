package ejbeans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The SQL of one report with its parameters: each filter that is set adds its condition. A report
 * and its count run the same query, so the count is the number of the report's rows. Reporter and
 * owner filters match the project's owner; an unset filter (null, blank or id 0) selects all.
 */
class ReportQuery {

    /** The project columns of the report rows, with the first and last name of the user u. */
    static final String PROJECT_COLUMNS = "p.cdc_id, p.title1, p.bid_date, p.entry_date, p.publish_date,"
        + " p.prebidmeeting_date, p.city, p.classcode, p.estlower_amount, p.esthigher_amount, p.jobtype,"
        + " s.state_code, co.county_name, ss.subsection_name, u.first_name, u.last_name";

    /** The tables of PROJECT_COLUMNS but the users u, whom each report joins for itself. */
    static final String PROJECT_JOINS = " left join states s on s.state_id = p.state_id"
        + " left join counties co on co.county_id = p.county_id"
        + " left join subsections ss on ss.subsection_id = p.subsection_id";

    /** The projects with the names of their owners and the more columns, for conditions that follow. */
    static String projects(String moreColumns) {
        return "select " + PROJECT_COLUMNS + moreColumns + " from projects p" + PROJECT_JOINS
            + " left join users u on u.user_id = p.owner_id where 1 = 1";
    }

    /** Report rows come by CDC id, in number order. */
    static final String ORDER_BY = " order by length(p.cdc_id), p.cdc_id";

    private StringBuffer sql;
    private ArrayList params = new ArrayList();

    ReportQuery(String sql) {
        this.sql = new StringBuffer(sql);
    }

    /** Appends the condition and its value when the value is set. */
    ReportQuery add(String condition, Object value) {
        if (value instanceof String) {
            value = (((String) value).trim().equals("")) ? null : ((String) value).trim();
        }
        if (value != null && !(value instanceof Integer && ((Integer) value).intValue() == 0)) {
            sql.append(condition);
            params.add(value);
        }
        return this;
    }

    /** Bounds the date column by the dates that are set (yyyy-MM-dd or MM/dd/yyyy), both included. */
    ReportQuery dates(String column, String fromDate, String toDate) throws SQLException {
        add(" and " + column + " >= ?", ProjectBean.toDate(fromDate));
        return add(" and " + column + " <= ?", ProjectBean.toDate(toDate));
    }

    ReportQuery append(String text) {
        sql.append(text);
        return this;
    }

    ResultSet rows(Connection con, String orderBy) throws SQLException {
        return prepare(con, sql + orderBy).executeQuery();
    }

    int count(Connection con) throws SQLException {
        ResultSet rs = prepare(con, "select count(*) from (" + sql + ") r").executeQuery();
        rs.next();
        return rs.getInt(1);
    }

    private PreparedStatement prepare(Connection con, String text) throws SQLException {
        PreparedStatement ps = con.prepareStatement(text);
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, params.get(i));
        }
        return ps;
    }

    /** A pattern that finds the text anywhere, or null for no text. */
    static String like(String text) {
        return (text == null || text.trim().equals("")) ? null : "%" + text.trim() + "%";
    }
}
