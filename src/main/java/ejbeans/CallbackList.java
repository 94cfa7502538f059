/*
 * Remote contract for CallbackListBean: list the callbacks assigned to one user, or those of an
 * office filtered by the filled fields of a CallbackData.
 */
package ejbeans;

import datamodel.CallbackData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of CallbackListBean.
 */
public interface CallbackList extends Remote {

    ArrayList listCallbacks(String userId) throws RemoteException, LeadsException;

    ArrayList listCallbacks(CallbackData cdata, int officeId) throws RemoteException, LeadsException;
}
