/*
 * Routes contact and contact-search calls from the rest of the program to two remote EJB stubs and
 * retries each call once when the remote side fails. Each public wrapper fetches its stub lazily
 * on first use and caches it in a static field, so every caller of the class shares the stub. When
 * a call throws RemoteException or its subclass NoSuchObjectException, the wrapper reinitialises
 * the naming context through ContextUtil, looks the stub up again and repeats the call one time.
 * Any failure during that second attempt is logged and rethrown as a LeadsException, so callers
 * only ever see LeadsException from these methods.
 */
package utils;

import datamodel.ContactData;
import datamodel.ContactDetailData;
import datamodel.ContactSearchData;
import datamodel.ExtractContact;

import ejbeans.Contact;
import ejbeans.ContactSearch;

import exception.LeadsException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.apache.log4j.Category;

/**
 * Stateless holder of static methods; the only state is the logger and the two cached stubs below,
 * which every method reads and the two lookup methods overwrite.
 */
public class ContactUtil {

	/**
	 * Log4j category named after this class; retries are logged at warn level and final failures
	 * at error level.
	 */
	private static Category cat = Category.getInstance(ContactUtil.class.getName());	
	/**
	 * Cached stub for the contact bean; null until getContactEJB succeeds for the first time, and
	 * replaced on each later successful lookup.
	 */
	private static Contact contact = null;
	/**
	 * Cached stub for the contact-search bean, filled and refreshed only by getContactSearchEJB
	 * and used only by getSearchCount and searchContacts.
	 */
	private static ContactSearch contactSearch = null;
		
	/* It lookup the Contact EJB and get its Stub object
	 * 
	 */
	public static void getContactEJB() throws RemoteException, LeadsException{

		// Builds a fresh ServerUtil on each lookup and stores the located object in the shared
		// field, so any later wrapper call uses the new stub. The RemoteException in the signature
		// never escapes, because the catch below turns every Exception into a LeadsException.
		try{
			ServerUtil server = new ServerUtil();
			String jndi = "ejb:ejbeans/ejbclients//ContactBean!ejbeans.Contact";
			// The field is assigned only after locateEJB returns and the cast succeeds; if either
			// throws, the field keeps its previous value, which may be null or an old stub.
			contact = (Contact) server.locateEJB(jndi);
		}catch(Exception ne){
			cat.error("ContactUtil: Naming Exception occured while lookup of  contact Bean "+ne.getMessage());
			// Only the message text is passed on; the original exception object is not attached to
			// the LeadsException, so its type and stack trace remain only in the log line above. A
			// wrong type returned by the lookup fails the cast with ClassCastException and ends up
			// here too.
			throw new LeadsException(ne.getMessage());
		}
	}

	public static void getContactSearchEJB() throws  LeadsException{

		// Same lookup as getContactEJB but for the search bean, and it declares only
		// LeadsException, which matches what the catch lets out.
		try{ 
			ServerUtil server = new ServerUtil();
			String jndi = "ejb:ejbeans/ejbclients//ContactSearchBean!ejbeans.ContactSearch";
			// Overwrites contactSearch only on a successful lookup and cast; a failed lookup
			// leaves the old value in place.
			contactSearch = (ContactSearch) server.locateEJB(jndi);
		}catch(Exception ne){
			cat.error("ContactUtil: Naming Exception occured while lookup of  contact Bean "+ne.getMessage());
			throw new LeadsException(ne.getMessage());
		}
	}
	
	
			
	/* checks whether Contact Exists
	 * @param ContactData object 
	 * @return boolean value
	 */
	public static boolean checkContact(ContactData cdata) throws LeadsException{
		// Every wrapper below follows this pattern: lazy lookup, one call, and on a remote failure
		// one reinitialise-lookup-retry cycle. The catch order matters: NoSuchObjectException
		// extends RemoteException, so it must come first or the compiler rejects the later clause.
		try{
			// Lookup happens only while the field is null; once set, the stub is reused until a
			// remote failure forces a new lookup.
			if(contact == null)
				getContactEJB();
			
			// The stub's result is passed straight back to the caller with no further checks.
			return contact.checkContact(cdata);
		}catch(NoSuchObjectException nsoe){
			// Raised when the remote object behind the cached stub no longer exists on the server,
			// so the stub is discarded by looking it up again.
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				// The naming context is reinitialised before the lookup, so the new lookup does
				// not reuse whatever context state led to the stale stub.
				ContextUtil.init();
				getContactEJB();
				// This is the only retry; it is not inside a loop, so a second failure is not
				// retried again.
				return contact.checkContact(cdata);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  checkContact "+ex.getMessage());
				// Example: if the retry fails with a message "timeout", the thrown message is
				// "ContactUtil: Exception occurred in  recursion of checkContact" immediately
				// followed by "timeout", with no separator. The only difference between the two
				// retry paths is the "2" in the log and exception text.
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of checkContact"+ex.getMessage());
			}
		}catch(RemoteException re){ 
			// Any other RemoteException, such as a lost connection, takes the same
			// reinitialise-lookup-retry path as the branch above.
			cat.warn("ContactUtil: RemoteException occurred in checkContact:"+re.getMessage());
			try{
				ContextUtil.init(); 
				getContactEJB();
				return contact.checkContact(cdata);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 checkContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of checkContact"+ex.getMessage());
			}
		}catch(LeadsException le){
			// Reached when a LeadsException is thrown inside the first try, for example when the
			// first lookup fails; it is logged together with the input and rethrown unchanged,
			// with no retry.
			cat.error("ContactUtil:checkContact()-LeadsException occured  in checkContact for ContactData "+cdata+" error "+le);
			throw le;
		}
	}

	/* Adds the Contact to the database
	 * @param ContactData object 
	 * @return String object
	 */
	public static String addContact(ContactData cdata) throws LeadsException{
		// Same lookup and retry cycle as checkContact, returning the String the bean gives for the
		// add.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.addContact(cdata);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				// The retry sends the same ContactData object again unchanged.
				return contact.addContact(cdata);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  addContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of addContact"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in addContact:"+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.addContact(cdata);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 addContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of addContact"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:addContact()-LeadsException occured in  adding Contact Data "+cdata+" Exception :"+le.getMessage());
			throw le;
		}
	}
	
	/* Deletes the Contact from the database
	 * @param ContactID 
	 * @return String object
	 */
	public static String deleteContact(int contactId) throws LeadsException{
		// Same lookup and retry cycle as checkContact, keyed only by the int id; the id is passed
		// through without any range check here.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.deleteContact(contactId);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.deleteContact(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  deleteContact"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of deleteContact"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in deleteContact:"+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.deleteContact(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 deleteContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of deleteContact"+ex.getMessage());
			}
		}catch(LeadsException le){
			// The id is included in the error log so the failing delete can be traced.
			cat.error("ContactUtil:deleteContact()-LeadsException occured in  deleting Contact with ID "+contactId+" Exception :"+le.getMessage());
			throw le;
		}
	}
	
	
	/* Get the Contact with ContactID from database
	 * @param ContactID 
	 * @return Contact Data object
	 */
	public static ContactData getContact(int contactId) throws LeadsException{
		// Same lookup and retry cycle as checkContact; whatever the bean returns for the id,
		// including null, goes back to the caller unchanged.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.getContact(contactId);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getContact(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  getContact"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of getContact"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in getContact:"+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getContact(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 getContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of getContact"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:getContact()-LeadsException occured in  getting Contact with ID "+contactId+" Exception :"+le.getMessage());
			throw le;
		}
	}
	
	
	/* Get the ExtractContact type Object with ContactID from database
	 * @param contactID
	 * @return ExtractContact object
	 */
	public static ExtractContact getExtractContact(int contactId) throws LeadsException{
		// Uses the same contact stub as getContact but asks for an ExtractContact view of the
		// contact with that id, with the same single retry.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.getExtractContact(contactId);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getExtractContact(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  getExtractContact"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of getExtractContact"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in getExtractContact: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getExtractContact(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 getExtractContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of getExtractContact"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:getContact()-LeadsException occured in  getting ExtractContact with ID "+contactId+" Exception :"+le.getMessage());
			throw le;
		}
	}
	
	
	/* Updates a contact in the database
	 * @param ContactData
	 * @return String object
	 */
	public static String updateContact(ContactData cdata) throws LeadsException{
		// Same lookup and retry cycle as checkContact, returning the String the bean produces for
		// the update.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.updateContact(cdata);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				// The same ContactData object is sent again on retry.
				return contact.updateContact(cdata);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  updateContact"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of updateContact"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in updateContact: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.updateContact(cdata);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 updateContact "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of updateContact"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:updateContact()-LeadsException occured in  updating Contact Data "+cdata+" Exception :"+le.getMessage());
			throw le;
		}
	}
	
	
	/* Insert ContactDetails in the database
	 * @param ContactDetailData Object
	 * @return int value
	 */
	public static int insertContactDetails(ContactDetailData cdData) throws LeadsException{
		// Same lookup and retry cycle as checkContact; the int result from the bean is returned as
		// is.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.insertContactDetails(cdData);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.insertContactDetails(cdData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  insertContactDetails"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of insertContactDetails"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in insertContactDetails: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.insertContactDetails(cdData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 insertContactDetails "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of insertContactDetails"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:insertContactDetails()-LeadsException in  inserting Contact Details "+cdData+" Exception :"+le.getMessage());
			throw le;
		}
	}
	

	/* Updates ContactDetails in the database
	 * @param ContactDetailData Object
	 * @return boolean value specifying success status...true or false
	 */
	public static boolean updateContactDetails(ContactDetailData cdData) throws LeadsException{
		// Same lookup and retry cycle as checkContact; the boolean result is the bean's own
		// success flag.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.updateContactDetails(cdData);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.updateContactDetails(cdData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  updateContactDetails"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of updateContactDetails"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in updateContactDetails: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.updateContactDetails(cdData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 updateContactDetails "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of updateContactDetails"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:updateContactDetails()-LeadsException in  updating Contact Details "+cdData+" Exception :"+le.getMessage());
			throw le;
		}
	}
	
	
	/* Delete the ContactDetails from the database
	 * @param ArrayList Object
	 * @return boolean value specifying success status...true or false
	 */
	public static boolean deleteContactDetails(ArrayList contactList) throws LeadsException{
		// Same lookup and retry cycle as checkContact; the raw ArrayList is handed to the bean
		// without checking its element types or emptiness here.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.deleteContactDetails(contactList);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.deleteContactDetails(contactList);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  deleteContactDetails"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of deleteContactDetails"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in deleteContactDetails: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.deleteContactDetails(contactList);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 deleteContactDetails "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of deleteContactDetails"+ex.getMessage());
			}
		}catch(LeadsException le){
			// Unlike the other wrappers, this log line does not include the input list.
			cat.error("ContactUtil:deleteContactDetails()-LeadsException in  deleting Contact Details  Exception :"+le.getMessage());
			throw le;
		}
	}
	
	
	/* gets the count of search results
	 * @param ContactSearchData object
	 * @return int value specifying count
	 */
	public static int getSearchCount(ContactSearchData csData) throws LeadsException{
		// Uses the search stub rather than the contact stub, so a failure here refreshes only
		// contactSearch and leaves the contact stub untouched.
		try{
			if(contactSearch == null)
				getContactSearchEJB();
				
			// The count comes directly from the search bean.
			return contactSearch.getSearchCount(csData);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				// getContactSearchEJB throws only LeadsException, which the catch below wraps like
				// any other retry failure.
				getContactSearchEJB();
				return contactSearch.getSearchCount(csData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  getSearchCount"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of getSearchCount"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in getSearchCount: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactSearchEJB();
				return contactSearch.getSearchCount(csData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 getSearchCount "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of getSearchCount"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:getSearchCount()-LeadsException in  getting Contact Search Count. Exception "+le.getMessage());
			throw le;
		}
	}
	
	
	/* Search results
	 * @param ContactSearchData
	 * @return ArrayList of results
	 */
	public static ArrayList searchContacts(ContactSearchData csData) throws LeadsException{
		// Same search-stub lookup and retry cycle as getSearchCount; the bean's ArrayList of
		// results is returned as is.
		try{
			if(contactSearch == null)
				getContactSearchEJB();
				
			return contactSearch.searchContacts(csData);
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactSearchEJB();
				// The same ContactSearchData object is reused on retry.
				return contactSearch.searchContacts(csData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  searchContacts"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of searchContacts"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in searchContacts: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactSearchEJB();
				return contactSearch.searchContacts(csData);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 searchContacts "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of searchContacts"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:searchContacts()-LeadsException in searching Contacts. Exception "+le.getMessage());
			throw le;
		}
	}
	
	
	/* Contact Details
	 * @param ContactID
	 * @return ArrayList of contact details
	 */
	public static ArrayList getContactDetails(int contactId) throws LeadsException{
		// Back on the contact stub: same lookup and retry cycle as checkContact, returning the
		// bean's list of details for the id.
		try{
			if(contact == null)
				getContactEJB();
				
			return contact.getContactDetails(contactId);
			
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getContactDetails(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  getContactDetails"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of getContactDetails"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in getContactDetails: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getContactDetails(contactId);
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 getContactDetails "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of getContactDetails"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:searchContacts()-LeadsException in getting contact details. Exception "+le.getMessage());
			throw le;
		}
	}
	
	
	
	/* gets the contacts whose profile is incomplete
	 * 
	 * @return ArrayList
	 */
	public static ArrayList getProfileIncompleteContacts() throws LeadsException{
		// Takes no input and applies the same lookup and retry cycle as checkContact to fetch the
		// bean's list of contacts with an incomplete profile.
		try{
			if(contact == null)
				getContactEJB();
			
			return contact.getProfileIncompleteContacts();
		}catch(NoSuchObjectException nsoe){
			cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getProfileIncompleteContacts();
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion  getProfileIncompleteContacts"+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion of getProfileIncompleteContacts"+ex.getMessage());
			}
		}catch(RemoteException re){
			cat.warn("ContactUtil: RemoteException occurred in getProfileIncompleteContacts: "+re.getMessage());
			try{
				ContextUtil.init();
				getContactEJB();
				return contact.getProfileIncompleteContacts();
			}catch(Exception ex){
				cat.error("ContactUtil: Exception occurred in recursion 2 getProfileIncompleteContacts() "+ex.getMessage());
				throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of getProfileIncompleteContacts()"+ex.getMessage());
			}
		}catch(LeadsException le){
			cat.error("ContactUtil:searchContacts()-LeadsException in getting getProfileIncompleteContacts(). Exception "+le.getMessage());
			throw le;
		}
	}
	
	
	/* Sets the profile complete flag
	 * for Contact ID 
	 */
	public static boolean setProfileCompleteFlag(int contactId) throws LeadsException{
			// Same lookup and retry cycle as checkContact, returning the bean's boolean result for
			// setting the flag on the given id.
			try{
				if(contact == null)
						getContactEJB();
				
				return contact.setProfileCompleteFlag(contactId);
			}catch(NoSuchObjectException nsoe){
				cat.warn("ContactUtil: No Such Object in table :"+nsoe.getMessage());
				try{
					ContextUtil.init(); 
					getContactEJB();
					// Single retry on a stale stub, as in the other wrappers.
					return contact.setProfileCompleteFlag(contactId);
				}catch(Exception ex){
					cat.error("ContactUtil: Exception occurred in recursion  getProfileIncompleteContacts"+ex.getMessage());
					throw new LeadsException("ContactUtil: Exception occurred in  recursion of getProfileIncompleteContacts"+ex.getMessage());
				}
			}catch(RemoteException re){
				cat.warn("ContactUtil: RemoteException occurred in getProfileIncompleteContacts: "+re.getMessage());
				try{
					ContextUtil.init();
					getContactEJB();
					// Single retry after a general RemoteException; a further failure becomes a
					// LeadsException below.
					return contact.setProfileCompleteFlag(contactId);
				}catch(Exception ex){
					cat.error("ContactUtil: Exception occurred in recursion 2 getProfileIncompleteContacts() "+ex.getMessage());
					throw new LeadsException("ContactUtil: Exception occurred in  recursion 2 of getProfileIncompleteContacts()"+ex.getMessage());
				}
			}catch(LeadsException le){
				cat.error("ContactUtil:searchContacts()-LeadsException in getting getProfileIncompleteContacts(). Exception "+le.getMessage());
				throw le;
			}
	}

}
