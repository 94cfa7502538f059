/*
 * Declares the remote calls for extracting publication content. They cover door checks and changes
 * by office, publication and batch lookups, and section extracts by publication, publish date,
 * subsection and batch. They also cover PTN variants, filed sub-bid lists, the daily web publish
 * run and progress tracking. Every call can throw RemoteException and LeadsException.
 */
package ejbeans;

import datamodel.ProgressTrackerData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ExtractBean.
 */
public interface Extract extends Remote {

    boolean checkDoorClosing(int officeId) throws RemoteException, LeadsException;

    /**
     * Takes the office id as a String and returns a String, unlike checkDoorClosing, which takes
     * one int id and returns a boolean.
     */
    String checkDoorClosingBulk(String officeId) throws RemoteException, LeadsException;

    ArrayList getPublications() throws RemoteException, LeadsException;

    boolean closeDoor(int officeId) throws RemoteException, LeadsException;

    boolean openDoor(int officeId) throws RemoteException, LeadsException;

    /**
     * Returns the batch id as a String, the type in which the extract calls take it.
     */
    String getBatchId() throws RemoteException, LeadsException;

    /**
     * The section extracts from here to getSubBids share these eight parameters; getPostBids
     * differs only in taking subsectionId as a String.
     */
    ArrayList getPlanningNews(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    ArrayList getDelayedDeleted(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    ArrayList getContractsAwarded(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    ArrayList getCurrentlyBidding(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    ArrayList getBidResults(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    ArrayList getSubBids(int publicationId, String publishDate, int subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    ArrayList getPostBids(int publicationId, String publishDate, String subsectionId, String batchId, boolean dailyWebExtract, boolean weeklyExtract, boolean californiaFormat, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    /**
     * The PTN calls replace the three format flags and batchesToOpen with uptoDate, paper and
     * batchesIncluded, all passed as Strings.
     */
    ArrayList getPlanningNewsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws RemoteException, LeadsException;

    ArrayList getCurrentlyBiddingForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws RemoteException, LeadsException;

    ArrayList getSubBidsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws RemoteException, LeadsException;

    ArrayList getContractsAwardedForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws RemoteException, LeadsException;

    ArrayList getBidResultsForPTN(int publicationId, String publishDate, int subsectionId, String batchId, String uptoDate, String paper, String batchesIncluded) throws RemoteException, LeadsException;

    /**
     * getFiledSubBids and getFiledSubbidResults take only publication, date, subsection and batch;
     * getFiledSubbidCalender adds weeklyExtract and batchesToOpen.
     */
    ArrayList getFiledSubBids(int publicationId, String publishDate, int subsectionId, String batchId) throws RemoteException, LeadsException;

    ArrayList getFiledSubbidResults(int publicationId, String publishDate, int subsectionId, String batchId) throws RemoteException, LeadsException;

    ArrayList getFiledSubbidCalender(int publicationId, String publishDate, int subsectionId, String batchId, boolean weeklyExtract, ArrayList batchesToOpen) throws RemoteException, LeadsException;

    /**
     * Returns nothing, so the caller learns of a failure only through RemoteException or
     * LeadsException.
     */
    void extractDailyWebPublish(boolean batchFlag) throws RemoteException, LeadsException;

    ProgressTrackerData getProgressTracker() throws RemoteException, LeadsException;
}
