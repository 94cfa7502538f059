/*
 * Holds the full record of one contact: company and person names, addresses, phones, faxes,
 * emails, location ids, bid data, profile values and several untyped lists of related entries. It
 * is a mutable holder. Its setters store the given value or reference without checks, and its
 * getters hand back that same value, so a list set here stays shared with whoever passed it in.
 * Some fields are public and can be changed directly, which bypasses the matching setter. toString
 * uses the company name as the display text.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 
 * This class is to store contact details
 */
public class ExtractContact implements Serializable {
	/**
	 * Numeric fields default to 0 and strings to null, so an unset value reads back as 0 or null
	 * rather than failing.
	 */
	private int CONTACT_ID = 0;
	private String CONTACT_NAME = null;
	private String COMPANY_NAME = null;
	private String ADDRESS1 = null;
	private String ADDRESS2 = null;
	private String CITY = null;
	private String ZIP = null;
	private String TELEPHONE1 = null;
	/**
	 * CONTACT_TYPE_ID is public, so direct writes and setContactTypeId change the same value.
	 */
	public int CONTACT_TYPE_ID = 0;
	private String TELEPHONE2 = null;
	private String FAX1 = null;
	private String FAX2 = null;
	private String EMAIL = null;
	private String URL = null;
	private String CONTACT_MANAGEMENT = null;
	private String CONTACT_TYPE_TEXT = null;
	private String SUB_CONTACT_TYPE_TEXT = null;
	/**
	 * Char flags start as a blank space, which is what getValidAddressFlag returns before any set.
	 */
	public char VALID_ADDRESS_FLAG = ' ';
	public int COUNTY_ID = 0;
	public String NOTES = null;
	private String STATE_CODE = null;
	public int STATE_ID = 0;
	/**
	 * Private like most fields here, so it is reached only through setBidderFlag and
	 * getBidderFlag, and it starts as a blank space.
	 */
	private char BIDDER_FLAG = ' ';
	/**
	 * Null until set; no zero amount is assumed.
	 */
	private BigDecimal LOWBID_AMOUNT = null;
	private String ADDED_DATE = null;
	private String DATE_LAST_MODIFIED = null;
	/**
	 * Stored as given; nothing in this class orders contacts by it.
	 */
	private int INSERT_ORDER = 0;
	private String STATUS_FLAG = null;
    /**
     * EMAIL, EMAIL1 and EMAIL2 are separate fields with separate setters; setting one leaves the
     * others unchanged.
     */
    public String EMAIL1 = null;
    public String EMAIL2 = null;
	/**
	 * The CT_PERSON fields are kept apart from CONTACT_NAME, EMAIL, FAX1 and TELEPHONE1, and
	 * setting one group never updates the other.
	 */
	private String CT_PERSON_NAME = null;
	private String CT_PERSON_NAME2 = null;
	private String CT_PERSON_EMAIL = null;
	private String CT_PERSON_FAX = null;
	private String CT_PERSON_TELEPHONE = null;
	/**
	 * The raw ArrayList fields carry no element type, so readers must cast each element to
	 * whatever the writer stored.
	 */
	private ArrayList contactTypeList = null;
	private int UNION_TYPE_ID = 0;
	private boolean PROFILE_COMPLETED = false;
	private String PRODUCTS_INSTALLED = null;
	private String profile_PuborCounty = null;
    private int company_group_id = 0;
    private int ta_contactId = 0;
    private String yearEstablished = null;
    /**
     * These lists are public, so code can replace them directly as well as through their setters.
     */
    public ArrayList projectClassificationList = null;
    public ArrayList governCertificationList = null;
    public ArrayList professionalCertificationList = null;
    public ArrayList tradeAssociationList = null;
    public ArrayList activeConstructionTradeList = null;
    public ArrayList stateList = null;
    public ArrayList countypublicationList = null;
	/**
	 * Holds the ContactProfileData reference given to setContactProfileData; this class only
	 * stores and returns it.
	 */
	private ContactProfileData conProfileData = null;
	/**
	 * This public list is reached through setContactDetails and getContactDetails, whose names
	 * differ from the field name.
	 */
	public ArrayList CONTACT_DETAILS_LIST = null;
	
	public void setContactManagement(String conman) {
		this.CONTACT_MANAGEMENT = conman;
	}	
	
	public String getContactManagement() {
		return this.CONTACT_MANAGEMENT;
	}

	public void setContactID(int id) {
		this.CONTACT_ID = id;
	}
	
	public int getContactID() {
		return this.CONTACT_ID;
	}		
	
	public void setContactName(String newContactName){
		this.CONTACT_NAME = newContactName;
	}
	
	public String getContactName(){
		return this.CONTACT_NAME;
	}
	
	public void setCompanyName(String newCompanyName){
		this.COMPANY_NAME = newCompanyName;
	}
	
	public String getCompanyName(){
		return this.COMPANY_NAME;
	}		

	public void setContactTypeId(int newContactTypeId){
		this.CONTACT_TYPE_ID = newContactTypeId;
	}
	
	public int getContactTypeId(){
		return this.CONTACT_TYPE_ID;
	}		
	
	public void setAddress1(String newAddress1){
		this.ADDRESS1 = newAddress1;
	}
	
	public String getAddress1(){
		return this.ADDRESS1;
	}
		
	public void setAddress2(String newAddress2){
		this.ADDRESS2 = newAddress2;
	}
	
	public String getAddress2(){
		return this.ADDRESS2;
	}
	
	public void setCity(String newCity){
		this.CITY = newCity;
	}
	
	public String getCity(){
		return this.CITY;
	}
		
	public void setZip(String newZip){
		this.ZIP = newZip;
	}
	
	public String getZip(){
		return this.ZIP;
	}
	
	public void setTelephone1(String newTelephone1){
		this.TELEPHONE1 = newTelephone1;
	}
	
	public String getTelephone1(){
		return this.TELEPHONE1;
	}
		
	public void setTelephone2(String newTelephone2){
		this.TELEPHONE2 = newTelephone2;
	}
		
	public String getTelephone2(){
		return this.TELEPHONE2;
	}
	
	public void setFax1(String newFax1){
		this.FAX1 = newFax1;
	}

	public String getFax1(){
		return this.FAX1;
	}
		
	public void setFax2(String newFax2){
		this.FAX2 = newFax2;
	}
	
	public String getFax2(){
		return this.FAX2;
	}
	
	public void setEmail(String newEmail){
		this.EMAIL = newEmail;
	}
	
	public String getEmail(){
		return this.EMAIL;
	}
	
	public void setEmail1(String newEmail1){
		this.EMAIL1 = newEmail1;
	}
	
	public String getEmail1(){
		return this.EMAIL1;
	}

	public void setEmail2(String newEmail2){
		this.EMAIL2 = newEmail2;
	}
	
	public String getEmail2(){
		return this.EMAIL2;
	}
				
	public void setURL(String newURL){
		this.URL = newURL;
	}
	
	public String getURL(){
		return this.URL;
	}
	
	public void setValidAddressFlag(char flag){
		this.VALID_ADDRESS_FLAG = flag;
	}
	
	public char getValidAddressFlag(){
		return this.VALID_ADDRESS_FLAG;
	}
	
	public void setCountyId(int countyId){
		this.COUNTY_ID = countyId;
	}
	
	public int getCountyId(){
		return this.COUNTY_ID;
	}
	
	public void setNotes(String newNotes){
		this.NOTES = newNotes;
	}
	
	public String getNotes(){
		return this.NOTES;
	}

    public void setContactTypeText(String newContactTypeText){
        this.CONTACT_TYPE_TEXT = newContactTypeText;
    }
    
    public String getContactTypeText(){
        return this.CONTACT_TYPE_TEXT;
    }

    public void setSubContactTypeText(String newSubContactTypeText){
        this.SUB_CONTACT_TYPE_TEXT = newSubContactTypeText;
    }
    
    public String getSubContactTypeText(){
        return this.SUB_CONTACT_TYPE_TEXT;
    }
		
	public void setStateCode(String newStateCode) {
	    this.STATE_CODE = newStateCode;
	}
	
	public String getStateCode() {
	    return this.STATE_CODE;
	}
	
	public void setStateId(int newStateId){
		this.STATE_ID = newStateId;
	}
	
	public int getStateId(){
		return this.STATE_ID;
	}
	
	public void setBidderFlag(char newFlag){
		this.BIDDER_FLAG = newFlag;
	}
	
	public char getBidderFlag(){
		return this.BIDDER_FLAG;
	}
	
	public void setLowBidAmount(BigDecimal newAmount){
		this.LOWBID_AMOUNT = newAmount;
	}
	
	public BigDecimal getLowBidAmount(){
		return this.LOWBID_AMOUNT;
	}
	
	public void setAddedDate(String str) {
		this.ADDED_DATE = str;
	}
	
	public String getAddedDate() {
	    return this.ADDED_DATE;	
	}

	public void setInsertOrder(int order) {
		this.INSERT_ORDER = order;
	}
	
	public int getInsertOrder() {
		return this.INSERT_ORDER;
	}
		
	public void setStatusFlag(String statFlag) {
		this.STATUS_FLAG = statFlag;
	}
	
	public String getStatusFlag() {
		return this.STATUS_FLAG;
	}		

	public void setContactPersonName(String ctPersonName) {
		this.CT_PERSON_NAME = ctPersonName;
	}
	
	public String getContactPersonName() {
		return this.CT_PERSON_NAME;
	}	
	
	public void setContactPersonName2(String ctPersonName2) {
		this.CT_PERSON_NAME2 = ctPersonName2;
	}
	
	public String getContactPersonName2() {
		return this.CT_PERSON_NAME2;
	}
	
	public void setContactPersonEmail(String ctPersonEmail) {
		this.CT_PERSON_EMAIL = ctPersonEmail;
	}
	
	public String getContactPersonEmail() {
		return this.CT_PERSON_EMAIL;
	}
		
	public void setContactPersonFax(String ctPersonFax) {
		this.CT_PERSON_FAX = ctPersonFax;
	}
	
	public String getContactPersonFax() {
		return this.CT_PERSON_FAX;
	}

	public void setContactPersonPhone(String ctPersonPhone) {
		this.CT_PERSON_TELEPHONE = ctPersonPhone;
	}
	
	public String getContactPersonPhone() {
		return this.CT_PERSON_TELEPHONE;
	}
	
	/**
	 * setContactType and getContactType work on contactTypeList, a list, not a single type value.
	 */
	public void setContactType(ArrayList contype) {
		this.contactTypeList = contype;
	}
	
	public ArrayList getContactType() {
		return this.contactTypeList;
	}
	
	public void setProjectClassificationList(ArrayList projClassList) {
	    this.projectClassificationList = projClassList;
	}
	
	public ArrayList getProjectClassificationList() {
	    return this.projectClassificationList;
	}	
		
	public void setGovernmentCertificationList(ArrayList governcertList) {
	    this.governCertificationList = governcertList;
	}
	
	public ArrayList getGovernmentCertificationList() {
	    return this.governCertificationList;
	}
	
	public void setTradeAssociationList(ArrayList tradeList) {
	    this.tradeAssociationList = tradeList;
	}
	
	public ArrayList getTradeAssociationList() {
	    return this.tradeAssociationList;
	}
	
	public void setProfessionalCertificationList(ArrayList profCertiList) {
	    this.professionalCertificationList = profCertiList;
	}
	
	public ArrayList getProfessionalCertificationList() {
	    return this.professionalCertificationList;
	}
	
	/**
	 * These accessors read and write activeConstructionTradeList.
	 */
	public void setActiveTradeDivisionsList(ArrayList divList) {
	    this.activeConstructionTradeList = divList;
	}
	
	public ArrayList getActiveTradeDivisionsList() {
	    return this.activeConstructionTradeList;
	}
	
	public void setStateList(ArrayList state) {
	    this.stateList = state;
	}
	
	public ArrayList getStateList() {
	    return this.stateList;
	}
	
	/**
	 * These accessors read and write countypublicationList.
	 */
	public void setCountyPubList(ArrayList pub) {
	    this.countypublicationList = pub;
	}
	
	public ArrayList getCountyPubList() {
	    return this.countypublicationList;
	}	
	
	public void setProfileCompleted(boolean complete) {
		this.PROFILE_COMPLETED = complete;
	}
	
	/**
	 * Returns false until setProfileCompleted(true) is called.
	 */
	public boolean getProfileCompleted() {
		return this.PROFILE_COMPLETED;
	}
	
	public void setUnionTypeId(int union) {
		this.UNION_TYPE_ID = union;
	}

	public int getUnionTypeId() {
		return this.UNION_TYPE_ID;
	}
	
	/**
	 * The year is kept as text and is not checked as a number.
	 */
	public void setYearEstablished(String year) {
	    this.yearEstablished = year;
	}
	
	public String getYearEstablished() {
	    return this.yearEstablished;
	}
	
    public void setProductsInstalled(String prodsIns) {
        this.PRODUCTS_INSTALLED = prodsIns;
    }

    public String getProductsInstalled() {
        return this.PRODUCTS_INSTALLED;
    }	

    public void setTA_ContactId(int taId) {
        this.ta_contactId = taId;
    }

    public int getTA_ContactId() {
        return this.ta_contactId;
    }

    /**
     * These accessors read and write profile_PuborCounty.
     */
    public void setProfile_CountyOrPub(String pubCounty) {
        this.profile_PuborCounty = pubCounty;
    }

    public String getProfile_CountyOrPub() {
        return this.profile_PuborCounty;
    }

    public void setCompanyGroupId(int companyGrpId) {
        this.company_group_id = companyGrpId;
    }

    public int getCompanyGroupId() {
        return this.company_group_id;
    }

    public void setContactProfileData(ContactProfileData conProfile) {
        this.conProfileData = conProfile;	    
	}
	
	public ContactProfileData getContactProfileData() {
	    return this.conProfileData;	
	}
		
	public void setDateLastModified(String newDateLastModified) {
		this.DATE_LAST_MODIFIED = newDateLastModified;
	}
	

    public String getDateLastModified() {
		return this.DATE_LAST_MODIFIED;
	}	

	public void setContactDetails(ArrayList contactDetails) {
		this.CONTACT_DETAILS_LIST = contactDetails;
	}
	
	public ArrayList getContactDetails() {
		return this.CONTACT_DETAILS_LIST;
	}
	
	/**
	 * Returns COMPANY_NAME alone, so a contact without a company name has a null display text.
	 */
	public String toString() {
		return this.COMPANY_NAME;
	}
}
