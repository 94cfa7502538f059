package utils;

import exception.LeadsException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import bravenor.BraveNor;

import org.apache.log4j.Category;

/**
 * This class gets connections to the databases, either from the
 * JNDI data source or using the url,user,password given in the
 * BraveNor class.
 *
 */
public class DBUtil {

    public static Category cat = Category.getInstance(DBUtil.class.getName());

    /**
     * Takes a connection from the container data source. Lookup and connection errors are printed,
     * not thrown, so this returns null on failure and callers must check for it. Close the
     * connection with releaseConnection.
     */
    public static Connection getConnection() throws LeadsException {

        Connection con = null;

        try {

            // A no-argument InitialContext resolves through the server's own naming, not through
            // ContextUtil's provider settings. The java:jboss/ name resolves only inside a JBoss
            // server.
            InitialContext ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup("java:jboss/LEADSDSNJTDS");
           con = ds.getConnection();

        } catch (NamingException e) {
            e.printStackTrace();
        } catch(SQLException ex) { ex.printStackTrace(); }

        return con;

    }

    /**
     * Never throws. A failed close, or a null con (NullPointerException), is only logged.
     */
    public static void releaseConnection(Connection con) throws LeadsException {
        try {
            con.close();
        } catch (SQLException sqle) {
            cat.error("SQLException in releasing connection");
        } catch (Exception e) {
            cat.error("Exception in releasing connection");
        }
    }


    // connection from the leads database, no external datasource
    public static Connection getConnectionFromDatabase() throws LeadsException {
        // These start as empty strings because the catch blocks log them, and Java requires them
        // to be definitely assigned there.
        String url = "";
        String userName = "";
        String password = "";
        String driverName = "";

        try {
            // get parameters from leads config

            userName = BraveNor.DB_USER;
            password = BraveNor.DB_PASSWORD;
            url = BraveNor.DB_URL;
            driverName = BraveNor.DB_DRIVER_NAME;

            //
            // get the class for the specified driver name
            // and throw exception if not found.
            //
            Class.forName(driverName);
            //
            // Get a connection from the driver manager
            // using the url,user name,password,driver
            //
            return DriverManager.getConnection(url, userName, password);

        } catch (ClassNotFoundException cnfe) {
            cat.error("Driver class : " + driverName + " not found.");
            // Throw an application level exception
            throw new LeadsException(cnfe.getMessage());
        } catch (SQLException sqle) {
            // The password is masked, while the URL, user name and driver are written to the log
            // in full.
            cat.error(new StringBuffer("SQLException occurred while ").append("getting the connection using :\n ").append(" URL = ").append(url).append("\n").append(" USER NAME = ").append(userName).append("\n").append(" PASSWORD = ").append("****").append("\n").append("DB_DRIVER = ").append(driverName).append("\n").append(sqle.getMessage()).toString());
            // Throw an application level exception
            throw new LeadsException(sqle.getMessage());
        }
    }

    /**
     *  gets the connection for website db
     * @return the connection to the website db
     * @throws LeadsException if the driver is missing or the connection fails
     */
    public static Connection getWebDBConnection() throws LeadsException {
        // These are the same steps as getConnectionFromDatabase, using the WEB_DB_ settings from
        // BraveNor.
        String url = "";
        String userName = "";
        String password = "";
        String driverName = "";

        try {
            // get parameters from leads config
            userName = BraveNor.WEB_DB_USER;
            password = BraveNor.WEB_DB_PASSWORD;
            url = BraveNor.WEB_DB_URL;
            driverName = BraveNor.WEB_DB_DRIVER_NAME;
            //
            // get the class for the specified driver name
            // and throw exception if not found.
            //
            Class.forName(driverName);
            //
            // Get a connection from the driver manager
            // using the url,user name,password,driver
            //
            return DriverManager.getConnection(url, userName, password);
        } catch (ClassNotFoundException cnfe) {
            cat.error("Driver class : " + driverName + " not found.");
            // Throw an application level exception
            throw new LeadsException(cnfe.getMessage());
        } catch (SQLException sqle) {
            cat.error(new StringBuffer("SQLException occurred while ").append("getting the web db connection using :\n ").append(" URL = ").append(url).append("\n").append(" USER NAME = ").append(userName).append("\n").append(" PASSWORD = ").append("****").append("\n").append("DB_DRIVER = ").append(driverName).append("\n").append(sqle.getMessage()).toString());
            // Throw an application level exception
            throw new LeadsException(sqle.getMessage());
        }
    }


    /**
     *  releases the connection for website db
     * @param con the connection to close
     * @throws LeadsException
     */
    public static void releaseWebDBConnection(Connection con) throws LeadsException {
        // Like releaseConnection, this never throws.
        try {
            con.close();
        } catch (SQLException sqle) {
            cat.error("SQLException in releasing connection");
        } catch (Exception e) {
            cat.error("Exception in releasing connection");
        }
    }

    /**
     * gets the connection for the bid notice database
     *
     * @return the connection to the bid notice database
     * @throws LeadsException if the driver is missing or the connection fails
     */
    public static Connection getBidNoticeConnection() throws LeadsException {
        // Like the other connection methods, the settings come from BraveNor (BID_NOTICE_DB_*).
        String url = BraveNor.BID_NOTICE_DB_URL;
        String userName = BraveNor.BID_NOTICE_DB_USER;
        String password = BraveNor.BID_NOTICE_DB_PASSWORD;
        String driverName = BraveNor.BID_NOTICE_DB_DRIVER_NAME;

        try {


            // The settings are printed to standard output with the password masked, before the
            // driver is loaded.
            System.out.println(new StringBuilder("Driver : ").append(driverName).toString());
            System.out.println(new StringBuilder("URL : ").append(url).toString());
            System.out.println(new StringBuilder("User : ").append(userName).toString());
            System.out.println(new StringBuilder("Pass : ").append("****").toString());

            //
            // get the class for the specified driver name
            // and throw exception if not found.
            //
            Class.forName(driverName);
            //
            // Get a connection from the driver manager
            // using the url,user name,password,driver
            //
            return DriverManager.getConnection(url, userName, password);
        } catch (ClassNotFoundException cnfe) {
            cat.error("Driver class : " + driverName + " not found.");
            // Throw an application level exception
            throw new LeadsException(cnfe.getMessage());
        } catch (SQLException sqle) {
            cat.error(new StringBuffer("SQLException occurred while ").append("getting the connection using :\n ").append(" URL = ").append(url).append("\n").append(" USER NAME = ").append(userName).append("\n").append(" PASSWORD = ").append("****").append("\n").append("DB_DRIVER = ").append(driverName).append("\n").append(sqle.getMessage()).toString());
            // Throw an application level exception
            throw new LeadsException(sqle.getMessage());
        }
    }


} // end DBUtil
