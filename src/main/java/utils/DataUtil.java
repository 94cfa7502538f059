/*
 * Gives callers static access to lookup lists, batch checks and door-closing checks held by three
 * remote session beans: ProjectSession, Extract and ExtractReset. Each bean reference is looked up
 * through ServerUtil on first use, using a fixed JNDI name, and then cached in a static field that
 * every caller shares, so later calls skip the lookup. Every public lookup or check method follows
 * one pattern: look up if the cache is null, call the bean, and on java.rmi.NoSuchObjectException
 * re-run ContextUtil.init(), look the bean up again and retry exactly once. The two door-closing
 * checks also retry on any other RemoteException. All other failures are logged through log4j, and
 * the only checked exception callers see is LeadsException. A state list can be stored separately
 * through loadStaticInfo.
 */
package utils;

import ejbeans.Extract;
import ejbeans.ExtractReset;
import ejbeans.ProjectSession;

import exception.LeadsException;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Every member except loadStaticInfo is static, so the remote calls need no DataUtil instance, and
 * all callers in the same class loader share the cached bean references.
 */
public class DataUtil {
	/**
	 * Logger named by the fully qualified class name, utils.DataUtil. A failed first lookup is
	 * logged twice: once by the lookup helper and again by the public method that catches and
	 * rethrows the LeadsException.
	 */
	private static org.apache.log4j.Category cat = org.apache.log4j.Category.getInstance(DataUtil.class.getName());
	/**
	 * Cached ProjectSession reference used by most public methods. It is null until the first
	 * successful lookup. A later lookup replaces it only if locateEJB returns and the cast passes,
	 * so after a failed relookup the old reference stays in place for the next call.
	 */
	private static ProjectSession projSession = null;
	/**
	 * Cached Extract reference, read only by checkDoorClosing, checkDoorClosingBulk and
	 * getPublications.
	 */
	private static Extract extract = null;
	/**
	 * Cached ExtractReset reference, read only by getBatches, getPTNBatches and the three
	 * checkBatchFor methods.
	 */
	private static ExtractReset extractReset = null;
	/**
	 * Public, mutable and null until loadStaticInfo stores a list in it. Because it is static, one
	 * store replaces the list for every reader.
	 */
	public static java.util.ArrayList stateList = null;


	/**
	 * Looks up the ProjectSession bean and assigns it to projSession. Any failure is logged and
	 * rethrown as a LeadsException built from only the original message. This includes a naming
	 * error and a ClassCastException when the returned object is not a ProjectSession, since the
	 * cast sits inside the try.
	 */
	private static void getProjectSessionEJB()
		throws LeadsException {
		try {
			// A new ServerUtil is created for each lookup, and the helper keeps no reference to it
			// afterwards.
			ServerUtil server = new ServerUtil();
			// In the ejb: naming form used by JBoss/WildFly EJB clients, this reads as app
			// ejbeans, module ejbclients, an empty distinct name (the double slash), bean
			// ProjectSessionBean and view ejbeans.ProjectSession. The three helpers differ only in
			// the bean and view parts.
			String jndi = "ejb:ejbeans/ejbclients//ProjectSessionBean!ejbeans.ProjectSession";
			projSession = (ProjectSession) server.locateEJB(jndi);

		} catch (Exception ne) {
			cat.error("DataUtil: Naming Exception occured while lookup of  ProjectSession Bean " + ne.getMessage());
			throw new LeadsException(ne.getMessage());
		}
	}

	/**
	 * Same lookup as getProjectSessionEJB, but for the Extract bean, filling extract. Its error
	 * log text starts with ExtractUtil rather than DataUtil, which matters when logs are filtered
	 * by that prefix.
	 */
	private static void getExtractEJB()
		throws LeadsException, RemoteException {
		try {
			ServerUtil server = new ServerUtil();
			String jndi = "ejb:ejbeans/ejbclients//ExtractBean!ejbeans.Extract";
			extract = (Extract) server.locateEJB(jndi);
		} catch (Exception ne) {
			cat.error("ExtractUtil: Naming Exception occured while lookup of  Extract Bean " + ne.getMessage());
			throw new LeadsException(ne.getMessage());
		}
	}

	/**
	 * Looks up the ExtractReset bean into extractReset with the same failure handling as the other
	 * two helpers. It also logs under the ExtractUtil prefix.
	 */
	private static void getExtractResetEJB()
		throws LeadsException, RemoteException {
		try {
			ServerUtil server = new ServerUtil();
			String jndi = "ejb:ejbeans/ejbclients//ExtractResetBean!ejbeans.ExtractReset";
			extractReset = (ExtractReset) server.locateEJB(jndi);
		} catch (Exception ne) {
			cat.error(
				"ExtractUtil: Naming Exception occured while lookup of  Extract Reset Bean " + ne.getMessage());
			throw new LeadsException(ne.getMessage());
		}
	}

	/**
	 * Returns whatever ProjectSession.getClassCodes returns, unchanged, including a null result.
	 * Nothing is cached here, so each call is a remote round trip once the bean reference exists.
	 */
	public static java.util.ArrayList getClassCodes()
		throws LeadsException {
		try {
			// Lazy lookup: only a call that finds projSession still null pays for the naming
			// lookup, that is the first call or any call after every lookup so far has failed.
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getClassCodes();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Class Codes " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			// There is only one retry. Any failure in this block, including a second
			// NoSuchObjectException, ends the call with a LeadsException.
			try {
				// ContextUtil.init() runs first and the fresh lookup after it. If either step or
				// the repeated bean call fails, the catch below turns the error into a
				// LeadsException.
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getClassCodes();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getClassCodes" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getClassCodes"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Class Codes " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Industries list from ProjectSession, with the same lazy lookup, single retry on
	 * NoSuchObjectException and wrapping as getClassCodes.
	 */
	public static java.util.ArrayList getIndustries()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			// A stale projSession left by an earlier failed relookup makes this call fail again,
			// which sends it back through the recovery branch below.
			return projSession.getIndustries();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Industries " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getIndustries();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getIndustries()" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getIndustries()"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Industries " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Subsections list from ProjectSession, returned as the bean gives it.
	 */
	public static java.util.ArrayList getSubSections()
			throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getSubSections();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting SubSections " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getSubSections();
			} catch (Exception ex) {
				cat.error(
						"DataUtil: Exception occurred in recursion getSubSections()" + ex.getMessage());
				throw new LeadsException(
						"DataUtil: Exception occurred in recursion "
								+ " of getSubSections()"
								+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting SubSections " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Contact types from ProjectSession. A successful retry here replaces the shared projSession,
	 * so every other ProjectSession method benefits from the refreshed reference too.
	 */
	public static java.util.ArrayList getContactTypes()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getContactTypes();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting ContactTypes " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getContactTypes();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getContactTypes()" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getContactTypes()"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting ContactTypes " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * The only ProjectSession call here that takes arguments. stateId and city go unchanged to
	 * both the first call and the retry, so the retried result answers the same query. Neither
	 * value is checked, so a null city reaches the bean as is.
	 */
	public static java.util.ArrayList getContacts(int stateId, String city)
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getContacts(stateId, city);
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Contacts " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getContacts(stateId, city);
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getContacts()" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getContacts()"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Contacts " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Returns the states list straight from the bean. It neither reads nor fills the stateList
	 * field, which only loadStaticInfo sets.
	 */
	public static java.util.ArrayList getStates()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getStates();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting States " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getStates();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getStates()" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getStates()"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting States " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * PubComboIds list from ProjectSession, with the same recovery as getClassCodes.
	 */
	public static java.util.ArrayList getPubComboIds()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getPubComboIds();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting PubComboIds " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getPubComboIds();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getPubComboIds()" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getPubComboIds()"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting PubComboIds " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Counties list from ProjectSession. The log text on the retry failure has no separator before
	 * the cause message, as in getClassCodes.
	 */
	public static java.util.ArrayList getCounties()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getCounties();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Counties " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getCounties();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getCounties" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getCounties"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Counties " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Offices list from ProjectSession. Its first LeadsException log text has no space before the
	 * cause message.
	 */
	public static java.util.ArrayList getOffices()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getOffices();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Offices" + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getOffices();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getOffices" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getOffices"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Offices " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * First of three division lists, each from its own ProjectSession method. All three share
	 * projSession, so recovery in any one of them refreshes the reference the other two use.
	 */
	public static java.util.ArrayList getDivisions()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getDivisions();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Divisions" + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getDivisions();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getDivisions" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getDivisions"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Divisions " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	/**
	 * Second division list, from ProjectSession.getDivisions2004, with the same recovery steps.
	 */
	public static java.util.ArrayList getDivisions2004()
	throws LeadsException {
	try {
		if (projSession == null) {
			getProjectSessionEJB();
		}
		return projSession.getDivisions2004();
	} catch (LeadsException le) {
		cat.error("DataUtil: LeadsException occurred in getting Divisions2004" + le.getMessage());
		throw le;
	} catch (java.rmi.NoSuchObjectException nsoe) {
		cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
		try {
			ContextUtil.init();
			getProjectSessionEJB();
			return projSession.getDivisions2004();
		} catch (Exception ex) {
			cat.error(
				"DataUtil: Exception occurred in recursion getDivisions2004" + ex.getMessage());
			throw new LeadsException(
				"DataUtil: Exception occurred in recursion "
					+ " of getDivisions2004"
					+ ex.getMessage());
		}
	} catch (java.rmi.RemoteException re) {
		cat.error("DataUtil: RemoteException occurred in getting getDivisions2004 " + re.getMessage());
		throw new LeadsException(re.getMessage());
	}
}

	
	/**
	 * Third division list, from ProjectSession.getDivisionsAddendum.
	 */
	public static java.util.ArrayList getDivisionsAddendum()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getDivisionsAddendum();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting DivisionsAddendum" + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getDivisionsAddendum();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getDivisionsAddendum" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getDivisionsAddendum"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			// This RemoteException log line uses the same wording as getDivisions, so a log search
			// on that text matches both methods.
			cat.error("DataUtil: RemoteException occurred in getting Divisions " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}
	/**
	 * Scope-of-work list from ProjectSession, with the same recovery as getClassCodes.
	 */
	public static java.util.ArrayList getScopeOfWork()
		throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getScopeOfWork();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Scope Of Work" + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getScopeOfWork();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getScopeOfWork" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getScopeOfWork"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Scope Of Work " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}
	
	/**
	 * Plan room information from ProjectSession.
	 */
	public static java.util.ArrayList getPlanRoomInformation()
	throws LeadsException {
	try {
		if (projSession == null) {
			getProjectSessionEJB();
		}
		return projSession.getPlanRoomInformation();
	} catch (LeadsException le) {
		cat.error("DataUtil: LeadsException occurred in getting Plan Room Information" + le.getMessage());
		throw le;
	} catch (java.rmi.NoSuchObjectException nsoe) {
		cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
		try {
			ContextUtil.init();
			getProjectSessionEJB();
			return projSession.getPlanRoomInformation();
		} catch (Exception ex) {
			cat.error(
				"DataUtil: Exception occurred in recursion getPlanRoomInformation" + ex.getMessage());
			throw new LeadsException(
				"DataUtil: Exception occurred in recursion "
					+ " of getPlanRoomInformation"
					+ ex.getMessage());
		}
	} catch (java.rmi.RemoteException re) {
		// The logged text here reads Scope Of Work, the same wording getScopeOfWork uses, so a log
		// search on that text matches both methods.
		cat.error("DataUtil: RemoteException occurred in getting Scope Of Work " + re.getMessage());
		throw new LeadsException(re.getMessage());
	}
}

	/**
	 * There are different types of check door closings one is individual and the other one is bulk extract.
	 */
	public static boolean checkDoorClosing(int officeId)
		throws LeadsException {
			// Unlike the ProjectSession methods, both door-closing checks retry on any
			// RemoteException, not only on NoSuchObjectException. The boolean comes unchanged from
			// Extract.checkDoorClosing for the given int office id.
			try {
				if (extract == null) {
					getExtractEJB();
				}
				return extract.checkDoorClosing(officeId);
			} catch (LeadsException le) {
				cat.error("DataUtil: LeadsException occurred in check Door Closing" + le.getMessage());
				throw le;
			} catch (java.rmi.NoSuchObjectException nsoe) {
				// After this warning, the retry path re-runs ContextUtil.init() and looks up
				// Extract afresh before repeating the check.
				cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
				try {
					ContextUtil.init();
					getExtractEJB();
					return extract.checkDoorClosing(officeId);
				} catch (Exception ex) {
					cat.error(
						"DataUtil: NoSuchObjectException occurred in recursion checkDoorClosing" + ex.getMessage());
					throw new LeadsException(
						"DataUtil: NoSuchObjectException occurred in recursion "
							+ " of checkDoorClosing"
							+ ex.getMessage());
				}
			} catch (java.rmi.RemoteException re) {
				// A general RemoteException is not logged before this retry. Only a failure of the
				// retry itself reaches the log, so a second attempt that succeeds leaves no log
				// entry.
				try {
					ContextUtil.init();
					getExtractEJB();
					return extract.checkDoorClosing(officeId);
				} catch (Exception ex) {
					cat.error(
						"DataUtil: Remote Exception occurred in recursion checkDoorClosing" + ex.getMessage());
					throw new LeadsException(
							"DataUtil: Remote Exception occurred in recursion "
									+ " of checkDoorClosing"
									+ ex.getMessage());
					}
			}
		}// End of checkDoorClosing

	
	/**
	 * Bulk form of the door-closing check: it takes the office id as a String and returns the
	 * bean's String result unchanged. Recovery is the same as in checkDoorClosing, including the
	 * retry on any RemoteException.
	 */
	public static String checkDoorClosingBulk(String officeId)
			throws LeadsException {
			try {
				if (extract == null) {
					getExtractEJB();
				}
				return extract.checkDoorClosingBulk(officeId);
			} catch (LeadsException le) {
				// The LeadsException and NoSuchObjectException log texts here match those in
				// checkDoorClosing word for word. Only the RemoteException retry message names the
				// bulk variant.
				cat.error("DataUtil: LeadsException occurred in check Door Closing" + le.getMessage());
				throw le;
			} catch (java.rmi.NoSuchObjectException nsoe) {
				cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
				try {
					ContextUtil.init();
					getExtractEJB();
					return extract.checkDoorClosingBulk(officeId);
				} catch (Exception ex) {
					cat.error(
						"DataUtil: NoSuchObjectException occurred in recursion checkDoorClosing" + ex.getMessage());
					throw new LeadsException(
						"DataUtil: NoSuchObjectException occurred in recursion "
							+ " of checkDoorClosing"
							+ ex.getMessage());
				}
			} catch (java.rmi.RemoteException re) {
				try {
					ContextUtil.init();
					getExtractEJB();
					return extract.checkDoorClosingBulk(officeId);
				} catch (Exception ex) {
					cat.error(
						"DataUtil: Remote Exception occurred in recursion checkDoorClosingBulk" + ex.getMessage());
					throw new LeadsException(
							"DataUtil: Remote Exception occurred in recursion "
									+ " of checkDoorClosingBulk"
									+ ex.getMessage());
					}
			}
		}// End of checkDoorClosingBulk

	
	/**
	 * Publications from the Extract bean. getPublicationsFromSession fetches publications from
	 * ProjectSession instead, and a NoSuchObjectException here refreshes only the extract
	 * reference.
	 */
	public static java.util.ArrayList getPublications()
		throws LeadsException {
		try {
			if (extract == null) {
				getExtractEJB();
			}
			return extract.getPublications();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Publications " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				return extract.getPublications();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getPublications" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getPublications"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Publications " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}
	
	/**
	 * Bidtool publications from ProjectSession. Its retry-failure message names getPublications,
	 * and its RemoteException log says getting Publications, so logs of this method look like
	 * those of getPublicationsFromSession.
	 */
	public static java.util.ArrayList getBidtoolPublications()
			throws LeadsException {
				try {
					if (projSession == null) {
						getProjectSessionEJB();
					}
					return projSession.getBidtoolPublications();
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in getting getBidtoolPublications " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getProjectSessionEJB();
						return projSession.getBidtoolPublications();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getBidtoolPublications" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getPublications"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting Publications " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}

	
	/**
	 * Publications through ProjectSession.getPublications rather than the Extract bean that
	 * getPublications uses. The two methods recover different cached references.
	 */
	public static java.util.ArrayList getPublicationsFromSession()
			throws LeadsException {
				try {
					if (projSession == null) {
						getProjectSessionEJB();
					}
					return projSession.getPublications();
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in getting Publications " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getProjectSessionEJB();
						return projSession.getPublications();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getPublications" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getPublications"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting Publications " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}

	/**
	 * First of the ExtractReset methods. They all share extractReset, so a successful retry here
	 * also gives getPTNBatches and the checkBatchFor methods a fresh reference.
	 */
	public static java.util.ArrayList getBatches()
		throws LeadsException {
		try {
			if (extractReset == null) {
				getExtractResetEJB();
			}
			return extractReset.getBatches();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting Batches " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractResetEJB();
				return extractReset.getBatches();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getBatches()" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getBatches()"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting Batches " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}

	// Gets the batches for PTN
	public static java.util.ArrayList getPTNBatches()
			throws LeadsException {
				// Same lazy lookup and single retry as getBatches, but the list comes from
				// ExtractReset.getPTNBatches.
				try {
					if (extractReset == null) {
						getExtractResetEJB();
					}
					return extractReset.getPTNBatches();
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in getting PTN Batches " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getExtractResetEJB();
						return extractReset.getPTNBatches();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getPTNBatches()" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getPTNBatches()"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting PTN Batches " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}
	
	// Batch release checks
	public static boolean checkBatchForOpen(String batchID)
			throws LeadsException {
				// Returns the bean's boolean for batchID, which is passed unchanged to both
				// attempts. No check is made on the id here, so a null batchID reaches the bean.
				try {
					if (extractReset == null) {
						getExtractResetEJB();
					}
					return extractReset.checkBatchForOpen(batchID);
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in checking batch for open " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getExtractResetEJB();
						return extractReset.checkBatchForOpen(batchID);
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion checkBatchForOpen()" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of checkBatchForOpen()"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in checking batch for open " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}

	/**
	 * Close check for batchID through ExtractReset, with the same
	 * retry-once-on-NoSuchObjectException rule as checkBatchForOpen.
	 */
	public static boolean checkBatchForClose(String batchID)
			throws LeadsException {
				try {
					if (extractReset == null) {
						getExtractResetEJB();
					}
					return extractReset.checkBatchForClose(batchID);
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in checking batch for close " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getExtractResetEJB();
						return extractReset.checkBatchForClose(batchID);
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion checkBatchForClose()" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of checkBatchForClose()"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in checking batch for close " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}
			
			/**
			 * Archive check for batchID through ExtractReset. As with the open and close checks,
			 * any other RemoteException becomes a LeadsException without a retry.
			 */
			public static boolean checkBatchForArchive(String batchID)
					throws LeadsException {
						try {
							if (extractReset == null) {
								getExtractResetEJB();
							}
							return extractReset.checkBatchForArchive(batchID);
						} catch (LeadsException le) {
							cat.error("DataUtil: LeadsException occurred in checking batch for archive " + le.getMessage());
							throw le;
						} catch (java.rmi.NoSuchObjectException nsoe) {
							cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
							try {
								ContextUtil.init();
								getExtractResetEJB();
								return extractReset.checkBatchForArchive(batchID);
							} catch (Exception ex) {
								cat.error(
									"DataUtil: Exception occurred in recursion checkBatchForArchive()" + ex.getMessage());
								throw new LeadsException(
									"DataUtil: Exception occurred in recursion "
										+ " of checkBatchForArchive()"
										+ ex.getMessage());
							}
						} catch (java.rmi.RemoteException re) {
							cat.error("DataUtil: RemoteException occurred in checking batch for archive " + re.getMessage());
							throw new LeadsException(re.getMessage());
						}
					}

	//added to get the leadsUiparam 
	public static java.util.ArrayList getLeadsUIParam()
			throws LeadsException {
				// UI parameter list from ProjectSession.getLeadsUIParam, with the same recovery as
				// getClassCodes.
				try {
					if (projSession == null) {
						getProjectSessionEJB();
					}
					return projSession.getLeadsUIParam();
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in getting Leads UI Param " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getProjectSessionEJB();
						return projSession.getLeadsUIParam();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getLeadsUIParam" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getLeadsUIParam"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting getLeadsUIParam " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}	
	
	/**
	 * Industry class codes from ProjectSession, a separate bean call from getClassCodes.
	 */
	public static java.util.ArrayList getIndustryClassCodes()
			throws LeadsException {
				try {
					if (projSession == null) {
						getProjectSessionEJB();
					}
					return projSession.getIndustryClassCodes();
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in getting Industry Class Codes " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getProjectSessionEJB();
						return projSession.getIndustryClassCodes();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getIndustryClassCodes" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getIndustryClassCodes"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting Industry Class Codes " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}
	
	
	/**
	 * Source-of-leads list from ProjectSession, returned unchanged.
	 */
	public static java.util.ArrayList getSourceofLeads()
			throws LeadsException {
				try {
					if (projSession == null) {
						getProjectSessionEJB();
					}
					return projSession.getSourceofLeads();
				} catch (LeadsException le) {
					cat.error("DataUtil: LeadsException occurred in getting Source of Leads " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getProjectSessionEJB();
						return projSession.getSourceofLeads();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getSourceofLeads" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getSourceofLeads"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting Source of Leads " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}
	
	/**
	 * Class groups from ProjectSession, same recovery as getClassCodes.
	 */
	public static ArrayList getClassGroup()
			throws LeadsException {
				try {
					if (projSession == null) {
						getProjectSessionEJB();
					}
					return projSession.getClassGroup();
				} catch (LeadsException le) {
					// The log text here mentions datafax, which helps tell this method's failures
					// apart from other ProjectSession calls in the log.
					cat.error("DataUtil: LeadsException occurred in getting ClassGroup for datafax " + le.getMessage());
					throw le;
				} catch (java.rmi.NoSuchObjectException nsoe) {
					cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
					try {
						ContextUtil.init();
						getProjectSessionEJB();
						return projSession.getClassGroup();
					} catch (Exception ex) {
						cat.error(
							"DataUtil: Exception occurred in recursion getClassGroup" + ex.getMessage());
						throw new LeadsException(
							"DataUtil: Exception occurred in recursion "
								+ " of getClassGroup"
								+ ex.getMessage());
					}
				} catch (java.rmi.RemoteException re) {
					cat.error("DataUtil: RemoteException occurred in getting ClassGroup for datafax " + re.getMessage());
					throw new LeadsException(re.getMessage());
				}
			}
	
	/**
	 * Group subclasses from ProjectSession, same recovery as getClassCodes.
	 */
	public static ArrayList getGroupSubClass()
			throws LeadsException {
		// Reuses projSession like the other ProjectSession methods, so a NoSuchObjectException
		// seen here refreshes it for all of them.
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getGroupSubClass();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting getGroupSubClass for datafax " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getGroupSubClass();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getGroupSubClass" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getGroupSubClass"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting getGroupSubClass for datafax " + re.getMessage());
			throw new LeadsException(re.getMessage());
		}
	}
	
	/**
	 * The public name differs from the bean method: it calls ProjectSession.getAllUnionType.
	 */
	public static ArrayList getUnionType()
			throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getAllUnionType();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting getUnionType " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getAllUnionType();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getUnionType" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getUnionType"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting getUnionType " + re.getMessage());
			// Besides the log entry, the stack trace goes to standard error. This method and the
			// four after it do so only on the non-retried RemoteException path.
			re.printStackTrace();
			throw new LeadsException(re.getMessage());
		}
	}
	
	
	/**
	 * Project classification data from ProjectSession, with the same recovery and the extra stack
	 * trace on a RemoteException.
	 */
	public static ArrayList getProjectClassificationData()
			throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getProjectClassificationData();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting getProjectClassificationData " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getProjectClassificationData();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getProjectClassificationData" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getProjectClassificationData"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting getProjectClassificationData " + re.getMessage());
			re.printStackTrace();
			throw new LeadsException(re.getMessage());
		}
	}
	
	
	/**
	 * Professional certification data from ProjectSession, handled the same way as
	 * getProjectClassificationData.
	 */
	public static ArrayList getProfessionalCertificationData()
			throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getProfessionalCertificationData();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting getProfessionalCertificationData " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getProfessionalCertificationData();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getProfessionalCertificationData" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getProfessionalCertificationData"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting getProfessionalCertificationData " + re.getMessage());
			re.printStackTrace();
			throw new LeadsException(re.getMessage());
		}
	}
	
	
	/**
	 * Government certification data from ProjectSession, handled the same way as
	 * getProjectClassificationData.
	 */
	public static ArrayList getGovernmentCertificationData()
			throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getGovernmentCertificationData();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting getGovernmentCertificationData " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getGovernmentCertificationData();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getGovernmentCertificationData" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getGovernmentCertificationData"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting getGovernmentCertificationData " + re.getMessage());
			re.printStackTrace();
			throw new LeadsException(re.getMessage());
		}
	}
	
	
	/**
	 * Company group data, read through the bean method getcompanyGroupData, whose lowercase c
	 * differs from this method's name.
	 */
	public static ArrayList getCompanyGroupData()
			throws LeadsException {
		try {
			if (projSession == null) {
				getProjectSessionEJB();
			}
			return projSession.getcompanyGroupData();
		} catch (LeadsException le) {
			cat.error("DataUtil: LeadsException occurred in getting getCompanyGroupData " + le.getMessage());
			throw le;
		} catch (java.rmi.NoSuchObjectException nsoe) {
			cat.warn("DataUtil: No Such Object in table :" + nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectSessionEJB();
				return projSession.getcompanyGroupData();
			} catch (Exception ex) {
				cat.error(
					"DataUtil: Exception occurred in recursion getCompanyGroupData" + ex.getMessage());
				throw new LeadsException(
					"DataUtil: Exception occurred in recursion "
						+ " of getCompanyGroupData"
						+ ex.getMessage());
			}
		} catch (java.rmi.RemoteException re) {
			cat.error("DataUtil: RemoteException occurred in getting getCompanyGroupData " + re.getMessage());
			re.printStackTrace();
			throw new LeadsException(re.getMessage());
		}
	}
	
	
	/**
	 * Instance method that writes the static stateList, so a caller needs a DataUtil object even
	 * though the effect is shared by all. The given list itself is stored rather than a copy, so
	 * later changes by the caller show through stateList, and passing null clears it.
	 */
	public void loadStaticInfo(ArrayList state){
		stateList=state;
	}
}
