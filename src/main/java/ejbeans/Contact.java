/*
 * Declares the remote operations on contacts, their contact persons, profile lists and the sweep
 * table, which ContactBean serves; each may fail with RemoteException or LeadsException.
 */
package ejbeans;

import datamodel.ContactData;
import datamodel.ContactDetailData;
import datamodel.ExtractContact;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ContactBean.
 */
public interface Contact extends Remote {

    /**
     * True when another contact has the same company, address and city in the same state.
     */
    boolean checkContact(ContactData cdata) throws RemoteException, LeadsException;

    /**
     * Answers the new contact_id as a string.
     */
    String addContact(ContactData cdata) throws RemoteException, LeadsException;

    String deleteContact(int contactId) throws RemoteException, LeadsException;

    ContactData getContact(int contactId) throws RemoteException, LeadsException;

    ExtractContact getExtractContact(int contactId) throws RemoteException, LeadsException;

    String updateContact(ContactData cdata) throws RemoteException, LeadsException;

    /**
     * Answers the new contact_detail_id.
     */
    int insertContactDetails(ContactDetailData cdData) throws RemoteException, LeadsException;

    boolean updateContactDetails(ContactDetailData cdData) throws RemoteException, LeadsException;

    boolean deleteContactDetails(ArrayList contactList) throws RemoteException, LeadsException;

    ArrayList getContactDetails(int contactId) throws RemoteException, LeadsException;

    ArrayList getProfileIncompleteContacts() throws RemoteException, LeadsException;

    boolean setProfileCompleteFlag(int contactId) throws RemoteException, LeadsException;

    /**
     * Queues a contact for the given target, stored with item type 'C'.
     */
    void addContactToSweep(String id, String target) throws RemoteException, LeadsException;
}
