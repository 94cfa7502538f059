/*
 * Remote calls for searching contacts: one counts the matches and the other returns them, both
 * from the same criteria object.
 */
package ejbeans;

import datamodel.ContactSearchData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ContactSearchBean.
 */
public interface ContactSearch extends Remote {

    int getSearchCount(ContactSearchData csData) throws RemoteException, LeadsException;

    ArrayList searchContacts(ContactSearchData csData) throws RemoteException, LeadsException;
}
