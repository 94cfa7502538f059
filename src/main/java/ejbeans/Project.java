/*
 * Declares the remote operations that clients call on the project bean. They add, load and save a
 * project together with its lists, run the incentive batch, keep an office's named screens, close
 * projects and change their owner, set the PlanExpress and plans-event dates, and report the
 * reporters' changes. Each method may throw RemoteException or LeadsException. The untyped
 * ArrayList arguments carry ids that ProjectBean accepts as Integers or as their text.
 */
package ejbeans;

import datamodel.ProjectData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Remote interface of ProjectBean.
 */
public interface Project extends Remote {

    String addProject(ProjectData projData) throws RemoteException, LeadsException;

    ProjectData getProject(String cdcId) throws RemoteException, LeadsException;

    String updateProject(ProjectData projData) throws RemoteException, LeadsException;

    boolean processIncentivesForBatch() throws RemoteException, LeadsException;

    void storeScreen(ProjectData projData, String officeCode, String screenName) throws RemoteException, LeadsException;

    HashMap getScreensForOffice(String officeCode) throws RemoteException, LeadsException;

    boolean checkScreenExists(String officeCode, String screenName) throws RemoteException, LeadsException;

    void deleteScreen(String officeCode, String screenName) throws RemoteException, LeadsException;

    void closeProjects(ArrayList cdcIdList) throws RemoteException, LeadsException;

    /**
     * Either list may be null. CDC ids are bound as text, and project ids go through intOf.
     */
    void changeOwner(ArrayList cdcIdList, ArrayList projectIdList, String owner) throws RemoteException, LeadsException;

    boolean setPlanexpressRequest(int project_id, char request_flag) throws RemoteException, LeadsException;

    /**
     * True when the number of rows updated equals the number of ids given, so an empty array
     * answers true.
     */
    boolean updateProjectPlansEvent(int[] cdcIds) throws RemoteException, LeadsException;

    ArrayList getProjectUpdateChangeDetails(String startDate, String endDate) throws RemoteException, LeadsException;

    ArrayList getReporterWiseProjectChanges(String reporter, String startDate, String endDate) throws RemoteException, LeadsException;

    /**
     * projIds is a pair, not a list of projects: element 0 is the project id and element 1 its
     * status.
     */
    void addProjectToSweep(ArrayList projIds, String target) throws RemoteException, LeadsException;
}
