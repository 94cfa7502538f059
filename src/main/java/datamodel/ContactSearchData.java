/*
 * Carries the criteria of a contact search instead of a stored record: one address and telephone
 * field instead of pairs, a subtype id, and a pair of verified-since and verified-up-to date
 * Strings. Fields are public with matching accessors over the same storage, and toString returns
 * the contact name.
 */
package datamodel;

public class ContactSearchData implements java.io.Serializable {
/** fields defined specifically for contact search
 * */
	public String  CONTACT_NAME = null;
	public String  COMPANY_NAME = null;
	public String  CITY = null;
	public String  ZIP = null;
	public String  ADDRESS = null;
	public String  TELEPHONE = null;
	public String  EMAIL = null;
	/**
	 * Int criteria default to zero, so a reader of this object cannot tell an unset filter from an
	 * explicit id of zero.
	 */
	public int  CONTACT_TYPE_ID = 0;
	public int  CONTACT_SUBTYPE_ID = 0;
	public int  STATE_ID = 0;	
	public int  COUNTY_ID = 0;	
	/**
	 * A single space is the unset default, as in ContactData.
	 */
	public char VALID_ADDRESS_FLAG = ' ';  
	public String CONTACT_MANAGEMENT = null;  
	/**
	 * FAXNUMBER and PHONE2 are extra criteria alongside TELEPHONE; each has its own field and
	 * accessor pair.
	 */
	public String FAXNUMBER = null;  
	public String PHONE2 = null;  
	
	//contact verification status
	public String VERIFIED_SINCE = null;
	/**
	 * VERIFIED_SINCE and VERIFIED_UPTO hold dates as plain Strings; no format, and no order
	 * between the two, is checked here.
	 */
	public String VERIFIED_UPTO = null;
    
	public void setFaxNumber(String faxN) {  
        FAXNUMBER =  faxN;
    }
    
    public String getFaxNumber() { 
        return FAXNUMBER;
    }
	
    public void setPhone2(String ph2) {  
        PHONE2 =  ph2;
    }
    
    public String getPhone2() { 
        return PHONE2;
    }

    public void setContactName(String newContactName) {  
        CONTACT_NAME =  newContactName;
    }
    
    public String getContactName() { 
        return CONTACT_NAME;
    }

    public void setCompanyName(String newCompanyName) {  
        COMPANY_NAME =  newCompanyName;
    }
    
    public String getCompanyName() { 
        return COMPANY_NAME;
    }

    public void setAddress(String newAddress) {  
        ADDRESS =  newAddress;
    }
    
    public String getAddress() { 
        return ADDRESS;
    }

    public void setCity(String newCity) {  
        CITY =  newCity;
    }
    
    public String getCity() { 
        return CITY;
    }

    public void setZip(String newZip) {  
        ZIP =  newZip;
    }
    
    public String getZip() { 
        return ZIP;
    }

    public void setTelephone(String newTelephone) {  
        TELEPHONE =  newTelephone;
    }
    
    public String getTelephone() { 
        return TELEPHONE;
    }

    public void setEmail(String newEmail) {  
        EMAIL =  newEmail;
    }
    
    public String getEmail() { 
        return EMAIL;
    }

    public void setContactTypeId(int newContactTypeId) {  
        CONTACT_TYPE_ID =  newContactTypeId;
    }
    
    public int getContactTypeId() { 
        return CONTACT_TYPE_ID;
    }
	
	public void setContactSubTypeId(int newId) {  
        CONTACT_SUBTYPE_ID =  newId;
    }
    
    public int getContactSubTypeId() { 
        return CONTACT_SUBTYPE_ID;
    }

    public void setStateId(int newStateId) {  
        STATE_ID =  newStateId;
    }
    
    public int getStateId() { 
        return STATE_ID;
    }
	    
	public void setCountyId(int county_id) {  
        COUNTY_ID =  county_id;
    }
    
    public int getCountyId() { 
        return COUNTY_ID;
    }

    public void setValidAddressFlag(char flag) {  
        VALID_ADDRESS_FLAG =  flag;
    }
    
    public char getValidAddressFlag() { 
        return VALID_ADDRESS_FLAG;
    }

    public void setContactManagement(String conman) {  
        CONTACT_MANAGEMENT =  conman;
    }
    
    public String getContactManagement() { 
        return CONTACT_MANAGEMENT;
    }

	/**
	 * Returns CONTACT_NAME, null until set, whereas ContactData's toString returns the company
	 * name.
	 */
	public String toString() { 
        return CONTACT_NAME; 
	} 

	/**
	 * The accessor names say Since and To while the fields are VERIFIED_SINCE and VERIFIED_UPTO;
	 * setContactsVerifiedTo writes VERIFIED_UPTO.
	 */
	public void setContactsVerifiedSince(String date) 
	{
		this.VERIFIED_SINCE = date;
	}
	public String getContactsVerifiedSince() 
	{
		return this.VERIFIED_SINCE;
	}
	public void setContactsVerifiedTo(String dateUPTO) 
	{
		this.VERIFIED_UPTO = dateUPTO;
	}
	public String getContactsVerifiedTo() 
	{
		return this.VERIFIED_UPTO;
	}
}
