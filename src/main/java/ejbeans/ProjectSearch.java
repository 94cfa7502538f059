/*
 * Declares the remote operations for searching projects and moving them through proofing. Searches
 * and counts take criteria. Loaders return projects for preview, proofing and re-proofing. Updates
 * mark projects proofed or rejected, record proofing history and save notes. Every method declares
 * RemoteException for the remote call and LeadsException for failures in the implementation.
 */
package ejbeans;

import datamodel.ProjectSearchData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ProjectSearchBean.
 */
public interface ProjectSearch extends Remote {

    ArrayList searchProjects(ProjectSearchData psData, char sort_type) throws RemoteException, LeadsException;

    int getSearchCount(ProjectSearchData psData) throws RemoteException, LeadsException;

    ArrayList getProjectsForPreview(ArrayList cdcIdList, char sort_type) throws RemoteException, LeadsException;

    /**
     * The editor names who is proofing; ProjectSearchBean uses it only in its error log, not to
     * filter the projects.
     */
    ArrayList getProjectsForProofing(int[] projectIdList, ArrayList cdcIdList, String editor, char sort_type) throws RemoteException, LeadsException;

    boolean proofProject(int projectId, String editor) throws RemoteException, LeadsException;

    void proofProjects(ArrayList cdcids) throws RemoteException, LeadsException;

    void insertProofingHistoryForProjects(int[] projectIds, String editor) throws RemoteException, LeadsException;

    boolean rejectProject(int projectId, String rejectionNotes) throws RemoteException, LeadsException;

    ArrayList getProjectsForReProofing(String editor) throws RemoteException, LeadsException;

    void saveProofingNotes(ArrayList projDataList) throws RemoteException, LeadsException;
}
