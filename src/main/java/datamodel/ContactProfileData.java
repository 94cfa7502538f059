/*
 * Groups a contact's profile-tab values, meaning ids, raw lists and short texts, in public fields
 * that default to zero or null. Only the state and county-publication lists have accessors, and
 * both store and return the caller's list reference.
 */
package datamodel;

import java.util.ArrayList;

public class ContactProfileData implements java.io.Serializable {
	
	public int unionTypeId = 0;
	public int company_group_id = 0;
	public ArrayList projectClassificationList =null;
	public ArrayList governCertificationList = null;
	public ArrayList professionalCertificationList = null;
	public ArrayList tradeAssociationList = null;
	public ArrayList activeConstructionTradeList = null;
	public ArrayList stateList = null;
	public ArrayList countypublicationList = null;
	public String productsInstalled = null;
	public String yearEstablished = null;
	public String profile_PuborCounty = null;
	
	public void setStateList(ArrayList state)
	{
		stateList = state;
	}
	public ArrayList getStateList()
	{
		return stateList;
	}

	 public void setCountyPubList(ArrayList pub) 
	 { 
        countypublicationList =  pub;
     }
    
     public ArrayList getCountyPubList() 
	 { 
        return countypublicationList;
     }
		
}
