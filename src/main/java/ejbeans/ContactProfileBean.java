/*
 * Serves the lookup lists a contact profile is chosen from and inserts company groups. Each public
 * method takes its own connection from DBUtil and hands it back in a finally block, so the
 * connection returns whether the query succeeds or throws. Five of the seven lists come from
 * static helpers of ProjectSessionBean given that connection, while trade associations and active
 * construction trades are queried here. Any SQLException is logged with the method name and
 * rethrown wrapped in LeadsException, and no state is kept between calls besides the shared
 * logger.
 */
package ejbeans;

import datamodel.CompanyGroupData;
import datamodel.ContactData;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;

/**
 * Gives the lists that a contact's profile is chosen from, and adds company groups.
 */
@Stateless
@Remote(ContactProfile.class)
public class ContactProfileBean implements ContactProfile {

    /**
     * Shared by all instances; each log line names the class and method so a failure can be traced
     * to one call.
     */
    private static Category cat = Category.getInstance(ContactProfileBean.class.getName());

    public ArrayList getAllUnionType() throws LeadsException {
        // Obtained before the try, so if getting the connection throws there is nothing to release
        // and the finally block is never reached.
        Connection con = DBUtil.getConnection();
        try {
            return ProjectSessionBean.unionTypes(con);
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getAllUnionType " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            // Runs after the return value is computed or the exception is built, so the connection
            // is handed back on both paths.
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getGovernmentCertificationData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return ProjectSessionBean.governmentCertifications(con);
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getGovernmentCertificationData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getcompanyGroupData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return ProjectSessionBean.companyGroups(con);
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getcompanyGroupData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Every trade association as a ContactData holding its id and name (toString gives the name).
     */
    public ArrayList getTradeAssociations() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList list = new ArrayList();
            // Sorting by name and then id keeps associations that share a name in the same order
            // on every call.
            ResultSet rs = con.createStatement().executeQuery("select tradeassociation_id, tradeassociation_name"
                + " from trade_associations order by tradeassociation_name, tradeassociation_id");
            while (rs.next()) {
                // Column 1 is the id and column 2 the name, matching the select order; an empty
                // table gives an empty list, not null.
                list.add(new ContactData(rs.getInt(1), rs.getString(2)));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getTradeAssociations " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getProjectClassificationData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return ProjectSessionBean.projectClassifications(con);
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getProjectClassificationData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public ArrayList getProfessionalCertificationData() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            return ProjectSessionBean.professionalCertifications(con);
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getProfessionalCertificationData " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Adds the company group (created today by createdBy) and returns its new id.
     */
    public int insertCompanyGroup(CompanyGroupData compgrpData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // RETURNING makes the insert yield the generated id as a one-row result, which is why
            // executeQuery is used instead of executeUpdate.
            PreparedStatement ps = con.prepareStatement("insert into company_groups (companygroup_name, created_by)"
                + " values (?, ?) returning companygroup_id");
            ps.setString(1, compgrpData.getCompanyGroupName());
            ps.setString(2, compgrpData.getCompanyGroupCreatedBy());
            ResultSet rs = ps.executeQuery();
            // The insert returns a single row, so one next() positions the cursor on the new id.
            rs.next();
            return rs.getInt(1);
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in insertCompanyGroup " + compgrpData.getCompanyGroupName()
                + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The active construction trades (Divisions2004) whose 2004 code is the code of one of the
     * contact types; contactTypeIds holds their ids, separated by commas.
     */
    public ArrayList getActiveConstructionTrades(String contactTypeIds) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList ids = new ArrayList();
            // Commas and spaces both separate ids, so "3, 7,12" gives 3, 7 and 12. A null or empty
            // string gives no ids, and the empty array then matches no trade. A token that is not
            // a number throws NumberFormatException, which is not caught here, though the
            // connection is still released.
            StringTokenizer st = new StringTokenizer(contactTypeIds == null ? "" : contactTypeIds, ", ");
            while (st.hasMoreTokens()) {
                ids.add(Integer.valueOf(st.nextToken()));
            }
            ArrayList list = new ArrayList();
            // The subquery maps each contact type id to its 2004 code, and IN makes several types
            // sharing one code return each trade only once.
            PreparedStatement ps = con.prepareStatement("select * from divisions2004 d where d.active_constructiontrade = 'Y'"
                + " and d.code_2004 in (select ct.code_2004 from contact_types ct where ct.contact_type_id = any(?))"
                + " order by d.code_2004, d.divisions2004_id");
            // All ids are bound as one SQL integer array that = any(?) tests membership against,
            // so the statement text stays the same however many ids there are.
            ps.setArray(1, con.createArrayOf("integer", ids.toArray()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // ProjectSessionBean.divisions2004 builds each entry from the current row of rs.
                list.add(ProjectSessionBean.divisions2004(rs));
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ContactProfileBean: SQLException in getActiveConstructionTrades for " + contactTypeIds + " "
                + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
