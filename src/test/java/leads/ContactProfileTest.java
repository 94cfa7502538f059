/*
 * Integration tests of ContactProfileUtil's lookup lists against the database. Each test inserts
 * rows tagged with a unique suffix and finds them again with LookupsTest.named, so rows from other
 * tests or earlier runs do not disturb the checks. They cover the profile lists and their sort
 * order, inserting a company group, and the active construction trades of a set of contact types.
 */
package leads;

import static leads.LookupsTest.named;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import datamodel.CompanyGroupData;
import datamodel.ContactData;
import datamodel.Divisions2004;
import datamodel.GovernmentCertification;
import datamodel.ProfessionalCertificationData;
import datamodel.ProjectClassificationData;
import datamodel.UnionType;

import java.util.ArrayList;

import org.junit.Test;

import utils.ContactProfileUtil;

public class ContactProfileTest {

    @Test
    public void profileListsGiveTheirRows() throws Exception {
        String u = TestData.unique();
        TestData.sql("insert into union_types (uniontype_name) values (?)", "Union " + u);
        // Sort orders -1 and -2 put the B row before the A row, so the checks below show the lists
        // follow sort_order rather than the name.
        TestData.sql("insert into government_certifications (certification_name, sort_order) values (?, -1), (?, -2)",
            "A Gov " + u, "B Gov " + u);
        TestData.sql("insert into professional_certifications (certification_name, sort_order) values (?, -1), (?, -2)",
            "A Prof " + u, "B Prof " + u);
        TestData.sql("insert into project_classifications (projectclassification_name, sort_order) values (?, 3)",
            "Class " + u);
        int ta = ((Number) TestData.sql("insert into trade_associations (tradeassociation_name) values (?)"
            + " returning tradeassociation_id", "Assoc " + u)).intValue();

        assertNotNull((UnionType) named(ContactProfileUtil.getUnionType(), "Union " + u));
        ArrayList gov = ContactProfileUtil.getGovernmentCertificationData();
        assertTrue(gov.indexOf(named(gov, "B Gov " + u)) < gov.indexOf(named(gov, "A Gov " + u)));
        assertEquals(-2, ((GovernmentCertification) named(gov, "B Gov " + u)).getGovernmentCertificationSortOrder());
        ArrayList prof = ContactProfileUtil.getProfessionalCertificationData();
        assertTrue(prof.indexOf(named(prof, "B Prof " + u)) < prof.indexOf(named(prof, "A Prof " + u)));
        assertEquals(-1, ((ProfessionalCertificationData) named(prof, "A Prof " + u)).getProfessionalCertificationSortOrder());
        assertEquals(3, ((ProjectClassificationData) named(ContactProfileUtil.getProjectClassificationData(),
            "Class " + u)).getProjectClassificationSortOrder());
        // The trade association's id is read through getContactId, the field ContactData carries
        // it in.
        assertEquals(ta, ((ContactData) named(ContactProfileUtil.getTradeAssociations(), "Assoc " + u)).getContactId());
    }

    @Test
    public void insertedCompanyGroupIsListed() throws Exception {
        String u = TestData.unique();
        int id = ContactProfileUtil.insertCompanyGroup(new CompanyGroupData(0, "Group " + u, null, "tester"));

        CompanyGroupData group = (CompanyGroupData) named(ContactProfileUtil.getCompanyGroupData(), "Group " + u);
        // The returned id must be the one the listed group carries.
        assertEquals(id, group.getCompanyGroupId());
        assertEquals("tester", group.getCompanyGroupCreatedBy());
        // The created date must equal the database's current_date cast to varchar, so both sides
        // use the database's format and day.
        assertEquals(TestData.sql("select cast(current_date as varchar)"), group.getCompanyGroupCreatedDate());
    }

    @Test
    public void activeTradesOfTheContactTypes() throws Exception {
        String u = TestData.unique();
        // The two type codes differ in their first digit; the Other trade below gets "7" + code1,
        // a code that neither type has.
        String code1 = "9" + u;
        String code2 = "8" + u;
        int type1 = ((Number) TestData.sql("insert into contact_types (contact_type_name, code_2004) values (?, ?)"
            + " returning contact_type_id", "Type1 " + u, code1)).intValue();
        int type2 = ((Number) TestData.sql("insert into contact_types (contact_type_name, code_2004) values (?, ?)"
            + " returning contact_type_id", "Type2 " + u, code2)).intValue();
        // Four trades: one active trade for each type, an inactive one on type1's code, and an
        // active one on a code of neither type; only the first two should come back.
        TestData.sql("insert into divisions2004 (divisions2004_name, code_2004, active_constructiontrade)"
            + " values (?, ?, 'Y'), (?, ?, 'Y'), (?, ?, 'N'), (?, ?, 'Y')",
            "Trade1 " + u, code1, "Trade2 " + u, code2, "Idle " + u, code1, "Other " + u, "7" + code1);

        ArrayList trades = ContactProfileUtil.getActiveConstructionTrades(type1 + "," + type2);
        assertEquals(2, trades.size());
        // Trade2, on code 8 plus the suffix, is expected before Trade1 on code 9 plus the suffix.
        assertEquals("Trade2 " + u, ((Divisions2004) trades.get(0)).getDivisions2004Name());
        assertEquals('Y', ((Divisions2004) trades.get(1)).getActiveConstructionTrade());
        // A single type id without a comma gives only that type's active trade.
        assertEquals(1, ContactProfileUtil.getActiveConstructionTrades(String.valueOf(type1)).size());
    }
}
