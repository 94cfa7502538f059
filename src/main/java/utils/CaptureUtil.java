/*
 * Wraps calls to the remote Capture bean in static methods that look the bean up lazily and retry
 * once after a remote failure. All five business methods share one static stub: each looks it up
 * through getCaptureEJB when the stub is still null, then passes its arguments to the bean
 * unchanged. On NoSuchObjectException or any other RemoteException, a method calls
 * ContextUtil.init(), looks the bean up again, replaces the shared stub and repeats the call once.
 * A second failure of any kind, and any failed lookup, reaches the caller as a LeadsException.
 */
package utils;

import ejbeans.Capture;

import exception.LeadsException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.apache.log4j.Category;

public class CaptureUtil {

	/**
	 * Log4j category named after this class; warnings record first failures that get a retry, and
	 * errors record failures passed on to the caller.
	 */
	static private Category cat=
		Category.getInstance(CaptureUtil.class.getName());	
	
	/**
	 * Cached remote stub shared by every caller; it is null until the first lookup and is
	 * overwritten by each later lookup, including those made during a retry.
	 */
	static private Capture capture=null;

	/**
	 * Builds a new ServerUtil on each call and stores the result in the shared field. Any
	 * exception from the lookup or the cast is logged and rethrown as a LeadsException that
	 * carries only the original message, so the original exception type and stack are dropped.
	 */
	public static void getCaptureEJB()throws LeadsException {
		
		try{			
			
			ServerUtil server = new ServerUtil();					
			
			String jndi="ejb:ejbeans/ejbclients//CaptureBean!ejbeans.Capture";
						
			// The cast requires the object bound under this fixed JNDI name to implement Capture;
			// if it does not, the ClassCastException is wrapped like any lookup failure.
			capture=(Capture)server.locateEJB(jndi);
			
		}catch(Exception ne){
			cat.error(("CaptureUtil: Naming Exception occured while lookup of  capture Bean ")+ne.getMessage());
			throw new LeadsException(ne.getMessage());
		}
	}


	/**
	 * Passes fpList to the bean and returns its boolean result. Example path: the stub is null and
	 * the lookup succeeds, then the call throws NoSuchObjectException, so the first handler
	 * re-inits the context, looks the bean up again and returns the result of the second call.
	 */
	public static boolean addFailedWebpublish(ArrayList fpList)throws LeadsException{
				
		try{			
						
			// The lookup runs only when no stub is cached yet; a LeadsException from it skips both
			// remote handlers and reaches the last catch.
			if (capture==null)
				getCaptureEJB();			
			return capture.addFailedWebpublish(fpList);
		
		}catch (NoSuchObjectException nsoe){
			cat.warn(("CaptureUtil: No Such Object in table :")+nsoe.getMessage());
			try{
				// ContextUtil.init() runs before the new lookup. Recovery is a single retry, with
				// no loop.
				ContextUtil.init();
				getCaptureEJB();							
				return capture.addFailedWebpublish(fpList);
			}
			catch(Exception ex)			{
				cat.error(("CaptureUtil: Exception occurred in recursion  addFailedWebpublish ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion of addFailedWebpublish"+ex.getMessage());
			}			
		}
		catch(RemoteException re){
			cat.warn(("CaptureUtil: RemoteException occurred in addFailedWebpublish:")+re.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();	
				return capture.addFailedWebpublish(fpList);
			}catch(Exception ex){
				cat.error(("CaptureUtil: Exception occurred in recursion 2 addFailedWebpublish ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion 2 of addFailedWebpublish"+ex.getMessage());
			}
		}
		catch(LeadsException le){
			cat.error("CaptureUtil:addFailedWebpublish()-LeadsException occured in  adding addFailedWebpublish Data Exception :"+le.getMessage());			
			throw le;
		}
	}

	/**
	 * Same lookup and retry pattern as addFailedWebpublish, with no arguments; returns the bean's
	 * boolean.
	 */
	public static boolean deleteProjects()throws LeadsException{
		
		try{			
						
			if (capture==null)
				getCaptureEJB();			
			return capture.deleteProjects();
		
		}catch (NoSuchObjectException nsoe){
			cat.warn(("CaptureUtil: No Such Object in table :")+nsoe.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();							
				return capture.deleteProjects();
			}
			catch(Exception ex)			{
				cat.error(("CaptureUtil: Exception occurred in recursion  deleteProjects ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion of deleteProjects"+ex.getMessage());
			}			
		}
		catch(RemoteException re){
			cat.warn(("CaptureUtil: RemoteException occurred in deleteProjects:")+re.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();	
				return capture.deleteProjects();
			}catch(Exception ex){
				cat.error(("CaptureUtil: Exception occurred in recursion 2 deleteProjects ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion 2 of deleteProjects"+ex.getMessage());
			}
		}
		catch(LeadsException le){
			cat.error("CaptureUtil:deleteProjects()-LeadsException occured in  adding deleteProjects Data Exception :"+le.getMessage());			
			throw le;
		}
	}	

	/**
	 * Passes min, max and updList in that order. A retried call sends the same three values again.
	 */
	public static boolean updateFlag(int min, int max, ArrayList updList)throws LeadsException{
		
		try{			
						
			if (capture==null)
				getCaptureEJB();			
			return capture.updateFlag(min, max, updList);
		
		}catch (NoSuchObjectException nsoe){
			cat.warn(("CaptureUtil: No Such Object in table :")+nsoe.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();							
				return capture.updateFlag(min, max, updList);
			}
			catch(Exception ex)			{
				cat.error(("CaptureUtil: Exception occurred in recursion  updateFlag ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion of updateFlag"+ex.getMessage());
			}			
		}
		catch(RemoteException re){
			cat.warn(("CaptureUtil: RemoteException occurred in updateFlag:")+re.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();	
				return capture.updateFlag(min, max, updList);
			}catch(Exception ex){
				cat.error(("CaptureUtil: Exception occurred in recursion 2 updateFlag ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion 2 of updateFlag"+ex.getMessage());
			}
		}
		catch(LeadsException le){
			cat.error("CaptureUtil:updateFlag()-LeadsException occured in  adding updateFlag Data Exception :"+le.getMessage());			
			throw le;
		}
	}	

	/**
	 * Returns the bean's String as it is; this class does not parse or check it.
	 */
	public static String getMaxMin()throws LeadsException{
		
		try{			
						
			if (capture==null)
				getCaptureEJB();			
			return capture.getMaxMin();
		
		}catch (NoSuchObjectException nsoe){
			cat.warn(("CaptureUtil: No Such Object in table :")+nsoe.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();							
				return capture.getMaxMin();
			}
			catch(Exception ex)			{
				cat.error(("CaptureUtil: Exception occurred in recursion  getMaxMin ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion of getMaxMin"+ex.getMessage());
			}			
		}
		catch(RemoteException re){
			cat.warn(("CaptureUtil: RemoteException occurred in getMaxMin:")+re.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();	
				return capture.getMaxMin();
			}catch(Exception ex){
				cat.error(("CaptureUtil: Exception occurred in recursion 2 getMaxMin ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion 2 of getMaxMin"+ex.getMessage());
			}
		}
		catch(LeadsException le){
			cat.error("CaptureUtil:getMaxMin()-LeadsException occured in  adding getMaxMin Data Exception :"+le.getMessage());			
			throw le;
		}
	}	

	/**
	 * Takes max before min, the reverse of updateFlag, and passes them to the bean in the same
	 * order; the list comes straight from the bean.
	 */
	public static ArrayList getFailedProjects(int max, int min)throws LeadsException{
		
		try{			
						
			if (capture==null)
				getCaptureEJB();			
			return capture.getFailedProjects(max, min);
		
		}catch (NoSuchObjectException nsoe){
			cat.warn(("CaptureUtil: No Such Object in table :")+nsoe.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();							
				return capture.getFailedProjects(max, min);
			}
			catch(Exception ex)			{
				cat.error(("CaptureUtil: Exception occurred in recursion  getFailedProjects ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion of getFailedProjects"+ex.getMessage());
			}			
		}
		catch(RemoteException re){
			cat.warn(("CaptureUtil: RemoteException occurred in getFailedProjects:")+re.getMessage());
			try{
				ContextUtil.init();
				getCaptureEJB();	
				return capture.getFailedProjects(max, min);
			}catch(Exception ex){
				cat.error(("CaptureUtil: Exception occurred in recursion 2 getFailedProjects ")+ex.getMessage());
				throw new LeadsException("CaptureUtil: Exception occurred in  recursion 2 of getFailedProjects"+ex.getMessage());
			}
		}
		catch(LeadsException le){
			cat.error("CaptureUtil:getFailedProjects()-LeadsException occured in  adding getFailedProjects Data Exception :"+le.getMessage());			
			throw le;
		}
	}	
	
}
