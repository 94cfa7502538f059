/*
 * Serializable record of one callback: its id, dates, status, priority and notes, and who created,
 * changed and was assigned it. It also holds the contact, company, location and project details
 * that the callback concerns. Every field is public, and each getter and setter only reads or
 * writes one field, so code may use either path. Nothing ties related fields together: an id and
 * its matching name or code are set separately and can disagree. toString shows the assignee and
 * the callback date.
 */
package datamodel;

import java.io.Serializable;
import java.util.ArrayList;

public class CallbackData implements Serializable
{
	/**
	 * Numeric ids and counts default to 0 and text fields to null, so a record built with no
	 * setter calls holds 0 and null throughout.
	 */
	public int CALLBACK_ID                = 0;
	/**
	 * Dates are held as strings exactly as passed in; nothing here parses, formats or compares
	 * them.
	 */
	public String CREATED_DATE            =null;
	public String MODIFIED_DATE           =null;
	public String CALLBACK_DATE           =null;
	public String CALLBACK_STATUS         =null;
	public String CALLBACK_PRIORITY       =null;
	public String NOTES                   =null;
	public String CDC_ID                  =null;
	public String CREATOR_ID              =null;
	public String MODIFIER_ID             =null;
	/**
	 * Together with CALLBACK_DATE, this forms the toString text.
	 */
	public String ASSIGNEDTO_ID                   =null;
	public String CONTACT_TYPE            =null;
	public int CONTACT_ID                 =0;
	public String COMPANY_NAME            =null;
	/**
	 * STATE_ID and STATE_CODE are set by separate setters and are never checked against each
	 * other; the same holds for the county id and name.
	 */
	public int STATE_ID                   =0;
	public String STATE_CODE              =null;
	public int COUNTY_ID                  =0;
	public String COUNTY_NAME             =null;

	public String CLASSCODE               =null;
	/**
	 * FROM_DATE and TO_DATE are two independent strings, and no ordering between them is kept.
	 */
	public String FROM_DATE		          =null;
	public String TO_DATE		          =null;
	public String PROJECT_LAST_PRINTED_DATE	  =null;
	public String PROJECT_LAST_UPDATED_DATE =null;
	public String PROJECT_SUBSECTION       =null;
	public String PROJECT_STATUS           =null;
	public String PROJECT_TYPE			   =null;
	public String PROJECT_TITLE			   =null;
	/**
	 * BIDDATE_TEXT and bidDate are separate fields with separate accessors; setting one leaves the
	 * other unchanged.
	 */
	public String BIDDATE_TEXT			   =null;
	public String CONTACT_NAME                =null;
	public String CONTACT_PHONE               =null;
	/**
	 * Declared without initializers, so Java sets both ints to 0 and the String fields on the next
	 * lines to null.
	 */
	public int contactDetailId, subsectionId;
	public String bidDate, prebidDate;
	public String companyPhone;
	public String ownerTitle=null;
	public String subTitle=null;
	public String genericTitle=null;
	public String projectCity=null;
	public String bidInvNo =null;
	/**
	 * CONTACT_PHONE2 is independent of CONTACT_PHONE; each has its own setter and getter.
	 */
	public String CONTACT_PHONE2 = null;
	public String CONTACT_FAX = null;
	public String CONTACT_EMAIL = null;
	/**
	 * A raw ArrayList, so element types are not checked; serializing this object also serializes
	 * the list, which fails if an element is not Serializable.
	 */
	public ArrayList contactsList=null;
	/**
	 * An int set only through setCallbacks or direct assignment; nothing here increments it.
	 */
	public int CALLBACKS = 0;
	/**
	 * Each setter below replaces one field with no validation, so null and empty strings are
	 * stored as they are.
	 */
	public void setCallbackId(int newId)
	{
	    CALLBACK_ID=newId;
	}
	public int getCallbackId()
	{
	    return CALLBACK_ID;
	}
	public void setCallbackDate(String newCbDate)
	{
	    CALLBACK_DATE=newCbDate;
	}
	public String getCallbackDate()
	{
	    return CALLBACK_DATE;
	}
	/**
	 * Created and modified dates are stored as given; setModifiedDate does not touch the created
	 * date, and nothing updates either one automatically.
	 */
	public void setCreatedDate(String newCrDate)
	{
	    CREATED_DATE=newCrDate;
	}
	public String getCreatedDate()
	{
	    return CREATED_DATE;
	}
	public void setModifiedDate(String newMfDate)
	{
	    MODIFIED_DATE=newMfDate;
	}
	public String getModifiedDate()
	{
	    return MODIFIED_DATE;
	}
	/**
	 * Status and priority are free strings; no list of allowed values is checked here.
	 */
	public void setCallbackStatus(String newStatus)
	{
	    CALLBACK_STATUS=newStatus;
	}
	public String getCallbackStatus()
	{
	    return CALLBACK_STATUS;
	}
	public void setCallbackPriority(String newPriority)
	{
	    CALLBACK_PRIORITY=newPriority;
	}
	public String getCallbackPriority()
	{
	    return CALLBACK_PRIORITY;
	}
	public void setNotes(String newNotes)
	{
	    NOTES=newNotes;
	}
	public String getNotes()
	{
	    return NOTES;
	}
	public void setCDCId(String newCDCId)
	{
	    CDC_ID=newCDCId;
	}
	public String getCDCId()
	{
	    return CDC_ID;
	}
	/**
	 * Creator, modifier and assignee ids are independent strings; changing one never changes the
	 * others.
	 */
	public void setCreatorId(String newCid)
	{
	    CREATOR_ID=newCid;
	}
	public String getCreatorId()
	{
	    return CREATOR_ID;
	}
	public void setModifierId(String newMid)
	{
	    MODIFIER_ID=newMid;
	}
	public String getModifierId()
	{
	    return MODIFIER_ID;
	}
	public void setAssignedToId(String newAssignToId)
	{
	    ASSIGNEDTO_ID=newAssignToId;
	}
	public String getAssignedToId()
	{
	    return ASSIGNEDTO_ID;
	}
	public void setContactType(String newType)
	{
	    CONTACT_TYPE=newType;
	}
	public String getContactType()
	{
	    return CONTACT_TYPE;
	}
	/**
	 * CONTACT_ID and CONTACT_NAME are also set independently, so a record can carry an id and a
	 * name that do not match.
	 */
	public void setContactId(int newID)
	{
	    CONTACT_ID=newID;
	}
	public int getContactId()
	{
	    return CONTACT_ID;
	}
	public void setCompanyName(String newName)
	{
	    COMPANY_NAME=newName;
	}
	public String getCompanyName()
	{
	    return COMPANY_NAME;
	}
	public void setStateId(int newId)
	{
	    STATE_ID=newId;
	}
	public int getStateId()
	{
	    return STATE_ID;
	}
	public void setStateCode(String newCode)
	{
	    STATE_CODE=newCode;
	}
	public String getStateCode()
	{
	    return STATE_CODE;
	}
	public void setCountyId(int newId)
	{
	    COUNTY_ID=newId;
	}
	public int getCountyId()
	{
	    return COUNTY_ID;
	}
	public void setCountyName(String newName)
	{
	    COUNTY_NAME=newName;
	}
	public String getCountyName()
	{
	    return COUNTY_NAME;
	}
	public void setClassCode(String newCode)
	{
	    CLASSCODE=newCode;
	}
	public String getClassCode()
	{
	    return CLASSCODE;
	}
	public void setFromDate(String newDate)
	{
	    FROM_DATE=newDate;
	}
	public String getFromDate()
	{
	    return FROM_DATE;
	}
	public void setToDate(String newDate)
	{
	    TO_DATE=newDate;
	}
	public String getToDate()
	{
	    return TO_DATE;
	}
	public void setContactPhone(String newPhone)
	{
	    CONTACT_PHONE=newPhone;
	}
	public String getContactPhone()
	{
	    return CONTACT_PHONE;	        
	}
	public void setProjectSubsection(String subSection)
	{
	    PROJECT_SUBSECTION=subSection;	        
	}
	public String getProjectSubsection(){
	    return PROJECT_SUBSECTION;	        
	}
	public void setProjectLastPrintedDate(String lastPrinted)
	{
	    PROJECT_LAST_PRINTED_DATE=lastPrinted;	        
	}
	public String getProjectLastPrintedDate(){
	    return PROJECT_LAST_PRINTED_DATE;	        
	}
	public void setProjectStatus(String status)
	{
	    PROJECT_STATUS=status;	        
	}
	public String getProjectStatus(){
	    return PROJECT_STATUS;	        
	}	
	public void setProjectLastUpdatedDate(String lastUpdated)
	{
	    PROJECT_LAST_UPDATED_DATE=lastUpdated;	        
	}
	public String getProjectLastUpdatedDate(){
	    return PROJECT_LAST_UPDATED_DATE;	        
	}
	public void setProjectType(String str)
	{
	    PROJECT_TYPE=str;	        
	}
	public String getProjectType(){
	    return PROJECT_TYPE;	        
	}	
	public void setProjectTitle(String str)
	{
	    PROJECT_TITLE=str;	        
	}
	public String getProjectTitle(){
	    return PROJECT_TITLE;	        
	}	
	public void setContactName(String str)
	{
	    CONTACT_NAME=str;	        
	}
	public String getContactName(){
	    return CONTACT_NAME;	        
	}
	public void setContactDetailId(int id) {
		contactDetailId = id;
	}
	public int getContactDetailId() {
		return contactDetailId;
	}
	public void setSubsectionId(int id) {
		subsectionId = id;
	}
	public int getSubsectionId() {
		return subsectionId;
	}
	/**
	 * bidDate and prebidDate are separate strings, and no order between them is checked.
	 */
	public void setBidDate(String date) {
		bidDate = date;
	}
	public String getBidDate() {
		return bidDate;
	}
	public void setPrebidDate(String date) {
		prebidDate = date;
	}
	public String getPrebidDate() {
		return prebidDate;
	}
	public void setCompanyPhone(String phone) {
		companyPhone = phone;
	}
	public String getCompanyPhone() {
		return companyPhone;
	}
	public void setBidDateText(String bidDateText) {
		BIDDATE_TEXT = bidDateText;
	}
	public String getBidDateText() {
		return BIDDATE_TEXT ;
	}
	/**
	 * @param Ownerstr The ownerTitle to set.
	 */
	public void setOwnerTitle(String Ownerstr) {
		ownerTitle = Ownerstr;
	}
	/**
	 * @return Returns the ownerTitle.
	 */
	public String getOwnerTitle() {
		return ownerTitle;
	}
	
	/**
	 * @param SubTitle The subTitle to set.
	 */
	public void setSubTitle(String SubTitle) {
		subTitle = SubTitle;
	}
	/**
	 * @return Returns the subTitle.
	 */
	public String getSubTitle() {
		return subTitle;
	}
	
	/**
	 * @param GenericTitle The GenericTitle to set.
	 */
	public void setGenericTitle(String GenericTitle) {
		genericTitle = GenericTitle;
	}
	/**
	 * @return Returns the GenericTitle.
	 */
	public String getGenericTitle() {
		return genericTitle;
	}
	
	/**
	 * @param BidInvNumber The BidInvNumber to set.
	 */
	public void setBidInvNumber(String BidInvNumber) {
		bidInvNo = BidInvNumber;
	}
	/**
	 * @return Returns the BidInvNumber.
	 */
	public String getBidInvNumber() {
		return bidInvNo;
	}

	/**
	 * @param ProjectCity The ProjectCity to set.
	 */
	public void setProjectCity(String ProjectCity) {
		projectCity = ProjectCity;
	}
	/**
	 * @return Returns the ProjectCity.
	 */
	public String getProjectCity() {
		return projectCity;
	}
	
	
	public void setContactPhone2(String newPhone)
	{
	    CONTACT_PHONE2 = newPhone;
	}
	public String getContactPhone2()
	{
	    return CONTACT_PHONE2;	        
	}
	public void setContactFax(String ContactFax)
	{
      CONTACT_FAX = ContactFax;
	}
	public String getContactFax()
	{
	    return CONTACT_FAX;	        
	}
	public void setContactEmail(String ContactEmail)
	{
      CONTACT_EMAIL = ContactEmail;
	}
	public String getContactEmail()
	{
	    return CONTACT_EMAIL;	        
	}
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getContactList.
	 */
	public void setContactList(ArrayList contactList)
	{
	  contactsList = contactList;      
	}
	/**
	 * Returns the same list instance, or null if none was set.
	 */
	public ArrayList getContactList()
	{
	 return contactsList;       
	}
	
	public void setCallbacks(int calls)
	{	    
	  CALLBACKS = calls;      
	}
	
	public int  getCallbacks()
	{
	  return CALLBACKS;       
	}
	public String toString()
	{
	   // With assignee u7 and no callback date, this gives u7  null, with two spaces between the
	   // parts, since concatenation prints null as text.
	   return ASSIGNEDTO_ID+"  "+CALLBACK_DATE;
	}

}
