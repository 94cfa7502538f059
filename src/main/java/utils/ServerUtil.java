package utils;

import exception.LeadsException;

import javax.naming.NamingException;

/**
 * Looks up the remote beans in the shared context of ContextUtil, so that a ContextUtil.init()
 * before a retry also renews the lookups.
 */
public class ServerUtil {

    public ServerUtil() {
    }

    public Object locateEJB(String jndiName) throws NamingException, LeadsException {
        return ContextUtil.getInitialContext().lookup(jndiName);
    }
}
