/*
 * Declares the remote operations on extract batches. They list the regular and PTN batches, test a
 * batch's status before a step, move a batch through extracted, closed and archived, undo or
 * discard it, and clear old extract log rows.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of ExtractResetBean.
 */
public interface ExtractReset extends Remote {

    ArrayList getBatches() throws RemoteException, LeadsException;

    ArrayList getPTNBatches() throws RemoteException, LeadsException;

    boolean checkBatchForOpen(String batchID) throws RemoteException, LeadsException;

    boolean checkBatchForClose(String batchID) throws RemoteException, LeadsException;

    boolean checkBatchForArchive(String batchID) throws RemoteException, LeadsException;

    /**
     * Batch ids travel as strings here, and the bean parses them to integers.
     */
    boolean updateExtractStatus(String batchId) throws RemoteException, LeadsException;

    boolean updatePTNExtractStatus(String PTNbatchId) throws RemoteException, LeadsException;

    boolean undoRedPageBatch(String batchId) throws RemoteException, LeadsException;

    boolean closeRedPagesBatch(String batchId) throws RemoteException, LeadsException;

    boolean archiveRedPageBatch(String batchId) throws RemoteException, LeadsException;

    boolean deleteExtractLog() throws RemoteException, LeadsException;

    boolean discardBatch(String batchId) throws RemoteException, LeadsException;

    boolean discardPTNBatch(String batchId) throws RemoteException, LeadsException;
}
