/*
 * Serializable record of one bidder row for a report: company, location, contact details, a CDC id
 * and a person's first and last names. Fields are public, so callers may write them directly or
 * through the matching setters with the same effect. getName builds a full name from the two name
 * parts, and toString returns the CDC id.
 */
package datamodel;

import java.io.Serializable;

public class BidderReportData implements Serializable
{
	 
	
	/**
	 * All fields start null, and no setter checks or trims its input.
	 */
	public String COMPANY_NAME	    	 =null;
	public String CITY	          	     =null;
	public String STATE_CODE              =null;
	public String ZIP                    =null;
	public String CONTACT_NAME           =null;
	public String TELEPHONE              =null;
	public String EMAIL     			 =null;
	public String CDC_ID            	 =null;
	public String FIRST_NAME			 =null;
	public String LAST_NAME	          	 =null;
	public String NAME                   =null;

	
	
	/**
	 * This id is also what toString returns, so it is the text shown wherever the object is
	 * printed or listed.
	 */
	public void setCDCId(String newCDCId)
	{
	    CDC_ID=newCDCId;
	}
	public String getCDCId()
	{
	    return CDC_ID;
	}
	
	public void setCompanyName(String newCompanyName)
	{
	    COMPANY_NAME=newCompanyName;
	}
	public String getCompanyName()
	{
	    return COMPANY_NAME;
	}
	
	
	public void setCity(String newCity)
	{
	    CITY=newCity;
	}
	public String getCity()
	{
	    return CITY;
	}
	
	public void setStateCode(String newStateCode)
	{
	    STATE_CODE=newStateCode;
	}
	public String getStateCode()
	{
	    return STATE_CODE;
	}
	
	public void setZip(String newZip)
	{
	    ZIP=newZip;
	}
	public String getZip()
	{
	    return ZIP;
	}
	
	public void setContactName(String newContactName)
	{
	    CONTACT_NAME=newContactName;
	}
	public String getContactName()
	{
	    return CONTACT_NAME;
	}
	
	public void setTelephone(String newTelephone)
	{
	    TELEPHONE=newTelephone;
	}
	public String getTelephone()
	{
	    return TELEPHONE;
	}
	
	public void setEmail(String newEmail)
	{
	    EMAIL=newEmail;
	}
	public String getEmail()
	{
	    return EMAIL;
	}
	
	
	public void setFirstName(String newFirstName)
	{
	    FIRST_NAME=newFirstName;
	}
	public String getFirstName()
	{
	    return FIRST_NAME;
	}
	
	public void setLastName(String newLastName)
	{
	    LAST_NAME=newLastName;
	}
	public String getLastName()
	{
	    return LAST_NAME;
	}
	public String getName()
	{
	    // First "A" and last "B" give "A B"; a missing part is left out.
	    return ((FIRST_NAME == null ? "" : FIRST_NAME) + " " + (LAST_NAME == null ? "" : LAST_NAME)).trim();
	}

	public String toString()
	{
	    // Returns the field itself, so the result is null until a CDC id is set.
	    return CDC_ID;
	}
	
}
