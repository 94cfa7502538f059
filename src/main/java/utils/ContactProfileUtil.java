/*
 * Every public method follows one pattern around the shared static contactProfile stub: look the
 * bean up on first use, forward one call to it, and turn remote failures into LeadsException. A
 * NoSuchObjectException gets a single retry that rebuilds the ContextUtil naming context, looks
 * the bean up again and repeats the same call; if that retry fails, the error is wrapped and
 * thrown with no further attempt. Other RemoteExceptions are logged and wrapped without a retry,
 * except in getTradeAssociations, which retries them the same way. A LeadsException reaching the
 * outer catch is rethrown unchanged.
 */
package utils;

import datamodel.CompanyGroupData;

import ejbeans.ContactProfile;

import exception.LeadsException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.apache.log4j.Category;

/**
 * Looks up the ContactProfile EJB and delegates the contact profile
 * related calls to it, looking the bean up again when the remote
 * object is no longer available.
 *
 */
public class ContactProfileUtil {
    /**
     * Log4j category used by every method here: warnings when a stale stub triggers a retry,
     * errors when a lookup or call finally fails.
     */
    private static Category cat = Category.getInstance(ContactProfileUtil.class.getName());
    /**
     * Remote stub shared by all methods. It is null until the first successful lookup, is replaced
     * by each later successful one, and is left unchanged when a lookup throws.
     */
    private static ContactProfile contactProfile = null;

    /**
     * Builds a new ServerUtil for each lookup and stores the located bean in contactProfile. Any
     * exception, including a ClassCastException from the cast, is logged and rethrown as a
     * LeadsException carrying only the original message, so no RemoteException actually leaves
     * this method.
     */
    public static void getContactProfileEJB() throws RemoteException, LeadsException {
        try {
            //
            // Do a JNDI lookup of the ContactProfile EJB
            //
            ServerUtil server = new ServerUtil();

            final String jndi = "ejb:ejbeans/ejbclients//ContactProfileBean!ejbeans.ContactProfile";
            contactProfile = (ContactProfile) server.locateEJB(jndi);
        } catch (Exception ne) {
            cat.error("ContactProfileUtil: Naming Exception occured while lookup of  contact Bean " + ne.getMessage());
            throw new LeadsException(ne.getMessage());
        }
    }

    /**
     * Returns the bean's list of all union types. Its lookup, retry and wrapping steps are the
     * template the other delegating methods repeat with a different bean call.
     */
    public static ArrayList getUnionType() throws LeadsException {
        try {
            // Only a call that finds no stored stub performs the lookup: either the first call, or
            // one made after every earlier lookup failed.
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            // Throws NoSuchObjectException when the stored stub no longer refers to a live remote
            // object, which the second catch handles.
            return contactProfile.getAllUnionType();
        } catch (LeadsException le) {
            // A LeadsException, such as one from the lookup above, is logged and rethrown as is.
            cat.error("ContactProfileUtil: LeadsException occurred in getting getUnionType " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                // Replaces the shared InitialContext kept by ContextUtil before the bean is looked
                // up again; if this throws, no new lookup is tried.
                ContextUtil.init();
                getContactProfileEJB();
                // Only one retry: any failure here, even another NoSuchObjectException, falls into
                // the catch below.
                return contactProfile.getAllUnionType();
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getUnionType" + ex.getMessage());
                // The cause's message is appended directly after the method text with no
                // separator, and the cause itself is not attached.
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getUnionType" + ex.getMessage());
            }
        } catch (RemoteException re) {
            // Any other remote failure is not retried here. It is logged, its stack trace is
            // printed to standard error, and only its message is kept in the new LeadsException.
            cat.error("ContactProfileUtil: RemoteException occurred in getting getUnionType " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }

    /**
     * Same lookup, single retry and wrapping steps as getUnionType, forwarding to the bean's
     * government certification data.
     */
    public static ArrayList getGovernmentCertificationData() throws LeadsException {
        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.getGovernmentCertificationData();
        } catch (LeadsException le) {
            cat.error("ContactProfileUtil: LeadsException occurred in getting getGovernmentCertificationData " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getGovernmentCertificationData();
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getGovernmentCertificationData" + ex.getMessage());
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getGovernmentCertificationData" + ex.getMessage());
            }
        } catch (RemoteException re) {
            cat.error("ContactProfileUtil: RemoteException occurred in getting getGovernmentCertificationData " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }

    /**
     * Same steps as getUnionType, forwarding to the bean's getcompanyGroupData method.
     */
    public static ArrayList getCompanyGroupData() throws LeadsException {
        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.getcompanyGroupData();
        } catch (LeadsException le) {
            cat.error("ContactProfileUtil: LeadsException occurred in getting getCompanyGroupData " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getcompanyGroupData();
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getCompanyGroupData" + ex.getMessage());
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getCompanyGroupData" + ex.getMessage());
            }
        } catch (RemoteException re) {
            cat.error("ContactProfileUtil: RemoteException occurred in getting getCompanyGroupData " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }

    /**
     * Differs from the other methods in two ways: a plain RemoteException gets the same one-time
     * context reset, lookup and retry as NoSuchObjectException, and a LeadsException is rethrown
     * without being logged.
     */
    public static ArrayList getTradeAssociations() throws LeadsException {
        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.getTradeAssociations();
        } catch (NoSuchObjectException nsoe) {
            cat.warn("contactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getTradeAssociations();
            } catch (Exception ex) {
                cat.error("contactProfile: Exception occurred in recursion  getTradeAssociations" + ex.getMessage());
                throw new LeadsException("contactProfile: Exception occurred in  recursion of getTradeAssociations" + ex.getMessage());
            }
        } catch (RemoteException re) {
            // Only a warning is logged here; an error is logged just when the retry below also
            // fails.
            cat.warn("contactProfile: RemoteException occurred in getTradeAssociations:" + re.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getTradeAssociations();
            } catch (Exception ex) {
                cat.error("contactProfile: Exception occurred in recursion 2 getTradeAssociations " + ex.getMessage());
                throw new LeadsException("contactProfile: Exception occurred in  recursion 2 of getTradeAssociations" + ex.getMessage());
            }
        } catch (LeadsException le) {
            // Reached when a LeadsException, such as one from the lookup, is thrown; it passes
            // through unchanged and nothing is logged.
            throw le;
        }
    }

    /**
     * Same steps as getUnionType, forwarding to the bean's project classification data.
     */
    public static ArrayList getProjectClassificationData() throws LeadsException {
        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.getProjectClassificationData();
        } catch (LeadsException le) {
            cat.error("ContactProfileUtil: LeadsException occurred in getting getProjectClassificationData " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getProjectClassificationData();
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getProjectClassificationData" + ex.getMessage());
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getProjectClassificationData" + ex.getMessage());
            }
        } catch (RemoteException re) {
            cat.error("ContactProfileUtil: RemoteException occurred in getting getProjectClassificationData " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }

    /**
     * Same steps as getUnionType, forwarding to the bean's professional certification data.
     */
    public static ArrayList getProfessionalCertificationData() throws LeadsException {
        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.getProfessionalCertificationData();
        } catch (LeadsException le) {
            cat.error("ContactProfileUtil: LeadsException occurred in getting getProfessionalCertificationData " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getProfessionalCertificationData();
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getProfessionalCertificationData" + ex.getMessage());
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getProfessionalCertificationData" + ex.getMessage());
            }
        } catch (RemoteException re) {
            cat.error("ContactProfileUtil: RemoteException occurred in getting getProfessionalCertificationData " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }

    /**
     * Passes the CompanyGroupData to the bean and returns the bean's int result unchanged. After a
     * NoSuchObjectException, the same object is sent once more following a new lookup.
     */
    public static int insertCompanyGroup(CompanyGroupData compgrpData) throws LeadsException {

        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.insertCompanyGroup(compgrpData);
        } catch (LeadsException le) {
            cat.error("ContactProfileUtil: LeadsException occurred in getting getProfessionalCertificationData " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.insertCompanyGroup(compgrpData);
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getProfessionalCertificationData" + ex.getMessage());
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getProfessionalCertificationData" + ex.getMessage());
            }
        } catch (RemoteException re) {
            cat.error("ContactProfileUtil: RemoteException occurred in getting getProfessionalCertificationData " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }

    /**
     * Passes contactTypeIds to the bean as given. No parsing or checks happen here, and a retry
     * sends the same string.
     */
    public static ArrayList getActiveConstructionTrades(String contactTypeIds) throws LeadsException {
        try {
            if (contactProfile == null) {
                getContactProfileEJB();
            }
            return contactProfile.getActiveConstructionTrades(contactTypeIds);
        } catch (LeadsException le) {
            cat.error("ContactProfileUtil: LeadsException occurred in getting getActiveConstructionTrades " + le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe) {
            cat.warn("ContactProfileUtil: No Such Object in table :" + nsoe.getMessage());
            try {
                ContextUtil.init();
                getContactProfileEJB();
                return contactProfile.getActiveConstructionTrades(contactTypeIds);
            } catch (Exception ex) {
                cat.error("ContactProfileUtil: Exception occurred in recursion getActiveConstructionTrades" + ex.getMessage());
                throw new LeadsException("ContactProfileUtil: Exception occurred in recursion  of getActiveConstructionTrades" + ex.getMessage());
            }
        } catch (RemoteException re) {
            cat.error("ContactProfileUtil: RemoteException occurred in getting getActiveConstructionTrades " + re.getMessage());
            re.printStackTrace();
            throw new LeadsException(re.getMessage());
        }
    }
}
