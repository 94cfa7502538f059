/*
 * Handles the extract side of publishing over JDBC. It sets and reads each office's endofday_flag,
 * opens extract batches and builds the section lists of a publication. Every section getter goes
 * through getSection or getPTNSection, which pick a subsection name and program code from the
 * BraveNor tables and pass a where clause to extract. extract runs SELECT_PROJECTS, loads each row
 * through getExtractData and stamps the project with the batch through setProjectColumn, which
 * logs each change in extract_log. extractDailyWebPublish reuses the same query and loader to
 * write project pages, reporting through the single extract_progress row that getProgressTracker
 * reads; each public method takes its own DBUtil connection and releases it in finally.
 */
package ejbeans;

import bravenor.BraveNor;

import datamodel.Division;
import datamodel.ExtractContact;
import datamodel.ExtractData;
import datamodel.ExtractScopeOfWorkData;
import datamodel.FailedProjectData;
import datamodel.ProgressTrackerData;

import exception.LeadsException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.ejb.EJB;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.log4j.Category;

import utils.DBUtil;
import utils.WebPublishUtil;

/**
 * Closes and opens the offices' doors, starts the extract batches and gives the section lists of a
 * publication; runs the daily web publish.
 */
@Stateless
@Remote(Extract.class)
public class ExtractBean implements Extract {

    /**
     * Shared log4j category; every SQL or remote failure is logged here before it is rethrown as
     * LeadsException.
     */
    private static Category cat = Category.getInstance(ExtractBean.class.getName());

    /**
     * Container-injected Capture bean, used only at the end of extractDailyWebPublish to hand over
     * the projects whose page could not be written.
     */
    @EJB
    private Capture capture;

    /** A project with the names of its lookups; the first parameter is the new publish date. */
    private static final String SELECT_PROJECTS = "select p.*, cast(? as date)::text as new_publish_date,"
        + " s.subsection_name, st.state_code, c.county_name, c.county_flag, o.office_code, pub.publication_id,"
        + " pub.publication_code from projects p join publications pub on pub.office_id = p.office_id"
        + " left join subsections s on s.subsection_id = p.subsection_id"
        + " left join states st on st.state_id = p.state_id"
        + " left join counties c on c.county_id = p.county_id"
        + " left join offices o on o.office_id = p.office_id";

    /**
     * A door counts as closed only when the office row exists and its endofday_flag is exactly
     * "Y"; a missing office, a null flag or "N" all give false.
     */
    public boolean checkDoorClosing(int officeId) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("select endofday_flag from offices where office_id = ?");
            ps.setInt(1, officeId);
            ResultSet rs = ps.executeQuery();
            // rs.next() is checked first, so an unknown office id returns false instead of reading
            // from an empty result.
            return rs.next() && "Y".equals(rs.getString(1));
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in checkDoorClosing for office " + officeId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * @param officeId office ids separated by commas
     * @return those of the ids whose door is closed, separated by commas
     */
    public String checkDoorClosingBulk(String officeId) throws LeadsException {
        StringBuffer closed = new StringBuffer();
        // Both comma and space are delimiters and empty tokens are skipped, so "3, 7,,12" yields
        // the ids 3, 7 and 12.
        StringTokenizer st = new StringTokenizer(officeId, ", ");
        while (st.hasMoreTokens()) {
            String id = st.nextToken();
            // Each id opens and releases its own connection through checkDoorClosing; a token that
            // is not a number throws NumberFormatException, which is unchecked and not wrapped in
            // LeadsException.
            if (checkDoorClosing(Integer.parseInt(id))) {
                // The separator is added only before the second and later ids. For example, with
                // input "3, 7, 12" and offices 3 and 12 closed, the result is "3,12".
                closed.append(closed.length() > 0 ? "," : "").append(id);
            }
        }
        // Gives an empty string when no listed office is closed or when the input has no ids.
        return closed.toString();
    }

    public ArrayList getPublications() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // Delegates to ProjectSessionBean.publications with this bean's connection and
            // "publication_name", and returns its list as it is.
            return ProjectSessionBean.publications(con, "publication_name");
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in getPublications " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Writes "Y", the value checkDoorClosing reads as closed; the result is false when no office
     * has the id.
     */
    public boolean closeDoor(int officeId) throws LeadsException {
        return setDoor(officeId, "Y");
    }

    /**
     * Writes "N", after which checkDoorClosing reports the office as open.
     */
    public boolean openDoor(int officeId) throws LeadsException {
        return setDoor(officeId, "N");
    }

    /**
     * Starts a new (open) batch and gives its id.
     */
    public String getBatchId() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // The insert keeps every column at its default and uses PostgreSQL's returning clause
            // to give back the generated batch_id. The batch type is filled in later, when extract
            // writes it back.
            ResultSet rs = con.createStatement().executeQuery("insert into extract_batches default values returning batch_id");
            // An insert with returning yields exactly one row, so next() is called without
            // checking its result.
            rs.next();
            return rs.getString(1);
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in getBatchId " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Each section getter differs only in the fixed row index it passes into the BraveNor tables.
     * That index selects both the subsection name the projects are filtered on and the program
     * code under which their changes are logged.
     */
    public ArrayList getPlanningNews(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(0, publicationId, publishDate, subsectionId, batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    public ArrayList getDelayedDeleted(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(6, publicationId, publishDate, subsectionId, batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    public ArrayList getContractsAwarded(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(1, publicationId, publishDate, subsectionId, batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    public ArrayList getCurrentlyBidding(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(4, publicationId, publishDate, subsectionId, batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    public ArrayList getBidResults(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(3, publicationId, publishDate, subsectionId, batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    public ArrayList getSubBids(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(2, publicationId, publishDate, subsectionId, batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    /**
     * Here the subsection arrives as text. Null or blank becomes 0, which extract treats as no
     * subsection filter, and surrounding spaces are trimmed; a value that is not a number throws
     * NumberFormatException.
     */
    public ArrayList getPostBids(int publicationId, String publishDate, String subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws LeadsException {
        return getSection(8, publicationId, publishDate, subsectionId == null || subsectionId.trim().equals("") ? 0
            : Integer.parseInt(subsectionId.trim()), batchId, dailyWebExtract, weeklyExtract, californiaFormat, batchesToOpen);
    }

    public ArrayList getPlanningNewsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        // publishDate becomes the PTN publish date stamped on each project. The paper argument is
        // not passed on, so it has no effect on the list.
        return getPTNSection(0, publicationId, publishDate, subsectionId, batchId, uptoDate, batchesIncluded);
    }

    public ArrayList getCurrentlyBiddingForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        return getPTNSection(4, publicationId, publishDate, subsectionId, batchId, uptoDate, batchesIncluded);
    }

    public ArrayList getSubBidsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        return getPTNSection(2, publicationId, publishDate, subsectionId, batchId, uptoDate, batchesIncluded);
    }

    public ArrayList getContractsAwardedForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        return getPTNSection(1, publicationId, publishDate, subsectionId, batchId, uptoDate, batchesIncluded);
    }

    public ArrayList getBidResultsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws LeadsException {
        return getPTNSection(3, publicationId, publishDate, subsectionId, batchId, uptoDate, batchesIncluded);
    }

    /**
     * Projects with a filed sub-bid date and no filed sub-bid status yet.
     */
    public ArrayList getFiledSubBids(int publicationId, String publishDate, int subsectionId, String batchId) throws LeadsException {
        ArrayList params = new ArrayList();
        // A null batch type makes extract read the type from extract_batches. The empty batch list
        // means only projects whose ready flag is set can match, and params stays empty because
        // this where clause has no placeholder.
        return extract("p.filed_subbid_date is not null and coalesce(p.filed_subbid_status, '') = ''", params, "FS",
            publicationId, publishDate, subsectionId, batchId, null, new ArrayList(), "p.filed_subbid_date, p.cdc_id");
    }

    /**
     * Projects with a filed sub-bid status.
     */
    public ArrayList getFiledSubbidResults(int publicationId, String publishDate, int subsectionId, String batchId) throws LeadsException {
        ArrayList params = new ArrayList();
        // Same batch handling as getFiledSubBids, ordered by cdc id alone because this list has no
        // date to sort on.
        return extract("coalesce(p.filed_subbid_status, '') <> ''", params, "FR",
            publicationId, publishDate, subsectionId, batchId, null, new ArrayList(), "p.cdc_id");
    }

    /**
     * Projects whose filed sub-bids are due on or after the publish date, by that date.
     */
    public ArrayList getFiledSubbidCalender(int publicationId, String publishDate, int subsectionId, String batchId, boolean weeklyExtract, ArrayList batchesToOpen) throws LeadsException {
        ArrayList params = new ArrayList();
        // publishDate is bound twice: once by extract as the new publish date in SELECT_PROJECTS,
        // and once here for the where clause's date bound.
        params.add(publishDate);
        // Unlike getSection, this never asks for the D (web) batch type; a non-weekly call uses R,
        // the typeset flag.
        return extract("p.filed_subbid_date >= cast(? as date)", params, "FC", publicationId, publishDate, subsectionId,
            batchId, weeklyExtract ? "W" : "R", batchesToOpen, "p.filed_subbid_date, p.cdc_id");
    }

    /**
     * Writes the web page of each project to publish (WebPublishUtil.generateContentTxtFile, file
     * CONTENT_OUTPUT_DIR/publication id/project id.txt) and keeps the progress in extract_progress.
     * With batchFlag the projects are those of the open daily web batches (their flags are reset by
     * updateExtractStatus); without it, those whose web_publish_flag is 'Y', which is reset here. A
     * project whose page fails goes to the Capture bean. Runs without a transaction, so that
     * getProgressTracker sees each step.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public void extractDailyWebPublish(boolean batchFlag) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // With batchFlag, only projects whose batch_id points at a batch of type D with status
            // O are taken. Without it, every project still flagged for the web is taken, across
            // all publications.
            PreparedStatement ps = con.prepareStatement(SELECT_PROJECTS + (batchFlag
                ? " join extract_batches b on b.batch_id = p.batch_id where b.batch_type = 'D' and b.status = 'O'"
                : " where p.web_publish_flag = 'Y'") + " order by p.cdc_id");
            // java.sql.Date.toString gives today's date as yyyy-mm-dd. It fills the
            // new_publish_date placeholder, which is only used when batchFlag is false.
            ps.setString(1, new java.sql.Date(System.currentTimeMillis()).toString());
            ResultSet rs = ps.executeQuery();
            // All rows are loaded before any page is written, so the total for the progress row is
            // known up front. Each entry pairs the ExtractData with its publication id, which
            // generateContentTxtFile needs.
            ArrayList projects = new ArrayList();
            while (rs.next()) {
                ExtractData ed = getExtractData(con, rs);
                // In batch mode the project keeps the publish date already stored on it; otherwise
                // it takes today's date from the query.
                if (!batchFlag) {
                    ed.setPublishDate(rs.getString("new_publish_date"));
                }
                projects.add(new Object[] {ed, Integer.valueOf(rs.getInt("publication_id"))});
            }
            // The first progress write announces the total with current 0 and complete "N",
            // overwriting whatever a previous run left.
            setProgress(con, projects.size(), 0, "Publishing " + projects.size() + " projects", "N");
            ArrayList failed = new ArrayList();
            for (int i = 0; i < projects.size(); i++) {
                ExtractData ed = (ExtractData) ((Object[]) projects.get(i))[0];
                // Each project has its own catch, so one failing page does not stop the rest. The
                // flag reset sits after the file write inside the try, so a failed project keeps
                // web_publish_flag 'Y'.
                try {
                    WebPublishUtil.generateContentTxtFile(ed, ((Integer) ((Object[]) projects.get(i))[1]).intValue(),
                        ed.getProjectId());
                    if (!batchFlag) {
                        ps = con.prepareStatement("update projects set web_publish_flag = 'N', web_publish_date = current_date"
                            + " where project_id = ?");
                        ps.setInt(1, ed.getProjectId());
                        ps.executeUpdate();
                    }
                } catch (Exception e) {
                    cat.error("ExtractBean: web publish of " + ed.getCDCId() + " failed " + e);
                    // The failure record carries the project id, cdc id, subsection name and owner
                    // id; the page that failed is only logged.
                    failed.add(new FailedProjectData(0, ed.getProjectId(), ed.getCDCId(), "N", ed.getSubsectionName(),
                        ed.getOwnerID()));
                }
                // Progress advances after every project, whether it succeeded or failed, so
                // current_val always reaches the total.
                setProgress(con, projects.size(), i + 1, "Published " + ed.getCDCId(), "N");
            }
            // Capture is called only when at least one page failed. A RemoteException from it is
            // caught below and turned into a LeadsException.
            if (failed.size() > 0) {
                capture.addFailedWebpublish(failed);
            }
            // The final write marks completion. For example, 10 projects with 2 failures leave
            // total 10, current 10, "Published 8 of 10 projects" and complete "Y".
            setProgress(con, projects.size(), projects.size(), "Published " + (projects.size() - failed.size()) + " of "
                + projects.size() + " projects", "Y");
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in extractDailyWebPublish " + sqle.getMessage());
            throw new LeadsException(sqle);
        } catch (RemoteException re) {
            cat.error("ExtractBean: RemoteException in extractDailyWebPublish " + re.getMessage());
            // Only the message of the remote failure is carried into the LeadsException.
            throw new LeadsException(re.getMessage());
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * Reads the single progress row (id 1) that setProgress maintains; it can be polled from
     * another call while a publish is running.
     */
    public ProgressTrackerData getProgressTracker() throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            ResultSet rs = con.createStatement().executeQuery("select total_val, current_val, status_msg, complete_flag"
                + " from extract_progress where progress_id = 1");
            // No row means extractDailyWebPublish has never written progress. This is reported as
            // 0 of 0 and already complete.
            if (!rs.next()) {
                ProgressTrackerData ptd = new ProgressTrackerData(0, 0, "No web publish has run");
                ptd.setCompleteFlag(true);
                return ptd;
            }
            ProgressTrackerData ptd = new ProgressTrackerData(rs.getInt(1), rs.getInt(2), rs.getString(3));
            // The run counts as complete only when the flag is exactly "Y"; null or "N" means it
            // is still running.
            ptd.setCompleteFlag("Y".equals(rs.getString(4)));
            return ptd;
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in getProgressTracker " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    private void setProgress(Connection con, int total, int current, String msg, String complete) throws SQLException {
        // PostgreSQL upsert on progress_id, which must carry a unique constraint for on conflict
        // to apply. It keeps exactly one row, and each call overwrites all four values. The insert
        // is positional, so the table's columns must be in the order id, total, current, message,
        // complete flag.
        PreparedStatement ps = con.prepareStatement("insert into extract_progress values (1, ?, ?, ?, ?) on conflict"
            + " (progress_id) do update set total_val = excluded.total_val, current_val = excluded.current_val,"
            + " status_msg = excluded.status_msg, complete_flag = excluded.complete_flag");
        ps.setInt(1, total);
        ps.setInt(2, current);
        ps.setString(3, msg);
        ps.setString(4, complete);
        ps.executeUpdate();
    }

    private ArrayList getSection(int section, int publicationId, String publishDate, int subsectionId, String batchId,
                                 boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat,
                                 ArrayList batchesToOpen) throws LeadsException {
        ArrayList params = new ArrayList();
        // Column 1 of the chosen BraveNor.subSection row is the subsection name bound to the where
        // clause's placeholder.
        params.add(BraveNor.subSection[section][1]);
        // Column 0 is the program code logged in extract_log. In California format it comes from
        // subSectionCalif when that table has a row for the index, otherwise from subSection. The
        // subsection name is always taken from subSection.
        String program = (californiaFormat && section < BraveNor.subSectionCalif.length ? BraveNor.subSectionCalif
            : BraveNor.subSection)[section][0];
        // dailyWebExtract wins over weeklyExtract (D, then W, else R). The type is never null
        // here, so extract does not look up the batch's stored type.
        return extract("s.subsection_name = ?", params, program, publicationId, publishDate, subsectionId, batchId,
            dailyWebExtract ? "D" : weeklyExtract ? "W" : "R", batchesToOpen, "p.cdc_id");
    }

    /**
     * The PTN lists take the projects entered or modified after their last PTN publish date, up to
     * uptoDate, and those of the PTN batches in batchesIncluded (ids separated by commas). The paper
     * is not kept on the schema.
     */
    private ArrayList getPTNSection(int section, int publicationId, String publishDate, int subsectionId, String batchId,
                                    String uptoDate, String batchesIncluded) throws LeadsException {
        ArrayList params = new ArrayList();
        // The order of params matters: the subsection name fills the where placeholder, and
        // uptoDate fills the PTN date bound that follows it in the SQL.
        params.add(BraveNor.subSection[section][1]);
        params.add(uptoDate);
        ArrayList batches = new ArrayList();
        // A null list of batches is treated as empty. The tokens stay strings and extract parses
        // each into an int.
        StringTokenizer st = new StringTokenizer(batchesIncluded == null ? "" : batchesIncluded, ", ");
        while (st.hasMoreTokens()) {
            batches.add(st.nextToken());
        }
        // Batch type "P" sends extract into its PTN branch, which filters on PTN dates and
        // ptn_batch_id instead of a ready flag.
        return extract("s.subsection_name = ?", params, "PTN", publicationId, publishDate, subsectionId, batchId, "P",
            batches, "p.cdc_id");
    }

    /**
     * The projects of the publication (the publication of their office) that meet the where clause
     * (with its params), in the subsection if one is given, and that are ready for the batch type:
     * R (red pages) typeset_flag, W weekly_publish_flag, D web_publish_flag, P see getPTNSection, none
     * the type the batch already has (R when it has none); or that belong to one of the batches to
     * open. Each is stamped with the batch id and the publish date (logged under the program code)
     * and given as ExtractData.
     */
    private ArrayList extract(String where, ArrayList params, String program, int publicationId, String publishDate,
                              int subsectionId, String batchId, String batchType, ArrayList batchesToOpen,
                              String orderBy) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            // With no batch type given, the stored type is used. coalesce maps a null type to R,
            // and a batch id with no row also falls back to R; batchId must be numeric or parseInt
            // throws.
            if (batchType == null) {
                PreparedStatement ps = con.prepareStatement(
                    "select coalesce(batch_type, 'R') from extract_batches where batch_id = ?");
                ps.setInt(1, Integer.parseInt(batchId));
                ResultSet rs = ps.executeQuery();
                batchType = rs.next() ? rs.getString(1) : "R";
            }
            boolean ptn = "P".equals(batchType);
            // The ready flag follows the type: W uses weekly_publish_flag, D uses
            // web_publish_flag, and any other type, R included, uses typeset_flag. For P the flag
            // is not used.
            String flag = "W".equals(batchType) ? "weekly_publish_flag"
                : "D".equals(batchType) ? "web_publish_flag" : "typeset_flag";
            // Placeholder order: 1 is new_publish_date inside SELECT_PROJECTS, 2 the publication,
            // 3 and 4 the subsection, then the where params (for PTN these include uptoDate), then
            // the batch array last.
            PreparedStatement ps = con.prepareStatement(SELECT_PROJECTS + " where pub.publication_id = ?"
                + " and (? = 0 or p.subsection_id = ?) and " + where + " and "
                + (ptn ? "((p.last_ptn_publish_date is null"
                         + " or coalesce(p.modification_date, p.entry_date) > p.last_ptn_publish_date)"
                         + " and coalesce(p.modification_date, p.entry_date) <= cast(? as date) or p.ptn_batch_id = any(?))"
                       : "(p." + flag + " = 'Y' or p.batch_id = any(?))")
                + " order by " + orderBy);
            ps.setString(1, publishDate);
            ps.setInt(2, publicationId);
            ps.setInt(3, subsectionId);
            // The subsection is bound twice so that "? = 0" turns the subsection filter off when 0
            // is passed.
            ps.setInt(4, subsectionId);
            int i = 5;
            // Every param is bound as a string; afterwards i points just past them, at the batch
            // array's placeholder.
            for (int j = 0; j < params.size(); j++) {
                ps.setString(i++, (String) params.get(j));
            }
            // A null list gives an empty array. "= any" over an empty array matches nothing, so
            // only the flag or date rule selects projects.
            Integer[] batches = new Integer[batchesToOpen == null ? 0 : batchesToOpen.size()];
            for (int j = 0; j < batches.length; j++) {
                // String.valueOf plus trim accepts Integer or String entries alike; for example "
                // 12" becomes 12, while a non-numeric entry throws NumberFormatException.
                batches[j] = Integer.valueOf(String.valueOf(batchesToOpen.get(j)).trim());
            }
            // Bound as a PostgreSQL int4 array so the single placeholder can be tested with "=
            // any".
            ps.setArray(i, con.createArrayOf("int4", batches));
            ResultSet rs = ps.executeQuery();
            ArrayList list = new ArrayList();
            // Every matching project is stamped as it is read. Each column change goes through
            // setProjectColumn, so it is logged under the program code and batch id.
            while (rs.next()) {
                ExtractData ed = getExtractData(con, rs);
                if (ptn) {
                    // new_publish_date is publishDate cast to date and back to text, so the value
                    // stored and returned is in the database's date form, not the caller's
                    // spelling.
                    ed.setPTNPublishDate(rs.getString("new_publish_date"));
                    setProjectColumn(con, batchId, program, ed.getProjectId(), "ptn_batch_id", batchId);
                    setProjectColumn(con, batchId, program, ed.getProjectId(), "ptn_publish_date", ed.getPTNPublishDate());
                } else {
                    ed.setPublishDate(rs.getString("new_publish_date"));
                    // The ordinary branch moves the project into this batch and sets its publish
                    // date; the PTN branch sets the separate ptn_batch_id and ptn_publish_date
                    // instead.
                    setProjectColumn(con, batchId, program, ed.getProjectId(), "batch_id", batchId);
                    setProjectColumn(con, batchId, program, ed.getProjectId(), "publish_date", ed.getPublishDate());
                }
                list.add(ed);
            }
            // The batch type is written back even when no project matched, so a later call on the
            // same batch with a null type reuses this type.
            ps = con.prepareStatement("update extract_batches set batch_type = ? where batch_id = ?");
            ps.setString(1, batchType);
            ps.setInt(2, Integer.parseInt(batchId));
            ps.executeUpdate();
            return list;
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in extract " + program + " for publication " + publicationId + " "
                + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }

    /**
     * The project of the current row of a SELECT_PROJECTS query, with its contacts: owner side
     * (bidder flag O or N) in OWNERS, bidders and sub-bidders (B, S) in BIDDERS, low bidders (L)
     * in LOWBIDDERS and awards (A) in AWARDS.
     */
    private static ExtractData getExtractData(Connection con, ResultSet rs) throws SQLException {
        // Reads only the current row and never advances rs. It then runs three more queries on the
        // same connection (divisions, scope of work and contacts), and loads square footage
        // through ProjectBean.
        ExtractData ed = new ExtractData();
        ed.setProjectId(rs.getInt("project_id"));
        ed.setCDCId(rs.getString("cdc_id"));
        ed.setEntryDate(rs.getString("entry_date"));
        ed.setModifiedDate(rs.getString("modification_date"));
        // This is the stored publish date; extract and extractDailyWebPublish overwrite it with
        // new_publish_date when they need the new one.
        ed.setPublishDate(rs.getString("publish_date"));
        ed.setPTNPublishDate(rs.getString("ptn_publish_date"));
        ed.setLastPTNPublishDate(rs.getString("last_ptn_publish_date"));
        ed.setPTNPublishFlag(ProjectBean.flag(rs.getString("ptn_publish_flag")));
        ed.setBidDate(rs.getString("bid_date"));
        ed.setBidDateText(rs.getString("biddate_text"));
        ed.setNewBidDate(rs.getString("newbid_date"));
        ed.setBidsOpenDate(rs.getString("bidsopen_date"));
        ed.setTitle1(rs.getString("title1"));
        ed.setTitle2(rs.getString("title2"));
        ed.setTitle3(rs.getString("title3"));
        ed.setStreet(rs.getString("street"));
        ed.setCity(rs.getString("city"));
        ed.setZipCode(rs.getString("zip_code"));
        ed.setStateCode(rs.getString("state_code"));
        ed.setProjectCountyId(rs.getInt("county_id"));
        ed.setCounty(rs.getString("county_name"));
        ed.setCountyFlag(rs.getString("county_flag"));
        ed.setSubsectionID(rs.getInt("subsection_id"));
        ed.setSubsectionName(rs.getString("subsection_name"));
        ed.setOfficeCode(rs.getString("office_code"));
        ed.setOwnerID(rs.getString("owner_id"));
        ed.setJobType(rs.getString("jobtype"));
        ed.setStatus(rs.getString("status"));
        ed.setContractingMethod(rs.getString("contracting_method"));
        ed.setEstLowAmt(rs.getBigDecimal("estlower_amount"));
        ed.setEstHighAmt(rs.getBigDecimal("esthigher_amount"));
        ed.setPubComboId(rs.getInt("publication_combo_id"));
        ed.setClassCode(rs.getString("classcode"));
        ed.setTypeSetFlag(ProjectBean.flag(rs.getString("typeset_flag")));
        ed.setUpdateJobFlag(ProjectBean.flag(rs.getString("updatedjob_flag")));
        ed.setPNToBidFlag(ProjectBean.flag(rs.getString("pntobid_flag")));
        ed.setProofingFlag(rs.getString("proofing_flag"));
        ed.setProofingNotes(rs.getString("proofing_notes"));
        ed.setWebPublishFlag(ProjectBean.flag(rs.getString("web_publish_flag")));
        ed.setWebPublishDate(rs.getString("web_publish_date"));
        ed.setWeeklyPublishFlag(rs.getString("weekly_publish_flag"));
        ed.setDetailTitle1(rs.getString("detail_title1"));
        ed.setDetail1(rs.getString("detail1"));
        ed.setDetailTitle2(rs.getString("detail_title2"));
        ed.setDetail2(rs.getString("detail2"));
        ed.setDetailTitle3(rs.getString("detail_title3"));
        ed.setDetail3(rs.getString("detail3"));
        ed.setPrivateNotes(rs.getString("private_notes"));
        ed.setFiledSubbidDate(rs.getString("filed_subbid_date"));
        ed.setFiledSubbidText(rs.getString("filed_subbid_text"));
        ed.setFiledSubbidStatus(rs.getString("filed_subbid_status"));
        // The same publication_code fills both the print and the web publication code.
        ed.setPublicationCode(rs.getString("publication_code"));
        ed.setWebPublicationCode(rs.getString("publication_code"));
        ed.setPrebidMeetDate(rs.getString("prebidmeeting_date"));
        ed.setPrebidMeetText(rs.getString("prebid_meet_text"));
        ed.setPrebidMeetDetails(rs.getString("prebid_meeting_details"));
        ed.setSitePrebidFlag(ProjectBean.flag(rs.getString("site_prebid_flag")));
        ed.setMandatoryMeetFlag(ProjectBean.flag(rs.getString("mandatory_meet_flag")));
        ed.setPlansAvailFrom(rs.getString("plans_avail_from"));
        ed.setPlansAvailableTitle(rs.getString("plans_available_title"));
        ed.setPlansAvailableDate(rs.getString("plans_available_date"));
        ed.setBidBondPerct(rs.getString("bidbond_perct"));
        ed.setBidbondTitleAnnex(rs.getString("bidbond_title_annex"));
        ed.setBidbondStdRange(rs.getString("bidbond_std_range"));
        ed.setPayBondPerct(rs.getString("pay_bond_perct"));
        ed.setMaintBondPerct(rs.getString("maint_bond_perct"));
        ed.setPerfBondText(rs.getString("perf_bond_text"));
        ed.setCertCashFlag(ProjectBean.flag(rs.getString("cert_cash_flag")));
        ed.setAmtRangeFlag(ProjectBean.flag(rs.getString("amount_range_flag")));
        ed.setSmallBusinessFlag(ProjectBean.flag(rs.getString("small_business_flag")));
        ed.setPreQualFlag(ProjectBean.flag(rs.getString("pre_qual_flag")));
        ed.setPreQualDate(rs.getString("pre_qual_date"));
        ed.setOtherPreQual(rs.getString("other_pre_qual"));
        ed.setDbcPreQualFlag(ProjectBean.flag(rs.getString("dbc_pre_qual_flag")));
        ed.setWbeMbeFlag(ProjectBean.flag(rs.getString("wbe_mbe_flag")));
        ed.setMailingFee(rs.getBigDecimal("mailing_fee"));
        ed.setPlanDeposit(rs.getBigDecimal("plan_deposit"));
        ed.setRefundDetails(rs.getString("refund_details"));
        ed.setRefundText(rs.getString("refund_text"));
        ed.setBidsOpenedText(rs.getString("bidsopened_text"));
        ed.setOtherSetAsides(rs.getString("other_set_asides"));
        ed.setBiddersListDisclmr(ProjectBean.flag(rs.getString("bidderslist_disclmr_flag")));
        ed.setTypesetResetFlag(ProjectBean.flag(rs.getString("typeset_reset_flag")));
        ed.setTypesetResetDate(rs.getString("typeset_reset_date"));
        ed.setPrevCdcId(rs.getString("prev_cdc_id"));
        ed.setMainIndustryType(rs.getString("main_industry_type"));
        ed.setIndustryType(rs.getString("industry_type"));
        ed.setEstStartDate(rs.getString("est_start_date"));
        ed.setEstEndDate(rs.getString("est_end_date"));
        ed.setProjCompletion(rs.getString("proj_completion"));
        ed.setCompletionTimeDays(rs.getString("proj_completion_time"));
        ed.setCallbackDate(rs.getString("callback_date"));
        ed.setPlanexpressRequest(rs.getString("planexpress_request"));
        ed.setPlanexpressRequestDate(rs.getString("planexpress_request_date"));
        ed.setPlanexpressReceived(ProjectBean.flag(rs.getString("planexpress_received")));
        ed.setPlanexpressReceivedDate(rs.getString("planexpress_received_date"));
        ed.setAssemblyType(rs.getString("assembly_type"));
        ed.setPlanningStages(rs.getString("planning_stages"));
        ed.setPlanBinNumber(rs.getString("plan_bin_number"));
        ed.setPlanContactId(rs.getInt("plan_contact_id"));
        ed.setPlanContactCompany(rs.getString("plan_contact_company"));
        ed.setAddendaTitle(rs.getString("addenda_title"));
        ed.setAddendaIssueDate(rs.getString("addenda_issue_date"));
        ed.setNationalChain(rs.getString("national_chain"));
        ed.setSuffix(rs.getString("suffix"));
        ed.setSuffixText(rs.getString("suffix_text"));
        ed.setMbe(rs.getString("mbe"));
        ed.setWbe(rs.getString("wbe"));
        ed.setBde(rs.getString("bde"));
        ed.setDvbe(rs.getString("dvbe"));
        ed.setHub(rs.getString("hub"));
        ed.setSpecialConditions1(rs.getString("special_condition_1"));
        ed.setSpecialConditions2(rs.getString("special_condition_2"));
        ed.setMIEQText(rs.getString("mieq_text"));

        ArrayList divisions = new ArrayList();
        // Divisions come ordered by csi_code, with division_id breaking ties.
        PreparedStatement ps = con.prepareStatement("select * from project_divisions where project_id = ?"
            + " order by csi_code, division_id");
        ps.setInt(1, ed.getProjectId());
        ResultSet lrs = ps.executeQuery();
        while (lrs.next()) {
            Division div = new Division(lrs.getInt("division_id"), lrs.getString("division_name"), lrs.getString("csi_code"),
                lrs.getInt("parent_id"), lrs.getInt("grandparent_id"), true);
            div.setAddendum(lrs.getString("addendum"));
            divisions.add(div);
        }
        ed.setDivisions(divisions);

        // Square-footage rows are loaded by ProjectBean.loadSqFt with the same connection and
        // project id.
        ed.setSqFtList(ProjectBean.loadSqFt(con, ed.getProjectId()));

        ArrayList scope = new ArrayList();
        ps = con.prepareStatement("select ps.scopeofwork_id, s.scopeofwork_title, s.allow_freetext, ps.free_text"
            + " from project_scope_of_work ps join scope_of_work s on s.scopeofwork_id = ps.scopeofwork_id"
            + " where ps.project_id = ? order by s.scopeofwork_title");
        ps.setInt(1, ed.getProjectId());
        lrs = ps.executeQuery();
        while (lrs.next()) {
            // Free text stands in for the title only where the item allows it and has some.
            scope.add(new ExtractScopeOfWorkData(ed.getProjectId(), lrs.getInt(1), lrs.getString(2),
                "Y".equals(lrs.getString(3)) && lrs.getString(4) != null, lrs.getString(4)));
        }
        ed.setProjectScopeOfWork(scope);

        // The four contact lists are filled in the query's order, so low bidders come out in
        // ascending bid amount.
        ArrayList owners = new ArrayList();
        ArrayList bidders = new ArrayList();
        ArrayList lowBidders = new ArrayList();
        ArrayList awards = new ArrayList();
        // A project-level contact type greater than 0 overrides the contact's own type. The type
        // text prefers the project's text, then the type name, then "". In ascending order
        // PostgreSQL puts null lowbid_amount rows last, with rows of equal amount ordered by the
        // time they were added.
        ps = con.prepareStatement("select c.*, pc.bidder_flag, pc.lowbid_amount, pc.added_datetime::date::text"
            + " as added, ct.contact_type_id as type_id, coalesce(pc.contact_type_text, ct.contact_type_name, '') as type_text,"
            + " pc.sub_contact_type_text, st.state_code, cd.first_name, cd.last_name,"
            + " cd.telephone as person_phone, cd.fax as person_fax, cd.email as person_email"
            + " from project_contacts pc join contacts c on c.contact_id = pc.contact_id"
            + " left join contact_types ct on ct.contact_type_id"
            + " = case when pc.contact_type_id > 0 then pc.contact_type_id else c.contact_type_id end"
            + " left join states st on st.state_id = c.state_id"
            + " left join contact_details cd on cd.contact_detail_id = pc.contact_detail_id"
            + " where pc.project_id = ? order by pc.lowbid_amount, pc.added_datetime");
        ps.setInt(1, ed.getProjectId());
        ResultSet crs = ps.executeQuery();
        while (crs.next()) {
            ExtractContact ec = new ExtractContact();
            ec.setContactID(crs.getInt("contact_id"));
            ec.setContactName(crs.getString("contact_name"));
            ec.setCompanyName(crs.getString("company_name"));
            ec.setAddress1(crs.getString("address1"));
            ec.setAddress2(crs.getString("address2"));
            ec.setCity(crs.getString("city"));
            ec.setZip(crs.getString("zip"));
            ec.setStateId(crs.getInt("state_id"));
            ec.setStateCode(crs.getString("state_code"));
            ec.setCountyId(crs.getInt("county_id"));
            ec.setTelephone1(crs.getString("telephone1"));
            ec.setTelephone2(crs.getString("telephone2"));
            ec.setFax1(crs.getString("fax1"));
            ec.setFax2(crs.getString("fax2"));
            ec.setEmail(crs.getString("email"));
            ec.setEmail1(crs.getString("email1"));
            ec.setEmail2(crs.getString("email2"));
            ec.setNotes(crs.getString("notes"));
            ec.setContactManagement(crs.getString("contact_management"));
            ec.setValidAddressFlag(ProjectBean.flag(crs.getString("valid_address_flag")));
            ec.setContactTypeId(crs.getInt("type_id"));
            ec.setContactTypeText(crs.getString("type_text"));
            ec.setSubContactTypeText(crs.getString("sub_contact_type_text"));
            ec.setBidderFlag(ProjectBean.flag(crs.getString("bidder_flag")));
            ec.setLowBidAmount(crs.getBigDecimal("lowbid_amount"));
            ec.setAddedDate(crs.getString("added"));
            // Person fields are filled only when a contact detail with a last name was joined. A
            // present first name is followed by a space, so "Ann" and "Lee" give "Ann Lee", and a
            // null first name gives "Lee".
            if (crs.getString("last_name") != null) {
                ec.setContactPersonName((crs.getString("first_name") == null ? "" : crs.getString("first_name") + " ")
                    + crs.getString("last_name"));
                ec.setContactPersonPhone(crs.getString("person_phone"));
                ec.setContactPersonFax(crs.getString("person_fax"));
                ec.setContactPersonEmail(crs.getString("person_email"));
            }
            // Contacts are sorted by bidder flag: A to awards, L to low bidders, B or S to
            // bidders, and every other flag to owners.
            char flag = ec.getBidderFlag();
            if (flag == 'A') {
                awards.add(ec);
            } else if (flag == 'L') {
                lowBidders.add(ec);
            } else if (flag == 'B' || flag == 'S') {
                bidders.add(ec);
            } else {
                owners.add(ec);
            }
        }
        ed.setOwners(owners);
        ed.setBidders(bidders);
        ed.setLowBidders(lowBidders);
        ed.setAwards(awards);
        return ed;
    }

    /**
     * Sets one column of a project and logs the change for the batch, so that an undo can write
     * the previous value back.
     */
    static void setProjectColumn(Connection con, String batchId, String programId, int projectId, String column,
                                 String value) throws SQLException {
        // The previous value is read as text before the update, so extract_log can hold it. column
        // must be an existing projects column, since it is placed in the SQL as given.
        PreparedStatement ps = con.prepareStatement("select " + column + "::text from projects where project_id = ?");
        ps.setInt(1, projectId);
        ResultSet rs = ps.executeQuery();
        // The project must exist; with no row, getString fails with SQLException.
        rs.next();
        String prev = rs.getString(1);
        ps = con.prepareStatement("update projects set " + column + " = ? where project_id = ?");
        // Types.OTHER sends the string untyped, so PostgreSQL converts it to the column's own
        // type, such as a date or an integer.
        ps.setObject(1, value, java.sql.Types.OTHER);
        ps.setInt(2, projectId);
        ps.executeUpdate();
        ps = con.prepareStatement("insert into extract_log (program_id, batch_id, primary_key_column, primary_key_value,"
            + " table_name, column_name, prev_value, next_value) values (?, ?, 'project_id', ?, 'projects', ?, ?, ?)");
        ps.setString(1, programId);
        // batchId must be numeric; the log keys every change by batch and program, with the
        // project id stored as text.
        ps.setInt(2, Integer.parseInt(batchId));
        ps.setString(3, String.valueOf(projectId));
        ps.setString(4, column);
        // prev is null when the column was null before this update.
        ps.setString(5, prev);
        ps.setString(6, value);
        ps.executeUpdate();
    }

    /**
     * Returns true only when exactly one office row was updated; an unknown id gives false and no
     * exception.
     */
    private boolean setDoor(int officeId, String flag) throws LeadsException {
        Connection con = DBUtil.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("update offices set endofday_flag = ? where office_id = ?");
            ps.setString(1, flag);
            ps.setInt(2, officeId);
            return ps.executeUpdate() == 1;
        } catch (SQLException sqle) {
            cat.error("ExtractBean: SQLException in setDoor for office " + officeId + " " + sqle.getMessage());
            throw new LeadsException(sqle);
        } finally {
            DBUtil.releaseConnection(con);
        }
    }
}
