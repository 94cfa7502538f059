/*
 * Declares the remote calls a client makes to fill the choice lists of a contact profile and to
 * add a company group. Every call can fail with RemoteException in transport or LeadsException on
 * the server.
 */
package ejbeans;

import datamodel.CompanyGroupData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ContactProfileBean.
 */
public interface ContactProfile extends Remote {

    ArrayList getAllUnionType() throws RemoteException, LeadsException;

    ArrayList getGovernmentCertificationData() throws RemoteException, LeadsException;

    ArrayList getcompanyGroupData() throws RemoteException, LeadsException;

    ArrayList getTradeAssociations() throws RemoteException, LeadsException;

    ArrayList getProjectClassificationData() throws RemoteException, LeadsException;

    ArrayList getProfessionalCertificationData() throws RemoteException, LeadsException;

    /**
     * Returns the id the database assigns to the new group.
     */
    int insertCompanyGroup(CompanyGroupData compgrpData) throws RemoteException, LeadsException;

    ArrayList getActiveConstructionTrades(String contactTypeIds) throws RemoteException, LeadsException;
}
