/*
 * Runs project searches and the proofing workflow against the projects table through JDBC. Each
 * public method takes a connection from DBUtil and releases it in finally. It logs any
 * SQLException and rethrows it as LeadsException. Searches build a parameterized WHERE clause
 * through where and add, which collect the bound values in placeholder order. The preview,
 * proofing and re-proofing loaders first select CDC ids in sorted order, then load each whole
 * project through ProjectBean.loadProject on the same connection. The bean keeps no per-call
 * state; the only shared field is the static logger.
 */
package ejbeans;

import datamodel.ProjectData;
import datamodel.ProjectSearchData;

import exception.LeadsException;

import java.sql.Array;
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
 * Searches projects and keeps their proofing: proofing_flag 'Y' = waiting to be proofed, 'P' = proofed,
 * 'R' = rejected. Sort types: 'C' = CDC id descending (newest first); any other = CDC id ascending.
 */
@Stateless
@Remote(ProjectSearch.class)
public class ProjectSearchBean implements ProjectSearch {

    /**
     * Shared by all instances; each error entry names the failing method and carries the SQL
     * message before the exception is rethrown.
     */
    private static Category cat = Category.getInstance(ProjectSearchBean.class.getName());

    /**
     * The matching projects (without their lists), sorted; closed ones only if psData asks for them.
     */
    public ArrayList searchProjects(ProjectSearchData psData, char sort_type) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList params = new ArrayList();
            // where fills params in the same order it appends placeholders, so params.get(i) binds
            // to index i + 1; orderBy adds no placeholders. The fragments refer to alias p, so
            // ProjectBean.SELECT_SQL must expose projects as p.
            PreparedStatement ps = con.prepareStatement(ProjectBean.SELECT_SQL + where(psData, params) + orderBy(sort_type));
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                ProjectData pd = ProjectBean.readProject(rs);
                // A null job type becomes an empty string, so callers get a non-null job type for
                // every project in the list.
                if (pd.getJobType() == null) {
                    pd.setJobType("");
                }
                list.add(pd);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in searchProjects " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public int getSearchCount(ProjectSearchData psData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList params = new ArrayList();
            // Applies the same WHERE clause as searchProjects, with the same parameter binding,
            // but no sort.
            PreparedStatement ps = con.prepareStatement("select count(*) from projects p" + where(psData, params));
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            ResultSet rs = ps.executeQuery();
            // count(*) without grouping always yields exactly one row, so the result of next() is
            // not checked.
            rs.next();
            return rs.getInt(1);
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in getSearchCount " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The whole projects of the CDC ids, sorted.
     */
    public ArrayList getProjectsForPreview(ArrayList cdcIdList, char sort_type) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // = any(?) compares against one array parameter, so the SQL needs no placeholder per
            // id; an empty list matches nothing and gives an empty result.
            PreparedStatement ps = con.prepareStatement("select p.cdc_id from projects p where p.cdc_id = any(?)"
                + orderBy(sort_type));
            ps.setArray(1, cdcArray(con, cdcIdList));
            return loadProjects(con, ps.executeQuery());
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in getProjectsForPreview " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The whole projects waiting to be proofed, sorted: those of the project ids and CDC ids, or all
     * when both lists are empty.
     */
    public ArrayList getProjectsForProofing(int[] projectIdList, ArrayList cdcIdList, String editor, char sort_type)
            throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // all is true only when both lists are null or empty. For example, projectIdList {}
            // with cdcIdList ["A1"] is not all: project_id = any('{}') is false, so only the CDC
            // id selects.
            boolean all = (projectIdList == null || projectIdList.length == 0) && (cdcIdList == null || cdcIdList.isEmpty());
            PreparedStatement ps = con.prepareStatement("select p.cdc_id from projects p where p.proofing_flag = 'Y'"
                + (all ? "" : " and (p.project_id = any(?) or p.cdc_id = any(?))") + orderBy(sort_type));
            if (!all) {
                // A null list on either side is bound as an empty array, which matches nothing, so
                // the OR lets the other list alone decide.
                ps.setArray(1, idArray(con, projectIdList));
                ps.setArray(2, cdcArray(con, cdcIdList));
            }
            return loadProjects(con, ps.executeQuery());
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in getProjectsForProofing for " + editor + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Marks the project proofed by the editor, with a history row; false if there is no such project.
     */
    public boolean proofProject(int projectId, String editor) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // If project_id matches no row, executeUpdate returns 0 and no history row is written.
            PreparedStatement ps = con.prepareStatement("update projects set proofing_flag = 'P' where project_id = ?");
            ps.setInt(1, projectId);
            if (ps.executeUpdate() == 0) {
                return false;
            }
            // The history insert runs after the update, so it copies the new flag 'P' into the
            // history row.
            insertHistory(con, new int[] {projectId}, editor);
            return true;
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in proofProject " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Marks the projects of the CDC ids proofed.
     */
    public void proofProjects(ArrayList cdcids) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // CDC ids with no project are ignored and no count is returned. No history is written
            // here; insertProofingHistoryForProjects writes history separately by project id.
            PreparedStatement ps = con.prepareStatement("update projects set proofing_flag = 'P' where cdc_id = any(?)");
            ps.setArray(1, cdcArray(con, cdcids));
            ps.executeUpdate();
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in proofProjects " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    public void insertProofingHistoryForProjects(int[] projectIds, String editor) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Records each project's current proofing_flag, whatever it is; ids with no project
            // add no rows.
            insertHistory(con, projectIds, editor);
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in insertProofingHistoryForProjects " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Marks the project rejected with the notes as its proofing notes; false if there is no such project.
     */
    public boolean rejectProject(int projectId, String rejectionNotes) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The rejection notes replace any proofing notes already stored on the project.
            PreparedStatement ps = con.prepareStatement("update projects set proofing_flag = 'R', proofing_notes = ?"
                + " where project_id = ?");
            ps.setString(1, rejectionNotes);
            ps.setInt(2, projectId);
            return ps.executeUpdate() > 0;
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in rejectProject " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The whole rejected projects in the editor's proofing history, by CDC id.
     */
    public ArrayList getProjectsForReProofing(String editor) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // exists requires at least one history row by this editor for the project, whatever
            // its flag; several such rows still return the project once. orderBy(' ') gives the
            // ascending CDC order.
            PreparedStatement ps = con.prepareStatement("select p.cdc_id from projects p where p.proofing_flag = 'R'"
                + " and exists (select 1 from proofing_history h where h.project_id = p.project_id and h.editor = ?)"
                + orderBy(' '));
            ps.setString(1, editor);
            return loadProjects(con, ps.executeQuery());
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in getProjectsForReProofing for " + editor + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Saves the proofing notes of each project of the list, by its project id.
     */
    public void saveProofingNotes(ArrayList projDataList) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // One prepared statement is reused and executed once per item. Items whose project id
            // matches no row change nothing. Each element must be a ProjectData, or the cast
            // throws ClassCastException.
            PreparedStatement ps = con.prepareStatement("update projects set proofing_notes = ? where project_id = ?");
            for (Iterator itr = projDataList.iterator(); itr.hasNext();) {
                ProjectData pd = (ProjectData) itr.next();
                ps.setString(1, pd.getProofingNotes());
                ps.setInt(2, pd.getProjectId());
                ps.executeUpdate();
            }
        } catch (SQLException sqle) {
            cat.error("ProjectSearchBean: SQLException in saveProofingNotes " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The WHERE clause of a search, one fixed fragment for each criterion set (null, 0, blank or false
     * is unset); their values go into params. Text criteria match ignoring case: city from its start,
     * titles and national chain anywhere. The estimates select the projects whose range meets the
     * given range; the start and end dates bound the entry date; the publication gives its state. The
     * contact criteria (id, company name, contact type; with the contact flag, as a bidder) must hold
     * for one contact of the project.
     */
    private static String where(ProjectSearchData psData, ArrayList params) throws SQLException {
        // The always-true "1 = 1" lets every fragment start with " and ", whatever criteria are
        // set or unset.
        StringBuffer where = new StringBuffer(" where 1 = 1");
        add(where, params, " and p.cdc_id = ?", trim(psData.getCDCId()));
        add(where, params, " and p.bid_date = ?", ProjectBean.toDate(psData.getBidDate()));
        add(where, params, " and p.updatedjob_flag = ?", flag(psData.getUpdateJobFlag()));
        add(where, params, " and upper(p.jobtype) = upper(?)", trim(psData.getJobType()));
        // Prefix match ignoring case: a city of " Spring " becomes the pattern "Spring%".
        add(where, params, " and p.city ilike ?", (trim(psData.getCity()) == null) ? null : trim(psData.getCity()) + "%");
        add(where, params, " and p.state_id = ?", id(psData.getStateId()));
        add(where, params, " and p.county_id = ?", id(psData.getCountyId()));
        add(where, params, " and p.publication_combo_id = ?", id(psData.getPubComboId()));
        // The two estimate conditions select projects whose range overlaps the requested one.
        // Example: a project from 100 to 500 meets a low of 300 (500 >= 300) and a high of 200
        // (100 <= 200). coalesce falls back to the other bound when one bound is null.
        add(where, params, " and coalesce(p.esthigher_amount, p.estlower_amount) >= ?", psData.getEstLowAmt());
        add(where, params, " and coalesce(p.estlower_amount, p.esthigher_amount) <= ?", psData.getEstHighAmt());
        add(where, params, " and p.title1 ilike ?", like(psData.getTitle()));
        add(where, params, " and p.title2 ilike ?", like(psData.getTITLE2()));
        add(where, params, " and p.national_chain ilike ?", like(psData.getNATIONALCHAIN()));
        add(where, params, " and p.office_id = ?", id(psData.getOfficeId()));
        // Both office criteria compare office_id, so if both are set to different ids no project
        // matches.
        add(where, params, " and p.office_id = ?", id(psData.getUserOfficeId()));
        add(where, params, " and p.classcode = ?", trim(psData.getClassCode()));
        add(where, params, " and p.subsection_id = ?", id(psData.getSubsectionId()));
        add(where, params, " and p.project_id = ?", id(psData.getProjectId()));
        add(where, params, " and p.typeset_flag = ?", flag(psData.getTypeSetFlag()));
        add(where, params, " and exists (select 1 from project_industries i where i.project_id = p.project_id"
            + " and i.industry_id = ?)", id(psData.getIndustryId()));
        // The publication is not compared to the project directly; the project must be in the
        // publication's state.
        add(where, params, " and p.state_id = (select state_id from publications where publication_id = ?)",
            id(psData.getPublicationId()));
        add(where, params, " and p.owner_id = ?", trim(psData.getOwnerID()));
        add(where, params, " and p.entry_date >= ?", ProjectBean.toDate(psData.getStartDate()));
        add(where, params, " and p.entry_date <= ?", ProjectBean.toDate(psData.getEndDate()));
        add(where, params, " and p.proofing_flag = ?", trim(psData.getProofingFlag()));
        add(where, params, " and p.web_publish_flag = ?", flag(psData.getWebPublishFlag()));
        add(where, params, " and p.planexpress_request = ?", trim(psData.getPlanexpressRequest()));
        add(where, params, " and p.planexpress_received = ?", flag(psData.getPlanexpressReceived()));
        // A division id matches at any of three levels of a project's division rows, a subdivision
        // at two levels, and a sub item only exactly.
        add(where, params, " and exists (select 1 from project_divisions d where d.project_id = p.project_id"
            + " and ? in (d.division_id, d.parent_id, d.grandparent_id))", id(psData.getDivisionId()));
        add(where, params, " and exists (select 1 from project_divisions d where d.project_id = p.project_id"
            + " and ? in (d.division_id, d.parent_id))", id(psData.getSubDivisionId()));
        add(where, params, " and exists (select 1 from project_divisions d where d.project_id = p.project_id"
            + " and d.division_id = ?)", id(psData.getSubItemId()));
        add(where, params, " and p.planning_stages = ?", trim(psData.getPlanningStages()));
        if (psData.getBidNoticeAvailable()) {
            where.append(" and p.bidnotice_available");
        }
        // Closed projects (typeset_flag 'C') are excluded unless they are asked for or a typeset
        // flag is given. coalesce keeps projects whose typeset_flag is null, because null <> 'C'
        // is not true in SQL.
        if (!psData.getClosedProjects() && flag(psData.getTypeSetFlag()) == null) {
            where.append(" and coalesce(p.typeset_flag, ' ') <> 'C'");
        }
        // Each contact condition goes inside one exists subquery, so all of them must hold for the
        // same contact row. The subquery is opened only when at least one contact criterion is
        // set, and it is closed below.
        if (psData.getContactId() != 0 || trim(psData.getContactName()) != null
                || trim(psData.getContactTypeText()) != null || psData.getContactFlag()) {
            where.append(" and exists (select 1 from project_contacts pc join contacts c on c.contact_id = pc.contact_id"
                + " where pc.project_id = p.project_id");
            add(where, params, " and pc.contact_id = ?", id(psData.getContactId()));
            add(where, params, " and c.company_name ilike ?", like(psData.getContactName()));
            // trim rather than like, so the whole contact type text must match ignoring case, with
            // no added wildcards.
            add(where, params, " and pc.contact_type_text ilike ?", trim(psData.getContactTypeText()));
            if (psData.getContactFlag()) {
                where.append(" and pc.bidder_flag not in ('N', 'O')");
            }
            where.append(")");
        }
        return where.toString();
    }

    /** Appends the fragment and its value when the value is set. */
    private static void add(StringBuffer where, ArrayList params, String fragment, Object value) {
        // A null value means the criterion is unset. The fragment and its value are appended
        // together to keep placeholder and parameter order aligned.
        if (value != null) {
            where.append(fragment);
            params.add(value);
        }
    }

    private static String trim(String value) {
        // Blank or whitespace-only text counts as unset (null); otherwise the trimmed text is
        // returned.
        return (value == null || value.trim().equals("")) ? null : value.trim();
    }

    private static String like(String value) {
        // Wraps the trimmed text for a match anywhere: " oak " becomes "%oak%".
        return (trim(value) == null) ? null : "%" + trim(value) + "%";
    }

    private static Integer id(int value) {
        // Zero means unset, so an id of 0 can never be searched for.
        return (value == 0) ? null : new Integer(value);
    }

    private static String flag(char value) {
        // A space or NUL character means the flag is unset.
        return (value == ' ' || value == '\0') ? null : String.valueOf(value);
    }

    private static String orderBy(char sort_type) {
        // Sorting by length first and then by text orders digit-only ids numerically when they
        // have no leading zeros: "99" comes before "100". 'C' reverses both keys.
        if (sort_type == 'C') {
            return " order by length(p.cdc_id) desc, p.cdc_id desc";
        }
        return " order by length(p.cdc_id), p.cdc_id";
    }

    /** The whole projects of the CDC ids in the first column of rs, in its order. */
    private static ArrayList loadProjects(Connection con, ResultSet rs) throws SQLException {
        ArrayList cdcIds = new ArrayList();
        while (rs.next()) {
            cdcIds.add(rs.getString(1));
        }
        ArrayList list = new ArrayList();
        for (Iterator itr = cdcIds.iterator(); itr.hasNext();) {
            list.add(ProjectBean.loadProject(con, (String) itr.next()));
        }
        return list;
    }

    private static void insertHistory(Connection con, int[] projectIds, String editor) throws SQLException {
        // insert ... select copies each project's current flag. Duplicate ids in the array still
        // add only one row per project, and ids with no project add none.
        PreparedStatement ps = con.prepareStatement("insert into proofing_history (project_id, editor, proofing_flag)"
            + " select project_id, ?, proofing_flag from projects where project_id = any(?)");
        ps.setString(1, editor);
        ps.setArray(2, idArray(con, projectIds));
        ps.executeUpdate();
    }

    private static Array cdcArray(Connection con, ArrayList cdcIds) throws SQLException {
        ArrayList texts = new ArrayList();
        // A null list is treated as empty. Each element goes through String.valueOf, so non-string
        // ids are compared as text.
        for (Iterator itr = (cdcIds == null) ? new ArrayList().iterator() : cdcIds.iterator(); itr.hasNext();) {
            texts.add(String.valueOf(itr.next()));
        }
        // The array is typed varchar to match the cdc_id comparisons it is bound to.
        return con.createArrayOf("varchar", texts.toArray());
    }

    private static Array idArray(Connection con, int[] ids) throws SQLException {
        // A null array gives an empty int4 array, which matches no project.
        Object[] values = new Object[(ids == null) ? 0 : ids.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Integer(ids[i]);
        }
        return con.createArrayOf("int4", values);
    }
}
