/*
 * Exercises the contact operations of ContactUtil against a live database. Each test inserts
 * lookup rows such as states, contact types and classifications through TestData.sql, then builds
 * ContactData objects with the local helpers. It stores them with addContact and reads them back
 * through getContact, getExtractContact, searchContacts and the detail calls. Names carry the
 * TestData.unique() suffix so rows from other runs or tests never match the assertions. Most tests
 * also add a second, unrelated contact to show that an operation touches only the contact whose id
 * it was given.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import datamodel.ContactData;
import datamodel.ContactDetailData;
import datamodel.ContactSearchData;
import datamodel.Divisions2004;
import datamodel.ExtractContact;
import datamodel.GovernmentCertification;
import datamodel.ProfessionalCertificationData;
import datamodel.ProjectClassificationData;

import ejbeans.Contact;

import exception.LeadsException;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import utils.ContactUtil;
import utils.ServerUtil;

public class ContactTest {

    /** Runs an insert and gives the first column (the id) of the new row. */
    private static int id(String sql, Object... params) throws Exception {
        // The cast through Number accepts whichever integer type the driver returns for the key,
        // such as Integer or Long, and intValue narrows it. A table whose first column is not
        // numeric would throw ClassCastException here.
        return ((Number) TestData.sql(sql + " returning *", params)).intValue();
    }

    /**
     * The name is built from the code, so state("A1") stores name "State A1" and code "A1".
     * getExtractContact later reports that code as the state code.
     */
    private static int state(String code) throws Exception {
        return id("insert into states (state_name, state_code) values (?, ?)", "State " + code, code);
    }

    /**
     * Top-level types are made with parent 0. The extract and search tests make a child type by
     * passing the id of its parent.
     */
    private static int contactType(String name, int parent) throws Exception {
        return id("insert into contact_types (contact_type_name, parent_id) values (?, ?)", name, parent);
    }

    /**
     * The title and fax are fixed, and the email is built from the first name, so person("Cy",
     * ...) gets an address beginning "Cy@", which the extract test checks.
     */
    private static ContactDetailData person(String first, String last, String phone) {
        ContactDetailData cdd = new ContactDetailData();
        cdd.setFirstName(first);
        cdd.setLastName(last);
        cdd.setTitle("Estimator");
        cdd.setTelephone1(phone);
        cdd.setFax("617-555-0199");
        cdd.setEmail(first + "@example.com");
        return cdd;
    }

    /**
     * Id 0 marks the contact as not yet stored. Every contact shares the same street, zip and main
     * phone, so tests tell rows apart only by company name, city and state; tests that need no
     * state pass 0.
     */
    private static ContactData contact(String company, String city, int stateId) {
        ContactData cd = new ContactData(0, company);
        cd.setAddress1("1 Main St");
        cd.setCity(city);
        cd.setStateId(stateId);
        cd.setZip("02110");
        cd.setTelephone1("617-555-0100");
        return cd;
    }

    private static int add(ContactData cd) throws Exception {
        // addContact returns the new id as a String, and parseInt throws NumberFormatException if
        // it is anything else, which fails the test.
        return Integer.parseInt(ContactUtil.addContact(cd));
    }

    /**
     * Stores a contact with every profile list filled and checks that each field survives a round
     * trip through getContact. Profile entries are added with only their lookup id and a null
     * name, yet the names are expected back, so reading fills them from the lookup rows.
     */
    @Test
    public void addedContactComesBackWithDetailsAndProfile() throws Exception {
        String u = TestData.unique();
        int st = state("A1");
        int pc = id("insert into project_classifications (projectclassification_name) values (?)", "Schools " + u);
        int gc = id("insert into government_certifications (certification_name) values (?)", "MBE " + u);
        int prc = id("insert into professional_certifications (certification_name) values (?)", "PE " + u);
        int ta = id("insert into trade_associations (tradeassociation_name) values (?)", "AGC " + u);
        int div = id("insert into divisions2004 (divisions2004_name, code_2004) values (?, '033000')", "Concrete " + u);
        ContactData cd = contact("Acme " + u, "Boston", st);
        cd.setEmail1("info@acme.example");
        cd.setNotes("notes " + u);
        cd.setValidAddressFlag('Y');
        cd.setDateVerified("03/15/2020");
        cd.setUnionTypeId(3);
        cd.setCompanyGroupId(4);
        cd.setYearEstablished("1990");
        // The assertion on index 1 expects getContact to list the persons in the order they were
        // added, Bob second.
        cd.setContactDetails(new ArrayList(Arrays.asList(person("Ann", "Lee", "617-555-0101"), person("Bob", "Ray", "617-555-0102"))));
        cd.setProjectClassificationList(new ArrayList(Arrays.asList(new ProjectClassificationData(pc, null, 0))));
        cd.setGovernmentCertificationList(new ArrayList(Arrays.asList(new GovernmentCertification(gc, null, 0))));
        cd.setProfessionalCertificationList(new ArrayList(Arrays.asList(new ProfessionalCertificationData(prc, null, 0))));
        cd.setTradeAssociationList(new ArrayList(Arrays.asList(new ContactData(ta, null))));
        cd.setActiveTradeDivisionsList(new ArrayList(Arrays.asList(new Divisions2004(div, null))));
        int id = add(cd);
        // A second contact in the same city and state checks that getContact returns only the row
        // with the requested id.
        add(contact("Other " + u, "Boston", st));

        ContactData got = ContactUtil.getContact(id);
        assertEquals("Acme " + u, got.getCompanyName());
        assertEquals("info@acme.example", got.getEmail1());
        assertEquals("notes " + u, got.getNotes());
        assertEquals(st, got.getStateId());
        assertEquals('Y', got.getValidAddressFlag());
        // The verification date was entered in month/day/year form and is expected back in
        // year-month-day form.
        assertEquals("2020-03-15", got.getDateVerified());
        assertEquals(3, got.getUnionTypeId());
        assertEquals(4, got.getCompanyGroupId());
        assertEquals("1990", got.getYearEstablished());
        assertEquals(2, got.getContactDetails().size());
        assertEquals("Bob", ((ContactDetailData) got.getContactDetails().get(1)).getFirstName());
        assertEquals("Schools " + u, got.getProjectClassificationList().get(0).toString());
        assertEquals("MBE " + u, ((GovernmentCertification) got.getGovernmentCertificationList().get(0)).getGovernmentCertificationName());
        assertEquals(prc, ((ProfessionalCertificationData) got.getProfessionalCertificationList().get(0)).getProfessionalCertificationId());
        assertEquals("AGC " + u, got.getTradeAssociationList().get(0).toString());
        // The division entry's toString is expected to combine a "Div" prefix with the name, not
        // to give the bare name as the other lists do.
        assertEquals("Div03 - Concrete " + u, got.getActiveTradeDivisionsList().get(0).toString());
    }

    /**
     * Reads the stored contact, changes its name, next call date and classification list, and
     * expects updateContact to return the string SUCCESS. The classification list is replaced
     * rather than merged: afterwards only the second classification remains.
     */
    @Test
    public void updateChangesValuesAndProfileLists() throws Exception {
        String u = TestData.unique();
        int pc1 = id("insert into project_classifications (projectclassification_name) values (?)", "Offices " + u);
        int pc2 = id("insert into project_classifications (projectclassification_name) values (?)", "Housing " + u);
        ContactData cd = contact("Beta " + u, "Salem", 0);
        cd.setProjectClassificationList(new ArrayList(Arrays.asList(new ProjectClassificationData(pc1, null, 0))));
        int id = add(cd);
        int other = add(contact("Gamma " + u, "Salem", 0));

        cd = ContactUtil.getContact(id);
        cd.setCompanyName("Beta Two " + u);
        cd.setNextCallDate("2021-01-02");
        cd.setProjectClassificationList(new ArrayList(Arrays.asList(new ProjectClassificationData(pc2, null, 0))));
        assertEquals("SUCCESS", ContactUtil.updateContact(cd));

        ContactData got = ContactUtil.getContact(id);
        assertEquals("Beta Two " + u, got.getCompanyName());
        assertEquals("2021-01-02", got.getNextCallDate());
        assertEquals(1, got.getProjectClassificationList().size());
        assertEquals(pc2, ((ProjectClassificationData) got.getProjectClassificationList().get(0)).getProjectClassificationId());
        // The unrelated contact keeps its name, so the update stayed within this contact id.
        assertEquals("Gamma " + u, ContactUtil.getContact(other).getCompanyName());
    }

    @Test
    public void deletedContactIsGone() throws Exception {
        String u = TestData.unique();
        int id = add(contact("Delta " + u, "Lynn", 0));
        int other = add(contact("Epsilon " + u, "Lynn", 0));
        assertEquals("SUCCESS", ContactUtil.deleteContact(id));
        // The raw select is expected to give null once no contacts row has the deleted id.
        assertNull(TestData.sql("select 1 from contacts where contact_id = ?", id));
        assertEquals("Epsilon " + u, ContactUtil.getContact(other).getCompanyName());
    }

    /**
     * Deletes a contact, then calls each of the four lookups against its id. Each must throw
     * LeadsException with a message built from the id. The loop index picks one operation per
     * pass, so fail is reached only if that call returned normally.
     */
    @Test
    public void missingContactGivesLeadsException() throws Exception {
        int id = add(contact("Zeta " + TestData.unique(), "Lowell", 0));
        ContactUtil.deleteContact(id);
        ContactData cd = contact("Zeta", "Lowell", 0);
        // updateContact needs a full ContactData; giving it the deleted id makes the update look
        // for the missing row.
        cd.setContactId(id);
        for (int call = 0; call < 4; call++) {
            try {
                if (call == 0) ContactUtil.getContact(id);
                if (call == 1) ContactUtil.getExtractContact(id);
                if (call == 2) ContactUtil.updateContact(cd);
                if (call == 3) ContactUtil.deleteContact(id);
                fail("call " + call + " found contact " + id);
            } catch (LeadsException le) {
                assertEquals("ContactBean: no contact " + id, le.getMessage());
            }
        }
        // Unlike the four calls above, setProfileCompleteFlag reports the missing row by returning
        // false instead of throwing.
        assertFalse(ContactUtil.setProfileCompleteFlag(id));
    }

    /**
     * checkContact is expected to ignore case and surrounding spaces in name and city, so " eta "
     * with the suffix upper-cased in WORCESTER matches the stored Eta. The same name in another
     * city is no match. Once the candidate carries the stored contact's own id, it is not counted
     * as a duplicate of that row.
     */
    @Test
    public void checkContactFindsADuplicate() throws Exception {
        String u = TestData.unique();
        int st = state("C1");
        int id = add(contact("Eta " + u, "Worcester", st));
        add(contact("Theta " + u, "Worcester", st));

        ContactData same = contact(" eta " + u.toUpperCase() + " ", "WORCESTER", st);
        assertTrue(ContactUtil.checkContact(same));
        assertFalse(ContactUtil.checkContact(contact("Eta " + u, "Quincy", st)));
        same.setContactId(id);
        assertFalse("a contact is no duplicate of itself", ContactUtil.checkContact(same));
    }

    /**
     * Stores a contact with a child type and two persons. getExtractContact is expected to give
     * the parent type's name as the contact type text and the child's name as the sub type text,
     * and the state code instead of the state id. It also gives the first two persons as person
     * names one and two, each formed as first and last name joined by a space.
     */
    @Test
    public void extractContactHasTypeTextsStateCodeAndPersons() throws Exception {
        String u = TestData.unique();
        int st = state("E1");
        int parent = contactType("GC " + u, 0);
        ContactData cd = contact("Iota " + u, "Natick", st);
        cd.setContactTypeId(contactType("Electrical " + u, parent));
        cd.setContactDetails(new ArrayList(Arrays.asList(person("Cy", "Day", "617-555-0103"), person("Di", "Eve", "617-555-0104"))));
        int id = add(cd);
        add(contact("Kappa " + u, "Natick", st));

        ExtractContact ec = ContactUtil.getExtractContact(id);
        assertEquals("Iota " + u, ec.getCompanyName());
        assertEquals("E1", ec.getStateCode());
        assertEquals("GC " + u, ec.getContactTypeText());
        assertEquals("Electrical " + u, ec.getSubContactTypeText());
        assertEquals("Cy Day", ec.getContactPersonName());
        assertEquals("Di Eve", ec.getContactPersonName2());
        assertEquals("617-555-0103", ec.getContactPersonPhone());
        assertEquals("Cy@example.com", ec.getContactPersonEmail());
        assertEquals(2, ec.getContactDetails().size());
    }

    /**
     * Works on persons directly through the detail calls. insertContactDetails returns the new
     * detail id, updateContactDetails returns true when it changed a row, and getContactDetails
     * lists one contact's persons.
     */
    @Test
    public void contactDetailsAreInsertedUpdatedListedAndDeleted() throws Exception {
        String u = TestData.unique();
        int id = add(contact("Lambda " + u, "Dover", 0));
        int other = add(contact("Mu " + u, "Dover", 0));
        ContactDetailData a = person("Al", "Fox", "617-555-0105");
        a.setContactId(id);
        a.setContactDetailId(ContactUtil.insertContactDetails(a));
        ContactDetailData b = person("Bo", "Gil", "617-555-0106");
        b.setContactId(id);
        int bId = ContactUtil.insertContactDetails(b);
        ContactDetailData c = person("Cal", "Hu", "617-555-0107");
        c.setContactId(other);
        // A person on the other contact checks that listing and deleting stay within one contact
        // id.
        ContactUtil.insertContactDetails(c);

        a.setTitle("Owner");
        a.setExt("12");
        assertTrue(ContactUtil.updateContactDetails(a));
        ArrayList list = ContactUtil.getContactDetails(id);
        assertEquals(2, list.size());
        // The list is expected in insertion order, so index 0 is the updated person Al.
        assertEquals("Owner", ((ContactDetailData) list.get(0)).getTitle());
        assertEquals("12", ((ContactDetailData) list.get(0)).getExt());

        // The list mixes a ContactDetailData and a bare Integer id, and deleteContactDetails is
        // expected to accept both forms and remove both persons.
        assertTrue(ContactUtil.deleteContactDetails(new ArrayList(Arrays.asList(list.get(0), new Integer(bId)))));
        assertEquals(0, ContactUtil.getContactDetails(id).size());
        assertEquals(1, ContactUtil.getContactDetails(other).size());
        a.setContactDetailId(bId);
        // After the delete, updating with the removed detail id returns false instead of throwing.
        assertFalse("no such detail", ContactUtil.updateContactDetails(a));
    }

    /**
     * Marks one contact complete and expects it to leave getProfileIncompleteContacts while its
     * neighbour stays there. getContact must then report the flag as true.
     */
    @Test
    public void profileCompleteFlagTakesContactOffTheIncompleteList() throws Exception {
        String u = TestData.unique();
        int id = add(contact("Nu " + u, "Bourne", 0));
        int other = add(contact("Xi " + u, "Bourne", 0));
        assertTrue(ContactUtil.setProfileCompleteFlag(id));
        ArrayList ids = new ArrayList();
        for (Object o : ContactUtil.getProfileIncompleteContacts()) {
            ids.add(new Integer(((ContactData) o).getContactId()));
        }
        assertFalse(ids.contains(new Integer(id)));
        assertTrue(ids.contains(new Integer(other)));
        assertTrue(ContactUtil.getContact(id).getProfileCompleted());
    }

    @Test
    public void addContactToSweepInsertsARow() throws Exception {
        String u = TestData.unique();
        // The bean is reached through the EJB lookup string rather than through ContactUtil.
        Contact bean = (Contact) new ServerUtil().locateEJB("ejb:ejbeans/ejbclients//ContactBean!ejbeans.Contact");
        bean.addContactToSweep("c" + u, "LM");
        // The sweep row is found by item type C and the id passed in, and must hold the target
        // given to the bean.
        assertEquals("LM", TestData.sql("select target from sweep where item_type = 'C' and item_id = ?", "c" + u));
    }

    /**
     * Collects each result's toString, which the callers expect to be the company name. It also
     * checks that getSearchCount agrees with the number of rows, so every search here tests both
     * calls.
     */
    private static ArrayList names(ContactSearchData cs) throws Exception {
        ArrayList names = new ArrayList();
        for (Object o : ContactUtil.searchContacts(cs)) {
            names.add(o.toString());
        }
        assertEquals(names.size(), ContactUtil.getSearchCount(cs));
        return names;
    }

    /**
     * Every search is limited to this run's suffix in the company name, so only the two contacts
     * made here can match, and the first search expects both with Omicron before Pi. Each filter
     * pair then sets one more field and expects exactly one match.
     */
    @Test
    public void searchFiltersByTexts() throws Exception {
        String u = TestData.unique();
        ContactData a = contact("Omicron " + u, "Hull", 0);
        a.setAddress2("Suite 5");
        a.setEmail1("sales@omicron.example");
        a.setFax2("508-555-0150");
        a.setContactName("Pat Quinn");
        add(a);
        ContactData b = contact("Pi " + u, "Bedford", 0);
        b.setZip("01730");
        b.setTelephone1("781-555-0160");
        b.setTelephone2("781-555-0161");
        b.setContactManagement("Managed " + u);
        b.setContactDetails(new ArrayList(Arrays.asList(person("Rae", "Sims", "781-555-0162"))));
        add(b);

        ContactSearchData cs = new ContactSearchData();
        cs.setCompanyName(u);
        assertEquals(Arrays.asList("Omicron " + u, "Pi " + u), names(cs));
        // The values are parts of stored values in different case: "hul" must find the city Hull
        // and "SALES@" the lower-case email. The name filter must match both the contact name and
        // a person's first and last name joined by a space.
        String[][] filters = {{"city", "hul"}, {"zip", "0173"}, {"address", "suite"}, {"phone", "0160"},
            {"phone2", "0161"}, {"fax", "0150"}, {"email", "SALES@"}, {"management", "managed"}, {"name", "pat"},
            {"name", "rae sims"}};
        for (String[] f : filters) {
            cs = new ContactSearchData();
            cs.setCompanyName(u);
            if (f[0].equals("city")) cs.setCity(f[1]);
            if (f[0].equals("zip")) cs.setZip(f[1]);
            if (f[0].equals("address")) cs.setAddress(f[1]);
            if (f[0].equals("phone")) cs.setTelephone(f[1]);
            if (f[0].equals("phone2")) cs.setPhone2(f[1]);
            if (f[0].equals("fax")) cs.setFaxNumber(f[1]);
            if (f[0].equals("email")) cs.setEmail(f[1]);
            if (f[0].equals("management")) cs.setContactManagement(f[1]);
            if (f[0].equals("name")) cs.setContactName(f[1]);
            assertEquals(f[0] + " " + f[1], 1, names(cs).size());
        }
    }

    /**
     * Adds three contacts under one suffix. Rho has a state, county, child type, valid-address
     * flag and the earlier verification date. Sigma has the same state, the parent type and the
     * later date, given in month/day/year form. Tau has neither state nor type. Each block sets
     * one filter, checks it, then resets it to 0 or null so the next check sees only its own
     * filter.
     */
    @Test
    public void searchFiltersByIdsFlagAndVerifiedDates() throws Exception {
        String u = TestData.unique();
        int st = state("S1");
        int county = id("insert into counties (state_id, county_name) values (?, ?)", st, "County " + u);
        int type = contactType("Arch " + u, 0);
        int sub = contactType("Landscape " + u, type);
        ContactData a = contact("Rho " + u, "Ware", st);
        a.setCountyId(county);
        a.setContactTypeId(sub);
        a.setValidAddressFlag('Y');
        a.setDateVerified("2019-06-01");
        add(a);
        ContactData b = contact("Sigma " + u, "Ware", st);
        b.setContactTypeId(type);
        b.setDateVerified("06/20/2019");
        add(b);
        add(contact("Tau " + u, "Ware", 0));

        ContactSearchData cs = new ContactSearchData();
        cs.setCompanyName(u);
        assertEquals(3, names(cs).size());
        cs.setStateId(st);
        assertEquals(Arrays.asList("Rho " + u, "Sigma " + u), names(cs));
        cs.setStateId(0);
        cs.setContactTypeId(type);
        // Searching by the parent type also finds Rho, whose type is the child, so the type filter
        // takes in sub types.
        assertEquals(Arrays.asList("Rho " + u, "Sigma " + u), names(cs));
        cs.setContactsVerifiedSince("06/10/2019");
        // The since date falls between the two verification dates, so only the later Sigma
        // qualifies. The to date below keeps only the earlier Rho, and the two calls show that
        // both date forms are accepted.
        assertEquals(Arrays.asList("Sigma " + u), names(cs));
        cs.setContactsVerifiedSince(null);
        cs.setContactsVerifiedTo("2019-06-10");
        assertEquals(Arrays.asList("Rho " + u), names(cs));
        cs.setContactsVerifiedTo(null);
        cs.setContactSubTypeId(sub);
        assertEquals(Arrays.asList("Rho " + u), names(cs));
        cs.setContactSubTypeId(0);
        cs.setCountyId(county);
        assertEquals(Arrays.asList("Rho " + u), names(cs));
        cs.setCountyId(0);
        cs.setValidAddressFlag('Y');
        assertEquals(Arrays.asList("Rho " + u), names(cs));
    }
}
