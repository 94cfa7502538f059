/*
 * Forwards extract and batch-maintenance requests from the rest of the program to two remote
 * session beans, Extract and ExtractReset, through static methods that hand back the bean's result
 * unchanged. Each bean stub is cached in a static field that starts null, is filled lazily by a
 * private lookup helper on first use, and is looked up afresh when a bean call fails with a remote
 * error. The Extract stub serves the door, batch-id, listing, daily-web-publish and progress
 * calls, while the ExtractReset stub serves the status, red-page, log and discard calls. Failures
 * from lookups and bean calls are logged through one log4j Category and reach callers as
 * LeadsException.
 */
package utils;

import datamodel.ProgressTrackerData;

import ejbeans.Extract;
import ejbeans.ExtractReset;

import exception.LeadsException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.apache.log4j.Category;

/**
 * ExtractUtil Utility class to interact with respective Session bean
 */
public class ExtractUtil {
	/**
	 * One log4j category, named after this class, is shared by every handler. The first remote
	 * failure of a call is logged at warn level because a reconnect follows it, and failures that
	 * end the call are logged at error level.
	 */
	private static Category cat = Category.getInstance(ExtractUtil.class
			.getName());
	/**
	 * Cached stub for the Extract bean, shared by every Extract-backed method in the class. It is
	 * null until the first call, and each reconnect overwrites it, so a stub replaced during one
	 * method is the one the next call to any other Extract method uses.
	 */
	private static Extract extract = null;
	/**
	 * Cached stub for the ExtractReset bean, kept apart from extract. The status, red-page, log
	 * and discard methods reconnect only this field and never replace the Extract stub, and the
	 * reverse holds for the Extract methods.
	 */
	private static ExtractReset extractReset = null;

	/*
	 * Looks up the Extract EJB and stores it in the extract field
	 */
	private static void getExtractEJB() throws LeadsException, RemoteException {
		// Every public method in this class has the same shape: look up the stub if it is null,
		// call the bean, reconnect and retry once on a remote failure, and report every failure as
		// LeadsException.
		try {
			// A new ServerUtil is created for each lookup and dropped afterwards; only the located
			// stub is kept, in the static field.
			ServerUtil server = new ServerUtil();
			// The name handed to locateEJB ends with the bean name and, after the '!', the
			// interface the result is cast to on the next line; the ExtractReset lookup below uses
			// the same form.
			String jndi = "ejb:ejbeans/ejbclients//ExtractBean!ejbeans.Extract";
			// The field is assigned only when locateEJB and the cast both succeed. On a failed
			// lookup extract keeps what it held before: null on a first call, or the old stub when
			// this runs during a reconnect.
			extract = (Extract)server.locateEJB(jndi);
		} catch (Exception ne) {
			// Catching Exception takes naming errors, a failed cast and remote errors alike, so
			// only LeadsException leaves this helper and the RemoteException in its throws clause
			// is never raised from here. The RemoteException handlers in the public methods
			// therefore react to the bean calls.
			cat.error("ExtractUtil: Naming Exception occured while lookup of  Extract Bean "
					+ ne.getMessage());
			// Only the message of the lookup failure is carried into the new LeadsException, so
			// callers see this text rather than the original exception type.
			throw new LeadsException(ne.getMessage());
		}
	}

	/*
	 * Looks up the ExtractReset EJB and stores it in the extractReset field
	 */
	private static void getExtractResetEJB() throws LeadsException, RemoteException {
		try {
			// Same steps as getExtractEJB, but the result goes into extractReset; the Extract stub
			// is not touched.
			ServerUtil server = new ServerUtil();
			String jndi = "ejb:ejbeans/ejbclients//ExtractResetBean!ejbeans.ExtractReset";
			// As above, the field changes only when the lookup and the cast to ExtractReset both
			// succeed.
			extractReset = (ExtractReset)server.locateEJB(jndi);
		} catch (Exception ne) {
			// A failed ExtractReset lookup is logged and reported as LeadsException, exactly as
			// for the Extract bean.
			cat.error("ExtractUtil: Naming Exception occured while lookup of  Extract Reset Bean "
					+ ne.getMessage());
			throw new LeadsException(ne.getMessage());
		}
	}

	/**
	 * @param officeId the Office id of the test site
	 * @return <code>boolean</code> True or false
	 */
	public static boolean closeDoor(int officeId) throws LeadsException {
		// The lazy lookup sits inside the same try as the bean call, so a LeadsException from a
		// failed first lookup lands in the LeadsException handler and is rethrown without any
		// reconnect attempt.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The bean's boolean for the given office id is returned as is; no check on officeId
			// is made here.
			return extract.closeDoor(officeId);
		} catch (LeadsException le) {
			// A LeadsException, whether raised by the lookup or by the bean, is logged with the
			// office id and rethrown unchanged; only remote failures lead to a retry. The id and
			// message are joined with no separator, so office 12 with message "x" logs "...for
			// Office Id12x".
			cat.error("ExtractUtil: LeadsException occurred in closeDoor  for Office Id"
					+ officeId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			// NoSuchObjectException extends RemoteException, so this handler has to come before
			// the RemoteException one; in the other order it would be unreachable and the class
			// would not compile. It covers a stub whose remote object no longer exists.
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				// Each retry path calls ContextUtil.init() first and then looks the bean up again.
				// The lookup overwrites the cached stub even though it was not null.
				ContextUtil.init();
				getExtractEJB();
				// The call is repeated only once. If it fails again nothing further is tried, and
				// the handler below ends the call.
				return extract.closeDoor(officeId);
			} catch (Exception ex) {
				// Any failure of the retry, including a LeadsException from the second lookup, is
				// logged and replaced by a new LeadsException built from a fixed prefix plus
				// ex.getMessage(). A null message is appended as the text "null".
				cat
						.error("ExtractUtil: Exception occurred in recursion closeDoor"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in recursion  of closeDoor"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			// Remote failures other than NoSuchObjectException get the same recovery:
			// reinitialise, look up again, and call once more with the same officeId.
			cat.warn("ExtractUtil: Remote Exception occurred in  closeDoor() Reconnecting :"
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				return extract.closeDoor(officeId);
			} catch (Exception ex) {
				cat.error("ExtractUtil: Exception occurred in  recursion 2 closeDoor"
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of closeDoor"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @param officeId the Office id of the test site
	 * @return <code>boolean</code> True or false
	 */
	public static boolean openDoor(int officeId) throws LeadsException {
		// Same flow as closeDoor but calls openDoor on the bean. A stub replaced here is also the
		// one closeDoor and the listing methods use afterwards.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The result comes straight from the bean; this class keeps no local record of whether
			// a door was opened or closed.
			return extract.openDoor(officeId);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in openDoor  for Office Id"
					+ officeId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			// As in closeDoor, this subclass handler is placed ahead of the RemoteException
			// handler so that it can be reached at all.
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// The retry runs with a freshly looked-up stub; a second NoSuchObjectException
				// here goes to the generic handler below and is not retried.
				return extract.openDoor(officeId);
			} catch (Exception ex) {
				cat
						.error("ExtractUtil: Exception occurred in recursion openDoor"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in openDoor"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("ExtractUtil: Remote Exception occurred in  openDoor() Reconnecting :"
					+ re.getMessage());
			try {
				// Reconnect order: ContextUtil.init, then a fresh lookup into the shared extract
				// field, then one repeated call.
				ContextUtil.init();
				getExtractEJB();
				return extract.openDoor(officeId);
			} catch (Exception ex) {
				cat.error("ExtractUtil: Exception occurred in  recursion 2 openDoor"
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of openDoor"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @return <code>String</code> Batch Id
	 */
	public static String getBatchId() throws LeadsException {
		// The method takes no arguments, so the first call and the retry make the same call. The
		// bean's String is returned as is, with no null or empty check here.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			return extract.getBatchId();
		} catch (LeadsException le) {
			// Only the exception message is logged, since there is no argument to report.
			cat.error("ExtractUtil: LeadsException occurred in getting  Batch Id"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				// Reinitialise before the new lookup, as every other retry path in the class does.
				ContextUtil.init();
				getExtractEJB();
				return extract.getBatchId();
			} catch (Exception ex) {
				cat
						.error("ExtractUtil: Exception occurred in recursion getBatchId"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in getBatchId of closeDoor"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			// A remote failure here also replaces the shared extract stub, which then serves every
			// other Extract-backed method.
			cat.warn("ExtractUtil: Remote Exception occurred in  getBatchId(): Reconnecting "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				return extract.getBatchId();
			} catch (Exception ex) {
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getBatchId"
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of getBatchId"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param dailyWebExtract betch type for daily web
	 * @param weeklyExtract batch type for Weekly 
	 * @param batchesToOpen Array list of batches to be opened
	 * @param californiaFormat flag as california format
	 * @return <code>ArrayList</code> list of all Planning News records
	 */
	public static ArrayList getPlanningNews(int publicationId,
			String publishDate, int subsectionId, String batchId,
			boolean dailyWebExtract, boolean weeklyExtract,
			boolean californiaFormat, ArrayList batchesToOpen)
			throws LeadsException {
		// All eight parameters are forwarded in declaration order. californiaFormat is the seventh
		// and batchesToOpen the eighth, although the Javadoc above lists them the other way round.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The bean's ArrayList is returned untyped. Its element type is decided by the bean,
			// so callers have to cast each item themselves.
			return extract.getPlanningNews(publicationId, publishDate,
					subsectionId, batchId, dailyWebExtract, weeklyExtract,
					californiaFormat, batchesToOpen);
		} catch (LeadsException le) {
			// The LeadsException is rethrown unchanged, so a caller can tell a bean-reported
			// failure from a failed retry only by its message text.
			cat.error("ExtractUtil: LeadsException occurred in getting Planning News"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// The retry sends the same argument values again, including the same batchesToOpen
				// reference the caller supplied.
				return extract.getPlanningNews(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex) {
				cat
						.error("ExtractUtil: Exception occurred in recursion  getPlanningNews "
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion of getPlanningNews"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			// Any other remote failure is handled the same way: reinitialise, fresh lookup, one
			// more call with the unchanged arguments.
			cat.warn("ExtractUtil: Remote Exception occurred in  getPlanningNews(): Reconnecting "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				return extract.getPlanningNews(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex) {
				cat
						.error("ExtractUtil: Exception occurred in  recursion 2 getPlanningNews"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of getPlanningNews"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param dailyWebExtract betch type for daily web
	 * @param weeklyExtract batch type for Weekly 
	 * @param batchesToOpen Array list of batches to be opened
	 * @param californiaFormat flag as california format
	 * @return <code>ArrayList</code> list of all Delayed and Deleted records
	 */
	public static ArrayList getDelayedDeleted(int publicationId,
			String publishDate, int subsectionId, String batchId,
			boolean dailyWebExtract, boolean weeklyExtract,
			boolean californiaFormat, ArrayList batchesToOpen)
			throws LeadsException {
		// Same eight-argument pass-through as getPlanningNews; only the bean method and the log
		// text differ.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The list is returned exactly as the bean produced it; this class neither filters nor
			// sorts it.
			return extract.getDelayedDeleted(publicationId, publishDate,
					subsectionId, batchId, dailyWebExtract, weeklyExtract,
					californiaFormat, batchesToOpen);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting Delayed/Deleted"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// The retry uses the new stub and the original arguments; a failure here is
				// wrapped as LeadsException below.
				return extract.getDelayedDeleted(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat
						.error("ExtractUtil: Exception occurred in recursion  getDelayedDeleted "
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion of getDelayedDeleted"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("ExtractUtil: Remote Exception occurred in  getDelayedDeleted(): Reconnecting "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// A second remote failure is not retried again, so at most two bean calls are made
				// for one request.
				return extract.getDelayedDeleted(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat
						.error("ExtractUtil: Exception occurred in  recursion 2 getDelayedDeleted"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of getDelayedDeleted"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param dailyWebExtract betch type for daily web
	 * @param weeklyExtract batch type for Weekly 
	 * @param batchesToOpen Array list of batches to be opened
	 * @param californiaFormat flag as california format
	 * @return <code>ArrayList</code> list of all Contracts Awarded records 
	 */
	public static ArrayList getContractsAwarded(int publicationId,
			String publishDate, int subsectionId, String batchId,
			boolean dailyWebExtract, boolean weeklyExtract,
			boolean californiaFormat, ArrayList batchesToOpen)
			throws LeadsException {
		// Another eight-argument pass-through on the Extract stub; the inputs and the retry rules
		// match getPlanningNews.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The bean's ArrayList is handed back to the caller untouched.
			return extract.getContractsAwarded(publicationId, publishDate,
					subsectionId, batchId, dailyWebExtract, weeklyExtract,
					californiaFormat, batchesToOpen);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting ContractsAwarded"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// Reconnect here replaces the shared extract field before the single retry.
				return extract.getContractsAwarded(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat
						.error("ExtractUtil: Exception occurred in recursion  getContractsAwarded "
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion of getContractsAwarded"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("ExtractUtil: Remote Exception occurred in  getContractsAwarded(): Reconnecting "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				return extract.getContractsAwarded(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat
						.error("ExtractUtil: Exception occurred in  recursion 2 getContractsAwarded"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of getContractsAwarded"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param dailyWebExtract betch type for daily web
	 * @param weeklyExtract batch type for Weekly 
	 * @param batchesToOpen Array list of batches to be opened
	 * @param californiaFormat flag as california format
	 * @return <code>ArrayList</code> list of all currently bidding records
	 */
	public static ArrayList getCurrentlyBidding(int publicationId,
			String publishDate, int subsectionId, String batchId,
			boolean dailyWebExtract, boolean weeklyExtract,
			boolean californiaFormat, ArrayList batchesToOpen)
			throws LeadsException {
		// Same lookup, call and single-retry flow as the other eight-argument listing methods,
		// calling getCurrentlyBidding on the bean.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// Arguments go to the bean in the order received, with subsectionId still an int here.
			return extract.getCurrentlyBidding(publicationId, publishDate,
					subsectionId, batchId, dailyWebExtract, weeklyExtract,
					californiaFormat, batchesToOpen);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting CurrentlyBidding"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// The retry repeats the call with the same values after ContextUtil.init and a
				// fresh lookup.
				return extract.getCurrentlyBidding(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat
						.error("ExtractUtil: Exception occurred in recursion  getCurrentlyBidding "
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion of getCurrentlyBidding"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("ExtractUtil: Remote Exception occurred in  getCurrentlyBidding(): Reconnecting "
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				return extract.getCurrentlyBidding(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat
						.error("ExtractUtil: Exception occurred in  recursion 2 getCurrentlyBidding"
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of getCurrentlyBidding"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param uptoDate Upto Date
	 * @param paper Paper
	 * @param batchesIncluded batches to be included
	 * @return <code>ArrayList</code> list of all Planning News records
	 */
	public static ArrayList getPlanningNewsForPTN(int publicationId, String publishDate,
			int subsectionId, String batchId, String uptoDate, String paper,
			String batchesIncluded) throws LeadsException {
		// The PTN variants take uptoDate, paper and batchesIncluded as Strings in place of the two
		// extract flags, californiaFormat and the batchesToOpen list, and pass all seven values on
		// in the order received.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The bean's ArrayList is returned unchanged; batchesIncluded is passed as a single
			// String, and its format is up to the bean.
			return extract.getPlanningNewsForPTN(publicationId, publishDate,
					subsectionId, batchId, uptoDate, paper, batchesIncluded);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting getPlanningNewsForPTN"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :" + nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry after NoSuchObjectException: same seven arguments, new stub.
				return extract.getPlanningNewsForPTN(
					publicationId, publishDate, subsectionId, batchId, uptoDate,
					paper, batchesIncluded);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getPlanningNewsForPTN For PTN "
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion of getPlanningNewsForPTN  For PTN"
								+ ex.getMessage());
			}
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getPlanningNewsForPTN()  For PTN: Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry after any other remote failure; if it also fails, the LeadsException built
				// below ends the call.
				return extract.getPlanningNewsForPTN(publicationId, publishDate,
						subsectionId, batchId,uptoDate,paper,batchesIncluded);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getPlanningNewsForPTN  For PTN"
						+ ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getPlanningNewsForPTN  For PTN"+ ex.getMessage());
			}
		}
	}

	/**
	 * This method gets the currently bidding for PTN
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param uptoDate Upto Date
	 * @param paper Paper
	 * @param batchesIncluded batches to be included
	 * @return <code>ArrayList</code> list of all currently bidding records
	 */
	public static ArrayList getCurrentlyBiddingForPTN(int publicationId,
			String publishDate, int subsectionId, String batchId, String uptoDate,
			String paper, String batchesIncluded) throws LeadsException {
		// Seven-argument PTN pass-through to getCurrentlyBiddingForPTN, with the same lazy lookup
		// and retry rules.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// Arguments reach the bean in the same order as the method's parameters.
			return extract.getCurrentlyBiddingForPTN(publicationId, publishDate,
					subsectionId, batchId,uptoDate,paper,batchesIncluded);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting CurrentlyBidding For PTN"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :" + nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// The first retry path reuses the original argument values after reinitialising
				// and looking the bean up again.
				return extract.getCurrentlyBiddingForPTN(
					publicationId, publishDate, subsectionId, batchId, uptoDate,paper,batchesIncluded);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getCurrentlyBidding For PTN "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getCurrentlyBidding  For PTN"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getCurrentlyBidding()  For PTN: Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Second retry path, for remote failures other than NoSuchObjectException.
				return extract.getCurrentlyBiddingForPTN(publicationId, publishDate,
					subsectionId, batchId, uptoDate,paper,batchesIncluded);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getCurrentlyBiddingForPTN  For PTN"
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 of getCurrentlyBiddingForPTN  For PTN"
								+ ex.getMessage());
			}
		}
	}

	/**
	 * This method gets the Sub Bids for PTN
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param uptoDate Upto Date
	 * @param paper Paper
	 * @param batchesIncluded batches to be included
	 * @return <code>ArrayList</code> list of all Sub Bids records
	 */
	public static ArrayList getSubBidsForPTN(int publicationId, 
		String publishDate, 
		int subsectionId, 
		String batchId,
		String uptoDate,
		String paper, 
		String batchesIncluded) 
    throws LeadsException 
	{
		try 
		{
			// Without braces the if guards only the lookup; the bean call below runs in every
			// case, with either the cached stub or the one just found.
			if (extract == null) 
				getExtractEJB();
			
			// All seven PTN inputs are forwarded unchanged and the bean's list is returned as is.
			return extract.getSubBidsForPTN(publicationId, 
											publishDate, 
											subsectionId, 
											batchId, 
											uptoDate, 
											paper, 
											batchesIncluded);
		}
		catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in getting getSubBidsForPTN"+le.getMessage());
			throw le;
		} 
		catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :" + nsoe.getMessage());
			try 
			{
				// Reinitialise and look the bean up again before the one repeated call.
				ContextUtil.init();
				getExtractEJB();
				return extract.getSubBidsForPTN(publicationId, 
											publishDate, 
											subsectionId, 
											batchId, 
											uptoDate, 
											paper, 
											batchesIncluded);
			} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getSubBidsForPTN For PTN "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getSubBidsForPTN  For PTN"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getSubBidsForPTN()  For PTN: Reconnecting "+re.getMessage());
			try 
			{
				// Same recovery for a general remote failure; the new stub stays cached for later
				// calls.
				ContextUtil.init();
				getExtractEJB();
				return extract.getSubBidsForPTN(publicationId, 
											publishDate, 
											subsectionId, 
											batchId, 
											uptoDate, 
											paper, 
											batchesIncluded);
			} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getSubBidsForPTN  For PTN"
						+ ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getSubBidsForPTN  For PTN"
						+ ex.getMessage());
			}
		}
	}
	
	/**
	 * This method gets the Contracts Awarded for PTN
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param uptoDate Upto Date
	 * @param paper Paper
	 * @param batchesIncluded batches to be included
	 * @return <code>ArrayList</code> list of all Contracts Awarded records
	 */
	public static ArrayList getContractsAwardedForPTN(int publicationId, 
		String publishDate,
		int subsectionId, 
		String batchId,
		String uptoDate,
		String paper, 
		String batchesIncluded) 
    throws LeadsException 
	{
		try 
		{
			// The braceless if again guards only getExtractEJB; the return statement after it
			// always runs.
			if (extract == null)
        getExtractEJB();
			
			// Seven-argument PTN call to getContractsAwardedForPTN; the result is passed through
			// untouched.
			return extract.getContractsAwardedForPTN(publicationId, 
													 publishDate, 
													 subsectionId, 
												     batchId, 
												     uptoDate, 
												     paper, 
												     batchesIncluded);
		} 
		catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in getting getContractsAwardedForPTN"+le.getMessage());
			throw le;
		} 
		catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :" + nsoe.getMessage());
			try 
			{
				// After NoSuchObjectException: ContextUtil.init, fresh lookup, one retry with the
				// same values.
				ContextUtil.init();
				getExtractEJB();
				return extract.getContractsAwardedForPTN(publicationId, 
											publishDate, 
											subsectionId, 
											batchId, 
											uptoDate, 
											paper, 
											batchesIncluded);
			} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getContractsAwardedForPTN For PTN "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getContractsAwardedForPTN  For PTN"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getContractsAwardedForPTN()  For PTN: Reconnecting "+re.getMessage());
			try 
			{
				// After any other remote failure the same reconnect steps run before the single
				// retry.
				ContextUtil.init();
				getExtractEJB();
				return extract.getContractsAwardedForPTN(publicationId, 
											publishDate, 
											subsectionId, 
											batchId, 
											uptoDate, 
											paper, 
											batchesIncluded);
			} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getContractsAwardedForPTN  For PTN"+ ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getContractsAwardedForPTN  For PTN"+ex.getMessage());
			}
		}
	}
	
	/**
	 * This method gets the Bid Results for PTN
	 * @param publicationId publication Id of the test site
	 * @param publishDate publish date
	 * @param subsectionId Subsection Id for the test site, 0 if subsection not selected
	 * @param batchId batchNumber
	 * @param uptoDate Upto Date
	 * @param paper Paper
	 * @param batchesIncluded batches to be included
	 * @return <code>ArrayList</code> list of all Bid Results records
	 */
	public static ArrayList getBidResultsForPTN(int publicationId, 
		String publishDate, 
		int subsectionId, 
		String batchId,
		String uptoDate,
		String paper, 
		String batchesIncluded) 
    throws LeadsException 
	{
		try 
		{
			// The braceless if guards only the lookup, as in the other PTN methods.
			if (extract == null) 
				getExtractEJB();
			
			// Calls getBidResultsForPTN with the seven inputs unchanged and returns the bean's
			// list.
			return extract.getBidResultsForPTN(publicationId, 
											 publishDate, 
											 subsectionId, 
											 batchId, 
											 uptoDate, 
											 paper, 
											 batchesIncluded);
		} 
		catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in getting getbidResultsForPTN"+le.getMessage());
			throw le;
		} 
		catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :" + nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// The retry after NoSuchObjectException uses the new stub and the original
				// arguments.
				return extract.getBidResultsForPTN(publicationId, 
												 publishDate, 
												 subsectionId, 
												 batchId, 
												 uptoDate, 
												 paper, 
												 batchesIncluded);
			} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getBidResultsForPTN For PTN "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getContractsAwardedForPTN  For PTN"+ex.getMessage());
			}
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getBidResultsForPTN()  For PTN: Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// The retry after a general remote failure; a second failure ends the call as
				// LeadsException.
				return extract.getBidResultsForPTN(publicationId, 
												 publishDate, 
												 subsectionId, 
												 batchId, 
												 uptoDate, 
												 paper, 
												 batchesIncluded);
				} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getBidResultsForPTN  For PTN"
						+ ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getBidResultsForPTN  For PTN"
						+ ex.getMessage());
			}
		}
	}
	
/* This method gets the  Bid Results */
	public static ArrayList getBidResults(int publicationId, String publishDate,
			int subsectionId, String batchId, boolean dailyWebExtract,
			boolean weeklyExtract, boolean californiaFormat,
			ArrayList batchesToOpen) throws LeadsException {
		// Eight-argument pass-through to the bean's getBidResults, using the shared extract stub.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The bean's list is returned directly; no argument is checked or rewritten here.
			return extract.getBidResults(publicationId, publishDate,
					subsectionId, batchId, dailyWebExtract, weeklyExtract,
					californiaFormat, batchesToOpen);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting BidResults"+le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"+nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// One retry with the same values after reinitialising and looking the bean up
				// again.
				return extract.getBidResults(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getBidResults "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getBidResults"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getBidResults(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				return extract.getBidResults(publicationId, publishDate,
						subsectionId, batchId, dailyWebExtract, weeklyExtract,
						californiaFormat, batchesToOpen);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getBidResults" + ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getBidResults" + ex.getMessage());
			}
		}
	}

	//This method gets the Post Bids
	public static ArrayList getPostBids(
		int publicationId,
		String publishDate,
		String subsectionId,
		String batchId,
		boolean dailyWebExtract,
		boolean weeklyExtract,
		boolean californiaFormat,
		ArrayList batchesToOpen)
		throws LeadsException {
		// Unlike the other eight-argument methods, subsectionId here is a String, and it is
		// forwarded exactly as received.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// Calls getPostBids on the bean and returns its ArrayList unchanged.
			return extract.getPostBids(
				publicationId,
				publishDate,
				subsectionId,
				batchId,
				dailyWebExtract,
				weeklyExtract,
				californiaFormat,
				batchesToOpen);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting BidResults"+le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"+nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// Retry after NoSuchObjectException with the same eight values and the new stub.
				return extract.getPostBids(
					publicationId,
					publishDate,
					subsectionId,
					batchId,
					dailyWebExtract,
					weeklyExtract,
					californiaFormat,
					batchesToOpen);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getBidResults "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getBidResults"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getBidResults(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry after any other remote failure; a second failure is wrapped in the
				// LeadsException below.
				return extract.getPostBids(
					publicationId,
					publishDate,
					subsectionId,
					batchId,
					dailyWebExtract,
					weeklyExtract,
					californiaFormat,
					batchesToOpen);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getBidResults" + ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getBidResults" + ex.getMessage());
			}
		}
	}


	
	/**
	 * Forwards the eight extract inputs to the bean's getSubBids, with an int subsectionId,
	 * through the same lazy lookup and single retry, and returns the bean's list unchanged.
	 */
	public static ArrayList getSubBids(
			int publicationId,
			String publishDate,
			int subsectionId,
			String batchId,
			boolean dailyWebExtract,
			boolean weeklyExtract,
			boolean californiaFormat,
			ArrayList batchesToOpen)
    throws LeadsException
		{
		try 
		{
			// The braceless if guards only the lookup; the bean call runs in every case.
			if (extract == null) 
				getExtractEJB();
			return extract.getSubBids(
					publicationId,
					publishDate,
					subsectionId,
					batchId,
					dailyWebExtract,
					weeklyExtract,
					californiaFormat,
					batchesToOpen);
		} catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in getting SubBids"+le.getMessage());
			throw le;
		} 
		catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :"+nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// The first retry path: new stub, same arguments, one attempt.
				return extract.getSubBids(
						publicationId,
						publishDate,
						subsectionId,
						batchId,
						dailyWebExtract,
						weeklyExtract,
						californiaFormat,
						batchesToOpen);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getSubBids "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getSubBids"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getSubBids(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// The second retry path, taken for remote failures other than
				// NoSuchObjectException.
				return extract.getSubBids(
						publicationId,
						publishDate,
						subsectionId,
						batchId,
						dailyWebExtract,
						weeklyExtract,
						californiaFormat,
						batchesToOpen);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getSubBids" + ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getSubBids" + ex.getMessage());
			}
		}
	}




	/**
	 * This method returns the FiledSubBids.
	 *
	 * @param int publicationId
	 * @param String publishDate
	 * @param int subsectionId
	 * @param String batchId
	 * @param boolean weeklyExtract
	 * @param ArrayList batchesToOpen
	 * @return ArrayList
	 */
	public static ArrayList getFiledSubBids(
		int publicationId,
		String publishDate,
		int subsectionId,
		String batchId,
		boolean weeklyExtract,
		ArrayList batchesToOpen)
		throws LeadsException {
		// Same lookup and retry flow, but the bean call here takes four arguments, and all three
		// call sites pass the same four values.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			// The bean's ArrayList is returned untouched.
			return extract.getFiledSubBids(
				publicationId,
				publishDate,
				subsectionId,
				batchId);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in getting FiledSubBids"+le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"+nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// After NoSuchObjectException the four-argument call is repeated once with a
				// freshly looked-up stub.
				return extract.getFiledSubBids(
					publicationId,
					publishDate,
					subsectionId,
					batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getFiledSubBids "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getFiledSubBids"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getFiledSubBids(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// After any other remote failure the same single retry is made.
				return extract.getFiledSubBids(
					publicationId,
					publishDate,
					subsectionId,
					batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getFiledSubBids"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion 2 of getFiledSubBids"+ex.getMessage());
			}
		}
	}

	/**
	 * Calls the bean's getFiledSubbidResults with the same four values as getFiledSubBids, wrapped
	 * in the usual lazy lookup and one retry, and returns the bean's list.
	 */
	public static ArrayList getFiledSubbidResults(
			int publicationId,
			String publishDate,
			int subsectionId,
			String batchId,
			boolean weeklyExtract,
			ArrayList batchesToOpen)
    throws LeadsException 
	{
		try 
		{
			// The braceless if guards only the lookup.
			if (extract == null) 
				getExtractEJB();
			
			return extract.getFiledSubbidResults(
				publicationId,
				publishDate,
				subsectionId,
				batchId);
		} 
		catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in getting FiledSubbidResults"
					+ le.getMessage());
			throw le;
		} 
		catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :"+nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry with the new stub and the same four values.
				return extract.getFiledSubbidResults(
					publicationId,
					publishDate,
					subsectionId,
					batchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getFiledSubbidResults "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getFiledSubbidResults"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getFiledSubbidResults(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry after a general remote failure; a second failure is reported as
				// LeadsException.
				return extract.getFiledSubbidResults(
					publicationId,
					publishDate,
					subsectionId,
					batchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getFiledSubbidResults"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of getFiledSubbidResults"+ex.getMessage());
			}
		}
	}





	/**
	 * Forwards all six parameters, weeklyExtract and batchesToOpen included, to the bean's
	 * getFiledSubbidCalender, with the same lazy lookup and single retry, and returns the bean's
	 * list.
	 */
	public static ArrayList getFiledSubbidCalender(
			int publicationId,
			String publishDate,
			int subsectionId,
			String batchId,
			boolean weeklyExtract,
			ArrayList batchesToOpen)
    throws LeadsException 
	{
		try 
		{
			if (extract == null) 
				getExtractEJB();
			
			// The arguments reach the bean in the order received, and the list comes back
			// unchanged.
			return extract.getFiledSubbidCalender(
				publicationId,
				publishDate,
				subsectionId,
				batchId,
				weeklyExtract,
				batchesToOpen);
				} 
		catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in getting FiledSubbidCalender"+le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :"+nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry after NoSuchObjectException with the same six values.
				return extract.getFiledSubbidCalender(
					publicationId,
					publishDate,
					subsectionId,
					batchId,
					weeklyExtract,
					batchesToOpen);
				} 
				catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  getFiledSubbidCalender "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of getFiledSubbidCalender"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  getFiledSubbidCalender(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractEJB();
				// Retry after any other remote failure, again with the same six values.
				return extract.getFiledSubbidCalender(
					publicationId,
					publishDate,
					subsectionId,
					batchId,
					weeklyExtract,
					batchesToOpen);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 getFiledSubbidCalender"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of getFiledSubbidCalender"+ex.getMessage());
			}
		}
	}








	/**
	 * update the status of the bids 
	 */
	public static boolean updateExtractStatus(String batchId)
		throws LeadsException {
		// From here on the methods use the ExtractReset stub: the null check, the lookup and every
		// reconnect act on extractReset, never on extract.
		try {
			if (extractReset == null) {
				getExtractResetEJB();
			}
			// The bean's boolean for the batch id is returned as is; batchId is not checked here.
			return extractReset.updateExtractStatus(batchId);
		} catch (LeadsException le) {
			// The batch id and message are joined without a separator, so batch "B7" with message
			// "x" logs "...for BatchB7x".
			cat.error("ExtractUtil: LeadsException occurred in updating ExtractStatus for Batch"+batchId+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
			try {
				ContextUtil.init();
				// The reconnect replaces only the ExtractReset stub; the Extract stub keeps its
				// current value.
				getExtractResetEJB();
				return extractReset.updateExtractStatus(batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  updateExtractStatus "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of updateExtractStatus"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  updateExtractStatus(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// A second attempt after a general remote failure; if it fails, LeadsException
				// ends the call.
				return extractReset.updateExtractStatus(batchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 updateExtractStatus"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of updateExtractStatus"+ex.getMessage());
			}
		}
	}

	/**
	 * update the status of the PTN bids 
	 */
	public static boolean updatePTNExtractStatus(String PTNbatchId)
	throws LeadsException 
	{
		try 
		{
			// Without braces the if guards only the ExtractReset lookup; the status update below
			// runs in every case.
			if (extractReset == null) 
			getExtractResetEJB();
			
			// Passes the PTN batch id to the bean and returns its boolean unchanged.
			return extractReset.updatePTNExtractStatus(PTNbatchId);
			
		} 
		catch (LeadsException le) 
		{
			cat.error("ExtractUtil: LeadsException occurred in updating ExtractStatus for PTN Batch"+PTNbatchId+ le.getMessage());
			throw le;
		} 
		catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// Retry with a freshly looked-up ExtractReset stub and the same batch id.
				return extractReset.updatePTNExtractStatus(PTNbatchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  updatePTNExtractStatus "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of updateExtractStatus"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  updatePTNExtractStatus(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// Retry after any other remote failure; at most two bean calls are made for one
				// request.
				return extractReset.updatePTNExtractStatus(PTNbatchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 updatePTNExtractStatus : "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of updatePTNExtractStatus : "+ex.getMessage());
			}
		}
	}


	/**
	 * Undoes the red pages batch
	 */
	public static boolean undoRedPageBatch(String batchId)
		throws LeadsException {
		// Lazily looks up ExtractReset, then asks it to undo the given batch, with the usual
		// single retry on remote failure.
		try {
			if (extractReset == null) {
				getExtractResetEJB();
			}
			// The bean's boolean is returned directly to the caller.
			return extractReset.undoRedPageBatch(batchId);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in undoing Red Pages Batch for Batch"+ batchId+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// The retry after NoSuchObjectException runs with the replaced ExtractReset stub.
				return extractReset.undoRedPageBatch(batchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  undoRedPageBatch "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of undoRedPageBatch"+ex.getMessage());
			}	
		} 
		catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  undoRedPageBatch(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// The retry after a general remote failure; a second failure becomes
				// LeadsException.
				return extractReset.undoRedPageBatch(batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 undoRedPageBatch"
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in recursion 2 of undoRedPageBatch"
								+ ex.getMessage());
			}
		}
	}

	/**
	 *	Closes the red pages batch
	 */
	public static boolean closeRedPageBatch(String batchId)
		throws LeadsException {
		// The public name is closeRedPageBatch, but the bean method it calls is
		// closeRedPagesBatch.
		try {
			if (extractReset == null) {
				getExtractResetEJB();
			}
			// The result is the bean's boolean, returned unchanged.
			return extractReset.closeRedPagesBatch(batchId);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in closing Red Pages Batch for Batch"
					+ batchId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
				+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractResetEJB();
				// One retry with the new stub and the same batch id.
				return extractReset.closeRedPagesBatch(batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  closeRedPageBatch "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of closeRedPageBatch"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  closeRedPageBatch(): Reconnecting "+re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// Same single retry for other remote failures.
				return extractReset.closeRedPagesBatch(batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 closeRedPageBatch"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of closeRedPageBatch"+ex.getMessage());
			}
		}
	}

	/**
	 * Archives the red pages batch
	 */
	public static boolean archiveRedPageBatch(String batchId)
		throws LeadsException {
		try {
			if (extractReset == null) // if Extract reset object is null then get the object
				getExtractResetEJB();
			// The bean's archive result is returned as is; the lookup above runs only while
			// extractReset is still null.
			return extractReset.archiveRedPageBatch(batchId);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in archiving Red Pages Batch for Batch"
					+ batchId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) 
		{
			cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// Retry after NoSuchObjectException with a freshly looked-up ExtractReset stub.
				return extractReset.archiveRedPageBatch(batchId);
			} 
			catch (Exception ex) 
			{
				cat.error("ExtractUtil: Exception occurred in recursion  archiveRedPageBatch "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of archiveRedPageBatch"+ex.getMessage());
			}	
		} 
		catch (RemoteException re)
		 {
			cat.warn("ExtractUtil: Remote Exception occurred in  archiveRedPageBatch(): Reconnecting "+ re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// Retry after a general remote failure; a second failure becomes LeadsException.
				return extractReset.archiveRedPageBatch(batchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 archiveRedPageBatch"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of archiveRedPageBatch"+ex.getMessage());
			}
		}
	}
	
	
	/*This method deleting the extract Log*/
	public static boolean deleteExtractLog()throws LeadsException {
		// Takes no arguments; the first call and the single retry make the identical
		// deleteExtractLog call on ExtractReset.
		try {
			if (extractReset == null) {
				getExtractResetEJB();
			}
			// Returns the bean's boolean as is.
			return extractReset.deleteExtractLog();
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in deletingExtract Log "+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractResetEJB();
				// Reinitialise, look ExtractReset up again, and delete once more.
				return extractReset.deleteExtractLog();
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  deleteExtractLog "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of deleteExtractLog"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  deleteExtractLog(): Reconnecting "+ re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// The same recovery applies to any other remote failure.
				return extractReset.deleteExtractLog();
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 deleteExtractLog"+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in recursion 2 of deleteExtractLog"+ex.getMessage());
			}
		}
	
	}
	

	/**
	 * Update the status of the bids as discarded 
	 */
	public static boolean discardBatch(String batchId)
		throws LeadsException {
		// Passes the batch id to ExtractReset's discardBatch, with the usual lazy lookup and
		// single retry.
		try {
			if (extractReset == null) {
				getExtractResetEJB();
			}
			// The bean's boolean is returned unchanged.
			return extractReset.discardBatch(batchId);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in discardBatch for Batch"
					+ batchId + le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractResetEJB();
				// Retry with the new stub after NoSuchObjectException.
				return extractReset.discardBatch(batchId);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion  discardBatch "+ex.getMessage());
				throw new LeadsException("ExtractUtil: Exception occurred in  recursion of discardBatch"+ex.getMessage());
			}	
		} catch (RemoteException re) 
		{
			cat.warn("ExtractUtil: Remote Exception occurred in  discardBatch(): Reconnecting "+ re.getMessage());
			try 
			{
				ContextUtil.init();
				getExtractResetEJB();
				// Retry after any other remote failure; a second failure becomes LeadsException.
				return extractReset.discardBatch(batchId);
			} 
			catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 discardBatch"
						+ ex.getMessage());
				throw new LeadsException("ExtractUtil: RemoteException occurred in discardBatch"+ ex.getMessage());
			}
		}
	}
	
	/**
	 * Update the status of the bids as discarded PTN
	 */
	public static boolean discardPTNBatch(String batchId)
	throws LeadsException {
	// Same flow as discardBatch but calls discardPTNBatch on the ExtractReset stub.
	try {
		if (extractReset == null) {
			getExtractResetEJB();
		}
		// The bean's result is returned as is.
		return extractReset.discardPTNBatch(batchId);
	} catch (LeadsException le) {
		cat.error("ExtractUtil: LeadsException occurred in discardPTNBatch for Batch"
				+ batchId + le.getMessage());
		throw le;
	} catch (NoSuchObjectException nsoe) {
		cat.warn("ExtractUtil: No Such Object in table :"+ nsoe.getMessage());
		try {
			ContextUtil.init();
			getExtractResetEJB();
			// The first retry path: ContextUtil.init, fresh lookup, one repeated call.
			return extractReset.discardPTNBatch(batchId);
		} catch (Exception ex)
		{
			cat.error("ExtractUtil: Exception occurred in recursion  discardPTNBatch "+ex.getMessage());
			throw new LeadsException("ExtractUtil: Exception occurred in  recursion of discardPTNBatch"+ex.getMessage());
		}	
	} catch (RemoteException re) 
	{
		cat.warn("ExtractUtil: Remote Exception occurred in  discardPTNBatch(): Reconnecting "+ re.getMessage());
		try 
		{
			ContextUtil.init();
			getExtractResetEJB();
			// The second retry path, for other remote failures.
			return extractReset.discardPTNBatch(batchId);
		} 
		catch (Exception ex)
		{
			cat.error("ExtractUtil: Exception occurred in  recursion 2 discardPTNBatch"
					+ ex.getMessage());
			throw new LeadsException("ExtractUtil: RemoteException occurred in discardPTNBatch"+ ex.getMessage());
		}
	}
}
	
	
	/**
	 * The method calls the Extract Session Bean to start the process
	 * @param batchFlag boolean, passed on to the Extract Session Bean
	 * @throws LeadsException if the bean call fails
	 */
	public static void extractDailyWebPublish(boolean batchFlag)
		throws LeadsException {
		// The method returns nothing, so success is signalled only by finishing without
		// LeadsException; the flag is passed to the bean unchanged.
		try {
			if (extract == null) {
				getExtractEJB();
			}
			extract.extractDailyWebPublish(batchFlag);
		} catch (LeadsException le) {
			cat.error("ExtractUtil: LeadsException occurred in   extractDailyWebPublish :"
					+ le.getMessage());
			throw le;
		} catch (NoSuchObjectException nsoe) {
			cat.warn("ExtractUtil: No Such Object in table :"
					+ nsoe.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// When this retry succeeds, control leaves the handler and the method returns
				// normally, the same result as if the first call had worked.
				extract.extractDailyWebPublish(batchFlag);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in recursion extractDailyWebPublish(): "
								+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in extractDailyWebPublish() :"
								+ ex.getMessage());
			}
		} catch (RemoteException re) {
			cat.warn("ExtractUtil: Remote Exception occurred in  extractDailyWebPublish Reconnecting :"
					+ re.getMessage());
			try {
				ContextUtil.init();
				getExtractEJB();
				// Same for a general remote failure: a successful retry ends the method normally,
				// and a failed one becomes LeadsException.
				extract.extractDailyWebPublish(batchFlag);
			} catch (Exception ex)
			{
				cat.error("ExtractUtil: Exception occurred in  recursion 2 extractDailyWebPublish"
						+ ex.getMessage());
				throw new LeadsException(
						"ExtractUtil: Exception occurred in  recursion 2 extractDailyWebPublish"
								+ ex.getMessage());
			}
		}
	}
	
	
	/**
	 * Fetches a ProgressTrackerData object from the Extract bean through the same lazy lookup and
	 * single retry, and returns it unchanged.
	 */
	public static ProgressTrackerData getProgressTracker()
	throws LeadsException {
	try {
		if (extract == null) {
			getExtractEJB();
		}
		// The bean's ProgressTrackerData is returned as is, with no null check here.
		return extract.getProgressTracker();
	} catch (LeadsException le) {
		cat.error("ExtractUtil: LeadsException occurred in   getProgressTracker :"
				+ le.getMessage());
		throw le;
	} catch (NoSuchObjectException nsoe) {
		cat.warn("ExtractUtil: No Such Object in table :"
				+ nsoe.getMessage());
		try {
			ContextUtil.init();
			getExtractEJB();
			// One retry with a freshly looked-up Extract stub, which stays cached for the other
			// Extract methods.
			return extract.getProgressTracker();
		} catch (Exception ex)
		{
			cat.error("ExtractUtil: Exception occurred in recursion getProgressTracker(): "
							+ ex.getMessage());
			throw new LeadsException(
					"ExtractUtil: Exception occurred in getProgressTracker() :"
							+ ex.getMessage());
		}
	} catch (RemoteException re) {
		cat.warn("ExtractUtil: Remote Exception occurred in  getProgressTracker Reconnecting :"
				+ re.getMessage());
		try {
			ContextUtil.init();
			getExtractEJB();
			// The retry after a general remote failure; if it fails too, the call ends with
			// LeadsException.
			return extract.getProgressTracker();
		} catch (Exception ex)
		{
			cat.error("ExtractUtil: Exception occurred in  recursion 2 getProgressTracker"
					+ ex.getMessage());
			throw new LeadsException(
					"ExtractUtil: Exception occurred in  recursion 2 extractDailyWebPublish"
							+ ex.getMessage());
		}
	}
}
	
	
	
}
