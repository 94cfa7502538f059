/*
 * Keeps one static InitialContext built from the configured factory and provider URL. The static
 * block builds it when the class loads and only logs a failure, leaving it null; getInitialContext
 * then retries init. Any caller may call init to replace the context.
 */
package utils;

import exception.LeadsException;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import bravenor.BraveNor;

import org.apache.log4j.Category;

/**
 * Holds one shared InitialContext built from the BraveNor context factory and provider URL.
 */
public class ContextUtil {
    private static InitialContext context;
    private static String contextFactory = BraveNor.JMS_CONTEXT_FACTORY;
    private static String providerURL = BraveNor.EJB_SERVER_IP;
    private static Category cat = Category.getInstance(ContextUtil.class.getName());

    static {
        try {
            init();
        } catch (Exception ex) {
            cat.error("ContextUtil: Exception in Initialization" + ex.getMessage());
        }
    }

    public static void init() throws LeadsException {
        // Both settings are required. If either is null, no context is built, and any previous one
        // stays in place.
        if (contextFactory != null && providerURL != null) {
            Hashtable ht = new Hashtable();
            ht.put(Context.INITIAL_CONTEXT_FACTORY, contextFactory);
            ht.put(Context.PROVIDER_URL, providerURL);

            try {
                // Replaces any earlier context; a NamingException leaves the old one in place.
                context = new InitialContext(ht);
            } catch (NamingException ne) {
                cat.error("ContextUtil: Naming Exception occured in getting  Initial Context" + ne.getMessage());
                throw new LeadsException(ne.getMessage());
            }
        } else {
            throw new LeadsException("ContextUtil: No Context Factory or  Provider URL present in LEADS CONFIG. Check the INI FILE !");
        }
    }

    public static InitialContext getInitialContext() throws LeadsException {
        if (context != null) {
            return context;
        } else {
            init();
            return context;
        }
    }
}
