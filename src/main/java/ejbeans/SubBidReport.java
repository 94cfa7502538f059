/*
 * Remote contract for the Sub Bid report: its rows for the dates, reporter and office, and their
 * count under the same filters.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of SubBidReportBean.
 */
public interface SubBidReport extends Remote {

    int generateSubBidReportCount(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;

    ArrayList generateSubBidReport(String fromDate, String toDate, String reporter, int officeId) throws RemoteException, LeadsException;
}
