/*
 * Declares the remote report of a user's still-open callbacks on a given date.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of MissedCallbkReportBean.
 */
public interface MissedCallbkReport extends Remote {

    ArrayList generateMissedCallbkReport(String userID, String missedDate) throws RemoteException, LeadsException;
}
