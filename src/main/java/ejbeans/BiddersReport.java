/*
 * Remote contract for the report bean's results. The bidders report and its row count take the
 * same five filters, the stale report takes a reporter and a day count, and the incentive sums,
 * the incentive detail and the POLDOW report return IncentiveReportData or lists. Each method may
 * throw LeadsException besides RemoteException.
 */
package ejbeans;

import datamodel.IncentiveReportData;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of BiddersReportBean.
 */
public interface BiddersReport extends Remote {

    int generateBiddersReportCount(String fromDate, String toDate, String cdcId, String title, int officeId) throws RemoteException, LeadsException;

    ArrayList generateBiddersReport(String fromDate, String toDate, String cdcId, String title, int officeId) throws RemoteException, LeadsException;

    ArrayList generateStaleReport(String reporter, int numDays) throws RemoteException, LeadsException;

    IncentiveReportData generateIncentiveSumLastMonth(String reporter) throws RemoteException, LeadsException;

    IncentiveReportData generateIncentiveSumMTD(String reporter) throws RemoteException, LeadsException;

    ArrayList generateIncentiveDetail(String reporter, String fromDate, String toDate) throws RemoteException, LeadsException;

    ArrayList generatePOLDOWReport() throws RemoteException, LeadsException;
}
