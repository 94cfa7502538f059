/*
 * Holds one contact's values as a mutable, serializable record. These include company and person
 * names, contact type and sub type, address parts, phones, a bidder flag, a low bid amount, date
 * texts and a list of details. Each getter and setter reads or writes one field directly, with no
 * checks or conversion. Many fields are also public, so a setter and a direct field write change
 * the same value. toString returns the company name, so the record shows by that name wherever it
 * is turned into text.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ProjectContact implements Serializable
{
	public String CONTACT_TYPE_TEXT = null;
	public String SUB_CONTACT_TYPE_TEXT = null;
	public int CONTACT_ID = 0;
	public String COMPANY_NAME = null;
	/**
	 * Defaults to 'N' until setBidderFlag or a direct write changes it; any char is accepted.
	 */
	public char BIDDER_FLAG='N';
	public String CONTACT_CITY = null;
	/**
	 * Null until set; getLowBidAmount returns the same BigDecimal reference that was stored.
	 */
	public BigDecimal LOWBID_AMOUNT = null;
	/**
	 * Kept apart from ADDED_DATETIME. The two are set and read independently, and neither is
	 * parsed or checked against the other.
	 */
	private String ADDED_DATE = null;
	private String TELEPHONE1 = null;
	private String TELEPHONE2 = null;
	private String ADDRESS1= null, ADDRESS2 = null;
	private String ZIPCODE = null;
	private String STATE_NAME = null;
	/**
	 * Starts as a blank space, unlike BIDDER_FLAG, which starts as 'N'.
	 */
	public char VALID_ADDRESS_FLAG = ' ';
	public int STATE_ID = 0;
	public String CONTACT_NAME = null;
	public int CONTACT_DETAIL_ID = 0;
	/**
	 * Raw list with no declared element type. The setter stores the caller's list and the getter
	 * hands back that same object, so a change made through either reference shows in both.
	 */
	public ArrayList CONTACT_DETAIL_LIST = null;
	public String SUBSECTION = null;
	public String ADDED_DATETIME = null;
	
	public void setContactTypeText(String contact_type)
	{
		this.CONTACT_TYPE_TEXT = contact_type;
	}
	
	public String getContactTypeText()
	{
		return this.CONTACT_TYPE_TEXT;
	}
	
	public void setSubContactTypeText(String sub_contact_type)
	{
		this.SUB_CONTACT_TYPE_TEXT = sub_contact_type;
	}
	
	public String getSubContactTypeText()
	{
		return this.SUB_CONTACT_TYPE_TEXT;
	}
	
	public void setContactId(int id)
	{
		this.CONTACT_ID = id;
	}
	
	public int getContactId()
	{
		return this.CONTACT_ID;
	}
	
	public void setCompanyName(String name)
	{
		this.COMPANY_NAME = name;
	}
	
	public String getCompanyName()
	{
		return this.COMPANY_NAME;
	}
	
	public void setContactCity(String city)
	{
		this.CONTACT_CITY = city;
	}
	
	public String getContactCity()
	{
		return this.CONTACT_CITY;
	}
	
	public char getBidderFlag()
	{
		return this.BIDDER_FLAG;
	}
	
	public void setBidderFlag(char bidder_flag)
	{
		this.BIDDER_FLAG = bidder_flag;
	}
	
	public void setLowBidAmount(BigDecimal newAmount)
	{
		this.LOWBID_AMOUNT = newAmount;
	}
	
	public BigDecimal getLowBidAmount()
	{
		return LOWBID_AMOUNT;
	}
	
	/**
	 * Gives null while COMPANY_NAME is unset.
	 */
	public String toString()
	{
		return this.COMPANY_NAME;
	}

	public String getAddedDate()
	{
	    return ADDED_DATE;
	}
	
	public void setAddedDate(String date)
	{
	    this.ADDED_DATE = date;
	}

	public String getTelephone1() {
		return TELEPHONE1;
	}

	public void setTelephone1(String telephone) {
		TELEPHONE1 = telephone;
	}
	public String getTelephone2() {
		return TELEPHONE2;
	}

	public void setTelephone2(String telephone) {
		TELEPHONE2 = telephone;
	}

	public String getZipCode() {
		return ZIPCODE;
	}

	public void setZipCode(String ZipCode) {
		ZIPCODE = ZipCode;
	}
	

	public String getStateName() {
		return STATE_NAME;
	}

	public void setStateName(String statename) {
		STATE_NAME = statename;
	}

	public String getAddress1(){
	    return ADDRESS1;
	}
	
	public void setAddress1( String address1){
	    ADDRESS1 = address1;
	}
	public String getAddress2(){
	    return ADDRESS2;
	}
	
	public void setAddress2( String address2){
	    ADDRESS2 = address2;
	}

	public void setStateId(int newStateId)
	{
		STATE_ID = newStateId;
	}

	public int getStateId()
	{
		return STATE_ID;
	}

	public void setValidAddressFlag(char flag)
	{
		VALID_ADDRESS_FLAG = flag;
	}
	
	public char getValidAddressFlag()
	{
		return VALID_ADDRESS_FLAG;
	}

	/**
	 * Writes CONTACT_NAME, though the accessor's name does not match the field's.
	 */
	public void setProjectContactName(String name)
	{
		this.CONTACT_NAME = name;
	}
	
	public String getProjectContactName()
	{
		return this.CONTACT_NAME;
	}

	public void setProjectContactDetailId(int contactdetailid)
	{
		this.CONTACT_DETAIL_ID = contactdetailid;
	}
	
	public int getProjectContactDetailId()
	{
		return this.CONTACT_DETAIL_ID;
	}

	public void setProjectContactDetails(ArrayList contactDetailsList)
	{
		this.CONTACT_DETAIL_LIST = contactDetailsList;
	}
	
	public ArrayList getProjectContactDetails()
	{
		return this.CONTACT_DETAIL_LIST;
	}

	public void setProjectContactSubsection(String subsection)
	{
		this.SUBSECTION = subsection;
	}
	
	public String getProjectContactSubsection()
	{
		return SUBSECTION;
	}
	
	public String getAddedDateTime() {
		return ADDED_DATETIME;
	}

	public void setAddedDateTime(String datetime) {
		ADDED_DATETIME = datetime;
	}
}
