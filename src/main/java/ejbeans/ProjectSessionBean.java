/*
 * Serves, as a stateless remote bean, new CDC ids and the application's reference lists, each read
 * from one table (two for scope of work) and mapped row by row into datamodel objects. Every
 * public method takes a connection from DBUtil, runs its query and hands the connection back in a
 * finally block, so it is returned whether the read succeeds or fails. A SQLException is logged
 * through the shared category and rethrown wrapped in LeadsException. The package-level static
 * readers instead work on a connection the caller supplies and let SQLException through, leaving
 * release and error handling to that caller.
 */
package ejbeans;

import datamodel.BidtoolPublicationData;
import datamodel.ClassCode;
import datamodel.ClassData;
import datamodel.ClassGroupData;
import datamodel.CompanyGroupData;
import datamodel.ContactData;
import datamodel.ContactTypeData;
import datamodel.County;
import datamodel.Division;
import datamodel.DivisionAddendum;
import datamodel.Divisions2004;
import datamodel.GovernmentCertification;
import datamodel.Industry;
import datamodel.IndustryClasscode;
import datamodel.LeadsUIParams;
import datamodel.Office;
import datamodel.PlanRoomData;
import datamodel.ProfessionalCertificationData;
import datamodel.ProjectClassificationData;
import datamodel.Publication;
import datamodel.PublicationCombo;
import datamodel.ScopeOfWorkData;
import datamodel.SourceLeadData;
import datamodel.State;
import datamodel.SubSection;
import datamodel.UnionType;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * Gives the new CDC ids and the reference lists that the screens fill their lists from.
 */
@Stateless
@Remote(ProjectSession.class)
public class ProjectSessionBean implements ProjectSession {

    /**
     * One logger shared by every instance of the bean; each failing read writes its method name
     * and the driver's message here before the exception is wrapped.
     */
    private static Category cat = Category.getInstance(ProjectSessionBean.class.getName());

    /**
     * Reads the single row of a select that advances cdc_id_seq and turns its long into a string,
     * for example 1042 into "1042". Two calls draw two different values, and a value drawn but
     * never used is not given back to the sequence.
     */
    public String getCDCId() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ResultSet rs = con.createStatement().executeQuery("select nextval('cdc_id_seq')");
            rs.next();
            return String.valueOf(rs.getLong(1));
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getCDCId " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Each row of class_codes becomes one ClassCode of id, code and description, in code order; an
     * empty table gives an empty list, never null, because the list exists before the loop starts.
     */
    public ArrayList getClassCodes() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery(
                "select classcode_id, classcode, classcode_desc from class_codes order by classcode");
            while (rs.next()) {
                list.add(new ClassCode(rs.getInt(1), rs.getString(2), rs.getString(3)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getClassCodes " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * parent_id is read with getInt, so a row whose parent_id is SQL NULL reaches Industry with
     * parent 0; rows sharing an industry_code come back in id order.
     */
    public ArrayList getIndustries() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select industry_id, industry_code, industry_type,"
                + " description, parent_id from industries order by industry_code, industry_id");
            while (rs.next()) {
                list.add(new Industry(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getInt(5)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getIndustries " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Ordered by id rather than by name, so the list follows the numbering of the subsections.
     */
    public ArrayList getSubSections() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery(
                "select subsection_id, subsection_name, subsection_desc from subsections order by subsection_id");
            while (rs.next()) {
                list.add(new SubSection(rs.getInt(1), rs.getString(2), rs.getString(3)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getSubSections " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Every contact type, main types and sub-types alike; a sub-type names its main type in PARENT_ID.
     */
    public ArrayList getContactTypes() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select contact_type_id, contact_type_name,"
                + " contact_type_desc, contact_type_categ, parent_id, code_2004 from contact_types"
                + " order by contact_type_name, contact_type_id");
            while (rs.next()) {
                // The category column passes through ProjectBean.flag before it reaches
                // ContactTypeData, code_2004 stays text, and a NULL parent_id arrives as 0 because
                // it is read with getInt.
                list.add(new ContactTypeData(rs.getInt(1), rs.getString(2), rs.getString(3), ProjectBean.flag(rs.getString(4)),
                    rs.getInt(5), rs.getString(6)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getContactTypes " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Contacts of the state, and of the city when one is given.
     */
    public ArrayList getContacts(int stateId, String city) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // When city is null the cast gives the bare parameter a type for the is-null test and
            // the whole city condition holds, so every contact of the state matches; otherwise
            // only rows whose city equals it remain. For example stateId 5 with a null city gives
            // all of state 5, while city "Springfield" gives only the state 5 rows in that city.
            PreparedStatement ps = con.prepareStatement("select contact_id, company_name from contacts"
                + " where state_id = ? and (cast(? as varchar) is null or city = ?) order by company_name, contact_id");
            ps.setInt(1, stateId);
            // Both placeholders take the same city: the first drives the null test and the second
            // the match, so they must always be set together.
            ps.setString(2, city);
            ps.setString(3, city);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list.add(new ContactData(rs.getInt(1), rs.getString(2)));
            }
            return list;
        } catch (SQLException sqle) {
            // The state and city go into the log line so a failing search can be told apart from
            // other searches.
            cat.error("ProjectSessionBean: SQLException in getContacts for " + stateId + " " + city + " "
                + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Sorted by state name alone, so states of equal name have no fixed order between them.
     */
    public ArrayList getStates() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery(
                "select state_id, state_name, state_code from states order by state_name");
            while (rs.next()) {
                list.add(new State(rs.getInt(1), rs.getString(2), rs.getString(3)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getStates " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Builds each PublicationCombo from id and name and then sets the description on its own,
     * since the constructor takes only the first two columns.
     */
    public ArrayList getPubComboIds() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select publication_combo_id, publication_combo_name,"
                + " publication_combo_desc from publication_combos order by publication_combo_id");
            while (rs.next()) {
                PublicationCombo pc = new PublicationCombo(rs.getInt(1), rs.getString(2));
                pc.setPubComboDesc(rs.getString(3));
                list.add(pc);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getPubComboIds " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Each County carries state_id and publication_combo_id as ints, so a NULL in either arrives
     * as 0; the description is set after construction.
     */
    public ArrayList getCounties() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select county_id, state_id, county_name,"
                + " publication_combo_id, county_flag, county_desc from counties order by county_name, county_id");
            while (rs.next()) {
                County county = new County(rs.getInt(1), rs.getInt(2), rs.getString(3), rs.getInt(4), rs.getString(5));
                county.setCountyDesc(rs.getString(6));
                list.add(county);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getCounties " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getOffices() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Uses select * and reads fields by column name, so the table's column order does not
            // matter, and columns not named below are fetched but ignored; endofday_flag passes
            // through ProjectBean.flag.
            ResultSet rs = con.createStatement().executeQuery("select * from offices order by office_name, office_id");
            while (rs.next()) {
                Office office = new Office(rs.getInt("office_id"), rs.getString("office_name"),
                    rs.getString("office_code"), ProjectBean.flag(rs.getString("endofday_flag")));
                office.setAddress1(rs.getString("address1"));
                office.setAddress2(rs.getString("address2"));
                office.setCity(rs.getString("city"));
                office.setZip(rs.getString("zip"));
                office.setPhone(rs.getString("phone"));
                office.setFax(rs.getString("fax"));
                office.setStateCode(rs.getString("state_code"));
                office.setContactPerson(rs.getString("contact_person"));
                list.add(office);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getOffices " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The division tree: the divisions (no parent), each with its sub-divisions in subDivisions, and
     * each sub-division with its items in subItems.
     */
    public ArrayList getDivisions() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // byId indexes every row by division id so the second pass can find a parent whatever
            // order the rows came in; all keeps every row in query order.
            HashMap byId = new HashMap();
            ArrayList all = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select division_id, division_name, csi_code,"
                + " parent_id, grandparent_id, visible from divisions order by csi_code, division_id");
            while (rs.next()) {
                // visible is true for any value but "N", so "Y" and NULL both count as visible;
                // parent_id and grandparent_id read as 0 when NULL.
                Division div = new Division(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4), rs.getInt(5),
                    !"N".equals(rs.getString(6)));
                // Rows for which isParent() holds go straight into the result with an empty
                // subDivisions list, and rows for which isGrandparent() holds get an empty
                // subItems list; any other row gets neither list, so nothing can hang beneath it.
                if (div.isParent()) {
                    div.setSubDivisions(new ArrayList());
                    list.add(div);
                } else if (div.isGrandparent()) {
                    div.setSubItems(new ArrayList());
                }
                // Integer keys compare by value, so the lookup below finds the row even though a
                // new Integer is built each time; a repeated division_id leaves only the later row
                // in the index.
                byId.put(new Integer(div.getDivisionId()), div);
                all.add(div);
            }
            // A second pass is needed because csi_code order need not put a parent before its
            // children. Top rows, and rows whose parent_id matches no row (such as 0 from a NULL
            // when no division has id 0), are skipped and so appear nowhere in the tree.
            for (Iterator it = all.iterator(); it.hasNext();) {
                Division div = (Division) it.next();
                Division parent = (Division) byId.get(new Integer(div.getParentId()));
                if (div.isParent() || parent == null) {
                    continue;
                }
                // A row for which isGrandparent() holds joins only a parent that has a
                // subDivisions list, and any other row only a parent with a subItems list; a row
                // whose parent lacks the matching list is left out. Children keep the csi_code
                // order of the query.
                if (div.isGrandparent() && parent.getSubDivisions() != null) {
                    parent.getSubDivisions().add(div);
                } else if (!div.isGrandparent() && parent.getSubItems() != null) {
                    parent.getSubItems().add(div);
                }
            }
            // Only the top rows are returned; every other row is reachable only through its
            // parent's list.
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getDivisions " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getDivisions2004() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Rows arrive ordered by lft, then code_2004, and each is mapped by the divisions2004
            // reader below, so any caller of that reader builds the same object from the same row.
            ResultSet rs = con.createStatement().executeQuery("select * from divisions2004 order by lft, code_2004");
            while (rs.next()) {
                list.add(divisions2004(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getDivisions2004 " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * One Divisions2004 from a row of divisions2004 (every column selected).
     */
    static Divisions2004 divisions2004(ResultSet rs) throws SQLException {
        // Every field is read by column name, so any result set that holds these columns works, in
        // whatever column order; the sixth constructor argument is always true, whatever the row
        // holds.
        Divisions2004 div = new Divisions2004(rs.getInt("divisions2004_id"), rs.getString("divisions2004_name"),
            rs.getString("code_2004"), rs.getInt("level"), rs.getInt("parent"), true);
        div.setCode1995(rs.getString("code_1995"));
        div.setLFT(rs.getInt("lft"));
        div.setRGT(rs.getInt("rgt"));
        // active_constructiontrade passes through ProjectBean.flag, while active_division is kept
        // as a plain int.
        div.setActiveConstructionTrade(ProjectBean.flag(rs.getString("active_constructiontrade")));
        div.setActiveDivisions(rs.getInt("active_division"));
        return div;
    }

    public ArrayList getDivisionsAddendum() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Ordered by division_id, so all addenda of one division come back together, in the
            // order of their own ids.
            ResultSet rs = con.createStatement().executeQuery("select div_addendum_id, division_id, addendum"
                + " from division_addendums order by division_id, div_addendum_id");
            while (rs.next()) {
                list.add(new DivisionAddendum(rs.getInt(1), rs.getInt(2), rs.getString(3)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getDivisionsAddendum " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Every scope of work entry; divisionIds holds the ids (Integer) of the divisions it covers.
     */
    public ArrayList getScopeOfWork() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Maps each scopeofwork_id to the list of division ids linked to it; it is filled
            // before the second query so each entry can take its list as it is built.
            HashMap divisionIds = new HashMap();
            ResultSet rs = con.createStatement().executeQuery(
                "select scopeofwork_id, division_id from scope_of_work_divisions order by division_id");
            // Because rows come ordered by division_id, each list holds its ids in rising order:
            // rows (7, 9) and (7, 3) leave entry 7 with [3, 9]. A repeated pair adds the same id
            // twice.
            while (rs.next()) {
                Integer id = new Integer(rs.getInt(1));
                if (divisionIds.get(id) == null) {
                    divisionIds.put(id, new ArrayList());
                }
                ((ArrayList) divisionIds.get(id)).add(new Integer(rs.getInt(2)));
            }
            ArrayList list = new ArrayList();
            rs = con.createStatement().executeQuery("select scopeofwork_id, scopeofwork_title, allow_freetext,"
                + " parent_id from scope_of_work order by scopeofwork_id");
            while (rs.next()) {
                // An entry with no linking rows gets a fresh empty list, never null;
                // allow_freetext counts as true only for exactly "Y", so "y" or NULL give false.
                // Linking rows whose scopeofwork_id has no scope_of_work row end up in no entry.
                ArrayList ids = (ArrayList) divisionIds.get(new Integer(rs.getInt(1)));
                list.add(new ScopeOfWorkData(rs.getInt(1), rs.getString(2), "Y".equals(rs.getString(3)), rs.getInt(4),
                    ids == null ? new ArrayList() : ids));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getScopeOfWork " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getPlanRoomInformation() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select planroom_id, planroom_name, planroom_address,"
                + " planroom_city, planroom_state, planroom_zip, planroom_phone, planroom_description from plan_rooms"
                + " order by planroom_name, planroom_id");
            while (rs.next()) {
                // The eight columns feed the PlanRoomData constructor by position, so the select
                // list and the constructor's parameter order must change together, as in the other
                // positional readers here.
                list.add(new PlanRoomData(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4),
                    rs.getString(5), rs.getString(6), rs.getString(7), rs.getString(8)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getPlanRoomInformation " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getBidtoolPublications() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select bidtool_pub_id, leads_pub_id, pub_code,"
                + " is_pub_combo from bidtool_publications order by bidtool_pub_id");
            while (rs.next()) {
                // leads_pub_id and is_pub_combo are read as ints, so a NULL in either becomes 0 in
                // the object.
                list.add(new BidtoolPublicationData(rs.getInt(1), rs.getInt(2), rs.getString(3), rs.getInt(4)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getBidtoolPublications " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getPublications() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Delegates to the shared publications reader, ordered by publication_id, while
            // connection release and exception wrapping stay here.
            return publications(con, "publication_id");
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getPublications " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getLeadsUIParam() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Sorting by field_name, then sort_order, groups the values of each field together in
            // sort_order sequence, with the id deciding ties.
            ResultSet rs = con.createStatement().executeQuery("select leadsuiparam_id, field_name, field_value,"
                + " sort_order from leads_ui_params order by field_name, sort_order, leadsuiparam_id");
            while (rs.next()) {
                list.add(new LeadsUIParams(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getLeadsUIParam " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getIndustryClassCodes() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Each row links one industry id to one class code string; ordering by industry_id
            // keeps the codes of one industry next to each other.
            ResultSet rs = con.createStatement().executeQuery(
                "select industry_id, classcode from industry_classcodes order by industry_id, classcode");
            while (rs.next()) {
                list.add(new IndustryClasscode(rs.getInt(1), rs.getString(2)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getIndustryClassCodes " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getSourceofLeads() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery("select source_lead_id, source_lead_type, state_code,"
                + " county_name, source_name, url from source_of_leads order by source_name, source_lead_id");
            while (rs.next()) {
                list.add(new SourceLeadData(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4),
                    rs.getString(5), rs.getString(6)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getSourceofLeads " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getClassGroup() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            ResultSet rs = con.createStatement().executeQuery(
                "select group_name, group_code, class_group_id from class_groups order by group_name, class_group_id");
            while (rs.next()) {
                // The constructor takes the name first, then group_code passed through
                // ProjectBean.flag, then class_group_id read as a string rather than an int.
                list.add(new ClassGroupData(rs.getString(1), ProjectBean.flag(rs.getString(2)), rs.getString(3)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getClassGroup " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The classes of every class group; Class_GROUP_ID names the group (ClassGroupData.Group_ID).
     */
    public ArrayList getGroupSubClass() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // class_group_id and class_id are read as strings, the same form in which
            // getClassGroup hands out the group id; sort_order is the only int. Ordering by group,
            // then sort_order, then name keeps each group's classes together.
            ResultSet rs = con.createStatement().executeQuery("select class_name, class_code, class_group_id,"
                + " class_id, sort_order from classes order by class_group_id, sort_order, class_name");
            while (rs.next()) {
                list.add(new ClassData(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getInt(5)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getGroupSubClass " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * This call and the four after it wrap a static reader that takes the connection as an
     * argument, so the same query can also run on a connection a caller already holds.
     */
    public ArrayList getAllUnionType() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return unionTypes(con);
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getAllUnionType " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getProjectClassificationData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return projectClassifications(con);
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getProjectClassificationData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getProfessionalCertificationData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return professionalCertifications(con);
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getProfessionalCertificationData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getGovernmentCertificationData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return governmentCertifications(con);
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getGovernmentCertificationData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getcompanyGroupData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return companyGroups(con);
        } catch (SQLException sqle) {
            cat.error("ProjectSessionBean: SQLException in getcompanyGroupData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * All publications, by the column given; read here and by ExtractBean.
     */
    static ArrayList publications(Connection con, String orderBy) throws SQLException {
        ArrayList list = new ArrayList();
        // orderBy is appended after "order by" exactly as given, so it must be valid ordering text
        // such as a column name; state_id and office_id read as 0 when NULL.
        ResultSet rs = con.createStatement().executeQuery("select publication_id, publication_name,"
            + " publication_code, publication_desc, state_id, office_id from publications order by " + orderBy);
        while (rs.next()) {
            Publication pub = new Publication(rs.getInt(1), rs.getString(2), rs.getString(3));
            pub.setPubDesc(rs.getString(4));
            pub.setStateId(rs.getInt(5));
            pub.setOfficeId(rs.getInt(6));
            list.add(pub);
        }
        return list;
    }

    /*
     * The contact profile lists, read here and by ContactProfileBean.
     */

    static ArrayList unionTypes(Connection con) throws SQLException {
        ArrayList list = new ArrayList();
        ResultSet rs = con.createStatement().executeQuery(
            "select uniontype_id, uniontype_name from union_types order by uniontype_name, uniontype_id");
        while (rs.next()) {
            list.add(new UnionType(rs.getInt(1), rs.getString(2)));
        }
        return list;
    }

    /**
     * Ordered by sort_order first, so the list follows the order stored in the table, with the
     * name deciding between equal sort_order values.
     */
    static ArrayList projectClassifications(Connection con) throws SQLException {
        ArrayList list = new ArrayList();
        ResultSet rs = con.createStatement().executeQuery("select projectclassification_id, projectclassification_name,"
            + " sort_order from project_classifications order by sort_order, projectclassification_name");
        while (rs.next()) {
            list.add(new ProjectClassificationData(rs.getInt(1), rs.getString(2), rs.getInt(3)));
        }
        return list;
    }

    /**
     * Same shape as projectClassifications: id, name and sort_order, ordered by sort_order, then
     * name.
     */
    static ArrayList professionalCertifications(Connection con) throws SQLException {
        ArrayList list = new ArrayList();
        ResultSet rs = con.createStatement().executeQuery("select certification_id, certification_name, sort_order"
            + " from professional_certifications order by sort_order, certification_name");
        while (rs.next()) {
            list.add(new ProfessionalCertificationData(rs.getInt(1), rs.getString(2), rs.getInt(3)));
        }
        return list;
    }

    /**
     * The id comes from governmentcertification_id; entries with equal sort_order are ordered by
     * name.
     */
    static ArrayList governmentCertifications(Connection con) throws SQLException {
        ArrayList list = new ArrayList();
        ResultSet rs = con.createStatement().executeQuery("select governmentcertification_id, certification_name,"
            + " sort_order from government_certifications order by sort_order, certification_name");
        while (rs.next()) {
            list.add(new GovernmentCertification(rs.getInt(1), rs.getString(2), rs.getInt(3)));
        }
        return list;
    }

    static ArrayList companyGroups(Connection con) throws SQLException {
        ArrayList list = new ArrayList();
        // created_date is read with getString, so the date arrives as the driver's text form of
        // the column rather than as a date object.
        ResultSet rs = con.createStatement().executeQuery("select companygroup_id, companygroup_name, created_date,"
            + " created_by from company_groups order by companygroup_name, companygroup_id");
        while (rs.next()) {
            list.add(new CompanyGroupData(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4)));
        }
        return list;
    }
}
