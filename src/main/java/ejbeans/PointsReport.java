/*
 * Declares the remote report of projects whose points were entered between two dates, for a
 * reporter and office.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of PointsReportBean.
 */
public interface PointsReport extends Remote {

    ArrayList generatePointsReport(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;
}
