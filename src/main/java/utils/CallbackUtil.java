/*
 * Forwards callback operations to two remote EJBs, whose stubs are looked up lazily by JNDI name
 * and cached in static fields shared across all calls. Each public method looks up its stub if the
 * cached one is null and then calls the remote method with the same name. On a
 * NoSuchObjectException or any other RemoteException it reinitializes the naming context through
 * ContextUtil, looks up a fresh stub and retries once, and any failure of that retry becomes a
 * LeadsException. The two listCallbacks methods use the CallbackList bean; all other public
 * methods use the Callback bean.
 */
package utils;

import datamodel.CallbackData;

import ejbeans.Callback;
import ejbeans.CallbackList;

import exception.LeadsException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.naming.NamingException;

import org.apache.log4j.Category;

/**
 * Has only static members, so callers use the class name and never need an instance.
 */
public class CallbackUtil {

	/**
	 * log4j logger for lookup failures, rethrown LeadsExceptions and the warnings logged before
	 * each reconnect attempt.
	 */
	private static Category cat = Category.getInstance(CallbackUtil.class.getName());
	/**
	 * Cached Callback stub, null until the first lookup and replaced by each reconnect; a failed
	 * lookup leaves the previous value in place.
	 */
	private static Callback callback = null;
	/**
	 * Cached CallbackList stub, with the same lifecycle as callback but filled only by
	 * getCallbackListEJB.
	 */
	private static CallbackList callbackList = null;
	
	/**
	 * Looks up the Callback bean through ServerUtil.locateEJB and stores the stub in callback. The
	 * final catch of Exception also catches RemoteException, so every failure leaves as a
	 * LeadsException, and callers' RemoteException handlers see only errors from the remote call
	 * itself.
	 */
	private static void getCallbackEJB() throws LeadsException,RemoteException {
		try {
			ServerUtil server = new ServerUtil();
			// JNDI name in app/module/distinct-name/bean!view form, where the double slash gives
			// an empty distinct name.
			String jndi = "ejb:ejbeans/ejbclients//CallbackBean!ejbeans.Callback";
			callback = (Callback) server.locateEJB(jndi);
		} catch (NamingException ne) {
			// Only a NamingException is logged here; its message alone is kept in the
			// LeadsException.
			cat.error("CallbackUtil: Naming Exception occured while lookup of "
					+ " Callback Bean " + ne.getMessage());
			throw new LeadsException(ne.getMessage());
		} catch(Exception e){
			// toString keeps the exception class name in the message, because an unexpected
			// failure is not logged here.
			throw new LeadsException(e.toString());
		}
	}
	
	/**
	 * Same lookup as getCallbackEJB but for the CallbackList bean, storing into callbackList, with
	 * the same exception wrapping.
	 */
	private static void getCallbackListEJB() throws LeadsException,RemoteException {
		try {
			ServerUtil server = new ServerUtil();
			String jndi = "ejb:ejbeans/ejbclients//CallbackListBean!ejbeans.CallbackList";
			callbackList = (CallbackList) server.locateEJB(jndi);
		} catch (NamingException ne) {
			cat.error("CallbackUtil: Naming Exception occured while lookup of "
					+ " Callback List Bean " + ne.getMessage());
			throw new LeadsException(ne.getMessage());
		} catch(Exception e){
			throw new LeadsException(e.toString());
		}
	}
	
	/**
	 * Passes the record to the bean and returns the String the bean gives back. The catch order
	 * matters: NoSuchObjectException extends RemoteException, so its handler must come before the
	 * RemoteException one, or the code would not compile.
	 */
	public static String addCallback(CallbackData cdata) throws LeadsException {
		try {
			// A LeadsException from this lazy lookup lands in the first catch below and is
			// rethrown with no retry.
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.addCallback(cdata);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in addCallback" + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				// The context is reset before the lookup so that the new stub is obtained through
				// a fresh naming context.
				ContextUtil.init();            
				getCallbackEJB();
				return callback.addCallback(cdata);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " addCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of addCallback" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in addCallback: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.addCallback(cdata);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 addCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of addCallback" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Returns the bean's boolean answer for the given cdcId, with the same lazy lookup and single
	 * retry on remote failure; the id is included in the log when a LeadsException occurs.
	 */
	public static boolean checkCallback(String cdcId) throws LeadsException {
		try {
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.checkCallback(cdcId);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in checkCallback for cdc Id"+cdcId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackEJB();
				return callback.checkCallback(cdcId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " checkCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of checkCallback" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in checkCallback: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.checkCallback(cdcId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 checkCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of checkCallback" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Sends one changed record to the bean and returns its String result, using the same retry
	 * rules as addCallback.
	 */
	public static String updateCallback(CallbackData cdata) throws LeadsException {
		try {
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.updateCallback(cdata);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in updateCallback" + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackEJB();
				return callback.updateCallback(cdata);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " updateCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of updateCallback" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in updateCallback: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.updateCallback(cdata);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 updateCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of updateCallback" + ex.getMessage());
			}
		}
	}
	
	/**
	 * The parameter shadows the static callbackList field, so callbackList here is the argument
	 * list and the call still goes to the Callback bean. The ArrayList is raw, so its element type
	 * is not checked here.
	 */
	public static String updateCallback(ArrayList callbackList) throws LeadsException {
		try {
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.updateCallback(callbackList);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in updateCallback" + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackEJB();
				return callback.updateCallback(callbackList);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " updateCallback(2)" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of updateCallback(2)" + ex.getMessage());
			}
		} catch (RemoteException re) {
			// Log and exception messages use the suffix "2" or "(2)" to tell this overload apart
			// from the single-record updateCallback.
			cat.warn("CallbackUtil: Remote Exception in updateCallback2: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.updateCallback(callbackList);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 updateCallback2" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of updateCallback2" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Like the list form of updateCallback, the argument shadows the static callbackList field,
	 * and the list is sent to the Callback bean's updateCallbackOwner.
	 */
	public static String updateCallbackOwner(ArrayList callbackList) throws LeadsException {
		try {
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.updateCallbackOwner(callbackList);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in updateCallbackOwner" + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackEJB();
				return callback.updateCallbackOwner(callbackList);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " updateCallbackOwner" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of updateCallbackOwner" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in updateCallbackOwner: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.updateCallbackOwner(callbackList);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 updateCallbackOwner" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of updateCallbackOwner" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Fetches one record by its int id from the Callback bean; the id appears in the
	 * LeadsException log entry to make failures traceable.
	 */
	public static CallbackData getCallback(int callbackId) throws LeadsException {
		try {
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.getCallback(callbackId);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in getCallback for callback Id"+callbackId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackEJB();
				return callback.getCallback(callbackId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " getCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of getCallback" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in getCallback: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.getCallback(callbackId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 getCallback" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of getCallback" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Returns the bean's boolean result for cdcId, following the same lookup-then-retry-once path
	 * as checkCallback but calling checkCdcId.
	 */
	public static boolean checkCdcId(String cdcId) throws LeadsException {
		try {
			if(callback == null) {
				getCallbackEJB();
			}
			return callback.checkCdcId(cdcId);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in checkCdcId for cdc Id"+cdcId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackEJB();
				return callback.checkCdcId(cdcId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " checkCdcId" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of checkCdcId" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in checkCdcId: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackEJB();
				return callback.checkCdcId(cdcId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 checkCdcId" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of checkCdcId" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Uses the CallbackList bean: a null callbackList stub triggers getCallbackListEJB, and each
	 * reconnect also refreshes only that stub. It returns the bean's raw ArrayList for the user as
	 * it comes.
	 */
	public static ArrayList listCallbacks( String userId) throws LeadsException {
		try {
			if(callbackList == null) {
				getCallbackListEJB();
			}
			return callbackList.listCallbacks(userId);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in listCallbacks for user Id"+userId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackListEJB();
				return callbackList.listCallbacks(userId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " listCallbacks" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of listCallbacks" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in listCallbacks: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackListEJB();
				return callbackList.listCallbacks(userId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 listCallbacks" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of listCallbacks" + ex.getMessage());
			}
		}
	}
	
	/**
	 * Second listCallbacks form, passing a CallbackData filter and an office id to the
	 * CallbackList bean; retries reconnect that bean only, leaving the cached Callback stub
	 * untouched.
	 */
	public static ArrayList listCallbacks(CallbackData cdata, int officeId) throws LeadsException {
		try {
			if(callbackList == null) {
				getCallbackListEJB();
			}
			return callbackList.listCallbacks(cdata, officeId);
		} catch(LeadsException le) { 
			cat.error("CallbackUtil: LeadsException occurred in listCallbacks" + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("CallbackUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();            
				getCallbackListEJB();
				return callbackList.listCallbacks(cdata, officeId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred in recursion "
						+ " listCallbacks(2)" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion of listCallbacks(2)" + ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("CallbackUtil: Remote Exception in listCallbacks2: Reconnecting ... "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getCallbackListEJB();
				return callbackList.listCallbacks(cdata, officeId);
			} catch (Exception ex) {
				cat.error("CallbackUtil: Exception occurred "
						+ " in recursion 2 listCallbacks2" + ex.getMessage());
				throw new LeadsException("CallbackUtil: Exception occurred in "
						+ " recursion 2  of listCallbacks2" + ex.getMessage());
			}
		}
	}
	
}
