/*
 * Runs contact searches in two forms, a count and the full list, and both are built from one
 * shared where clause so they always apply the same criteria. where appends a condition and its
 * placeholder values for each set criterion to the caller's params list. prepare then binds those
 * values by position, so the SQL text and the list must grow in step. Each public method takes its
 * own DBUtil connection, returns it in finally, and logs and wraps any SQLException in
 * LeadsException.
 */
package ejbeans;

import datamodel.ContactSearchData;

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
 * Searches the contacts by the criteria the client sets in ContactSearchData (null, 0 or a space
 * means not set). Texts match anywhere in the field, ignoring case; the zip matches from its start.
 */
@Stateless
@Remote(ContactSearch.class)
public class ContactSearchBean implements ContactSearch {

    private static Category cat = Category.getInstance(ContactSearchBean.class.getName());

    public int getSearchCount(ContactSearchData csData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList params = new ArrayList();
            // params is filled by where before prepare runs, because the SQL argument is evaluated
            // before the call is made.
            ResultSet rs = prepare(con, "select count(*)" + where(csData, params), params).executeQuery();
            rs.next();
            return rs.getInt(1);
        } catch (SQLException sqle) {
            cat.error("ContactSearchBean: SQLException in getSearchCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList searchContacts(ContactSearchData csData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList params = new ArrayList();
            // Ordering by company name and then contact id keeps the order stable when companies
            // share a name.
            ResultSet rs = prepare(con, "select c.*" + where(csData, params) + " order by c.company_name, c.contact_id",
                params).executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                list.add(ContactBean.readContact(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ContactSearchBean: SQLException in searchContacts " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The from and where clause for the set criteria; their values are added to params in the
     * order of the placeholders.
     */
    private String where(ContactSearchData cs, ArrayList params) {
        // The left join keeps contacts that have no type. where 1 = 1 lets every criterion start
        // with " and" whatever comes before it.
        StringBuffer sql = new StringBuffer(" from contacts c left join contact_types t on t.contact_type_id = c.contact_type_id"
            + " where 1 = 1");
        if (isSet(cs.getContactName())) {
            // A name matches the contact's own name or, through exists, any of its detail rows by
            // name or by first and last name joined with a space, so "ann lee" matches first
            // "Ann", last "Lee". coalesce keeps a missing part from making the whole text null.
            sql.append(" and (c.contact_name ilike ? or exists (select 1 from contact_details d where d.contact_id = c.contact_id"
                + " and (d.contact_name ilike ? or coalesce(d.first_name, '') || ' ' || coalesce(d.last_name, '') ilike ?)))");
            // The three placeholders above take three copies of the same value, in the same order.
            params.add(like(cs.getContactName()));
            params.add(like(cs.getContactName()));
            params.add(like(cs.getContactName()));
        }
        if (isSet(cs.getCompanyName())) {
            sql.append(" and c.company_name ilike ?");
            params.add(like(cs.getCompanyName()));
        }
        if (isSet(cs.getAddress())) {
            sql.append(" and (c.address1 ilike ? or c.address2 ilike ?)");
            params.add(like(cs.getAddress()));
            params.add(like(cs.getAddress()));
        }
        if (isSet(cs.getCity())) {
            sql.append(" and c.city ilike ?");
            params.add(like(cs.getCity()));
        }
        if (isSet(cs.getZip())) {
            sql.append(" and c.zip like ?");
            // The zip gets only a trailing wildcard, so "021" matches "02134" but not "10213";
            // unlike the texts, it is compared case-sensitively.
            params.add(cs.getZip().trim() + "%");
        }
        if (isSet(cs.getTelephone())) {
            sql.append(" and c.telephone1 like ?");
            params.add(like(cs.getTelephone()));
        }
        if (isSet(cs.getPhone2())) {
            sql.append(" and c.telephone2 like ?");
            params.add(like(cs.getPhone2()));
        }
        if (isSet(cs.getFaxNumber())) {
            sql.append(" and (c.fax1 like ? or c.fax2 like ?)");
            params.add(like(cs.getFaxNumber()));
            params.add(like(cs.getFaxNumber()));
        }
        if (isSet(cs.getEmail())) {
            sql.append(" and (c.email1 ilike ? or c.email2 ilike ? or c.email ilike ?)");
            params.add(like(cs.getEmail()));
            params.add(like(cs.getEmail()));
            params.add(like(cs.getEmail()));
        }
        // A type matches the contacts of that type and of its sub-types.
        if (cs.getContactTypeId() != 0) {
            sql.append(" and (c.contact_type_id = ? or t.parent_id = ?)");
            // Both placeholders take the same id, so type 5 matches contacts of type 5 and
            // contacts whose type has parent 5.
            params.add(new Integer(cs.getContactTypeId()));
            params.add(new Integer(cs.getContactTypeId()));
        }
        // This test is added on top of the type test, so with type 5 and sub-type 9 only type-9
        // contacts whose type has parent 5 remain, or none if 9 is not a child of 5.
        if (cs.getContactSubTypeId() != 0) {
            sql.append(" and c.contact_type_id = ?");
            params.add(new Integer(cs.getContactSubTypeId()));
        }
        if (cs.getStateId() != 0) {
            sql.append(" and c.state_id = ?");
            params.add(new Integer(cs.getStateId()));
        }
        if (cs.getCountyId() != 0) {
            sql.append(" and c.county_id = ?");
            params.add(new Integer(cs.getCountyId()));
        }
        // Both a space and the char value 0 mean not set. The flag is bound as a one-letter
        // string.
        if (cs.getValidAddressFlag() != ' ' && cs.getValidAddressFlag() != 0) {
            sql.append(" and c.valid_address_flag = ?");
            params.add(String.valueOf(cs.getValidAddressFlag()));
        }
        if (isSet(cs.getContactManagement())) {
            sql.append(" and c.contact_management ilike ?");
            params.add(like(cs.getContactManagement()));
        }
        // Dates as the client gives them, MM/dd/yyyy or yyyy-MM-dd.
        if (isSet(cs.getContactsVerifiedSince())) {
            // The text is cast to a date by the database, so an unparseable value raises an
            // SQLException that reaches the caller as LeadsException; both bounds are inclusive.
            sql.append(" and c.date_verified >= cast(? as date)");
            params.add(cs.getContactsVerifiedSince().trim());
        }
        if (isSet(cs.getContactsVerifiedTo())) {
            sql.append(" and c.date_verified <= cast(? as date)");
            params.add(cs.getContactsVerifiedTo().trim());
        }
        return sql.toString();
    }

    private PreparedStatement prepare(Connection con, String sql, ArrayList params) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < params.size(); i++) {
            // JDBC placeholders count from 1, so list entry i fills placeholder i + 1. Strings and
            // Integers are bound with their own types.
            ps.setObject(i + 1, params.get(i));
        }
        return ps;
    }

    private static boolean isSet(String s) {
        // Blank text such as "   " counts as not set, the same as null.
        return s != null && s.trim().length() > 0;
    }

    private static String like(String s) {
        // The value is trimmed and wrapped in % on both sides, so " oak " becomes "%oak%".
        return "%" + s.trim() + "%";
    }
}
