/*
 * Remote contract for CallbackBean. Adding a callback returns its id as a String, and the two
 * checks tell whether a callback or a project exists for a CDC id. The updates take either one
 * CallbackData or a list of them.
 */
package ejbeans;

import datamodel.CallbackData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of CallbackBean.
 */
public interface Callback extends Remote {

    String addCallback(CallbackData cdata) throws RemoteException, LeadsException;

    boolean checkCallback(String cdcId) throws RemoteException, LeadsException;

    String updateCallback(CallbackData cdata) throws RemoteException, LeadsException;

    String updateCallback(ArrayList callbackList) throws RemoteException, LeadsException;

    String updateCallbackOwner(ArrayList callbackList) throws RemoteException, LeadsException;

    CallbackData getCallback(int callbackId) throws RemoteException, LeadsException;

    boolean checkCdcId(String cdcId) throws RemoteException, LeadsException;
}
