/*
 * Remote calls for the editor report: a count of the rows and the rows themselves, filtered by
 * proofing date range, editor and office.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of EditorReportBean.
 */
public interface EditorReport extends Remote {

    int generateEditorReportCount(String fromDate, String toDate, String editor, int officeId) throws RemoteException, LeadsException;

    ArrayList generateEditorReport(String fromDate, String toDate, String editor, int officeId) throws RemoteException, LeadsException;
}
