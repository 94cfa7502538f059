/*
 * Declares the remote plans-to-bid report, as a row count and as the row list, both over the same
 * date range, reporter and office.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of PNTBReportBean.
 */
public interface PNTBReport extends Remote {

    int generatePNTBReportCount(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;

    ArrayList generatePNTBReport(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;
}
