/*
 * Declares the remote report of projects bid between two dates whose bidder details are
 * incomplete, filtered by id, title, office, publication and owner.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of MissingBDReportBean.
 */
public interface MissingBDReport extends Remote {

    ArrayList generateMissingBDReport(String fromDate, String toDate, String cdcId, String title, int officeId, int publicationId, String ownerId) throws RemoteException, LeadsException;
}
