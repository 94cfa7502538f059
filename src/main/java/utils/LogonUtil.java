/*
 * Sends login checks and user lookups to a remote Logon bean, which is looked up through
 * ServerUtil and cached in one static field shared by both public methods. Each method does the
 * lookup on first use, and a failed lookup becomes a LeadsException. checkLogin lets
 * RemoteException through, while getUserData wraps it in LeadsException.
 */
package utils;

import datamodel.UserData;

import ejbeans.Logon;

import exception.LeadsException;

import java.rmi.RemoteException;

import org.apache.log4j.Category;

/**
 * LogonUtil is used to talk with the server for login related activities.
 */
public class LogonUtil
{
	private static Category cat = Category.getInstance(LogonUtil.class.getName());


	/**
	 * Stays null until a lookup succeeds, because a throwing locateEJB never assigns it, so the
	 * next call tries again.
	 */
	private static Logon logon = null;
	private static void getLogonEJB() throws LeadsException,RemoteException
	{
		try{

					ServerUtil server = new ServerUtil();
					// EJB client name form: app/module/distinct-name (empty here)/bean!interface.
					final String jndi = "ejb:ejbeans/ejbclients//LogonBean!ejbeans.Logon";
		  			logon  =  (Logon) server.locateEJB(jndi);
		   	}
		   catch (Exception ne){

		   		cat.error("LogonUtil: Naming Exception occured while lookup of  Logon Bean " + ne.getMessage());
		   		ne.printStackTrace();
		   		throw new LeadsException(ne.getMessage());
		   }


	}

	public static String checkLogin(String userId, String password) throws LeadsException,RemoteException
	{
		try
		{
			if(logon == null) getLogonEJB();
			return logon.checkLogin(userId, password);
		}
		catch(LeadsException le)
		{
		   cat.error("LogonUtil: LeadsException occurred in checkLogin()  for User Id " + userId + le.getMessage());
		   throw le;
		}
	}



	public static UserData getUserData(String userId) throws LeadsException
	{
		try
		{
			if(logon == null) getLogonEJB();
			return logon.getUserData(userId);

		}
		catch(LeadsException le)
		{
		   cat.error("LogonUtil: LeadsException occurred in getUserData()  for User Id " + userId + le.getMessage());
		   throw le;
		}
		catch(RemoteException re)
		{
		   cat.error("LogonUtil: Remote Exception occurred in getUserData() for user id " + userId + re.getMessage());
		   throw new LeadsException(re.getMessage());
		}
	}

}
