/*
 * Carries a set of project values as one mutable, serializable object: ids, codes, dates, estimate
 * bounds, flags and a closed-projects switch. Each getter and setter reads or writes exactly one
 * field with no validation. Many fields are public, so code may bypass the accessors, and both
 * routes share the same storage. Unset values keep their declared defaults: 0 for ids, null for
 * text and amounts, a blank space for char flags and false for booleans. toString gives the CDC_ID
 * text.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProjectSearchData implements Serializable
{
	public String CDC_ID = null;
	public String BID_DATE = null;
	/**
	 * A blank space is the unset default; setUpdateJobFlag accepts any char.
	 */
	public char UPDATEJOB_FLAG = ' ';
	public String JOB_TYPE = null;
	public String CITY = null;
	public int STATE_ID = 0;
	public int COUNTY_ID = 0;
	public int PUBLICATION_COMBO_ID = 0;
	/**
	 * The low and high estimates are set independently, and either may stay null. These setters do
	 * not compare one with the other.
	 */
	public BigDecimal ESTLOWER_AMT = null;
	public BigDecimal ESTHIGHER_AMT = null;
	public String TITLE = null;
	public String TITLE2 = null;
	public String NATIONALCHAIN = null;
	public String contact_type_text = null;
	public String CONTACT_NAME = null;
	public boolean CONTACT_FLAG = false;
	public int OFFICE_ID = 0;
	public String CLASSCODE = null;
	public int SUBSECTION_ID = 0;
	/**
	 * An id of 0 is the unset default.
	 */
	public int PROJECT_ID = 0 ;
	public char TYPESET_FLAG = ' ';
	public int INDUSTRY_ID = 0;
	public int CONTACT_ID = 0;
	public int PUBLICATIONID = 0;
	/**
	 * This field and those after it through closedProjects are private, so outside the class they
	 * are reached only through their accessors.
	 */
	private String OWNER_ID = null;
	private String START_DATE = null;
	private String END_DATE = null;
	/**
	 * Kept as a String, unlike the char flags around it, so it may hold null or more than one
	 * character.
	 */
	private String PROOFING_FLAG = null;
	private char WEB_PUBLISH_FLAG = ' ';
	private String PLANEXPRESS_REQUEST = null;
	private char PLANEXPRESS_RECEIVED = ' ';
	private int DIVISION_ID = 0 ; 
	private int SUBDIVISION_ID = 0; 
	private int SUBITEM_ID = 0 ;
	private String PLANNING_STAGES = null;
	/**
	 * Defaults to false and is read and written by getClosedProjects and setClosedProjects.
	 */
	private boolean closedProjects = false;
	public int user_officeId = 0;
	/**
	 * Read and written by getBidNoticeAvailable and setBidNoticeAvailable, whose names differ from
	 * the field's.
	 */
	public boolean isNoticeAvailable = false;
	
	
	public void setTITLE2(String newTitle2)
	{
		TITLE2 = newTitle2;
	}
	
	public String getTITLE2()
	{
		return TITLE2;
	}
	
	public void setNATIONALCHAIN(String newNChain)
	{
		NATIONALCHAIN = newNChain;
	}
	
	public String getNATIONALCHAIN() 
	{
		return NATIONALCHAIN;
	}
	
	
	public void setPublicationId(int newPublicationId)
	{
		PUBLICATIONID = newPublicationId;
	}
	
	public int getPublicationId() 
	{
		return PUBLICATIONID;
	}
	
	public void setCDCId(String newCDCId)
	{
		CDC_ID = newCDCId;
	}
	
	public String getCDCId() 
	{
		return CDC_ID;
	}
	
	public void setBidDate(String newBidDate)
	{
		BID_DATE = newBidDate;
	}
	
	public String getBidDate() 
	{
		return BID_DATE;
	}
	
	public void setUpdateJobFlag(char newUpdateJobFlag)
	{
		UPDATEJOB_FLAG = newUpdateJobFlag;		
	}
	
	public char getUpdateJobFlag()
	{
		return UPDATEJOB_FLAG;
	}
	
	public void setJobType(String newJobType)
	{
		JOB_TYPE = newJobType;
	}
	
	public String getJobType()
	{
		return JOB_TYPE;
	}
	
	public void setCity(String newCity)
	{
		CITY = newCity;
	}
	
	public String getCity()
	{
		return CITY;
	}
	
	public void setStateId(int newStateId)
	{
		STATE_ID = newStateId;
	}
	
	public int getStateId()
	{
		return STATE_ID;
	}
	
	public void setCountyId(int newCountyId)
	{
		COUNTY_ID = newCountyId;
	}
	
	public int getCountyId()
	{
		return COUNTY_ID;
	}
	
	public void setPubComboId(int newPubComboId)
	{
		PUBLICATION_COMBO_ID = newPubComboId;
	}
	
	public int getPubComboId()
	{
		return PUBLICATION_COMBO_ID;
	}
	public void setProjectId(int projId)
	{
		PROJECT_ID = projId;
	}
	public int getProjectId()
	{
		return PROJECT_ID;
	}
	
	public void setEstHighAmt(BigDecimal newEstHighAmt)
	{
		ESTHIGHER_AMT = newEstHighAmt;
	}
	public BigDecimal getEstHighAmt()
	{
		return ESTHIGHER_AMT;
	}
	public void setEstLowAmt(BigDecimal newEstLowAmt)
	{
		ESTLOWER_AMT = newEstLowAmt;
	}
	public BigDecimal getEstLowAmt()
	{
		return ESTLOWER_AMT;
	}
	public void setTitle(String newTitle)
	{
		TITLE = newTitle;
	}
	
	public String getTitle()
	{
		return TITLE;
	}
	public void setContactTypeText(String newConTypeText)
	{
		contact_type_text = newConTypeText;
	}
	public String getContactTypeText()
	{
		return contact_type_text;
	}
	public void setContactName(String newContactName)
	{
		CONTACT_NAME = newContactName;
	}
	
	public String getContactName()
	{
		return CONTACT_NAME;
	}
	
	public void setContactFlag(boolean newContactFlag)
	{
		CONTACT_FLAG = newContactFlag;
	}
	
	public boolean getContactFlag()
	{
			return CONTACT_FLAG;
	}
	
	public void setOfficeId(int newOfficeId)
	{
		OFFICE_ID = newOfficeId;
	}
	
	public int getOfficeId()
	{
		return OFFICE_ID;
	}
		
	public void setClassCode(String newClassCode)
	{
		CLASSCODE = newClassCode;
	}
	
	public String getClassCode()
	{
		return CLASSCODE;
	}
	
	public void setSubsectionId(int newSubsectionId)
	{
		this.SUBSECTION_ID = newSubsectionId;
	}
	
	public int getSubsectionId()
	{
		return SUBSECTION_ID;
	}
	
	public void setTypeSetFlag(char newTypeSetFlag)
	{
		TYPESET_FLAG = newTypeSetFlag; 
	}
	
	
	public char getTypeSetFlag()
	{
		return TYPESET_FLAG;
	}
	
	
	public void setIndustryId(int newIndustryId)
	{
		INDUSTRY_ID = newIndustryId;
	}
	
	public int getIndustryId()
	{
		return  INDUSTRY_ID;
	}
	
	public void setContactId(int contact_id)
	{
		this.CONTACT_ID = contact_id;
	}
	
	public int getContactId()
	{
		return this.CONTACT_ID;
	}
	
	/**
	 * Returns null while CDC_ID has not been set.
	 */
	public String toString()
	{
		return this.CDC_ID;
	}

	public String getOwnerID() {
		return OWNER_ID;
	}

	public void setOwnerID(String ownerID) {
		OWNER_ID = ownerID;
	}

	/**
	 * Start and end dates are plain strings. They are not parsed, and the two setters do not
	 * compare them.
	 */
	public void setStartDate(String startDate){
		this.START_DATE = startDate;
	}
	
	public String getStartDate(){
		return this.START_DATE;
	}
	
	public void setEndDate( String endDate){
		this.END_DATE = endDate;
	}

	public String getEndDate(){
		return this.END_DATE;
	}

	/**
	 * getter for proofing_flag
	 */
	public String getProofingFlag() {
		return PROOFING_FLAG;
	}

	public void setProofingFlag(String flag) {
		PROOFING_FLAG = flag;
	}

	public void setWebPublishFlag(char flag) {
		WEB_PUBLISH_FLAG = flag;
	}

	public char getWebPublishFlag() {
		return WEB_PUBLISH_FLAG;
	}

	/**
	 * Takes a status text, while the received counterpart below is a single char; the two are
	 * stored independently.
	 */
	public void setPlanexpressRequest(String planstatus) {
		PLANEXPRESS_REQUEST = planstatus;
	}
	public String getPlanexpressRequest() {
		return PLANEXPRESS_REQUEST;
	}

	public void setPlanexpressReceived(char flag) {
		PLANEXPRESS_RECEIVED = flag;
	}

	public char getPlanexpressReceived() {
		return PLANEXPRESS_RECEIVED;
	}

	/**
	 * Division, subdivision and subitem ids are independent ints that default to 0. Setting one
	 * neither clears nor checks the others.
	 */
	public void setDivisionId(int id) {
		DIVISION_ID = id;
	}
	
	public int getDivisionId()
	{
			return DIVISION_ID;
	}

	public void setSubDivisionId(int id) {
		SUBDIVISION_ID = id;
	}
	
	public int getSubDivisionId()
	{
			return SUBDIVISION_ID;
	}

	public void setSubItemId(int id) {
		SUBITEM_ID = id;
	}
	
	public int getSubItemId()
	{
			return SUBITEM_ID;
	}
	
	public void setPlanningStages(String str){
		PLANNING_STAGES = str;
	}
	
	public String getPlanningStages(){
		return PLANNING_STAGES;
	}
	
	/**
	 * Writes the public user_officeId, which is a separate value from the OFFICE_ID written by
	 * setOfficeId.
	 */
	public void setUserOfficeId(int userofficeId){
	    user_officeId = userofficeId;
	}
	
	public int getUserOfficeId(){
	    return user_officeId;
	}
	
	public void setClosedProjects(boolean closed){
	    closedProjects = closed;
	 }
	
    public boolean getClosedProjects(){
        return closedProjects;
    }
    
    public void setBidNoticeAvailable(boolean notice){
        isNoticeAvailable = notice;
     }
    
    public boolean getBidNoticeAvailable(){
        return isNoticeAvailable;
    }
}
