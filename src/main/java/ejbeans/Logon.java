/*
 * Declares the remote login check, which answers with a message, and the lookup of a logged-on
 * user's data.
 */
package ejbeans;

import datamodel.UserData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of LogonBean.
 */
public interface Logon extends Remote {

    String checkLogin(String userId, String password) throws RemoteException, LeadsException;

    UserData getUserData(String userId) throws RemoteException, LeadsException;
}
