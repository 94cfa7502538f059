/*
 * Declares the remote calls a client makes to get a new CDC id and the reference lists its screens
 * are filled from. ProjectSessionBean in this package implements each call against the database.
 * Every call but getCDCId returns a raw ArrayList whose element type depends on the call. A
 * database failure reaches the caller as a LeadsException, while RemoteException covers the remote
 * call itself.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ProjectSessionBean.
 */
public interface ProjectSession extends Remote {

    /**
     * Each call advances a database sequence and returns the new value as decimal digits, so an id
     * that is drawn but then discarded is used up all the same.
     */
    String getCDCId() throws RemoteException, LeadsException;

    ArrayList getClassCodes() throws RemoteException, LeadsException;

    ArrayList getIndustries() throws RemoteException, LeadsException;

    ArrayList getSubSections() throws RemoteException, LeadsException;

    ArrayList getContactTypes() throws RemoteException, LeadsException;

    /**
     * A null city widens the search to the whole state; any other value, an empty string included,
     * must equal the stored city exactly.
     */
    ArrayList getContacts(int stateId, String city) throws RemoteException, LeadsException;

    ArrayList getStates() throws RemoteException, LeadsException;

    ArrayList getPubComboIds() throws RemoteException, LeadsException;

    ArrayList getCounties() throws RemoteException, LeadsException;

    ArrayList getOffices() throws RemoteException, LeadsException;

    ArrayList getDivisions() throws RemoteException, LeadsException;

    ArrayList getDivisions2004() throws RemoteException, LeadsException;

    ArrayList getDivisionsAddendum() throws RemoteException, LeadsException;

    ArrayList getScopeOfWork() throws RemoteException, LeadsException;

    ArrayList getPlanRoomInformation() throws RemoteException, LeadsException;

    ArrayList getBidtoolPublications() throws RemoteException, LeadsException;

    ArrayList getPublications() throws RemoteException, LeadsException;

    ArrayList getLeadsUIParam() throws RemoteException, LeadsException;

    ArrayList getIndustryClassCodes() throws RemoteException, LeadsException;

    ArrayList getSourceofLeads() throws RemoteException, LeadsException;

    ArrayList getClassGroup() throws RemoteException, LeadsException;

    ArrayList getGroupSubClass() throws RemoteException, LeadsException;

    ArrayList getAllUnionType() throws RemoteException, LeadsException;

    ArrayList getProjectClassificationData() throws RemoteException, LeadsException;

    ArrayList getProfessionalCertificationData() throws RemoteException, LeadsException;

    ArrayList getGovernmentCertificationData() throws RemoteException, LeadsException;

    ArrayList getcompanyGroupData() throws RemoteException, LeadsException;
}
