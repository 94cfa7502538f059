/*
 * Maps ContactData and ContactDetailData to the contacts and contact_details tables, and to five
 * link tables that tie a contact to lookup rows, all described once in PROFILE_LISTS. Each public
 * method gets a connection from DBUtil and hands it to private helpers, so one call uses one
 * connection throughout; it releases the connection in finally and turns any SQLException into a
 * logged LeadsException. Inserting and updating a contact share setContactValues, so
 * INSERT_CONTACT and UPDATE_CONTACT must keep their first 38 placeholders in the same order.
 * writeProfileLists, readProfileList, itemId and the index arguments in the getters all rely on
 * the row order of PROFILE_LISTS.
 */
package ejbeans;

import datamodel.ContactData;
import datamodel.ContactDetailData;
import datamodel.Divisions2004;
import datamodel.ExtractContact;
import datamodel.GovernmentCertification;
import datamodel.ProfessionalCertificationData;
import datamodel.ProjectClassificationData;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * Adds, reads, changes and deletes the contacts (companies) with their contact persons and profile
 * lists, and puts contacts on the sweep table for Bidtool and Lead Manager.
 */
@Stateless
@Remote(Contact.class)
public class ContactBean implements Contact {

    /** What updateContact and deleteContact answer when done. */
    public static final String DONE = "SUCCESS";

    private static Category cat = Category.getInstance(ContactBean.class.getName());

    /** The contact's values, in the order setContactValues binds them; date_entered is today if not given. */
    private static final String INSERT_CONTACT = "insert into contacts (contact_name, company_name, address1, address2,"
        + " city, zip, telephone1, telephone2, fax1, fax2, email1, email2, notes, contact_type_id, state_id, county_id,"
        + " valid_address_flag, contact_management, origination_code, profile_complete, email, internal_cdc_owner,"
        + " sic_code, who_entered, date_verified, who_verified, date_last_modified, who_last_modified, next_call_date,"
        + " next_verification_date, status_flag, uniontype_id, products_installed, profile_pub_or_county,"
        + " companygroup_id, ta_contact_id, year_established, date_entered) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
        + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, cast(? as date), ?, cast(? as date), ?, cast(? as date),"
        + " cast(? as date), ?, ?, ?, ?, ?, ?, ?, coalesce(cast(? as date), current_date)) returning contact_id";

    /**
     * Holds the same 38 placeholders in the same order as INSERT_CONTACT, so setContactValues
     * binds both, followed by a 39th for the contact_id of the where clause.
     */
    private static final String UPDATE_CONTACT = "update contacts set contact_name = ?, company_name = ?, address1 = ?,"
        + " address2 = ?, city = ?, zip = ?, telephone1 = ?, telephone2 = ?, fax1 = ?, fax2 = ?, email1 = ?, email2 = ?,"
        + " notes = ?, contact_type_id = ?, state_id = ?, county_id = ?, valid_address_flag = ?, contact_management = ?,"
        + " origination_code = ?, profile_complete = ?, email = ?, internal_cdc_owner = ?, sic_code = ?, who_entered = ?,"
        + " date_verified = cast(? as date), who_verified = ?, date_last_modified = cast(? as date),"
        + " who_last_modified = ?, next_call_date = cast(? as date), next_verification_date = cast(? as date),"
        + " status_flag = ?, uniontype_id = ?, products_installed = ?, profile_pub_or_county = ?, companygroup_id = ?,"
        + " ta_contact_id = ?, year_established = ?, date_entered = coalesce(cast(? as date), date_entered)"
        + " where contact_id = ?";

    /**
     * The profile lists of ContactData, in the order of profileLists: link table, the lookup id column
     * (named alike in both tables), lookup table, its name column.
     */
    private static final String[][] PROFILE_LISTS = {
        {"contact_project_classifications", "projectclassification_id", "project_classifications", "projectclassification_name"},
        {"contact_government_certifications", "governmentcertification_id", "government_certifications", "certification_name"},
        {"contact_professional_certifications", "certification_id", "professional_certifications", "certification_name"},
        {"contact_trade_associations", "tradeassociation_id", "trade_associations", "tradeassociation_name"},
        {"contact_construction_trades", "divisions2004_id", "divisions2004", "divisions2004_name"}};

    /**
     * Reports whether some other contact already holds the same company name, address1 and city in
     * the same state. Text is compared after trim and lower-casing, so " Acme Inc" matches "acme
     * inc". A null address or city counts as empty and matches an empty one, while a null company
     * name matches nothing. contact_id <> ? leaves the contact itself out, so an update can check
     * without finding its own row.
     */
    public boolean checkContact(ContactData cdata) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select 1 from contacts where lower(trim(company_name)) = lower(trim(?))"
                + " and coalesce(lower(trim(address1)), '') = coalesce(lower(trim(?)), '')"
                + " and coalesce(lower(trim(city)), '') = coalesce(lower(trim(?)), '') and state_id = ? and contact_id <> ?");
            ps.setString(1, cdata.getCompanyName());
            ps.setString(2, cdata.getAddress1());
            ps.setString(3, cdata.getCity());
            ps.setInt(4, cdata.getStateId());
            ps.setInt(5, cdata.getContactId());
            // True as soon as one matching row exists; no count is read.
            return ps.executeQuery().next();
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in checkContact for " + cdata + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Inserts the contact, then each of its contact persons, then its profile lists, all on one
     * connection, and answers the new contact_id as a string.
     */
    public String addContact(ContactData cdata) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(INSERT_CONTACT);
            setContactValues(ps, cdata);
            // The insert ends in returning contact_id, so it runs as a query whose single row
            // holds the generated id.
            ResultSet rs = ps.executeQuery();
            rs.next();
            int contactId = rs.getInt(1);
            if (cdata.getContactDetails() != null) {
                for (Iterator it = cdata.getContactDetails().iterator(); it.hasNext();) {
                    ContactDetailData cdd = (ContactDetailData) it.next();
                    // Each person gets the new id before its insert, overwriting whatever contact
                    // id it carried; the ContactDetailData objects inside cdata are changed in
                    // place.
                    cdd.setContactId(contactId);
                    insertContactDetails(con, cdd);
                }
            }
            // Runs after the contact insert because the link rows need the generated contact_id.
            writeProfileLists(con, contactId, cdata);
            return String.valueOf(contactId);
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in addContact for " + cdata + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public String deleteContact(int contactId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("delete from contacts where contact_id = ?");
            ps.setInt(1, contactId);
            // Zero deleted rows means the id was unknown, which is reported as LeadsException;
            // otherwise the answer is DONE.
            if (ps.executeUpdate() == 0) {
                throw new LeadsException("ContactBean: no contact " + contactId);
            }
            return DONE;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in deleteContact for " + contactId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Loads the contacts row, then its persons and the five profile lists by their PROFILE_LISTS
     * index, 0 to 4; an unknown id throws LeadsException.
     */
    public ContactData getContact(int contactId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select * from contacts where contact_id = ?");
            ps.setInt(1, contactId);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                throw new LeadsException("ContactBean: no contact " + contactId);
            }
            ContactData cd = readContact(rs);
            // Persons are read on the same connection, through the private overload.
            cd.setContactDetails(getContactDetails(con, contactId));
            cd.setProjectClassificationList(readProfileList(con, contactId, 0));
            cd.setGovernmentCertificationList(readProfileList(con, contactId, 1));
            cd.setProfessionalCertificationList(readProfileList(con, contactId, 2));
            cd.setTradeAssociationList(readProfileList(con, contactId, 3));
            cd.setActiveTradeDivisionsList(readProfileList(con, contactId, 4));
            return cd;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in getContact for " + contactId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Builds the flat ExtractContact from one row that joins contacts with its state code and its
     * contact type with that type's parent, then adds the persons and profile lists.
     */
    public ExtractContact getExtractContact(int contactId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Left joins keep the contact when its state, type or parent type is missing; those
            // names then come back null. contact_types is joined twice: as t for the contact's own
            // type and as p for that type's parent.
            PreparedStatement ps = con.prepareStatement("select c.*, s.state_code, t.contact_type_name,"
                + " p.contact_type_name as parent_type_name from contacts c left join states s on s.state_id = c.state_id"
                + " left join contact_types t on t.contact_type_id = c.contact_type_id"
                + " left join contact_types p on p.contact_type_id = t.parent_id where c.contact_id = ?");
            ps.setInt(1, contactId);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                throw new LeadsException("ContactBean: no contact " + contactId);
            }
            ExtractContact ec = new ExtractContact();
            ec.setContactID(contactId);
            ec.setContactName(rs.getString("contact_name"));
            ec.setCompanyName(rs.getString("company_name"));
            ec.setAddress1(rs.getString("address1"));
            ec.setAddress2(rs.getString("address2"));
            ec.setCity(rs.getString("city"));
            ec.setZip(rs.getString("zip"));
            ec.setTelephone1(rs.getString("telephone1"));
            ec.setTelephone2(rs.getString("telephone2"));
            ec.setFax1(rs.getString("fax1"));
            ec.setFax2(rs.getString("fax2"));
            ec.setEmail(rs.getString("email"));
            ec.setEmail1(rs.getString("email1"));
            ec.setEmail2(rs.getString("email2"));
            ec.setNotes(rs.getString("notes"));
            // getInt gives 0 for a null column, so a contact without a type, state, county, union
            // type or company group reads back with 0 for those ids.
            ec.setContactTypeId(rs.getInt("contact_type_id"));
            // A sub-type is shown under its parent type.
            if (rs.getString("parent_type_name") != null) {
                ec.setContactTypeText(rs.getString("parent_type_name"));
                ec.setSubContactTypeText(rs.getString("contact_type_name"));
            } else {
                ec.setContactTypeText(rs.getString("contact_type_name"));
            }
            ec.setStateId(rs.getInt("state_id"));
            ec.setStateCode(rs.getString("state_code"));
            ec.setCountyId(rs.getInt("county_id"));
            ec.setValidAddressFlag(ProjectBean.flag(rs.getString("valid_address_flag")));
            ec.setContactManagement(rs.getString("contact_management"));
            ec.setDateLastModified(rs.getString("date_last_modified"));
            ec.setStatusFlag(rs.getString("status_flag"));
            // Only "Y" counts as completed; null or any other value is false.
            ec.setProfileCompleted("Y".equals(rs.getString("profile_complete")));
            ec.setUnionTypeId(rs.getInt("uniontype_id"));
            ec.setProductsInstalled(rs.getString("products_installed"));
            ec.setProfile_CountyOrPub(rs.getString("profile_pub_or_county"));
            ec.setCompanyGroupId(rs.getInt("companygroup_id"));
            ec.setTA_ContactId(rs.getInt("ta_contact_id"));
            ec.setYearEstablished(rs.getString("year_established"));

            // The contact persons: the first gives name, phone, fax and e-mail, the second a second name.
            ArrayList details = getContactDetails(con, contactId);
            ec.setContactDetails(details);
            // Persons come ordered by contact_detail_id, so the lowest id is the first person;
            // with no persons these fields stay unset.
            if (details.size() > 0) {
                ContactDetailData cdd = (ContactDetailData) details.get(0);
                ec.setContactPersonName(personName(cdd));
                ec.setContactPersonPhone(cdd.getTelephone1());
                ec.setContactPersonFax(cdd.getFax());
                ec.setContactPersonEmail(cdd.getEmail());
            }
            if (details.size() > 1) {
                ec.setContactPersonName2(personName((ContactDetailData) details.get(1)));
            }
            ec.setProjectClassificationList(readProfileList(con, contactId, 0));
            ec.setGovernmentCertificationList(readProfileList(con, contactId, 1));
            ec.setProfessionalCertificationList(readProfileList(con, contactId, 2));
            ec.setTradeAssociationList(readProfileList(con, contactId, 3));
            ec.setActiveTradeDivisionsList(readProfileList(con, contactId, 4));
            return ec;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in getExtractContact for " + contactId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Writes all 38 contact columns from cdata, then rebuilds the profile lists; contact persons
     * are not touched here and go through the detail methods.
     */
    public String updateContact(ContactData cdata) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(UPDATE_CONTACT);
            setContactValues(ps, cdata);
            // Bound after setContactValues, which fills placeholders 1 to 38.
            ps.setInt(39, cdata.getContactId());
            // Zero rows means no such contact: LeadsException is thrown before the profile lists
            // are touched.
            if (ps.executeUpdate() == 0) {
                throw new LeadsException("ContactBean: no contact " + cdata.getContactId());
            }
            writeProfileLists(con, cdata.getContactId(), cdata);
            return DONE;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in updateContact for " + cdata + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Opens its own connection for a single person; cdData must already carry its contact id.
     * Answers the generated contact_detail_id.
     */
    public int insertContactDetails(ContactDetailData cdData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return insertContactDetails(con, cdData);
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in insertContactDetails for " + cdData + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Rewrites all eleven person columns, so text fields left unset in cdData become null in the
     * row; answers true only when exactly one row changed, and false for an unknown id.
     */
    public boolean updateContactDetails(ContactDetailData cdData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update contact_details set contact_name = ?, first_name = ?,"
                + " last_name = ?, title = ?, department = ?, telephone = ?, ext = ?, telephone2 = ?, fax = ?, email = ?,"
                + " hold_status = ? where contact_detail_id = ?");
            setDetailValues(ps, cdData);
            // Parameter 12 is the where clause's id, coming after the 11 values bound by
            // setDetailValues.
            ps.setInt(12, cdData.getContactDetailId());
            return ps.executeUpdate() == 1;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in updateContactDetails for " + cdData + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The list holds the ContactDetailData rows to delete, or their ids as Integers.
     */
    public boolean deleteContactDetails(ArrayList contactList) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("delete from contact_details where contact_detail_id = ?");
            for (Iterator it = contactList.iterator(); it.hasNext();) {
                Object o = it.next();
                // An element that is neither a ContactDetailData nor an Integer fails the Integer
                // cast.
                ps.setInt(1, o instanceof ContactDetailData ? ((ContactDetailData) o).getContactDetailId() : ((Integer) o).intValue());
                ps.executeUpdate();
            }
            // True even when some ids matched no row, since the per-row counts are not checked.
            return true;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in deleteContactDetails " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Opens a connection for the private overload, which also serves getContact and
     * getExtractContact on their own connections.
     */
    public ArrayList getContactDetails(int contactId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return getContactDetails(con, contactId);
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in getContactDetails for " + contactId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getProfileIncompleteContacts() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Contacts whose profile_complete is null or anything but 'Y' count as incomplete;
            // they are sorted by company name, with contact_id breaking ties, and carry no persons
            // or profile lists.
            ResultSet rs = con.createStatement().executeQuery("select * from contacts"
                + " where coalesce(profile_complete, 'N') <> 'Y' order by company_name, contact_id");
            while (rs.next()) {
                list.add(readContact(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in getProfileIncompleteContacts " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public boolean setProfileCompleteFlag(int contactId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update contacts set profile_complete = 'Y' where contact_id = ?");
            ps.setInt(1, contactId);
            // True only when the contact exists; an unknown id answers false rather than throwing,
            // unlike deleteContact.
            return ps.executeUpdate() == 1;
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in setProfileCompleteFlag for " + contactId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public void addContactToSweep(String id, String target) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The item type is fixed at 'C'; id and target are stored as the given text.
            PreparedStatement ps = con.prepareStatement("insert into sweep (item_type, item_id, target) values ('C', ?, ?)");
            ps.setString(1, id);
            ps.setString(2, target);
            ps.executeUpdate();
        } catch (SQLException sqle) {
            cat.error("ContactBean: SQLException in addContactToSweep for " + id + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * A ContactData from the current row of a select of contacts' columns (also used by ContactSearchBean);
     * no details or profile lists.
     */
    static ContactData readContact(ResultSet rs) throws SQLException {
        // Reads columns by name, so any select that includes every contacts column works, such as
        // select *.
        ContactData cd = new ContactData(rs.getInt("contact_id"), rs.getString("company_name"));
        cd.setContactName(rs.getString("contact_name"));
        cd.setAddress1(rs.getString("address1"));
        cd.setAddress2(rs.getString("address2"));
        cd.setCity(rs.getString("city"));
        cd.setZip(rs.getString("zip"));
        cd.setTelephone1(rs.getString("telephone1"));
        cd.setTelephone2(rs.getString("telephone2"));
        cd.setFax1(rs.getString("fax1"));
        cd.setFax2(rs.getString("fax2"));
        cd.setEmail1(rs.getString("email1"));
        cd.setEmail2(rs.getString("email2"));
        cd.setNotes(rs.getString("notes"));
        cd.setContactTypeId(rs.getInt("contact_type_id"));
        cd.setStateId(rs.getInt("state_id"));
        cd.setCountyId(rs.getInt("county_id"));
        cd.setValidAddressFlag(ProjectBean.flag(rs.getString("valid_address_flag")));
        cd.setContactManagement(rs.getString("contact_management"));
        cd.setOriginationCode(rs.getString("origination_code"));
        cd.setProfileCompleted("Y".equals(rs.getString("profile_complete")));
        cd.setEmail(rs.getString("email"));
        cd.setInternalCDCOwner(rs.getString("internal_cdc_owner"));
        cd.setSICCode(rs.getString("sic_code"));
        cd.setDateEntered(rs.getString("date_entered"));
        cd.setWhoEntered(rs.getString("who_entered"));
        cd.setDateVerified(rs.getString("date_verified"));
        cd.setWhoVerified(rs.getString("who_verified"));
        cd.setDateLastModified(rs.getString("date_last_modified"));
        cd.setWhoLastModified(rs.getString("who_last_modified"));
        cd.setNextCallDate(rs.getString("next_call_date"));
        cd.setNextVerificationDate(rs.getString("next_verification_date"));
        cd.setStatusFlag(rs.getString("status_flag"));
        cd.setUnionTypeId(rs.getInt("uniontype_id"));
        cd.setProductsInstalled(rs.getString("products_installed"));
        cd.setProfile_CountyOrPub(rs.getString("profile_pub_or_county"));
        cd.setCompanyGroupId(rs.getInt("companygroup_id"));
        cd.setTA_ContactId(rs.getInt("ta_contact_id"));
        cd.setYearEstablished(rs.getString("year_established"));
        return cd;
    }

    /** Binds parameters 1 to 38 of INSERT_CONTACT and UPDATE_CONTACT. */
    private void setContactValues(PreparedStatement ps, ContactData cd) throws SQLException {
        ps.setString(1, cd.getContactName());
        ps.setString(2, cd.getCompanyName());
        ps.setString(3, cd.getAddress1());
        ps.setString(4, cd.getAddress2());
        ps.setString(5, cd.getCity());
        ps.setString(6, cd.getZip());
        ps.setString(7, cd.getTelephone1());
        ps.setString(8, cd.getTelephone2());
        ps.setString(9, cd.getFax1());
        ps.setString(10, cd.getFax2());
        ps.setString(11, cd.getEmail1());
        ps.setString(12, cd.getEmail2());
        ps.setString(13, cd.getNotes());
        ps.setInt(14, cd.getContactTypeId());
        ps.setInt(15, cd.getStateId());
        ps.setInt(16, cd.getCountyId());
        // Stored as the String.valueOf text of the flag; readContact reads it back through
        // ProjectBean.flag.
        ps.setString(17, String.valueOf(cd.getValidAddressFlag()));
        ps.setString(18, cd.getContactManagement());
        ps.setString(19, cd.getOriginationCode());
        // Written as 'Y' or 'N'; the readers treat only 'Y' as completed.
        ps.setString(20, cd.getProfileCompleted() ? "Y" : "N");
        ps.setString(21, cd.getEmail());
        ps.setString(22, cd.getInternalCDCOwner());
        ps.setString(23, cd.getSICCode());
        ps.setString(24, cd.getWhoEntered());
        // date() turns blank into null, so the cast(? as date) placeholders receive null rather
        // than an empty string.
        ps.setString(25, date(cd.getDateVerified()));
        ps.setString(26, cd.getWhoVerified());
        ps.setString(27, date(cd.getDateLastModified()));
        ps.setString(28, cd.getWhoLastModified());
        ps.setString(29, date(cd.getNextCallDate()));
        ps.setString(30, date(cd.getNextVerificationDate()));
        ps.setString(31, cd.getStatusFlag());
        // setInt takes no null, so an id left unset goes in as 0, not SQL null.
        ps.setInt(32, cd.getUnionTypeId());
        ps.setString(33, cd.getProductsInstalled());
        ps.setString(34, cd.getProfile_CountyOrPub());
        ps.setInt(35, cd.getCompanyGroupId());
        ps.setInt(36, cd.getTA_ContactId());
        ps.setString(37, cd.getYearEstablished());
        // Parameter 38: a null lets INSERT_CONTACT fall back to current_date and lets
        // UPDATE_CONTACT keep the stored date_entered.
        ps.setString(38, date(cd.getDateEntered()));
    }

    /** A date from the client (MM/dd/yyyy or yyyy-MM-dd) for "cast(? as date)"; blank is none. */
    private static String date(String s) {
        // Only surrounding spaces are cut; null, empty or all-space input gives null, and the
        // format itself is left to the database cast.
        return s == null || s.trim().length() == 0 ? null : s.trim();
    }

    /**
     * Gives a display name for a person: the stored contact_name when it is not null, else first
     * and last name joined by a space and trimmed. First name "Ann" with no last name gives "Ann",
     * and neither name gives an empty string. An empty contact_name is returned as it is.
     */
    private static String personName(ContactDetailData cdd) {
        if (cdd.getContactName() != null) {
            return cdd.getContactName();
        }
        return ((cdd.getFirstName() == null ? "" : cdd.getFirstName()) + " "
            + (cdd.getLastName() == null ? "" : cdd.getLastName())).trim();
    }

    /**
     * Uses the caller's connection, so addContact inserts persons on the same connection it used
     * for the contact. The returning clause makes the insert a query whose single row holds the
     * new contact_detail_id.
     */
    private int insertContactDetails(Connection con, ContactDetailData cdd) throws SQLException {
        PreparedStatement ps = con.prepareStatement("insert into contact_details (contact_name, first_name, last_name,"
            + " title, department, telephone, ext, telephone2, fax, email, hold_status, contact_id)"
            + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) returning contact_detail_id");
        setDetailValues(ps, cdd);
        // Parameter 12 is contact_id, coming after the 11 values shared with the update.
        ps.setInt(12, cdd.getContactId());
        ResultSet rs = ps.executeQuery();
        rs.next();
        return rs.getInt(1);
    }

    /**
     * Binds parameters 1 to 11, shared by the insert and the update of contact_details, so both
     * statements must keep these columns in this order; hold_status goes in as an int.
     */
    private void setDetailValues(PreparedStatement ps, ContactDetailData cdd) throws SQLException {
        ps.setString(1, cdd.getContactName());
        ps.setString(2, cdd.getFirstName());
        ps.setString(3, cdd.getLastName());
        ps.setString(4, cdd.getTitle());
        ps.setString(5, cdd.getDepartment());
        ps.setString(6, cdd.getTelephone1());
        ps.setString(7, cdd.getExt());
        ps.setString(8, cdd.getTelephone2());
        ps.setString(9, cdd.getFax());
        ps.setString(10, cdd.getEmail());
        ps.setInt(11, cdd.getHoldStatus());
    }

    /**
     * Reads every person of the contact in contact_detail_id order; the contact id is set from the
     * argument, not read from the row. No persons gives an empty list, never null.
     */
    private ArrayList getContactDetails(Connection con, int contactId) throws SQLException {
        ArrayList list = new ArrayList();
        PreparedStatement ps = con.prepareStatement("select * from contact_details where contact_id = ? order by contact_detail_id");
        ps.setInt(1, contactId);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            ContactDetailData cdd = new ContactDetailData(rs.getInt("contact_detail_id"), rs.getString("contact_name"));
            cdd.setContactId(contactId);
            cdd.setFirstName(rs.getString("first_name"));
            cdd.setLastName(rs.getString("last_name"));
            cdd.setTitle(rs.getString("title"));
            cdd.setDepartment(rs.getString("department"));
            cdd.setTelephone1(rs.getString("telephone"));
            cdd.setExt(rs.getString("ext"));
            cdd.setTelephone2(rs.getString("telephone2"));
            cdd.setFax(rs.getString("fax"));
            cdd.setEmail(rs.getString("email"));
            cdd.setHoldStatus(rs.getInt("hold_status"));
            list.add(cdd);
        }
        return list;
    }

    /** Replaces the contact's rows in the link tables with the items of its profile lists. */
    private void writeProfileLists(Connection con, int contactId, ContactData cd) throws SQLException {
        // The order must match the rows of PROFILE_LISTS, since index i picks both the list and
        // its tables.
        ArrayList[] lists = {cd.getProjectClassificationList(), cd.getGovernmentCertificationList(),
            cd.getProfessionalCertificationList(), cd.getTradeAssociationList(), cd.getActiveTradeDivisionsList()};
        for (int i = 0; i < PROFILE_LISTS.length; i++) {
            // The old links are deleted first in every case, so a null list leaves the contact
            // with none of that kind and a full list replaces the old links rather than adding to
            // them.
            PreparedStatement ps = con.prepareStatement("delete from " + PROFILE_LISTS[i][0] + " where contact_id = ?");
            ps.setInt(1, contactId);
            ps.executeUpdate();
            if (lists[i] == null) {
                continue;
            }
            // Table and column names come from the constant PROFILE_LISTS and only the ids are
            // bound; a list that holds the same item twice tries to insert it twice.
            ps = con.prepareStatement("insert into " + PROFILE_LISTS[i][0] + " (contact_id, " + PROFILE_LISTS[i][1]
                + ") values (?, ?)");
            for (Iterator it = lists[i].iterator(); it.hasNext();) {
                ps.setInt(1, contactId);
                ps.setInt(2, itemId(i, it.next()));
                ps.executeUpdate();
            }
        }
    }

    /** The items of profile list i (see PROFILE_LISTS) that the contact has, by id. */
    private ArrayList readProfileList(Connection con, int contactId, int i) throws SQLException {
        ArrayList list = new ArrayList();
        // Joins link table x to lookup table l on their shared id column. For row 0 this reads:
        // select l.* from contact_project_classifications x join project_classifications l on
        // l.projectclassification_id = x.projectclassification_id where x.contact_id = ? order by
        // l.projectclassification_id.
        PreparedStatement ps = con.prepareStatement("select l.* from " + PROFILE_LISTS[i][0] + " x join " + PROFILE_LISTS[i][2]
            + " l on l." + PROFILE_LISTS[i][1] + " = x." + PROFILE_LISTS[i][1] + " where x.contact_id = ? order by l."
            + PROFILE_LISTS[i][1]);
        ps.setInt(1, contactId);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            // Selecting only l.* keeps the id column name unambiguous for getInt by name.
            int id = rs.getInt(PROFILE_LISTS[i][1]);
            String name = rs.getString(PROFILE_LISTS[i][3]);
            switch (i) {
            case 0:
                list.add(new ProjectClassificationData(id, name, 0));
                break;
            case 1:
                list.add(new GovernmentCertification(id, name, 0));
                break;
            case 2:
                list.add(new ProfessionalCertificationData(id, name, 0));
                break;
            case 3:
                // For these items getContactId returns the trade association's id, not a
                // contact's.
                list.add(new ContactData(id, name));
                break;
            default:
                // Only row 4 also reads code_2004 from divisions2004; any index above 3 lands
                // here.
                Divisions2004 div = new Divisions2004(id, name);
                div.setCode2004(rs.getString("code_2004"));
                list.add(div);
            }
        }
        return list;
    }

    /** The lookup id of an item of profile list i; a trade association is a ContactData of its id and name. */
    private static int itemId(int i, Object item) {
        // Each item must be of the class that readProfileList builds for the same index, or the
        // cast fails; any index above 3 is read as Divisions2004.
        switch (i) {
        case 0:
            return ((ProjectClassificationData) item).getProjectClassificationId();
        case 1:
            return ((GovernmentCertification) item).getGovernmentCertificationId();
        case 2:
            return ((ProfessionalCertificationData) item).getProfessionalCertificationId();
        case 3:
            return ((ContactData) item).getContactId();
        default:
            return ((Divisions2004) item).getDivisions2004ID();
        }
    }
}
