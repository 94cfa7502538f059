/*
 * Carries one contact record: company and address fields, phones, faxes and emails, audit dates
 * and names as Strings, plus profile data. Most scalar fields are public and also wrapped by
 * accessors that read and write the same storage, while the audit and profile fields are private
 * and reachable only through their accessors. The list fields and the nested ContactProfileData
 * are stored by reference, so a caller that mutates a list it passed in or got back changes this
 * record too. No setter validates, trims or copies its argument.
 */
package datamodel;

import java.util.ArrayList;

/* Contacts table object*/
public class ContactData implements java.io.Serializable { 
	/**
	 * Zero until a constructor or setContactId supplies an id, so a zero id cannot be told apart
	 * from one never set.
	 */
	public int     CONTACT_ID = 0;
	public String  CONTACT_NAME = null;
	public String  COMPANY_NAME = null;
	public String  ADDRESS1 = null;
	public String  ADDRESS2 = null;
	public String  CITY = null;
	public String  ZIP = null;
	public String  TELEPHONE1 = null;
	public String  TELEPHONE2 = null;
	public String  FAX1 = null;
	public String  FAX2 = null;  

	/**
	 * EMAIL1, EMAIL2 and the later EMAIL field are three independent slots; setting one never
	 * fills the others.
	 */
	public String  EMAIL1 = null;	
	public String  EMAIL2 = null;	
	public String  NOTES = null;		
	/**
	 * These int ids and counts default to zero and are kept as given, negative values included.
	 */
	public int  CONTACT_TYPE_ID = 0;
	public int  STATE_ID = 0;
	public int  COUNTY_ID = 0;		
	public int  CALLBACKS = 0;	
	/**
	 * A single space is the unset default; setValidAddressFlag stores any char without checking
	 * it.
	 */
	public char VALID_ADDRESS_FLAG = ' ';
	public String CONTACT_MANAGEMENT = null;  
	/**
	 * Raw ArrayList with no element type fixed here; it stays null until setContactDetails stores
	 * the caller's list itself, not a copy.
	 */
	public ArrayList  CONTACT_DETAILS_LIST = null; 
	public String EMAIL = null; 
    public String ORIGINATION_CODE = null;
	
	/**
	 * Private, so unlike the block above these audit fields are reachable only through their
	 * getters and setters; dates are kept as Strings with no format enforced.
	 */
	private String INTERNAL_CDC_OWNER = null;
	private String SIC_CODE = null;
	private String DATE_ENTERED = null;
	private String WHO_ENTERED = null;
	private String DATE_VERIFIED = null;
	private String WHO_VERIFIED = null;
	private String DATE_LAST_MODIFIED = null;
	private String WHO_LAST_MODIFIED = null;
	private String NEXT_CALL_DATE = null;
	private String NEXT_VERIFICATION_DATE = null;
	private String STATUS_FLAG = null;
	//profile tab
	private int UNION_TYPE_ID = 0;
	/**
	 * False until setProfileCompleted is called; nothing in this class derives it from the other
	 * profile fields.
	 */
	private boolean PROFILE_COMPLETED = false;
	private String PRODUCTS_INSTALLED = null;
	private String profile_PuborCounty = null;
	/**
	 * Private and separate from ContactProfileData.company_group_id; this class never copies one
	 * into the other.
	 */
	private int company_group_id = 0;
	private int ta_contactId = 0;
	private String yearEstablished = null;	
	
	/**
	 * Public raw lists that all default to null; callers must null-check before iterating, because
	 * no getter substitutes an empty list.
	 */
	public ArrayList projectClassificationList =null;
	public ArrayList governCertificationList = null;
	public ArrayList professionalCertificationList = null;
	public ArrayList tradeAssociationList = null;
	public ArrayList activeConstructionTradeList = null;
	public ArrayList stateList = null;
	public ArrayList countypublicationList = null;
	public ArrayList contactTypeList = null;
	/**
	 * Optional nested profile whose lists and ids share names with the fields above but are
	 * distinct fields, so data set on one side is not seen from the other.
	 */
	private ContactProfileData conProfileData = null;
	
	/**
	 * Sets only the id and company name; every other field keeps its default, null for Strings and
	 * lists, zero for ints.
	 */
	public ContactData(int contact_id, String company_name)
	{
		this.CONTACT_ID = contact_id;
		this.COMPANY_NAME = company_name;
	}
	

	public ContactData() { }


    public void setContactId(int newContactId) {  
        CONTACT_ID =  newContactId;
    }
    
    public int getContactId() { 
        return CONTACT_ID;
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

    public void setAddress1(String newAddress1) {  
        ADDRESS1 =  newAddress1;
    }
    
    public String getAddress1() { 
        return ADDRESS1;
    }

    public void setAddress2(String newAddress2) {  
        ADDRESS2 =  newAddress2;
    }
    
    public String getAddress2() { 
        return ADDRESS2;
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

    public void setTelephone1(String newTelephone1) {  
        TELEPHONE1 =  newTelephone1;
    }
    
    public String getTelephone1() { 
        return TELEPHONE1;
    }

    public void setTelephone2(String newTelephone2) {  
        TELEPHONE2 =  newTelephone2;
    }
    
    public String getTelephone2() { 
        return TELEPHONE2;
    }

    public void setFax1(String newFax1) {  
        FAX1 =  newFax1;
    }
    
    public String getFax1() { 
        return FAX1;
    }

    public void setFax2(String newFax2) {  
        FAX2 =  newFax2;
    }
    
    public String getFax2() { 
        return FAX2;
    }

    public void setEmail1(String newEmail1) {  
        EMAIL1 =  newEmail1;
    }
    
    public String getEmail1() { 
        return EMAIL1;
    }

    public void setEmail2(String newEmail2) {  
        EMAIL2 =  newEmail2;
    }
    
    public String getEmail2() { 
        return EMAIL2;
    }

    public void setNotes(String newNotes) {  
        NOTES =  newNotes;
    }
    
    public String getNotes() { 
        return NOTES;
    }

    public void setContactTypeId(int newContactTypeId) {  
        CONTACT_TYPE_ID =  newContactTypeId;
    }
    
    public int getContactTypeId() { 
        return CONTACT_TYPE_ID;
    }

    public void setStateId(int newStateId) {  
        STATE_ID =  newStateId;
    }
    
    public int getStateId() { 
        return STATE_ID;
    }

    public void setCountyId(int countyId) {  
        COUNTY_ID =  countyId;
    }
    
    public int getCountyId() { 
        return COUNTY_ID;
    }

    /**
     * Any int is kept, negative included; no counting happens in this class.
     */
    public void setCallbacks(int calls) {  
        CALLBACKS =  calls;
    }
    
    public int getCallbacks() { 
        return CALLBACKS;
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
     * Keeps the given list reference, so later additions by the caller show up here, and passing
     * null clears the details.
     */
    public void setContactDetails(ArrayList contactDetails) {  
        CONTACT_DETAILS_LIST =  contactDetails;
    }
    
    public ArrayList getContactDetails() { 
        return CONTACT_DETAILS_LIST;
    }
	
	/**
	 * Prints the company name, not CONTACT_NAME, and gives null when no company name is set.
	 */
	public String toString() { 
		return COMPANY_NAME;
	}

   public void setInternalCDCOwner(String newInternalCDCOwner) {  
        INTERNAL_CDC_OWNER =  newInternalCDCOwner;
    }
    
    public String getInternalCDCOwner() { 
        return INTERNAL_CDC_OWNER;
    }
	
   public void setSICCode(String newSICCode) {  
        SIC_CODE =  newSICCode;
    }
    
    public String getSICCode() { 
        return SIC_CODE;
    }
	
   public void setDateEntered(String newDateEntered) {  
        DATE_ENTERED =  newDateEntered;
    }
    
    public String getDateEntered() { 
        return DATE_ENTERED;
    }
	
   public void setWhoEntered(String newWhoEntered) {  
        WHO_ENTERED =  newWhoEntered;
    }
    
    public String getWhoEntered() { 
        return WHO_ENTERED;
    }

 	public void setDateVerified(String newDateVerified) {  
        DATE_VERIFIED =  newDateVerified;
    }
    
    public String getDateVerified() { 
        return DATE_VERIFIED;
    }

 	public void setWhoVerified(String newWhoVerified) {  
        WHO_VERIFIED =  newWhoVerified;
    }
    
    public String getWhoVerified() { 
        return WHO_VERIFIED;
    }

 	public void setDateLastModified(String newDateLastModified) {  
        DATE_LAST_MODIFIED =  newDateLastModified;
    }
    
    public String getDateLastModified() { 
        return DATE_LAST_MODIFIED;
    }

 	public void setWhoLastModified(String newWhoLastModified) {  
        WHO_LAST_MODIFIED =  newWhoLastModified;
    }
    
    public String getWhoLastModified() { 
        return WHO_LAST_MODIFIED;
    }

	
 	public void setNextCallDate(String newNextCallDate) {  
        NEXT_CALL_DATE =  newNextCallDate;
    }
    
    public String getNextCallDate() { 
        return NEXT_CALL_DATE;
    }

	
 	public void setNextVerificationDate(String newNextVerificationDate) {  
        NEXT_VERIFICATION_DATE =  newNextVerificationDate;
    }
    
    public String getNextVerificationDate() { 
        return NEXT_VERIFICATION_DATE;
    }
	
 	/**
 	 * STATUS_FLAG is a String, unlike the char VALID_ADDRESS_FLAG, so text of any length is
 	 * accepted.
 	 */
 	public void setStatusFlag(String sflag) {  
        STATUS_FLAG =  sflag;
    }
    
    public String getStatusFlag() { 
        return STATUS_FLAG;
    }

	/**
	 * Writes the standalone EMAIL field, not EMAIL1 or EMAIL2.
	 */
	public void setEmail(String email) {  
        EMAIL =  email;
    }
    
    public String getEmail() { 
        return EMAIL;
    }
/******************* profile tab *************************************/
	public void setProfileCompleted(boolean complete) 
	{  
        PROFILE_COMPLETED =  complete;
    }
    
    public boolean getProfileCompleted()
    { 
        return PROFILE_COMPLETED;
    }
	
    /**
     * Stores into the private UNION_TYPE_ID, which ContactProfileData's public unionTypeId does
     * not mirror.
     */
    public void setUnionTypeId(int union) 
	{  
        UNION_TYPE_ID =  union;
    }
    
    public int getUnionTypeId()
    { 
        return UNION_TYPE_ID;
    }

	public void setYearEstablished(String year) 
    {  
        yearEstablished =  year;
    }
    
    public String getYearEstablished() 
    { 
        return yearEstablished;
    }

  	public void setProductsInstalled(String prodsIns)
    {  
        PRODUCTS_INSTALLED =  prodsIns;
    }
    
    public String getProductsInstalled() 
    { 
        return PRODUCTS_INSTALLED;
    }

    public void setTA_ContactId(int taId) 
	{  
        ta_contactId =  taId;
    }
    
    public int getTA_ContactId()
    { 
        return ta_contactId;
    }
	
   	public void setProfile_CountyOrPub(String pubCounty) {  
        profile_PuborCounty =  pubCounty;
    }
    
    public String getProfile_CountyOrPub() { 
        return profile_PuborCounty;
    }

	
   	public void setCompanyGroupId(int companyGrpId) {  
        company_group_id =  companyGrpId;
    }
    
    public int getCompanyGroupId() { 
        return company_group_id;
    }

	
     /**
      * Stores the profile by reference, and the getter hands back that same instance, so edits
      * made through it change this contact's profile.
      */
     public void setContactProfileData(ContactProfileData conProfile) {  
        conProfileData =  conProfile;
    }
    
    public ContactProfileData getContactProfileData() { 
        return conProfileData;
    }
	
	public void setProjectClassificationList(ArrayList projClassList)
	 {  
        projectClassificationList =  projClassList;
    }
    
    public ArrayList getProjectClassificationList() 
	{ 
        return projectClassificationList;
    }

	
    public void setGovernmentCertificationList(ArrayList governcertList)
	{  
        governCertificationList = governcertList;
    }
    
    public ArrayList getGovernmentCertificationList() 
	{ 
        return governCertificationList;
    }
	
    public void setTradeAssociationList(ArrayList tradeList) 
	{  
        tradeAssociationList = tradeList;
    }
    
    public ArrayList getTradeAssociationList() 
	{ 
		return tradeAssociationList;
    }

	   
    public void setProfessionalCertificationList(ArrayList profCertiList)
	{  
        professionalCertificationList = profCertiList;
    }
    
    public ArrayList getProfessionalCertificationList() 
	{ 
        return professionalCertificationList;
    }

	
    /**
     * Backs onto activeConstructionTradeList, the same field that public code reaches directly.
     */
    public void setActiveTradeDivisionsList(ArrayList divList) 
	{  
        activeConstructionTradeList =  divList;
    }
    
    public ArrayList getActiveTradeDivisionsList() 
	{ 
        return activeConstructionTradeList;
    }

	/**
	 * The getter returns the live list, which stays null until this setter or direct field access
	 * sets it.
	 */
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
	
     /**
      * Replaces contactTypeList, a list kept apart from the int CONTACT_TYPE_ID set by
      * setContactTypeId; the two are not kept in step.
      */
     public void setContactType(ArrayList contype) 
	 { 
        contactTypeList =  contype;
     }
    
     public ArrayList getContactType() 
	 { 
        return contactTypeList;
     }

	/**
	 * ORIGINATION_CODE is public, so it can also be changed directly without passing through here.
	 */
	public void setOriginationCode(String OC) 
	{  
        ORIGINATION_CODE =  OC;
    }
	
	public String getOriginationCode() 
	{  
        return ORIGINATION_CODE;
    }
}
