/*
 * Remote calls for the due date report: a count of the matching projects and the rows themselves,
 * both filtered by date range, reporter and office.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of DueDateReportBean.
 */
public interface DueDateReport extends Remote {

    int generateDueDateReportCount(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;

    ArrayList generateDueDateReport(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;
}
