/*
 * Maps ProjectData to and from the projects table and its child tables. Every public method takes
 * a connection from DBUtil and releases it in finally. Adding and updating bind PROJECT_COLUMNS
 * through setColumns, write the lists the caller sent with storeLists, and log reporter changes
 * with captureChanges; loading pairs readProject with loadLists. The incentive batch loads the
 * rule tables into IncentivesUtil once, then walks each newly proofed project against the
 * serialized copy kept from its last run and stores the new rows and a fresh copy. Screen calls
 * pass straight to FixedScreenUtil; the rest are single updates or report queries.
 */
package ejbeans;

import bravenor.BraveNor;

import datamodel.AddendumData;
import datamodel.ContactDetailData;
import datamodel.Division;
import datamodel.Divisions2004;
import datamodel.IncentiveData;
import datamodel.IncentiveRoleData;
import datamodel.IncentiveScope;
import datamodel.LeadTimeData;
import datamodel.PlanData;
import datamodel.ProjectChangeCapturedData;
import datamodel.ProjectContact;
import datamodel.ProjectData;
import datamodel.ProjectDivision;
import datamodel.ProjectSqFtData;
import datamodel.ReporterIncentiveData;
import datamodel.RoleMoneyData;

import datavalidation.ValidateDate;

import exception.LeadsException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.apache.log4j.Category;

import utils.DBUtil;
import utils.FixedScreenUtil;
import utils.IncentivesUtil;

/**
 * Adds, loads and saves projects with the lists they carry, keeps the offices' fixed screens, and
 * records the changes the reporters make.
 */
@Stateless
@Remote(Project.class)
public class ProjectBean implements Project {

    /** What updateProject answers when the project was saved. */
    public static final String UPDATE_OK = "SUCCESS";

    /** The polevent_type that updateProjectPlansEvent writes. */
    public static final String PLANS_EVENT = "PLANS";

    /**
     * Shared logger: each public method logs its SQLException here before wrapping it in
     * LeadsException.
     */
    private static Category cat = Category.getInstance(ProjectBean.class.getName());

    /** The projects columns that ProjectData carries one to one, in the order setColumns binds them. */
    static final String PROJECT_COLUMNS =
        "cdc_id, publish_date, bid_date, biddate_text, newbid_date, bidsopen_date, title1, title2, "
        + "title3, street, city, zip_code, state_id, county_id, subsection_id, office_id, owner_id, "
        + "creator_id, modifier_id, jobtype, status, contracting_method, estlower_amount, "
        + "esthigher_amount, publication_combo_id, typeset_flag, updatedjob_flag, pntobid_flag, "
        + "proofing_flag, proofing_notes, web_publish_flag, weekly_publish_flag, dotschecks_flag, points, "
        + "detail_title1, detail1, detail_title2, detail2, detail_title3, detail3, private_notes, "
        + "filed_subbid_date, filed_subbid_text, filed_subbid_status, prebidmeeting_date, "
        + "plans_avail_from, bidbond_perct, cert_cash_flag, amount_range_flag, pay_bond_perct, "
        + "maint_bond_perct, site_prebid_flag, mandatory_meet_flag, prebid_meet_text, "
        + "small_business_flag, pre_qual_flag, pre_qual_date, dbc_pre_qual_flag, wbe_mbe_flag, classcode, "
        + "mailing_fee, bidsopened_text, perf_bond_text, plan_deposit, refund_details, refund_text, "
        + "other_set_asides, plans_available_title, callback_id, callback_date, typeset_reset_flag, "
        + "typeset_reset_date, prev_cdc_id, bidbond_title_annex, other_pre_qual, "
        + "bidderslist_disclmr_flag, bidbond_std_range, main_industry_type, industry_type, "
        + "est_start_date, est_end_date, proj_completion, proj_completion_time, prebid_meeting_details, "
        + "sf_text, sf_number, sf_unit, stories, stories_text, planexpress_request, "
        + "planexpress_request_date, planexpress_received, planexpress_received_date, assembly_type, "
        + "web_publish_date, planning_stages, plan_bin_number, plan_contact_id, plan_contact_company, "
        + "addenda_title, addenda_issue_date, national_chain, suffix, suffix_text, mbe, wbe, bde, dvbe, "
        + "hub, special_condition_1, special_condition_2, mieq_text, plans_available_date, "
        + "cdc_esthigher_amount, cdc_estlower_amount, source_lead_id, source_lead_other, "
        + "minor_sub_awards_value, major_sub_awards_value, index_spec_flag, multiple_state_flag, "
        + "multiple_county_flag, generic_title, owner_title, sub_title, owner_notes, architect_notes, "
        + "engineer_notes, addendum_notes, projectdescription_notes, plan_addenda, pol_contact_id, "
        + "saved_search_alert, polevent_date, polevent_type, origination_code, bidnotice_available";

    /** A project row with its subsection name. */
    static final String SELECT_SQL = "select p.*, s.subsection_name from projects p"
        + " left join subsections s on s.subsection_id = p.subsection_id";

    /**
     * Built once in the static block from PROJECT_COLUMNS, so its placeholders always match the
     * column list; setColumns must bind in that same order.
     */
    private static final String INSERT_SQL;
    /**
     * Sets every PROJECT_COLUMNS column plus today's modification date, and takes the project id
     * as the last parameter, after all the columns.
     */
    private static final String UPDATE_SQL;

    static {
        // Splitting on ", " needs exactly a comma and one space between the names in
        // PROJECT_COLUMNS; any other separator would give the wrong number of columns and
        // placeholders.
        String[] columns = PROJECT_COLUMNS.split(", ");
        StringBuffer values = new StringBuffer();
        StringBuffer sets = new StringBuffer();
        for (int i = 0; i < columns.length; i++) {
            // One placeholder per column; the leading comma follows the entry_date placeholder
            // that INSERT_SQL writes first.
            values.append(", ?");
            // The trailing ", " left by the last column is closed by the modification_date
            // assignment in UPDATE_SQL.
            sets.append(columns[i]).append(" = ?, ");
        }
        // Parameter 1 is the entry date, and coalesce makes a null one today, so the columns start
        // at parameter 2. The returning clause hands back the generated project_id as a one-row
        // result, which is why addProject uses executeQuery.
        INSERT_SQL = "insert into projects (entry_date, " + PROJECT_COLUMNS + ") values (coalesce(?, current_date)"
            + values + ") returning project_id";
        // With n columns, the project id sits at parameter n + 1, the index setColumns returns
        // when it starts from 1.
        UPDATE_SQL = "update projects set " + sets + "modification_date = current_date where project_id = ?";
    }

    /** The kinds of change counted per reporter: subsections and statuses by their names. */
    private static final String[][] CHANGE_CODES = {
        {BraveNor.PLANNING_NEWS, "PN"}, {BraveNor.CONTRACTS_AWARDED, "CA"}, {BraveNor.AWAITING_AWARDS, "AA"},
        {BraveNor.SUB_BID, "SB"}, {BraveNor.BID_RESULT, "BR"}, {BraveNor.CURRENTLY_BIDDING, "CB"},
        {BraveNor.BIDS_REJECTED, "BRJ"}, {BraveNor.BIDS_POSTPONED, "BP"}};

    /**
     * Stores the project and its lists; the CDC id is the one it carries, else a new one.
     */
    public String addProject(ProjectData projData) throws LeadsException {
        // The connection is released in finally, whether the method returns or throws.
        Connection con = DBUtil.getConnection();
        try {
            // A null or blank CDC id takes the next value of cdc_id_seq. The value is written into
            // projData before binding, so the inserted row and the returned id agree.
            if (projData.getCDCId() == null || projData.getCDCId().trim().equals("")) {
                // Each call advances the sequence, even when the insert below then fails, so a
                // failed add uses up an id.
                ResultSet rs = con.createStatement().executeQuery("select nextval('cdc_id_seq')");
                rs.next();
                projData.setCDCId(String.valueOf(rs.getLong(1)));
            }
            PreparedStatement ps = con.prepareStatement(INSERT_SQL);
            // A null or blank entry date binds null, and the insert's coalesce turns it into
            // today.
            ps.setDate(1, toDate(projData.getEntryDate()));
            setColumns(ps, projData, 2);
            // executeQuery rather than executeUpdate, because the insert returns the new
            // project_id.
            ResultSet rs = ps.executeQuery();
            rs.next();
            int projectId = rs.getInt(1);
            // The lists need the generated project id, so they are written after the row. replace
            // is false because a new project has no stored lists to delete.
            storeLists(con, projectId, projData, false);
            // A null old version makes captureChanges record only the subsection kind, credited to
            // the creator, or to the owner when the creator is null.
            captureChanges(con, projectId, null, projData);
            return projData.getCDCId();
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in addProject " + sqle.getMessage());
            // Any SQL failure, including a date toDate cannot parse, reaches the caller as
            // LeadsException. Rows written before the failure are not undone here.
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The whole project, or null when no project has this CDC id.
     */
    public ProjectData getProject(String cdcId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Returns null, rather than throwing, when no row has this CDC id.
            return loadProject(con, cdcId);
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in getProject for " + cdcId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Saves the project found by its project id (0: by its CDC id). A list it carries as null is left
     * as stored.
     */
    public String updateProject(ProjectData projData) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Example: project id 57 finds project 57 whatever CDC id was sent, because the second
            // clause needs the id to be 0. Project id 0 with CDC id 1234 falls to the second
            // clause and finds the row whose cdc_id is 1234.
            PreparedStatement ps = con.prepareStatement(SELECT_SQL
                + " where p.project_id = ? or (? = 0 and p.cdc_id = ?)");
            ps.setInt(1, projData.getProjectId());
            ps.setInt(2, projData.getProjectId());
            ps.setString(3, projData.getCDCId());
            ResultSet rs = ps.executeQuery();
            // Unlike getProject, a missing project is an error here, and nothing is written.
            if (!rs.next()) {
                throw new LeadsException("ProjectBean: no project " + projData.getCDCId());
            }
            // The stored version, lists included, is read before anything is written, so
            // captureChanges can compare it with the incoming data. The old contacts are what the
            // Bidders check uses.
            ProjectData old = readProject(rs);
            loadLists(con, old);
            ps = con.prepareStatement(UPDATE_SQL);
            // setColumns returns the index after the last column, where UPDATE_SQL expects the
            // project id. The stored id is bound there, so a caller that sent only a CDC id still
            // updates the row that was matched.
            ps.setInt(setColumns(ps, projData, 1), old.getProjectId());
            ps.executeUpdate();
            // replace is true: each list the caller sent replaces the stored one, and lists left
            // null keep their stored rows.
            storeLists(con, old.getProjectId(), projData, true);
            captureChanges(con, old.getProjectId(), old, projData);
            // Always UPDATE_OK on return; failures arrive as LeadsException instead.
            return UPDATE_OK;
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in updateProject for " + projData.getCDCId() + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Pays the reporters' incentives for the batch: every project proofed (a proofing_history row 'P')
     * since the batch last took it, or never taken. Each runs the IncentivesUtil steps against the
     * version the last run kept (incentive_projects) and the state its last row left, and gets a new
     * row dated today. A project the rules cannot read is logged and stays for the next batch.
     */
    public boolean processIncentivesForBatch() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ArrayList incentiveList = new ArrayList();
            // readFields copies each incentives column into the IncentiveData public field of the
            // same name.
            ResultSet rs = con.createStatement().executeQuery("select * from incentives order by incentive_id");
            while (rs.next()) {
                IncentiveData icData = new IncentiveData();
                readFields(rs, icData);
                incentiveList.add(icData);
            }
            HashMap badContacts = new HashMap();
            // Maps contact id to its bidder flag; a contact listed twice keeps the last flag read.
            rs = con.createStatement().executeQuery("select contact_id, bidder_flag from incentive_bad_contacts");
            while (rs.next()) {
                badContacts.put(new Integer(rs.getInt(1)), rs.getString(2));
            }
            ArrayList roleMoney = new ArrayList();
            rs = con.createStatement().executeQuery("select role_money_id, contact_type_name, incentive_id, role_money"
                + " from incentive_role_money order by role_money_id");
            while (rs.next()) {
                RoleMoneyData rmData = new RoleMoneyData();
                rmData.setRoleMoneyId(rs.getInt(1));
                rmData.setContactTypeName(rs.getString(2));
                rmData.setIncentiveId(rs.getInt(3));
                // role_money is read as BigDecimal, so the amounts keep their exact scale.
                rmData.setRoleMoney(rs.getBigDecimal(4));
                roleMoney.add(rmData);
            }
            HashMap industries = new HashMap();
            rs = con.createStatement().executeQuery("select industry_id, incentive_id from incentive_industries");
            while (rs.next()) {
                // Maps industry id to the incentive id it belongs to; a repeated industry id keeps
                // the last row read.
                industries.put(new Integer(rs.getInt(1)), new Integer(rs.getInt(2)));
            }
            // Called once, before any project is processed, with the four rule sets and the scope
            // of work from a new ProjectSessionBean, so every project in this batch runs with the
            // same loaded data.
            IncentivesUtil.loadIncentiveData(incentiveList, badContacts, roleMoney, industries,
                new ProjectSessionBean().getScopeOfWork());

            // Picks each project that has a proofing_history row flagged 'P' newer than its
            // incentive_projects processed_on, or any 'P' row when it was never processed. The
            // left join gives such projects a null project_data. Example: processed yesterday and
            // proofed today is picked; proofed last week only is not.
            rs = con.createStatement().executeQuery("select p.cdc_id, ip.project_data from projects p"
                + " left join incentive_projects ip on ip.project_id = p.project_id where exists (select 1"
                + " from proofing_history h where h.project_id = p.project_id and h.proofing_flag = 'P'"
                + " and (ip.processed_on is null or h.proofed_on > ip.processed_on)) order by p.project_id");
            // Ids and old versions are collected in full first, so the batch result is read to the
            // end before processIncentives runs its own queries on the same connection.
            ArrayList cdcIds = new ArrayList();
            ArrayList oldVersions = new ArrayList();
            while (rs.next()) {
                cdcIds.add(rs.getString(1));
                oldVersions.add(rs.getBytes(2));
            }
            for (int i = 0; i < cdcIds.size(); i++) {
                // Index i of both lists belongs to the same project. Projects run one by one; one
                // that processIncentives skips does not stop the rest.
                processIncentives(con, (String) cdcIds.get(i), (byte[]) oldVersions.get(i));
            }
            // True whenever no SQLException escapes; projects skipped inside processIncentives do
            // not change the answer.
            return true;
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in processIncentivesForBatch " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Runs the IncentivesUtil steps for one project, in the order their reads imply, and stores what
     * they give. The rules read the project's dates as MM/dd/yyyy, all but the bids open date, which
     * they convert themselves.
     */
    private static void processIncentives(Connection con, String cdcId, byte[] old) throws SQLException {
        // Reloads the full project with its lists. The CDC id came from projects, so a row is
        // there unless it was removed in between.
        ProjectData projData = loadProject(con, cdcId);
        // The converted dates replace the database form in projData. That converted form is also
        // what is serialized below as the next run's old version.
        projData.setEntryDate(ValidateDate.getDateFromDBDate(projData.getEntryDate()));
        projData.setBidDate(ValidateDate.getDateFromDBDate(projData.getBidDate()));
        projData.setWebPublishDate(ValidateDate.getDateFromDBDate(projData.getWebPublishDate()));
        projData.setPrebidMeetDate(ValidateDate.getDateFromDBDate(projData.getPrebidMeetDate()));

        // Both start empty. When there is no earlier record they stay that way, and the rule steps
        // start from blank state.
        ReporterIncentiveData riData = new ReporterIncentiveData();
        IncentiveScope iScope = new IncentiveScope();
        // The newest reporter_incentives row (highest id) not marked with project_passed_flag
        // holds the state the last run left.
        PreparedStatement ps = con.prepareStatement("select * from reporter_incentives where project_id = ?"
            + " and project_passed_flag is null order by reporter_incentive_id desc limit 1");
        ps.setInt(1, projData.getProjectId());
        ResultSet rs = ps.executeQuery();
        // noPrevIncRec is true when no such row exists; it is passed on to getLeadTimeData.
        boolean noPrevIncRec = !rs.next();
        if (!noPrevIncRec) {
            readFields(rs, riData);
            ps = con.prepareStatement("select * from incentive_scopes where reporter_incentive_id = ?");
            // readFields has filled the public field reporter_incentive_id, which keys the scope
            // lookup.
            ps.setInt(1, riData.reporter_incentive_id);
            rs = ps.executeQuery();
            // Only the first scope row of that record is read.
            if (rs.next()) {
                readFields(rs, iScope);
            }
        }
        LeadTimeData ltData = new LeadTimeData();
        // Lead times are keyed by CDC id, not by project id.
        ps = con.prepareStatement("select * from lead_times where cdc_id = ?");
        ps.setString(1, cdcId);
        rs = ps.executeQuery();
        if (rs.next()) {
            readFields(rs, ltData);
        }
        ArrayList bidderList = new ArrayList();
        // Bidder roles stored by earlier runs, in their stored order, go to the low-bidder step.
        ps = con.prepareStatement("select contact_id, bidder_flag, owner_id from incentive_roles where project_id = ?"
            + " order by incentive_role_id");
        ps.setInt(1, projData.getProjectId());
        rs = ps.executeQuery();
        while (rs.next()) {
            IncentiveRoleData irData = new IncentiveRoleData();
            irData.setContactId(rs.getInt(1));
            irData.setBidderFlag(rs.getString(2));
            irData.setOwnerId(rs.getString(3));
            bidderList.add(irData);
        }

        boolean eligible;
        ArrayList roles = new ArrayList();
        // Stays null unless the project is eligible, and it is iterated only inside the eligible
        // branch below.
        ArrayList others = null;
        // Receives the serialized projData that becomes this run's stored version.
        ByteArrayOutputStream version = new ByteArrayOutputStream();
        try {
            // old null means the project was never processed. Otherwise the bytes are the
            // ProjectData serialized at the end of the previous run, and they must still
            // deserialize into the current ProjectData class.
            ProjectData oldProjData = (old == null) ? null
                : (ProjectData) new ObjectInputStream(new ByteArrayInputStream(old)).readObject();
            // Eligibility decides whether any incentive rows are written; the version is
            // serialized either way.
            eligible = IncentivesUtil.isEligibleForIncentive(projData, riData);
            if (eligible) {
                // The order matters: updateLowBidderIncentive takes the list returned by
                // updateBidderIncentive, and ibList joins roles only after the subcontractor
                // roles. roles therefore holds contact, subcontractor and bidder roles, in that
                // order.
                IncentivesUtil.getReporterIncentiveDataForInsert(projData, riData);
                roles.addAll(IncentivesUtil.updateContactIncentive(projData, riData, oldProjData));
                ArrayList ibList = IncentivesUtil.updateBidderIncentive(projData, riData, oldProjData);
                roles.addAll(IncentivesUtil.updateSubContractorIncentive(projData, riData, oldProjData));
                // others holds extra reporter_incentives records, each inserted below under its
                // own new key.
                others = IncentivesUtil.updateLowBidderIncentive(projData, riData, ibList, bidderList, oldProjData);
                roles.addAll(ibList);
                // ltData is filled in place and then replaces the stored lead_times row below.
                IncentivesUtil.getLeadTimeData(projData, ltData, riData, oldProjData, true, noPrevIncRec);
                IncentivesUtil.updateConversionMoney(projData, riData, oldProjData, ltData);
                IncentivesUtil.getIncentiveScope(projData, riData, iScope);
            }
            // Written after the rule steps, so any change they make to projData is part of the
            // stored version.
            ObjectOutputStream oos = new ObjectOutputStream(version);
            oos.writeObject(projData);
            oos.flush();
        } catch (Exception e) {
            // Any failure in the steps above, from reading the old version to a rule step, returns
            // before anything is written. processed_on then stays as it was, so the next batch
            // selects the project again.
            cat.error("ProjectBean: processIncentivesForBatch left out project " + cdcId, e);
            return;
        }

        if (eligible) {
            // insertFields leaves null fields out, so the incentive_date read from the previous
            // record is not copied into the new row.
            riData.incentive_date = null;
            // Key 0 takes reporter_incentive_id from its serial. The id field read from the
            // previous row is skipped because it names the key column. The returned key links the
            // scope and the roles.
            int riId = insertFields(con, "reporter_incentives", "reporter_incentive_id", 0, riData);
            // The scope row is stored under the new key as its own reporter_incentive_id.
            insertFields(con, "incentive_scopes", "reporter_incentive_id", riId, iScope);
            for (Iterator itr = others.iterator(); itr.hasNext();) {
                insertFields(con, "reporter_incentives", "reporter_incentive_id", 0, itr.next());
            }
            ps = con.prepareStatement("insert into incentive_roles (reporter_incentive_id, project_id, owner_id,"
                + " contact_id, contact_title, lowbid_amount, added_date, bidder_flag, sort_order)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)");
            for (Iterator itr = roles.iterator(); itr.hasNext();) {
                IncentiveRoleData irData = (IncentiveRoleData) itr.next();
                // Every role, whichever step produced it, is tied to the new reporter_incentives
                // row.
                ps.setInt(1, riId);
                ps.setInt(2, irData.getProjectId());
                ps.setString(3, irData.getOwnerId());
                ps.setInt(4, irData.getContactId());
                ps.setString(5, irData.getContactTitle());
                ps.setBigDecimal(6, irData.getLowbidAmount());
                // toDate accepts MM/dd/yyyy or the database form; null or blank stores null.
                ps.setDate(7, toDate(irData.getAddedDate()));
                ps.setString(8, irData.getBidderFlag());
                ps.setInt(9, irData.getSortOrder());
                ps.executeUpdate();
            }
            // Any lead_times rows for the CDC id are deleted, so the row computed here replaces
            // them.
            ps = con.prepareStatement("delete from lead_times where cdc_id = ?");
            ps.setString(1, cdcId);
            ps.executeUpdate();
            // The lead_time_id read earlier is skipped as the key column, so the row gets a new
            // key.
            insertFields(con, "lead_times", "lead_time_id", 0, ltData);
        }
        // Runs for ineligible projects too, so they are not selected again until a newer 'P' proof
        // arrives.
        delete(con, "delete from incentive_projects where project_id = ?", projData.getProjectId());
        // now() stamps the moment of processing, which the batch query compares with proofed_on
        // next time.
        ps = con.prepareStatement("insert into incentive_projects (project_id, processed_on, project_data)"
            + " values (?, now(), ?)");
        ps.setInt(1, projData.getProjectId());
        ps.setBytes(2, version.toByteArray());
        ps.executeUpdate();
    }

    /**
     * Sets each public field of obj from the column of its name (in any case); a date reads as
     * MM/dd/yyyy, the form IncentivesUtil compares, and a null leaves the field as it is.
     */
    private static void readFields(ResultSet rs, Object obj) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        // getFields returns public fields only, inherited ones included; private fields are never
        // filled.
        Field[] fields = obj.getClass().getFields();
        try {
            for (int i = 1; i <= md.getColumnCount(); i++) {
                Object value = rs.getObject(i);
                if (value instanceof java.sql.Date) {
                    // A date column becomes an MM/dd/yyyy String, so a field matched to it must be
                    // a String. Every matched field's type must accept its column's JDBC object,
                    // or set throws IllegalArgumentException.
                    value = ValidateDate.getDateFromDBDate(value.toString());
                }
                for (int f = 0; f < fields.length; f++) {
                    // Names match ignoring case, so column reporter_incentive_id fills a field of
                    // that name in any case. A SQL null skips the field, which keeps whatever it
                    // already held.
                    if (value != null && fields[f].getName().equalsIgnoreCase(md.getColumnName(i))) {
                        fields[f].set(obj, value);
                    }
                }
            }
        } catch (IllegalAccessException iae) {
            // Wrapped so that callers handle only SQLException.
            throw new SQLException(iae.toString());
        }
    }

    /**
     * Inserts the public fields of obj that hold a value, each into the column of its name (a *_date
     * text as a date), with keyColumn set to key, or to its serial's next value when key is 0;
     * returns the key.
     */
    private static int insertFields(Connection con, String table, String keyColumn, int key, Object obj)
            throws SQLException {
        // The key column always comes first. With key 0 its value is the keyword default, so the
        // column's serial supplies it.
        StringBuffer columns = new StringBuffer(keyColumn);
        StringBuffer marks = new StringBuffer((key == 0) ? "default" : "?");
        ArrayList values = new ArrayList();
        // Only a non-zero key is bound, and it is the first parameter.
        if (key != 0) {
            values.add(new Integer(key));
        }
        Field[] fields = obj.getClass().getFields();
        try {
            for (int f = 0; f < fields.length; f++) {
                // Field.get boxes primitives, so an int field is never null and is always
                // inserted, even when it holds 0.
                Object value = fields[f].get(obj);
                // The field named like the key column is skipped, so a key that readFields read
                // earlier never overrides the one chosen here.
                if (value != null && !fields[f].getName().equals(keyColumn)) {
                    columns.append(", ").append(fields[f].getName());
                    marks.append(", ?");
                    // A field whose name ends in _date must hold a String, as readFields leaves
                    // it, or the cast fails; toDate turns it into a SQL date.
                    values.add(fields[f].getName().endsWith("_date") ? toDate((String) value) : value);
                }
            }
        } catch (IllegalAccessException iae) {
            throw new SQLException(iae.toString());
        }
        // Column names come from the field names of obj, so every public field holding a value
        // needs a column of the same name in table.
        PreparedStatement ps = con.prepareStatement("insert into " + table + " (" + columns + ") values (" + marks
            + ") returning " + keyColumn);
        for (int i = 0; i < values.size(); i++) {
            // setObject leaves the SQL type to the driver, based on each value's Java class.
            ps.setObject(i + 1, values.get(i));
        }
        ResultSet rs = ps.executeQuery();
        rs.next();
        // The value from the returning clause: the key given, or the serial's new value when key
        // was 0.
        return rs.getInt(1);
    }

    /**
     * This and the next three screen methods only hand their arguments to FixedScreenUtil; no
     * connection of this bean is used.
     */
    public void storeScreen(ProjectData projData, String officeCode, String screenName) throws LeadsException {
        FixedScreenUtil.storeScreen(projData, officeCode, screenName);
    }

    public HashMap getScreensForOffice(String officeCode) throws LeadsException {
        return FixedScreenUtil.getScreensForOffice(officeCode);
    }

    public boolean checkScreenExists(String officeCode, String screenName) throws LeadsException {
        return FixedScreenUtil.checkScreenExists(officeCode, screenName);
    }

    public void deleteScreen(String officeCode, String screenName) throws LeadsException {
        FixedScreenUtil.deleteScreen(officeCode, screenName);
    }

    /**
     * Marks the projects of the CDC ids closed (typeset flag 'C').
     */
    public void closeProjects(ArrayList cdcIdList) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Prepared once and rebound for each id.
            PreparedStatement ps = con.prepareStatement("update projects set typeset_flag = 'C' where cdc_id = ?");
            for (Iterator itr = cdcIdList.iterator(); itr.hasNext();) {
                // String.valueOf accepts an Integer or text. An id that matches no project updates
                // no row and raises nothing.
                ps.setString(1, String.valueOf(itr.next()));
                ps.executeUpdate();
            }
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in closeProjects " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Gives the projects of the CDC ids and of the project ids (either list may be null) the owner.
     */
    public void changeOwner(ArrayList cdcIdList, ArrayList projectIdList, String owner) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update projects set owner_id = ? where cdc_id = ?");
            // A null list iterates an empty list, so it is skipped.
            for (Iterator itr = (cdcIdList == null) ? new ArrayList().iterator() : cdcIdList.iterator(); itr.hasNext();) {
                ps.setString(1, owner);
                ps.setString(2, String.valueOf(itr.next()));
                ps.executeUpdate();
            }
            ps = con.prepareStatement("update projects set owner_id = ? where project_id = ?");
            for (Iterator itr = (projectIdList == null) ? new ArrayList().iterator() : projectIdList.iterator(); itr.hasNext();) {
                ps.setString(1, owner);
                // intOf accepts an Integer or its text. Text that is not a number throws
                // NumberFormatException, which the SQLException handler below does not catch.
                ps.setInt(2, intOf(itr.next()));
                ps.executeUpdate();
            }
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in changeOwner " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Sets the PlanExpress request flag of the project, dated today; false if there is no such project.
     */
    public boolean setPlanexpressRequest(int project_id, char request_flag) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update projects set planexpress_request = ?,"
                + " planexpress_request_date = current_date where project_id = ?");
            // The char is stored as one-character text, which flag() reads back as the same char.
            ps.setString(1, String.valueOf(request_flag));
            ps.setInt(2, project_id);
            // The row count is 0 only when no project has this id, which gives false.
            return ps.executeUpdate() > 0;
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in setPlanexpressRequest " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Dates the plans event of the projects of these (numeric) CDC ids today; true if each was found.
     */
    public boolean updateProjectPlansEvent(int[] cdcIds) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update projects set polevent_date = current_date,"
                + " polevent_type = ? where cdc_id = ?");
            int updated = 0;
            for (int i = 0; i < cdcIds.length; i++) {
                ps.setString(1, PLANS_EVENT);
                // Each int id is bound as its decimal text.
                ps.setString(2, String.valueOf(cdcIds[i]));
                updated += ps.executeUpdate();
            }
            // Example: ids {101, 102} where only 101 exists count 1, so the answer is false, yet
            // 101 stays updated. An empty array gives 0 == 0, which is true.
            return updated == cdcIds.length;
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in updateProjectPlansEvent " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The counts of the changes each reporter made between the dates (both included), one row a
     * reporter.
     */
    public ArrayList getProjectUpdateChangeDetails(String startDate, String endDate) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Grouped and sorted by reporter, then type, so each reporter's rows arrive together.
            // coalesce turns a null reporter into the empty name.
            PreparedStatement ps = con.prepareStatement("select coalesce(reporter, ''), change_type, count(*)"
                + " from project_changes where change_date between ? and ? group by 1, 2 order by 1, 2");
            // between includes both ends. toDate reads either date form, and a blank date binds
            // null, which makes between match no rows.
            ps.setDate(1, toDate(startDate));
            ps.setDate(2, toDate(endDate));
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            ProjectChangeCapturedData pcData = null;
            while (rs.next()) {
                // A new object starts whenever the name differs from the previous row's. Because
                // the rows are sorted, each reporter gets exactly one, and the coalesce above
                // keeps the name non-null for equals.
                if (pcData == null || !pcData.getReporterName().equals(rs.getString(1))) {
                    pcData = new ProjectChangeCapturedData();
                    pcData.setReporterName(rs.getString(1));
                    list.add(pcData);
                }
                String type = rs.getString(2);
                int count = rs.getInt(3);
                // Each known change_type fills its counter, and other types are ignored. Example:
                // rows (R1, Bidders, 3), (R1, CA, 1), (R2, Details, 2) give two objects: R1 with
                // Bidders 3 and CA 1, R2 with Details 2.
                if (type.equals("Bidders")) pcData.setBiddersChangeCount(count);
                else if (type.equals("Details")) pcData.setDetailsChangeCount(count);
                else if (type.equals("Estimate")) pcData.setEstimateChangeCount(count);
                else if (type.equals("CA")) pcData.setCAChangeCount(count);
                else if (type.equals("PN")) pcData.setPNChangeCount(count);
                else if (type.equals("AA")) pcData.setAAChangeCount(count);
                else if (type.equals("SB")) pcData.setSBChangeCount(count);
                else if (type.equals("BR")) pcData.setBRChangeCount(count);
                else if (type.equals("CB")) pcData.setCBChangeCount(count);
                else if (type.equals("BRJ")) pcData.setBRJChangeCount(count);
                else if (type.equals("BP")) pcData.setBPChangeCount(count);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in getProjectUpdateChangeDetails " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The reporter's changes between the dates (both included), one row a change, oldest first.
     */
    public ArrayList getReporterWiseProjectChanges(String reporter, String startDate, String endDate) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The join supplies the CDC id, bid date and callback date as they stand now, not as
            // they were when the change was made.
            PreparedStatement ps = con.prepareStatement("select p.cdc_id, c.change_type, c.change_date, p.bid_date,"
                + " p.callback_date from project_changes c join projects p on p.project_id = c.project_id"
                + " where c.reporter = ? and c.change_date between ? and ? order by c.project_change_id");
            // Exact match on the reporter id stored by captureChanges.
            ps.setString(1, reporter);
            ps.setDate(2, toDate(startDate));
            ps.setDate(3, toDate(endDate));
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            while (rs.next()) {
                ProjectChangeCapturedData pcData = new ProjectChangeCapturedData();
                pcData.setReporterName(reporter);
                pcData.setCDCID(rs.getString(1));
                pcData.setTypeOfChange(rs.getString(2));
                // Dates are taken as the driver's text for each column.
                pcData.setDateOfChange(rs.getString(3));
                pcData.setBiddate(rs.getString(4));
                pcData.setCallbackDate(rs.getString(5));
                list.add(pcData);
            }
            return list;
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in getReporterWiseProjectChanges for " + reporter + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * One sweep row for the target ("BT" or "LM"): project id and status from the list.
     */
    public void addProjectToSweep(ArrayList projIds, String target) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // item_type 'P' marks the sweep item as a project.
            PreparedStatement ps = con.prepareStatement("insert into sweep (item_type, item_id, status, target)"
                + " values ('P', ?, ?, ?)");
            // Element 0 is bound as text whether it is an Integer or a String. Element 1 must be a
            // String or null, or the cast fails; elements after these two are ignored.
            ps.setString(1, String.valueOf(projIds.get(0)));
            ps.setString(2, (String) projIds.get(1));
            ps.setString(3, target);
            ps.executeUpdate();
        } catch (SQLException sqle) {
            cat.error("ProjectBean: SQLException in addProjectToSweep " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The whole project of the CDC id, or null.
     */
    static ProjectData loadProject(Connection con, String cdcId) throws SQLException {
        // Only the first row read is used; no order is given, so with duplicate CDC ids the choice
        // is not fixed.
        PreparedStatement ps = con.prepareStatement(SELECT_SQL + " where p.cdc_id = ?");
        ps.setString(1, cdcId);
        ResultSet rs = ps.executeQuery();
        if (!rs.next()) {
            return null;
        }
        ProjectData pd = readProject(rs);
        // The lists are filled before the project is returned, so callers always get a whole
        // project.
        loadLists(con, pd);
        return pd;
    }

    /**
     * The project of the current row of a SELECT_SQL result, without its lists.
     */
    static ProjectData readProject(ResultSet rs) throws SQLException {
        // Columns are read by name, so any result carrying SELECT_SQL's columns works, such as
        // updateProject's lookup.
        ProjectData pd = new ProjectData();
        // getInt reads a SQL null as 0, so an absent id becomes 0, and setColumns later writes it
        // back as 0, not null.
        pd.setProjectId(rs.getInt("project_id"));
        // entry_date and modification_date are read but are not in PROJECT_COLUMNS, so a save
        // never writes them back from here; UPDATE_SQL sets modification_date itself.
        pd.setEntryDate(rs.getString("entry_date"));
        pd.setModifiedDate(rs.getString("modification_date"));
        // Comes from the left join and is null when no subsection row matches.
        pd.setSubsectionName(rs.getString("subsection_name"));
        pd.setCDCId(rs.getString("cdc_id"));
        pd.setPublishDate(rs.getString("publish_date"));
        // Dates stay as the driver's text in database form, which toDate parses back on saving.
        pd.setBidDate(rs.getString("bid_date"));
        pd.setBidDateText(rs.getString("biddate_text"));
        pd.setNewBidDate(rs.getString("newbid_date"));
        pd.setBidsOpenDate(rs.getString("bidsopen_date"));
        pd.setTitle1(rs.getString("title1"));
        pd.setTitle2(rs.getString("title2"));
        pd.setTitle3(rs.getString("title3"));
        pd.setStreet(rs.getString("street"));
        pd.setCity(rs.getString("city"));
        pd.setZipCode(rs.getString("zip_code"));
        pd.setStateId(rs.getInt("state_id"));
        pd.setCountyId(rs.getInt("county_id"));
        pd.setSubsectionId(rs.getInt("subsection_id"));
        pd.setOfficeId(rs.getInt("office_id"));
        pd.setOwnerId(rs.getString("owner_id"));
        pd.setCreatorId(rs.getString("creator_id"));
        pd.setModifierId(rs.getString("modifier_id"));
        pd.setJobType(rs.getString("jobtype"));
        pd.setStatus(rs.getString("status"));
        pd.setContractingMethod(rs.getString("contracting_method"));
        // getBigDecimal keeps a SQL null as null, unlike the int columns.
        pd.setEstLowAmt(rs.getBigDecimal("estlower_amount"));
        pd.setEstHighAmt(rs.getBigDecimal("esthigher_amount"));
        pd.setPubComboId(rs.getInt("publication_combo_id"));
        // Char flags pass through flag(), so null reads as ' ', and setColumns then stores that '
        // ' rather than null.
        pd.setTypeSetFlag(flag(rs.getString("typeset_flag")));
        pd.setUpdateJobFlag(flag(rs.getString("updatedjob_flag")));
        pd.setPNToBidFlag(flag(rs.getString("pntobid_flag")));
        // proofing_flag stays a String, unlike the char flags read through flag().
        pd.setProofingFlag(rs.getString("proofing_flag"));
        pd.setProofingNotes(rs.getString("proofing_notes"));
        pd.setWebPublishFlag(flag(rs.getString("web_publish_flag")));
        pd.setWeeklyPublishFlag(rs.getString("weekly_publish_flag"));
        pd.setDotsChecksFlag(flag(rs.getString("dotschecks_flag")));
        pd.setPoints(rs.getInt("points"));
        pd.setDetailTitle1(rs.getString("detail_title1"));
        pd.setDetail1(rs.getString("detail1"));
        pd.setDetailTitle2(rs.getString("detail_title2"));
        pd.setDetail2(rs.getString("detail2"));
        pd.setDetailTitle3(rs.getString("detail_title3"));
        pd.setDetail3(rs.getString("detail3"));
        pd.setPrivateNotes(rs.getString("private_notes"));
        pd.setFiledSubbidDate(rs.getString("filed_subbid_date"));
        pd.setFiledSubbidText(rs.getString("filed_subbid_text"));
        pd.setFiledSubbidStatus(rs.getString("filed_subbid_status"));
        pd.setPrebidMeetDate(rs.getString("prebidmeeting_date"));
        pd.setPlansAvailFrom(rs.getString("plans_avail_from"));
        pd.setBidBondPerct(rs.getString("bidbond_perct"));
        pd.setCertCashFlag(flag(rs.getString("cert_cash_flag")));
        pd.setAmtRangeFlag(flag(rs.getString("amount_range_flag")));
        pd.setPayBondPerct(rs.getString("pay_bond_perct"));
        pd.setMaintBondPerct(rs.getString("maint_bond_perct"));
        pd.setSitePrebidFlag(flag(rs.getString("site_prebid_flag")));
        pd.setMandatoryMeetFlag(flag(rs.getString("mandatory_meet_flag")));
        pd.setPrebidMeetText(rs.getString("prebid_meet_text"));
        pd.setSmallBusinessFlag(flag(rs.getString("small_business_flag")));
        pd.setPreQualFlag(flag(rs.getString("pre_qual_flag")));
        pd.setPreQualDate(rs.getString("pre_qual_date"));
        pd.setDbcPreQualFlag(flag(rs.getString("dbc_pre_qual_flag")));
        pd.setWbeMbeFlag(flag(rs.getString("wbe_mbe_flag")));
        pd.setClassCode(rs.getString("classcode"));
        pd.setMailingFee(rs.getBigDecimal("mailing_fee"));
        pd.setBidsOpenedText(rs.getString("bidsopened_text"));
        pd.setPerfBondText(rs.getString("perf_bond_text"));
        pd.setPlanDeposit(rs.getBigDecimal("plan_deposit"));
        pd.setRefundDetails(rs.getString("refund_details"));
        pd.setRefundText(rs.getString("refund_text"));
        pd.setOtherSetAsides(rs.getString("other_set_asides"));
        pd.setPlansAvailableTitle(rs.getString("plans_available_title"));
        pd.setCallbackId(rs.getInt("callback_id"));
        pd.setCallbackDate(rs.getString("callback_date"));
        pd.setTypesetResetFlag(flag(rs.getString("typeset_reset_flag")));
        pd.setTypesetResetDate(rs.getString("typeset_reset_date"));
        pd.setPrevCdcId(rs.getString("prev_cdc_id"));
        pd.setBidbondTitleAnnex(rs.getString("bidbond_title_annex"));
        pd.setOtherPreQual(rs.getString("other_pre_qual"));
        pd.setBiddersListDisclmrFlag(flag(rs.getString("bidderslist_disclmr_flag")));
        pd.setBidbondStdRange(rs.getString("bidbond_std_range"));
        pd.setMainIndustryType(rs.getString("main_industry_type"));
        pd.setIndustryType(rs.getString("industry_type"));
        pd.setEstStartDate(rs.getString("est_start_date"));
        pd.setEstEndDate(rs.getString("est_end_date"));
        pd.setProjCompletion(rs.getString("proj_completion"));
        pd.setCompletionTime(rs.getString("proj_completion_time"));
        pd.setPrebidMeetDetails(rs.getString("prebid_meeting_details"));
        pd.setSFText(rs.getString("sf_text"));
        pd.setSFNumber(rs.getBigDecimal("sf_number"));
        pd.setSFUnit(rs.getString("sf_unit"));
        pd.setStories(rs.getString("stories"));
        pd.setStoriesText(rs.getString("stories_text"));
        pd.setPlanexpressRequest(rs.getString("planexpress_request"));
        pd.setPlanexpressRequestDate(rs.getString("planexpress_request_date"));
        pd.setPlanexpressReceived(flag(rs.getString("planexpress_received")));
        pd.setPlanexpressReceivedDate(rs.getString("planexpress_received_date"));
        pd.setAssemblyType(rs.getString("assembly_type"));
        pd.setWebPublishDate(rs.getString("web_publish_date"));
        pd.setPlanningStages(rs.getString("planning_stages"));
        pd.setPlanBinNumber(rs.getString("plan_bin_number"));
        pd.setPlanContactId(rs.getInt("plan_contact_id"));
        pd.setPlanContactCompany(rs.getString("plan_contact_company"));
        pd.setAddendaTitle(rs.getString("addenda_title"));
        pd.setAddendaIssueDate(rs.getString("addenda_issue_date"));
        pd.setNationalChain(rs.getString("national_chain"));
        pd.setSuffix(rs.getString("suffix"));
        pd.setSuffixText(rs.getString("suffix_text"));
        pd.setMbe(rs.getString("mbe"));
        pd.setWbe(rs.getString("wbe"));
        pd.setBde(rs.getString("bde"));
        pd.setDvbe(rs.getString("dvbe"));
        pd.setHub(rs.getString("hub"));
        pd.setSpecialConditions1(rs.getString("special_condition_1"));
        pd.setSpecialConditions2(rs.getString("special_condition_2"));
        pd.setMIEQText(rs.getString("mieq_text"));
        pd.setPlansAvailableDate(rs.getString("plans_available_date"));
        pd.setCDCEstHighAmt(rs.getBigDecimal("cdc_esthigher_amount"));
        pd.setCDCEstLowAmt(rs.getBigDecimal("cdc_estlower_amount"));
        pd.setProjectSourceLeadID(rs.getInt("source_lead_id"));
        pd.setProjectSourceLeadOther(rs.getString("source_lead_other"));
        pd.setMinorSubConAwards(rs.getBigDecimal("minor_sub_awards_value"));
        pd.setMajorSubConAwards(rs.getBigDecimal("major_sub_awards_value"));
        pd.setIndexSpec(rs.getString("index_spec_flag"));
        pd.setMultipleStateFlag(rs.getString("multiple_state_flag"));
        pd.setMultipleCountyFlag(rs.getString("multiple_county_flag"));
        pd.setGenericTitle(rs.getString("generic_title"));
        pd.setOwnerTitle(rs.getString("owner_title"));
        pd.setSubTitle(rs.getString("sub_title"));
        pd.setOwnerNotes(rs.getString("owner_notes"));
        pd.setArchitectNotes(rs.getString("architect_notes"));
        pd.setEngineerNotes(rs.getString("engineer_notes"));
        pd.setAddendumNotes(rs.getString("addendum_notes"));
        pd.setProjectDescriptionNotes(rs.getString("projectdescription_notes"));
        pd.setPlanAddenda(rs.getString("plan_addenda"));
        pd.setPOLcontact(rs.getInt("pol_contact_id"));
        pd.setSavedSearchAlert(rs.getString("saved_search_alert"));
        pd.setPOLEventDate(rs.getString("polevent_date"));
        pd.setPOLEventType(rs.getString("polevent_type"));
        pd.setOriginationCode(flag(rs.getString("origination_code")));
        // getBoolean reads a SQL null as false.
        pd.setBidNoticeAvailable(rs.getBoolean("bidnotice_available"));
        return pd;
    }

    /**
     * Binds the columns of PROJECT_COLUMNS from index i on; returns the next index.
     */
    private static int setColumns(PreparedStatement ps, ProjectData pd, int i) throws SQLException {
        // The binds must follow PROJECT_COLUMNS exactly. Adding a column means adding it to
        // PROJECT_COLUMNS, here in the same position, and to readProject.
        ps.setString(i++, pd.getCDCId());
        // toDate turns a blank date into null and reads MM/dd/yyyy or yyyy-MM-dd; any other text
        // throws SQLException and aborts the save.
        ps.setDate(i++, toDate(pd.getPublishDate()));
        ps.setDate(i++, toDate(pd.getBidDate()));
        ps.setString(i++, pd.getBidDateText());
        ps.setDate(i++, toDate(pd.getNewBidDate()));
        ps.setDate(i++, toDate(pd.getBidsOpenDate()));
        ps.setString(i++, pd.getTitle1());
        ps.setString(i++, pd.getTitle2());
        ps.setString(i++, pd.getTitle3());
        ps.setString(i++, pd.getStreet());
        ps.setString(i++, pd.getCity());
        ps.setString(i++, pd.getZipCode());
        // int ids bind as given, so 0 is stored as 0 rather than null.
        ps.setInt(i++, pd.getStateId());
        ps.setInt(i++, pd.getCountyId());
        ps.setInt(i++, pd.getSubsectionId());
        ps.setInt(i++, pd.getOfficeId());
        ps.setString(i++, pd.getOwnerId());
        ps.setString(i++, pd.getCreatorId());
        ps.setString(i++, pd.getModifierId());
        ps.setString(i++, pd.getJobType());
        ps.setString(i++, pd.getStatus());
        ps.setString(i++, pd.getContractingMethod());
        ps.setBigDecimal(i++, pd.getEstLowAmt());
        ps.setBigDecimal(i++, pd.getEstHighAmt());
        ps.setInt(i++, pd.getPubComboId());
        // Each char flag is stored as one-character text; the unset ' ' is stored as a space.
        ps.setString(i++, String.valueOf(pd.getTypeSetFlag()));
        ps.setString(i++, String.valueOf(pd.getUpdateJobFlag()));
        ps.setString(i++, String.valueOf(pd.getPNToBidFlag()));
        ps.setString(i++, pd.getProofingFlag());
        ps.setString(i++, pd.getProofingNotes());
        ps.setString(i++, String.valueOf(pd.getWebPublishFlag()));
        ps.setString(i++, pd.getWeeklyPublishFlag());
        ps.setString(i++, String.valueOf(pd.getDotsChecksFlag()));
        ps.setInt(i++, pd.getPoints());
        ps.setString(i++, pd.getDetailTitle1());
        ps.setString(i++, pd.getDetail1());
        ps.setString(i++, pd.getDetailTitle2());
        ps.setString(i++, pd.getDetail2());
        ps.setString(i++, pd.getDetailTitle3());
        ps.setString(i++, pd.getDetail3());
        ps.setString(i++, pd.getPrivateNotes());
        ps.setDate(i++, toDate(pd.getFiledSubbidDate()));
        ps.setString(i++, pd.getFiledSubbidText());
        ps.setString(i++, pd.getFiledSubbidStatus());
        ps.setDate(i++, toDate(pd.getPrebidMeetDate()));
        ps.setString(i++, pd.getPlansAvailFrom());
        ps.setString(i++, pd.getBidBondPerct());
        ps.setString(i++, String.valueOf(pd.getCertCashFlag()));
        ps.setString(i++, String.valueOf(pd.getAmtRangeFlag()));
        ps.setString(i++, pd.getPayBondPerct());
        ps.setString(i++, pd.getMaintBondPerct());
        ps.setString(i++, String.valueOf(pd.getSitePrebidFlag()));
        ps.setString(i++, String.valueOf(pd.getMandatoryMeetFlag()));
        ps.setString(i++, pd.getPrebidMeetText());
        ps.setString(i++, String.valueOf(pd.getSmallBusinessFlag()));
        ps.setString(i++, String.valueOf(pd.getPreQualFlag()));
        ps.setDate(i++, toDate(pd.getPreQualDate()));
        ps.setString(i++, String.valueOf(pd.getDbcPreQualFlag()));
        ps.setString(i++, String.valueOf(pd.getWbeMbeFlag()));
        ps.setString(i++, pd.getClassCode());
        ps.setBigDecimal(i++, pd.getMailingFee());
        ps.setString(i++, pd.getBidsOpenedText());
        ps.setString(i++, pd.getPerfBondText());
        ps.setBigDecimal(i++, pd.getPlanDeposit());
        ps.setString(i++, pd.getRefundDetails());
        ps.setString(i++, pd.getRefundText());
        ps.setString(i++, pd.getOtherSetAsides());
        ps.setString(i++, pd.getPlansAvailableTitle());
        ps.setInt(i++, pd.getCallbackId());
        ps.setDate(i++, toDate(pd.getCallbackDate()));
        ps.setString(i++, String.valueOf(pd.getTypesetResetFlag()));
        ps.setDate(i++, toDate(pd.getTypesetResetDate()));
        ps.setString(i++, pd.getPrevCdcId());
        ps.setString(i++, pd.getBidbondTitleAnnex());
        ps.setString(i++, pd.getOtherPreQual());
        ps.setString(i++, String.valueOf(pd.getBiddersListDisclmrFlag()));
        ps.setString(i++, pd.getBidbondStdRange());
        ps.setString(i++, pd.getMainIndustryType());
        ps.setString(i++, pd.getIndustryType());
        // The estimated start and end dates are bound as text, not through toDate, so they are
        // stored exactly as sent.
        ps.setString(i++, pd.getEstStartDate());
        ps.setString(i++, pd.getEstEndDate());
        ps.setString(i++, pd.getProjCompletion());
        ps.setString(i++, pd.getCompletionTime());
        ps.setString(i++, pd.getPrebidMeetDetails());
        ps.setString(i++, pd.getSFText());
        ps.setBigDecimal(i++, pd.getSFNumber());
        ps.setString(i++, pd.getSFUnit());
        ps.setString(i++, pd.getStories());
        ps.setString(i++, pd.getStoriesText());
        ps.setString(i++, pd.getPlanexpressRequest());
        ps.setDate(i++, toDate(pd.getPlanexpressRequestDate()));
        ps.setString(i++, String.valueOf(pd.getPlanexpressReceived()));
        ps.setDate(i++, toDate(pd.getPlanexpressReceivedDate()));
        ps.setString(i++, pd.getAssemblyType());
        ps.setDate(i++, toDate(pd.getWebPublishDate()));
        ps.setString(i++, pd.getPlanningStages());
        ps.setString(i++, pd.getPlanBinNumber());
        ps.setInt(i++, pd.getPlanContactId());
        ps.setString(i++, pd.getPlanContactCompany());
        ps.setString(i++, pd.getAddendaTitle());
        // addenda_issue_date, and plans_available_date further down, are also bound as text,
        // unlike the other dates.
        ps.setString(i++, pd.getAddendaIssueDate());
        ps.setString(i++, pd.getNationalChain());
        ps.setString(i++, pd.getSuffix());
        ps.setString(i++, pd.getSuffixText());
        ps.setString(i++, pd.getMbe());
        ps.setString(i++, pd.getWbe());
        ps.setString(i++, pd.getBde());
        ps.setString(i++, pd.getDvbe());
        ps.setString(i++, pd.getHub());
        ps.setString(i++, pd.getSpecialConditions1());
        ps.setString(i++, pd.getSpecialConditions2());
        ps.setString(i++, pd.getMIEQText());
        ps.setString(i++, pd.getPlansAvailableDate());
        ps.setBigDecimal(i++, pd.getCDCEstHighAmt());
        ps.setBigDecimal(i++, pd.getCDCEstLowAmt());
        ps.setInt(i++, pd.getProjectSourceLeadID());
        ps.setString(i++, pd.getProjectSourceLeadOther());
        ps.setBigDecimal(i++, pd.getMinorSubConAwards());
        ps.setBigDecimal(i++, pd.getMajorSubConAwards());
        ps.setString(i++, pd.getIndexSpec());
        ps.setString(i++, pd.getMultipleStateFlag());
        ps.setString(i++, pd.getMultipleCountyFlag());
        ps.setString(i++, pd.getGenericTitle());
        ps.setString(i++, pd.getOwnerTitle());
        ps.setString(i++, pd.getSubTitle());
        ps.setString(i++, pd.getOwnerNotes());
        ps.setString(i++, pd.getArchitectNotes());
        ps.setString(i++, pd.getEngineerNotes());
        ps.setString(i++, pd.getAddendumNotes());
        ps.setString(i++, pd.getProjectDescriptionNotes());
        ps.setString(i++, pd.getPlanAddenda());
        ps.setInt(i++, pd.getPOLcontact());
        ps.setString(i++, pd.getSavedSearchAlert());
        ps.setDate(i++, toDate(pd.getPOLEventDate()));
        ps.setString(i++, pd.getPOLEventType());
        ps.setString(i++, String.valueOf(pd.getOriginationCode()));
        ps.setBoolean(i++, pd.getBidNoticeAvailable());
        // One past the last bound index. INSERT_SQL has nothing after it; UPDATE_SQL expects the
        // project id there.
        return i;
    }

    /**
     * Reads the lists of the project: its contacts (also as its contact list) with their contact
     * persons, divisions, 2004 divisions, industries, classes, scope of work, square footage and plans.
     */
    private static void loadLists(Connection con, ProjectData pd) throws SQLException {
        // The same list object becomes both the project contacts and the contact list, so a change
        // made through one shows through the other.
        ArrayList contacts = new ArrayList();
        // The inner join on contacts drops any project contact whose contact row is gone. The
        // states left join keeps contacts without a state, with a null state name.
        PreparedStatement ps = con.prepareStatement("select pc.*, c.company_name, c.city, c.telephone1,"
            + " c.telephone2, c.address1, c.address2, c.zip, c.state_id, c.valid_address_flag, c.contact_name,"
            + " s.state_name from project_contacts pc join contacts c on c.contact_id = pc.contact_id"
            + " left join states s on s.state_id = c.state_id where pc.project_id = ? order by pc.project_contact_id");
        ps.setInt(1, pd.getProjectId());
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            ProjectContact pc = new ProjectContact();
            pc.setContactId(rs.getInt("contact_id"));
            pc.setContactTypeText(rs.getString("contact_type_text"));
            pc.setSubContactTypeText(rs.getString("sub_contact_type_text"));
            pc.setBidderFlag(flag(rs.getString("bidder_flag")));
            pc.setLowBidAmount(rs.getBigDecimal("lowbid_amount"));
            pc.setProjectContactDetailId(rs.getInt("contact_detail_id"));
            pc.setProjectContactSubsection(rs.getString("subsection"));
            pc.setAddedDateTime(rs.getString("added_datetime"));
            // added_datetime is read twice: as its full text, and through getDate as its date part
            // only.
            pc.setAddedDate(rs.getDate("added_datetime").toString());
            pc.setCompanyName(rs.getString("company_name"));
            pc.setContactCity(rs.getString("city"));
            pc.setTelephone1(rs.getString("telephone1"));
            pc.setTelephone2(rs.getString("telephone2"));
            pc.setAddress1(rs.getString("address1"));
            pc.setAddress2(rs.getString("address2"));
            pc.setZipCode(rs.getString("zip"));
            pc.setStateId(rs.getInt("state_id"));
            pc.setStateName(rs.getString("state_name"));
            pc.setValidAddressFlag(flag(rs.getString("valid_address_flag")));
            pc.setProjectContactName(rs.getString("contact_name"));
            // Each contact starts with an empty person list, which the next query fills.
            pc.setProjectContactDetails(new ArrayList());
            contacts.add(pc);
        }
        pd.setProjectContacts(contacts);
        pd.setContactList(contacts);

        ArrayList details = new ArrayList();
        // The left join keeps a person link whose contact_details row is gone, with null names and
        // contact fields.
        ps = con.prepareStatement("select pcd.contact_id, pcd.contact_detail_id, cd.first_name, cd.last_name,"
            + " cd.title, cd.telephone, cd.fax, cd.email from project_contact_details pcd left join contact_details cd"
            + " on cd.contact_detail_id = pcd.contact_detail_id where pcd.project_id = ? order by 1, 2");
        ps.setInt(1, pd.getProjectId());
        rs = ps.executeQuery();
        while (rs.next()) {
            ContactDetailData cdData = new ContactDetailData();
            cdData.setContactId(rs.getInt(1));
            cdData.setContactDetailId(rs.getInt(2));
            cdData.setFirstName(rs.getString(3));
            cdData.setLastName(rs.getString(4));
            cdData.setTitle(rs.getString(5));
            cdData.setTelephone1(rs.getString(6));
            cdData.setFax(rs.getString(7));
            cdData.setEmail(rs.getString(8));
            details.add(cdData);
            // Each person is also attached to every loaded contact with the same contact id. A
            // person whose contact was not loaded stays only in the flat list.
            for (Iterator itr = contacts.iterator(); itr.hasNext();) {
                ProjectContact pc = (ProjectContact) itr.next();
                if (pc.getContactId() == cdData.getContactId()) {
                    pc.getProjectContactDetails().add(cdData);
                }
            }
        }
        pd.setProjectContactDetail(details);

        ArrayList divisions = new ArrayList();
        ps = con.prepareStatement("select * from project_divisions where project_id = ? order by division_id");
        ps.setInt(1, pd.getProjectId());
        rs = ps.executeQuery();
        while (rs.next()) {
            // Parent and grandparent ids read as 0 when null.
            ProjectDivision div = new ProjectDivision(pd.getProjectId(), rs.getInt("division_id"),
                rs.getString("division_name"), rs.getString("csi_code"), rs.getInt("parent_id"),
                rs.getInt("grandparent_id"), true);
            div.setAddendum(rs.getString("addendum"));
            divisions.add(div);
        }
        pd.setDivisionsList(divisions);

        ArrayList divisions2004 = new ArrayList();
        // The left join keeps a link whose divisions2004 row is gone, with null name and code and
        // with level and parent as 0.
        ps = con.prepareStatement("select pd.divisions2004_id, d.divisions2004_name, d.code_2004, d.level, d.parent"
            + " from project_divisions2004 pd left join divisions2004 d on d.divisions2004_id = pd.divisions2004_id"
            + " where pd.project_id = ? order by 1");
        ps.setInt(1, pd.getProjectId());
        rs = ps.executeQuery();
        while (rs.next()) {
            divisions2004.add(new Divisions2004(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4),
                rs.getInt(5), true));
        }
        pd.setDivisions2004(divisions2004);

        // Ids come back as Integers in ascending order.
        pd.setIndustryIdList(loadIds(con, "select industry_id from project_industries where project_id = ? order by 1",
            pd.getProjectId()));
        pd.setClassIDList(loadIds(con, "select class_id from project_classes where project_id = ? order by 1",
            pd.getProjectId()));

        // Keyed by scope-of-work id as an Integer; a repeated id keeps the last text read.
        HashMap scope = new HashMap();
        ps = con.prepareStatement("select scopeofwork_id, free_text from project_scope_of_work where project_id = ?");
        ps.setInt(1, pd.getProjectId());
        rs = ps.executeQuery();
        while (rs.next()) {
            scope.put(new Integer(rs.getInt(1)), rs.getString(2));
        }
        pd.setProjectScopeOfWork(scope);

        pd.setSqFtList(loadSqFt(con, pd.getProjectId()));

        ArrayList plans = new ArrayList();
        ps = con.prepareStatement("select * from project_plans where project_id = ? order by project_plan_id");
        ps.setInt(1, pd.getProjectId());
        rs = ps.executeQuery();
        // Prepared once outside the loop and rebound for each plan while the plans result is still
        // being read.
        PreparedStatement psa = con.prepareStatement("select * from project_plan_addenda where project_plan_id = ?"
            + " order by project_plan_addendum_id");
        while (rs.next()) {
            PlanData plan = new PlanData();
            plan.setProjectID(pd.getProjectId());
            plan.setPlanBinnumber(rs.getString("plan_bin_number"));
            plan.setPlanReceivedDate(rs.getString("plan_received_date"));
            plan.setPlanStatusCombo(rs.getString("plan_requested_status"));
            plan.setPlanReceivedStatus(rs.getString("plan_received_status"));
            plan.setPlanDiscardOrReturn(rs.getString("plan_discard_return"));
            plan.setPlanDiscardReturnDate(rs.getString("plan_discard_return_date"));
            plan.setPlanRecievedFrom(rs.getInt("plan_received_from"));
            plan.setPlanRefundAmount(rs.getBigDecimal("plan_refund_amount"));
            plan.setPlanCheckNumber(rs.getString("plan_check_no"));
            plan.setPlanRefundSentDate(rs.getString("plan_refund_sent_date"));
            plan.setPlanRefundReceivedDate(rs.getString("plan_refund_received_date"));
            plan.setPlanReturnedDate(rs.getString("plan_returned_date"));
            plan.setPlanRefundReturnedDate(rs.getString("plan_refund_returned_date"));
            plan.setPlanWhoReceivesRefund(rs.getInt("plan_who_receives_refund"));
            plan.setPlanRefundReturnStatus(rs.getString("plan_refund_return_status"));
            plan.setPlanRequestedDate(rs.getString("plan_requested_date"));
            plan.setLastFollowUpDate(rs.getString("last_follow_up_date"));
            plan.setPlanRoomID(rs.getInt("planroom_id"));
            plan.setPlanSortOrder(rs.getInt("plan_sort_order"));
            plan.setPlanStateCode(rs.getString("planroom_state_code"));
            plan.setPlanContactType(flag(rs.getString("plan_contact_type")));
            ArrayList addenda = new ArrayList();
            // Each plan's addenda are fetched by its own project_plan_id, which PlanData itself
            // does not carry.
            psa.setInt(1, rs.getInt("project_plan_id"));
            ResultSet rsa = psa.executeQuery();
            while (rsa.next()) {
                AddendumData addendum = new AddendumData();
                addendum.setProjectID(pd.getProjectId());
                addendum.setAddendumSerialNo(rsa.getInt("addendum_sr_no"));
                addendum.setAddendumID(rsa.getString("addendum_id"));
                addendum.setAddendumIssuedDate(rsa.getString("addendum_issue_date"));
                addendum.setAddendumReceivedDate(rsa.getString("addendum_received_date"));
                addendum.setAddendumNotes(rsa.getString("addendum_notes"));
                addendum.setPlanRoomID(rsa.getInt("planroom_id"));
                addenda.add(addendum);
            }
            plan.setAddendumList(addenda);
            plans.add(plan);
        }
        pd.setPlanData(plans);
    }

    /**
     * The project's square-footage rows, read here and by ExtractBean.
     */
    static ArrayList loadSqFt(Connection con, int projectId) throws SQLException {
        // Rows come back in project_sqft_id order.
        ArrayList sqft = new ArrayList();
        PreparedStatement ps = con.prepareStatement("select * from project_sqft where project_id = ? order by project_sqft_id");
        ps.setInt(1, projectId);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            ProjectSqFtData sfData = new ProjectSqFtData();
            // The project id is taken from the argument, not read from the row.
            sfData.setProjectId(projectId);
            sfData.setSFText(rs.getString("sf_text"));
            sfData.setSFNumber(rs.getBigDecimal("sf_number"));
            sfData.setSFUnit(rs.getString("sf_unit"));
            sfData.setStories(rs.getString("stories"));
            sfData.setStoriesText(rs.getString("stories_text"));
            sfData.setSFDETAILS(rs.getString("sf_details"));
            sfData.setSFType(rs.getString("sf_type"));
            sfData.setDisturbedAcres(rs.getString("disturbed_acres"));
            sfData.setParkingSpaces(rs.getString("parking_spaces"));
            sfData.setAboveGrade(rs.getString("above_grade"));
            sfData.setBelowGrade(rs.getString("below_grade"));
            sqft.add(sfData);
        }
        return sqft;
    }

    /**
     * sql must have exactly one parameter, the project id. Each row's first column becomes an
     * Integer.
     */
    private static ArrayList loadIds(Connection con, String sql, int projectId) throws SQLException {
        ArrayList ids = new ArrayList();
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, projectId);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            ids.add(new Integer(rs.getInt(1)));
        }
        return ids;
    }

    /**
     * Stores each list the project carries (the contacts from its project contacts, else from its
     * contact list, with the contact people of those contacts only); when replacing, a carried list
     * first takes the place of the stored one.
     */
    private void storeLists(Connection con, int projectId, ProjectData pd, boolean replace) throws SQLException {
        // The contact list is used only when the project contacts are null; a project loaded by
        // loadLists has both set to the same list.
        ArrayList contacts = (pd.getProjectContacts() != null) ? pd.getProjectContacts() : pd.getContactList();
        // The contact block runs when contacts or a flat person list was sent. When replacing,
        // both tables are cleared even if only one of the two was sent.
        if (contacts != null || pd.getProjectContactDetail() != null) {
            if (replace) {
                delete(con, "delete from project_contacts where project_id = ?", projectId);
                delete(con, "delete from project_contact_details where project_id = ?", projectId);
            }
            // Copied so that adding each contact's persons below leaves the caller's list
            // unchanged.
            ArrayList details = (pd.getProjectContactDetail() == null) ? new ArrayList() : new ArrayList(pd.getProjectContactDetail());
            // contact_type_id is looked up from the contact type text (lowest id when names
            // repeat, 0 when none match); a null added time becomes now().
            PreparedStatement ps = con.prepareStatement("insert into project_contacts (project_id, contact_id,"
                + " contact_type_id, bidder_flag, lowbid_amount, contact_detail_id, subsection, added_datetime,"
                + " contact_type_text, sub_contact_type_text) values (?, ?, coalesce((select min(contact_type_id)"
                + " from contact_types where contact_type_name = ?), 0), ?, ?, ?, ?,"
                + " coalesce(cast(? as timestamp), now()), ?, ?)");
            // Ids of the contacts written, used below to filter the persons.
            ArrayList contactIds = new ArrayList();
            for (Iterator itr = (contacts == null) ? new ArrayList().iterator() : contacts.iterator(); itr.hasNext();) {
                ProjectContact pc = (ProjectContact) itr.next();
                contactIds.add(new Integer(pc.getContactId()));
                ps.setInt(1, projectId);
                ps.setInt(2, pc.getContactId());
                ps.setString(3, pc.getContactTypeText());
                ps.setString(4, String.valueOf(pc.getBidderFlag()));
                ps.setBigDecimal(5, pc.getLowBidAmount());
                ps.setInt(6, pc.getProjectContactDetailId());
                ps.setString(7, pc.getProjectContactSubsection());
                ps.setString(8, pc.getAddedDateTime());
                ps.setString(9, pc.getContactTypeText());
                ps.setString(10, pc.getSubContactTypeText());
                ps.executeUpdate();
                if (pc.getProjectContactDetails() != null) {
                    // A contact's own persons join the flat list, so the same person may appear
                    // twice; the key check below writes it once.
                    details.addAll(pc.getProjectContactDetails());
                }
            }
            ps = con.prepareStatement("insert into project_contact_details (project_id, contact_id, contact_detail_id)"
                + " values (?, ?, ?)");
            // Keys already written, as contactId/detailId: contact 12 with detail 5 gives "12/5",
            // and a second "12/5" is skipped.
            ArrayList stored = new ArrayList();
            for (Iterator itr = details.iterator(); itr.hasNext();) {
                ContactDetailData cdData = (ContactDetailData) itr.next();
                String key = cdData.getContactId() + "/" + cdData.getContactDetailId();
                // When contacts were sent, a person is written only if its contact is among them;
                // when none were sent, every person is written.
                if (!stored.contains(key) && (contacts == null || contactIds.contains(new Integer(cdData.getContactId())))) {
                    stored.add(key);
                    ps.setInt(1, projectId);
                    ps.setInt(2, cdData.getContactId());
                    ps.setInt(3, cdData.getContactDetailId());
                    ps.executeUpdate();
                }
            }
        }

        if (pd.getDivisionsList() != null) {
            // Every list below follows the same rule: null leaves the stored rows alone, while any
            // non-null list, even an empty one, replaces them when replacing.
            if (replace) delete(con, "delete from project_divisions where project_id = ?", projectId);
            PreparedStatement ps = con.prepareStatement("insert into project_divisions (project_id, division_id,"
                + " division_name, csi_code, parent_id, grandparent_id, addendum) values (?, ?, ?, ?, ?, ?, ?)");
            for (Iterator itr = pd.getDivisionsList().iterator(); itr.hasNext();) {
                // Each element must be a Division, or the cast throws ClassCastException.
                Division div = (Division) itr.next();
                ps.setInt(1, projectId);
                ps.setInt(2, div.getDivisionId());
                ps.setString(3, div.getDivisionName());
                ps.setString(4, div.getCSICode());
                ps.setInt(5, div.getParentId());
                ps.setInt(6, div.getGrandparentId());
                ps.setString(7, div.getAddendum());
                ps.executeUpdate();
            }
        }

        if (pd.getDivisions2004() != null) {
            if (replace) delete(con, "delete from project_divisions2004 where project_id = ?", projectId);
            PreparedStatement ps = con.prepareStatement("insert into project_divisions2004 (project_id, divisions2004_id)"
                + " values (?, ?)");
            for (Iterator itr = pd.getDivisions2004().iterator(); itr.hasNext();) {
                ps.setInt(1, projectId);
                // Only the id is stored; loadLists reads the name and code back from
                // divisions2004.
                ps.setInt(2, ((Divisions2004) itr.next()).getDivisions2004ID());
                ps.executeUpdate();
            }
        }

        if (pd.getIndustryIdList() != null) {
            if (replace) delete(con, "delete from project_industries where project_id = ?", projectId);
            // Ids may be Integers or their text, converted through intOf.
            storeIds(con, "insert into project_industries (project_id, industry_id) values (?, ?)", projectId,
                pd.getIndustryIdList());
        }

        if (pd.getClassIDList() != null) {
            if (replace) delete(con, "delete from project_classes where project_id = ?", projectId);
            storeIds(con, "insert into project_classes (project_id, class_id) values (?, ?)", projectId,
                pd.getClassIDList());
        }

        if (pd.getProjectScopeOfWork() != null) {
            if (replace) delete(con, "delete from project_scope_of_work where project_id = ?", projectId);
            PreparedStatement ps = con.prepareStatement("insert into project_scope_of_work (project_id,"
                + " scopeofwork_id, free_text) values (?, ?, ?)");
            // Keys go through intOf; insert order follows the map's iteration order, and a null
            // text is stored as null.
            for (Iterator itr = pd.getProjectScopeOfWork().keySet().iterator(); itr.hasNext();) {
                Object key = itr.next();
                Object text = pd.getProjectScopeOfWork().get(key);
                ps.setInt(1, projectId);
                ps.setInt(2, intOf(key));
                ps.setString(3, (text == null) ? null : text.toString());
                ps.executeUpdate();
            }
        }

        if (pd.getSqFtList() != null) {
            if (replace) delete(con, "delete from project_sqft where project_id = ?", projectId);
            PreparedStatement ps = con.prepareStatement("insert into project_sqft (project_id, sf_text, sf_number,"
                + " sf_unit, stories, stories_text, sf_details, sf_type, disturbed_acres, parking_spaces, above_grade,"
                + " below_grade) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            for (Iterator itr = pd.getSqFtList().iterator(); itr.hasNext();) {
                ProjectSqFtData sfData = (ProjectSqFtData) itr.next();
                ps.setInt(1, projectId);
                ps.setString(2, sfData.getSFText());
                ps.setBigDecimal(3, sfData.getSFNumber());
                ps.setString(4, sfData.getSFUnit());
                ps.setString(5, sfData.getStories());
                ps.setString(6, sfData.getStoriesText());
                ps.setString(7, sfData.getSFDETAILS());
                ps.setString(8, sfData.getSFType());
                ps.setString(9, sfData.getDisturbedAcres());
                ps.setString(10, sfData.getParkingSpaces());
                ps.setString(11, sfData.getAboveGrade());
                ps.setString(12, sfData.getBelowGrade());
                ps.executeUpdate();
            }
        }

        if (pd.getPlanData() != null) {
            if (replace) delete(con, "delete from project_plans where project_id = ?", projectId);
            // Plans are inserted one at a time so each new project_plan_id can key that plan's
            // addenda.
            PreparedStatement ps = con.prepareStatement("insert into project_plans (project_id, plan_bin_number,"
                + " plan_received_date, plan_requested_status, plan_received_status, plan_discard_return,"
                + " plan_discard_return_date, plan_received_from, plan_refund_amount, plan_check_no,"
                + " plan_refund_sent_date, plan_refund_received_date, plan_returned_date, plan_refund_returned_date,"
                + " plan_who_receives_refund, plan_refund_return_status, plan_requested_date, last_follow_up_date,"
                + " planroom_id, plan_sort_order, planroom_state_code, plan_contact_type)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) returning project_plan_id");
            PreparedStatement psa = con.prepareStatement("insert into project_plan_addenda (project_plan_id,"
                + " addendum_sr_no, addendum_id, addendum_issue_date, addendum_received_date, addendum_notes,"
                + " planroom_id) values (?, ?, ?, ?, ?, ?, ?)");
            for (Iterator itr = pd.getPlanData().iterator(); itr.hasNext();) {
                PlanData plan = (PlanData) itr.next();
                ps.setInt(1, projectId);
                ps.setString(2, plan.getPlanBinnumber());
                ps.setDate(3, toDate(plan.getPlanReceivedDate()));
                ps.setString(4, plan.getPlanStatusCombo());
                ps.setString(5, plan.getPlanReceivedStatus());
                ps.setString(6, plan.getPlanDiscardOrReturn());
                ps.setDate(7, toDate(plan.getPlanDiscardReturnDate()));
                ps.setInt(8, plan.getPlanRecievedFrom());
                ps.setBigDecimal(9, plan.getPlanRefundAmount());
                ps.setString(10, plan.getPlanCheckNumber());
                ps.setDate(11, toDate(plan.getPlanRefundSentDate()));
                ps.setDate(12, toDate(plan.getPlanRefundReceivedDate()));
                ps.setDate(13, toDate(plan.getPlanReturnedDate()));
                ps.setDate(14, toDate(plan.getPlanRefundReturnedDate()));
                ps.setInt(15, plan.getPlanWhoReceivesRefund());
                ps.setString(16, plan.getPlanRefundReturnStatus());
                ps.setDate(17, toDate(plan.getPlanRequestedDate()));
                ps.setDate(18, toDate(plan.getLastFollowUpDate()));
                ps.setInt(19, plan.getPlanRoomID());
                ps.setInt(20, plan.getPlanSortOrder());
                ps.setString(21, plan.getPlanStateCode());
                ps.setString(22, String.valueOf(plan.getPlanContactType()));
                // executeQuery, because the insert returns project_plan_id for the addenda below.
                ResultSet rs = ps.executeQuery();
                rs.next();
                int planId = rs.getInt(1);
                // A plan whose addendum list is null is stored without addenda.
                for (Iterator aitr = (plan.getAddendumList() == null) ? new ArrayList().iterator()
                        : plan.getAddendumList().iterator(); aitr.hasNext();) {
                    AddendumData addendum = (AddendumData) aitr.next();
                    psa.setInt(1, planId);
                    psa.setInt(2, addendum.getAddendumSerialNo());
                    psa.setString(3, addendum.getAddendumID());
                    psa.setDate(4, toDate(addendum.getAddendumIssuedDate()));
                    psa.setDate(5, toDate(addendum.getAddendumReceivedDate()));
                    psa.setString(6, addendum.getAddendumNotes());
                    psa.setInt(7, addendum.getPlanRoomID());
                    psa.executeUpdate();
                }
            }
        }
    }

    /**
     * Runs one statement whose single parameter is the project id.
     */
    private static void delete(Connection con, String sql, int projectId) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, projectId);
        ps.executeUpdate();
    }

    /**
     * ids must not be null; storeLists checks that before calling. Each id goes through intOf.
     */
    private static void storeIds(Connection con, String sql, int projectId, ArrayList ids) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (Iterator itr = ids.iterator(); itr.hasNext();) {
            ps.setInt(1, projectId);
            ps.setInt(2, intOf(itr.next()));
            ps.executeUpdate();
        }
    }

    /**
     * Writes one project_changes row for each kind of change from old to pd (old null: a new project,
     * which counts for its subsection).
     */
    private void captureChanges(Connection con, int projectId, ProjectData old, ProjectData pd) throws SQLException {
        ArrayList types = new ArrayList();
        // A new project always checks its subsection; an update checks it only when the subsection
        // id changed. Example: moving into a subsection whose name equals
        // BraveNor.CONTRACTS_AWARDED records "CA".
        if (old == null || old.getSubsectionId() != pd.getSubsectionId()) {
            PreparedStatement ps = con.prepareStatement("select subsection_name from subsections where subsection_id = ?");
            ps.setInt(1, pd.getSubsectionId());
            ResultSet rs = ps.executeQuery();
            // A subsection whose name is not in CHANGE_CODES records nothing.
            if (rs.next() && changeCode(rs.getString(1)) != null) {
                types.add(changeCode(rs.getString(1)));
            }
        }
        if (old != null) {
            // Status changes use the same code table, keyed by the new status text; a new status
            // not in the table records nothing.
            if (changed(old.getStatus(), pd.getStatus()) && changeCode(pd.getStatus()) != null) {
                types.add(changeCode(pd.getStatus()));
            }
            // A change to either estimate bound records one Estimate row. The amounts compare by
            // value, so 100 and 100.00 count as unchanged.
            if (changed(old.getEstLowAmt(), pd.getEstLowAmt()) || changed(old.getEstHighAmt(), pd.getEstHighAmt())) {
                types.add("Estimate");
            }
            // Any change among the three detail titles and texts records a single Details row.
            if (changed(old.getDetailTitle1(), pd.getDetailTitle1()) || changed(old.getDetail1(), pd.getDetail1())
                    || changed(old.getDetailTitle2(), pd.getDetailTitle2()) || changed(old.getDetail2(), pd.getDetail2())
                    || changed(old.getDetailTitle3(), pd.getDetailTitle3()) || changed(old.getDetail3(), pd.getDetail3())) {
                types.add("Details");
            }
            // Bidders are compared only when the caller sent contacts; with none sent, storeLists
            // kept the stored ones, so nothing changed.
            ArrayList contacts = (pd.getProjectContacts() != null) ? pd.getProjectContacts() : pd.getContactList();
            // The old contacts come from loadLists, and the sets ignore order. Adding a bidder,
            // changing its flag or changing its low bid from 5000 to 5500 records Bidders;
            // reordering does not.
            if (contacts != null && !bidders(old.getProjectContacts()).equals(bidders(contacts))) {
                types.add("Bidders");
            }
        }
        // A new project credits its creator and an update its modifier; when that id is null the
        // owner is credited.
        String reporter = (old == null) ? pd.getCreatorId() : pd.getModifierId();
        PreparedStatement ps = con.prepareStatement("insert into project_changes (project_id, reporter, change_type)"
            + " values (?, ?, ?)");
        // One row per kind of change; nothing is written when no change was found.
        for (Iterator itr = types.iterator(); itr.hasNext();) {
            ps.setInt(1, projectId);
            ps.setString(2, (reporter == null) ? pd.getOwnerId() : reporter);
            ps.setString(3, (String) itr.next());
            ps.executeUpdate();
        }
    }

    /**
     * Compares the trimmed name with each entry ignoring case; null or unknown names give null.
     */
    private static String changeCode(String name) {
        for (int i = 0; name != null && i < CHANGE_CODES.length; i++) {
            if (CHANGE_CODES[i][0].equalsIgnoreCase(name.trim())) {
                return CHANGE_CODES[i][1];
            }
        }
        return null;
    }

    /**
     * Text and amounts compare as equal when both are empty; amounts by value.
     */
    private static boolean changed(Object before, Object after) {
        // Two BigDecimals compare by value, so 5 and 5.0 are equal.
        if (before instanceof BigDecimal && after instanceof BigDecimal) {
            return ((BigDecimal) before).compareTo((BigDecimal) after) != 0;
        }
        // Anything else compares as trimmed text with null read as empty: null and "  " are equal,
        // and a BigDecimal against null compares its text with empty.
        String b = (before == null) ? "" : before.toString().trim();
        String a = (after == null) ? "" : after.toString().trim();
        return !b.equals(a);
    }

    /**
     * The bidders of a contact list (all but owner-side 'O' and plain 'N' contacts) with their flags
     * and low bids.
     */
    private static TreeSet bidders(ArrayList contacts) {
        TreeSet set = new TreeSet();
        for (Iterator itr = (contacts == null) ? new ArrayList().iterator() : contacts.iterator(); itr.hasNext();) {
            ProjectContact pc = (ProjectContact) itr.next();
            // Contacts flagged 'N' or 'O' are left out.
            if (pc.getBidderFlag() != 'N' && pc.getBidderFlag() != 'O') {
                // Keyed as id/flag/amount with trailing zeros stripped: contact 42 flagged 'B'
                // bidding 1500.00 gives "42/B/1500", the same key as 1500.
                set.add(pc.getContactId() + "/" + pc.getBidderFlag() + "/"
                    + ((pc.getLowBidAmount() == null) ? "" : pc.getLowBidAmount().stripTrailingZeros().toPlainString()));
            }
        }
        return set;
    }

    /**
     * A date from the client, in the database form yyyy-MM-dd (anything after it is ignored) or as
     * MM/dd/yyyy; null or blank gives null.
     */
    static java.sql.Date toDate(String date) throws SQLException {
        if (date == null || date.trim().equals("")) {
            return null;
        }
        try {
            // A slash after the first character selects MM/dd/yyyy; any other text is read as
            // yyyy-MM-dd.
            SimpleDateFormat sdf = new SimpleDateFormat((date.indexOf('/') > 0) ? "MM/dd/yyyy" : "yyyy-MM-dd");
            // Non-lenient parsing rejects impossible values such as month 13 instead of rolling
            // them into the next year.
            sdf.setLenient(false);
            return new java.sql.Date(sdf.parse(date.trim()).getTime());
        } catch (ParseException pe) {
            // A bad date surfaces as SQLException, so the public methods report it as
            // LeadsException.
            throw new SQLException("Not a date: " + date);
        }
    }

    /** A char flag from its column; null or empty reads as the unset ' '. */
    static char flag(String value) {
        // Only the first character counts, so "Yes" reads as 'Y'.
        return (value == null || value.length() == 0) ? ' ' : value.charAt(0);
    }

    /** An id given as an Integer or as its text. */
    static int intOf(Object id) {
        // The value's text is trimmed: " 12 " gives 12. A null id becomes the text "null" and
        // throws NumberFormatException.
        return Integer.parseInt(String.valueOf(id).trim());
    }
}
