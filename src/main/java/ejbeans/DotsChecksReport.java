/*
 * Remote call for the dots and checks report, filtered by date range, owner and office.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of DotsChecksReportBean.
 */
public interface DotsChecksReport extends Remote {

    ArrayList generateDotsChecksReport(String fromDate, String toDate, String ownerId, char biddateEntrydateFlag, int officeId) throws RemoteException, LeadsException;
}
