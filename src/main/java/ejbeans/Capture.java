/*
 * Remote contract for CaptureBean, covering failed web publishes, project deletion, a flag update
 * given min, max and a list, a max/min string, and the list of failed projects. The argument order
 * differs: updateFlag takes min then max, while getFailedProjects takes max then min.
 */
package ejbeans;

import exception.LeadsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Remote interface of CaptureBean.
 */
public interface Capture extends Remote {

    boolean addFailedWebpublish(ArrayList fpList) throws RemoteException, LeadsException;

    boolean deleteProjects() throws RemoteException, LeadsException;

    boolean updateFlag(int min, int max, ArrayList updList) throws RemoteException, LeadsException;

    String getMaxMin() throws RemoteException, LeadsException;

    ArrayList getFailedProjects(int max, int min) throws RemoteException, LeadsException;
}
