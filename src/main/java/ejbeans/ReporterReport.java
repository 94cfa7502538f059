/*
 * Remote contract for the reporter reports: the rows and their count for the same filters, and a
 * reporter's open callbacks, each failing with LeadsException.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ReporterReportBean.
 */
public interface ReporterReport extends Remote {

    /**
     * Gives the number of rows that generateReporterReport returns for the same arguments.
     */
    int generateReporterReportCount(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;

    ArrayList generateReporterReport(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;

    ArrayList generateAwaitingCallbackReport(String reporter) throws RemoteException, LeadsException;
}
