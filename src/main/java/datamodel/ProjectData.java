/*
 * Holds one project record as a flat, serializable set of fields. Each field is reached either
 * directly, for the public ones, or through a get/set pair that does nothing beyond a plain
 * assignment or return. No method validates, converts, copies or derives a value, so whatever a
 * caller stores, null included, comes back unchanged; the only computed output is toString, which
 * joins CDC_ID and TITLE1. Lists and maps are kept by reference, so changes a caller makes to them
 * after setting are seen by every later getter. Unset state is marked only by field defaults: null
 * for objects, 0 for ints, a space for chars, false for the boolean and "N" for primaryState and
 * primaryCounty.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * No field is transient, so default Java serialization writes every field below, public and
 * private alike. Writing succeeds only if every element held in the raw ArrayList, HashMap and
 * Hashtable fields is itself serializable; otherwise writeObject throws NotSerializableException.
 * There is no explicit constructor, so a new instance gets exactly the initial values written
 * beside each field.
 */
public class ProjectData implements Serializable
{

    /**
     * Int ids start at 0, and nothing here tells a stored 0 apart from a value never set. The same
     * holds for every other int field, such as STATE_ID, COUNTY_ID, OFFICE_ID, CALLBACK_ID and
     * POINTS.
     */
    public int PROJECT_ID = 0;
    /**
     * CDC_ID is one of the two values toString prints, and it prints as "null" while unset.
     * PREV_CDC_ID is a separate field, and setting one never changes the other.
     */
    public String CDC_ID = null;
    /**
     * Dates are plain Strings with no parsing or format check, so their format is whatever the
     * caller of the setter supplies. Any ordering or date arithmetic must parse them outside this
     * class.
     */
    public String ENTRY_DATE = null;
    public String MODIFICATION_DATE = null;
    public String PUBLISH_DATE = null;
    public String BID_DATE = null;
    /**
     * BIDDATE_TEXT is stored apart from BID_DATE and NEWBID_DATE, so keeping the three consistent
     * with each other is left to the caller.
     */
    public String BIDDATE_TEXT  = null;
    public String NEWBID_DATE = null;
    public String PREBIDMEETING_DATE = null;
    public String BIDSOPEN_DATE = null;
    /**
     * TITLE1 is the second value toString prints. TITLE2, TITLE3, genericTitle, ownerTitle and
     * subTitle do not appear there.
     */
    public String TITLE1 = null;
    public String TITLE2 = null;
    public String TITLE3 = null;
    public String CITY = null;
    /**
     * Estimated amounts are BigDecimal and default to null, not zero, so callers that add or
     * compare them must test for null first. Nothing here keeps ESTLOWER_AMOUNT at or below
     * ESTHIGHER_AMOUNT.
     */
    public BigDecimal ESTHIGHER_AMOUNT = null;
    public BigDecimal ESTLOWER_AMOUNT = null;
    public String CONTRACTING_METHOD = null;
    public String STATUS = null;
    public String PLANS_AVAIL_FROM = null;
    /**
     * Char flags start as a single space, which is how "not set" is marked, because a char cannot
     * hold null. Callers therefore test these flags against ' ' rather than null.
     */
    public char     TYPESET_FLAG = ' ';
    public char     UPDATEDJOB_FLAG  = ' ';
    public char     PNTOBID_FLAG = ' ';
    public String JOBTYPE = null;
    /**
     * Bond percentages are text, not numbers. A value such as "5" or "5%" is stored and returned
     * exactly as given, and any numeric use must parse it elsewhere.
     */
    public String BIDBOND_PERCT = null;
    public char CERT_CASH_FLAG = ' ';
    public char AMOUNT_RANGE_FLAG = ' ';
    public String PAY_BOND_PERCT = null;
    public String MAINT_BOND_PERCT = null;
    public char SITE_PREBID_FLAG = ' ';
    public char MANDATORY_MEET_FLAG = ' ';
    public String PREBID_MEET_TEXT = null;
    public char SMALL_BUSINESS_FLAG = ' ';
    public char PRE_QUAL_FLAG = ' ';
    public String PRE_QUAL_DATE = null;
    public char DBC_PRE_QUAL_FLAG = ' ';
    /**
     * WBE_MBE_FLAG is a single char and is independent of the separate MBE and WBE string fields
     * declared further down.
     */
    public char WBE_MBE_FLAG = ' ';
    public int PUBLICATION_COMBO_ID = 0;
    public String CREATOR_ID = null;
    public String MODIFIER_ID = null;
    public String CLASSCODE = null;
    public int STATE_ID = 0;
    public int SUBSECTION_ID = 0;
    public String SUBSECTION_NAME = null;
    public String STREET = null;
    public int COUNTY_ID = 0;
    /**
     * INDUSTRY_ID_LIST and CLASS_ID_LIST are raw ArrayLists, so the compiler does not constrain
     * what they hold. A reader must cast each element to whatever type the writer stored.
     */
    public ArrayList INDUSTRY_ID_LIST = null;
    public ArrayList CLASS_ID_LIST = null;
    public String DETAIL_TITLE1 = null;
    public String DETAIL1 = null;
    public String DETAIL_TITLE2 = null;
    public String DETAIL2 = null;
    public String DETAIL_TITLE3 = null;
    public String DETAIL3 = null;
    public String PRIVATE_NOTES = null;
    /**
     * projectContact and CONTACT_LIST are separate lists with separate accessors,
     * setProjectContacts and setContactList. Replacing one leaves the other as it was.
     */
    public ArrayList projectContact = null;
    public ArrayList CONTACT_LIST = null;
    public ArrayList DIVISIONS_LIST = null;
    public ArrayList PROJECT_CONTACT_DETAIL_LIST = null;
    /**
     * PROJECT_SCOPE_OF_WORK is a raw HashMap, so any key and value types are accepted, null
     * included, and the field itself stays null until set.
     */
    public HashMap PROJECT_SCOPE_OF_WORK = null;
    public BigDecimal MAILING_FEE = null;
    public String OWNER_ID = null;
    public int POINTS = 0;
    public String BIDSOPENED_TEXT  = null;
    public String PERF_BOND_TEXT  = null;
    public BigDecimal PLAN_DEPOSIT = null;
    public String REFUND_DETAILS = null;
    public String REFUND_TEXT = null;
    public int OFFICE_ID = 0;
    public String OTHER_SET_ASIDES = null;
    public String PLANS_AVAILABLE_TITLE = null;
    public String FILED_SUBBID_DATE  = null;
    public String FILED_SUBBID_TEXT = null;
    public String FILED_SUBBID_STATUS = null;
    public int CALLBACK_ID = 0;
    /**
     * TYPESET_RESET_FLAG and TYPESET_RESET_DATE are separate from TYPESET_FLAG. Setting the reset
     * pair does not change TYPESET_FLAG.
     */
    public char TYPESET_RESET_FLAG = ' ';
    public String TYPESET_RESET_DATE = null;
    public String PREV_CDC_ID = null;
    public String BIDBOND_TITLE_ANNEX = null;
    public String OTHER_PRE_QUAL = null;
    public char BIDDERSLIST_DISCLMR_FLAG = ' ';
    public String BIDBOND_STD_RANGE = null;
	/**
	 * CALLBACK_DATE has no link to CALLBACK_ID. The two are set and read independently.
	 */
	public String CALLBACK_DATE = null; 

	/**
	 * These two industry fields are public and also have accessors, so a direct write and
	 * setMainIndustryType or setIndustryType update the same storage.
	 */
	public String MAIN_INDUSTRY_TYPE = null;
	public String INDUSTRY_TYPE = null;
	
	/**
	 * Fields from here through WEEKLY_PUBLISH_FLAG are private, so unlike the public fields above
	 * they can be reached only through their accessors. PROOFING_FLAG is a String flag that
	 * defaults to null, not a space, so callers test it differently from the char flags.
	 */
	private String PROOFING_FLAG = null;
	private String EST_START_DATE = null;
	private String EST_END_DATE = null;
	/**
	 * PROJ_COMPLETION is separate from PROJ_COMPLETION_TIME further down. They are set through
	 * setProjCompletion and setCompletionTime respectively.
	 */
	private String PROJ_COMPLETION = null;
	private String PREBID_MEETING_DETAILS = null;
	private String PROOFING_NOTES = null;
	private String SF_TEXT = null;
	/**
	 * SF_NUMBER, SF_TEXT and SF_UNIT are three independent values. Setting the number updates
	 * neither the text nor the unit.
	 */
	private BigDecimal SF_NUMBER = null;
	private String SF_UNIT = null;
	private String STORIES = null;
	private String STORIES_TEXT = null;
	/**
	 * WEB_PUBLISH_FLAG is a char with a space default, while WEEKLY_PUBLISH_FLAG below is a String
	 * with a null default, so the two are checked in different ways.
	 */
	private char WEB_PUBLISH_FLAG = ' ';
	private String PLANEXPRESS_REQUEST = null;
	private String PLANEXPRESS_REQUEST_DATE = null;
	/**
	 * PLANEXPRESS_RECEIVED is a char flag, while PLANEXPRESS_REQUEST is a String. Each has its own
	 * date field, and none of the four updates another.
	 */
	private char PLANEXPRESS_RECEIVED = ' ';
	private String PLANEXPRESS_RECEIVED_DATE = null;
	/**
	 * DOTSCHECKES_FLAG is reached through setDotsChecksFlag and getDotsChecksFlag, whose names are
	 * spelled differently from the field.
	 */
	private char DOTSCHECKES_FLAG = ' ';
	private String ASSEMBLY_TYPE = null;
	private String WEB_PUBLISH_DATE = null;
	private String PLANNING_STAGES = null;
	private String PLAN_BIN_NUMBER =  null;
	private String WEEKLY_PUBLISH_FLAG = null;
	
	/**
	 * planContactId and planContactCompany are set independently. Nothing checks that the company
	 * matches the id.
	 */
	private int planContactId = 0;
	/**
	 * Fields without an initializer, such as planContactCompany and the addenda fields, still
	 * start as null under Java's defaults, the same as the fields set to null explicitly.
	 */
	private String planContactCompany;
	private String addendaTitle;
	private String addendaIssueDate;
	private String NATIONAL_CHAIN = null;
	private ArrayList SQFT_LIST = null;
	private String SUFFIX = null;
	private String SUFFIX_TEXT = null;

	/**
	 * These Strings are stored apart from the char WBE_MBE_FLAG and SMALL_BUSINESS_FLAG. None of
	 * them is derived from another.
	 */
	private String MBE = null;
	private String WBE = null;
	private String BDE = null;
	private String DVBE = null;
	private String HUB = null;
	private String SPECIAL_CONDITION_1 = null;
	private String SPECIAL_CONDITION_2 = null;
	private String MIEQ_TEXT = null;
		
	/**
	 * PLAN_DATA_OBJ is private and raw, so getPlanData is the only way to read it, and callers
	 * must cast its elements.
	 */
	private ArrayList PLAN_DATA_OBJ = null;
	private String PLANS_AVAILABLE_DATE = null;
	/**
	 * The CDC estimate pair is separate from ESTHIGHER_AMOUNT and ESTLOWER_AMOUNT.
	 * setCDCEstHighAmt and setEstHighAmt write different fields.
	 */
	public BigDecimal CDC_ESTHIGHER_AMOUNT = null;
	public BigDecimal CDC_ESTLOWER_AMOUNT = null;
	
	public int SOURCE_LEAD_ID = 0;
	public String SOURCE_LEAD_OTHER = null;
	/**
	 * PROJ_COMPLETION_TIME is public, while PROJ_COMPLETION above is private, though both are also
	 * reachable through accessors.
	 */
	public String PROJ_COMPLETION_TIME = null;
	/**
	 * The sub-award values default to null and are reached through setMinorSubConAwards and
	 * setMajorSubConAwards. No total or comparison between them is computed here.
	 */
	public BigDecimal minor_sub_awards_value = null; 
	public BigDecimal major_sub_awards_value = null; 
	public String index_spec_flag = null;
	/**
	 * primaryState and primaryCounty start as "N" rather than null. They are read and written
	 * through setMultipleStateFlag/getMultipleStateFlag and
	 * setMultipleCountyFlag/getMultipleCountyFlag, so a new object returns "N" from those getters
	 * until a setter runs.
	 */
	public String primaryState = "N";
	public String primaryCounty = "N";

	public String genericTitle = null;
	
	public String ownerTitle = null;
	public String subTitle = null;
	public String zipCode = null;
	
	/**
	 * The note fields are free text with no length or content check. Each has its own setter, such
	 * as setArchitectNotes for architectNotes.
	 */
	public String ownerNotes = null;
	public String architectNotes = null;
	public String engineerNotes = null;
	public String addendumNotes = null;
	public String projectdescriptionNotes = null;
	/**
	 * contactPersonMap is a Hashtable, which throws NullPointerException on a null key or value
	 * when a caller puts into it. The field itself may still be null until set.
	 */
	public Hashtable contactPersonMap = null;
	public String planAddenda = null;
	public int POL_contactId = 0;
	/**
	 * DIVISIONS_2004 is a list separate from DIVISIONS_LIST. setDivisions2004 and setDivisionsList
	 * each replace only their own reference.
	 */
	public ArrayList DIVISIONS_2004 = null;
	public String savedSearchAlert = null;
	/**
	 * The POL event date and type are private and set independently of POL_contactId, which is
	 * public.
	 */
	private String poleventDate = null;
	private String poleventType = null;
	public char ORIGINATION_CODE = ' ';
	/**
	 * isNoticeAvailable starts false and is read through getBidNoticeAvailable, not a getter named
	 * after the field.
	 */
	public boolean isNoticeAvailable = false;
	
	/**
	 * The change markers are Strings that default to null. No code in this class sets them, so
	 * they hold only what callers pass to their setters.
	 */
	private String SUBSECTION_CHANGED = null;
	private String ESTIMATE_AMOUNT_CHANGED = null;
	private String STATUS_FIELD_CHANGE = null;
	private String DETAILS_CHANGED = null;
	private String BIDDERS_CHANGED = null;
	
    static final long serialVersionUID = -3356558534729358905L;
    
    /**
     * Sets the private NATIONAL_CHAIN, which is reachable only through this setter and
     * getNationalChain.
     */
    public void setNationalChain(String newNationalChain)
	{
		this.NATIONAL_CHAIN = newNationalChain ;
	}
    
    public String getNationalChain()
	{
		return (NATIONAL_CHAIN);
	}
    
    public void setMainIndustryType(String newMainIndustryType)
    {
    	this.MAIN_INDUSTRY_TYPE = newMainIndustryType;
    }
    
    public String getMainIndustryType()
    {
    	return (this.MAIN_INDUSTRY_TYPE);
    }
    
    public void setIndustryType(String newIndustryType)
    {
    	this.INDUSTRY_TYPE = newIndustryType;
    }
    
    public String getIndustryType()
    {
    	return (this.INDUSTRY_TYPE);
    }
    
    public void setSFText(String sfText)
    {
    	this.SF_TEXT = sfText;
    }
    
    public String getSFText()
    {
    	return (this.SF_TEXT);
    }
    
    public void setSFUnit(String sfUnit)
    {
    	this.SF_UNIT = sfUnit;
    }
    
    public String getSFUnit()
    {
    	return (this.SF_UNIT);
    }
    
    public void setSFNumber(BigDecimal sfNumber)
    {
    	this.SF_NUMBER = sfNumber;
    }
    
    public BigDecimal getSFNumber()
    {
    	return (this.SF_NUMBER);
    }

    public void setStoriesText(String text)
    {
    	this.STORIES_TEXT = text;
    }
    
    public String getStoriesText()
    {
    	return (this.STORIES_TEXT);
    }

    public void setStories(String stories)
    {
    	this.STORIES = stories;
    }
    
    public String getStories()
    {
    	return (this.STORIES);
    }
    
    
    public void setCallbackDate(String newCallbackDate)
    {
    	this.CALLBACK_DATE = newCallbackDate ;	
    }
    
    public String getCallbackDate()
    {
    	return (CALLBACK_DATE);	
    }
    
    /**
     * Writes the public PROJECT_ID, so calling this setter and assigning the field directly have
     * the same effect.
     */
    public void setProjectId(int newProjectId)
    {
        this.PROJECT_ID = newProjectId;
    }
    
    public int getProjectId()
    {
        return(this.PROJECT_ID);
    }
    
    public void setCDCId(String id)
    {
        this.CDC_ID = id;
    }
    
    public String getCDCId()
    {
        return(this.CDC_ID);
    }
    
    public void setEntryDate(String newEntryDate)
    {
        this.ENTRY_DATE = newEntryDate;
    }
    
    public String getEntryDate()
    {
        return(this.ENTRY_DATE);
    }
    
    /**
     * Despite the "Modified" name, this writes MODIFICATION_DATE; getModifiedDate reads the same
     * field back.
     */
    public void setModifiedDate(String newModDate)
    {
        this.MODIFICATION_DATE = newModDate;
    }
    
    public String getModifiedDate()
    {
        return(this.MODIFICATION_DATE);
    }
    
    public void setPublishDate(String newPubDate)
    {
        this.PUBLISH_DATE = newPubDate;
    }
    
    public String getPublishDate()
    {
        return(this.PUBLISH_DATE);
    }
    
    public void setBidDate(String newBidDate)
    {
        this.BID_DATE = newBidDate;
    }
    
    public String getBidDate()
    {
        return(this.BID_DATE);
    }
    
    public void setBidDateText(String newBdText)
    {
        this.BIDDATE_TEXT = newBdText;
    }
    
    public String getBidDateText()
    {
        return(this.BIDDATE_TEXT);
    }
    
    /**
     * Stores NEWBID_DATE and leaves BID_DATE untouched, so both values can be present at once.
     */
    public void setNewBidDate(String newNewBidDate)
    {
        this.NEWBID_DATE = newNewBidDate;
    }
    
    public String getNewBidDate()
    {
        return(this.NEWBID_DATE);
    }
    
    public void setPrebidMeetDate(String newPbMeetDate)
    {
        this.PREBIDMEETING_DATE = newPbMeetDate;
    }
    
    public String getPrebidMeetDate()
    {
        return(this.PREBIDMEETING_DATE);
    }
    
    public void setBidsOpenDate(String newBidsOpenDate)
    {
        this.BIDSOPEN_DATE = newBidsOpenDate;
    }
    
    public String getBidsOpenDate()
    {
        return(this.BIDSOPEN_DATE);
    }
    
    public void setTitle1(String newTitle1)
    {
        this.TITLE1 = newTitle1;
    }
    
    public String getTitle1()
    {
        return(this.TITLE1);
    }
    
    public void setTitle2(String newTitle2)
    {
        this.TITLE2 = newTitle2;
    }
    
    public String getTitle2()
    {
        return(this.TITLE2);
    }
    
    public void setTitle3(String newTitle3)
    {
        this.TITLE3 = newTitle3;
    }
    
    public String getTitle3()
    {
        return(this.TITLE3);
    }
    
    public void setCity(String newCity)
    {
        this.CITY = newCity;
    }
    
    public String getCity()
    {
        return(this.CITY);
    }
    
    /**
     * Accepts any value, null or negative included, with no comparison against ESTLOWER_AMOUNT.
     */
    public void setEstHighAmt(BigDecimal newEstHighAmt)
    {
        this.ESTHIGHER_AMOUNT = newEstHighAmt;
    }
    
    public BigDecimal getEstHighAmt()
    {
        return(this.ESTHIGHER_AMOUNT);
    }
    
    public void setEstLowAmt(BigDecimal newEstLowAmt)
    {
        this.ESTLOWER_AMOUNT = newEstLowAmt;
    }
    
    public BigDecimal getEstLowAmt()
    {
        return(this.ESTLOWER_AMOUNT);
    }
    
    public void setContractingMethod(String newContractingMethod)
    {
        this.CONTRACTING_METHOD = newContractingMethod;
    }
    
    public String getContractingMethod()
    {
        return(this.CONTRACTING_METHOD);
    }
    
    public void setStatus(String newStatus)
    {
        this.STATUS = newStatus;
    }
    
    public String getStatus()
    {
        return(this.STATUS);
    }
    
    public void setPlansAvailFrom(String newPlansAvailFrom)
    {
        this.PLANS_AVAIL_FROM = newPlansAvailFrom;
    }
    
    public String getPlansAvailFrom()
    {
        return(this.PLANS_AVAIL_FROM);
    }
    
    public void setTypeSetFlag(char newTypeSetFlag)
    {
        this.TYPESET_FLAG = newTypeSetFlag;
    }
    
    public char getTypeSetFlag()
    {
        return(this.TYPESET_FLAG);
    }
    
    public void setUpdateJobFlag(char newUpdateJobFlag)
    {
        this.UPDATEDJOB_FLAG = newUpdateJobFlag;
    }
    
    public char getUpdateJobFlag()
    {
        return(this.UPDATEDJOB_FLAG);
    }
    
    public void setPNToBidFlag(char newPNToBidFlag)
    {
        this.PNTOBID_FLAG = newPNToBidFlag;
    }
    
    public char getPNToBidFlag()
    {
        return(this.PNTOBID_FLAG);
    }
    
    public void setJobType(String newJobType)
    {
        this.JOBTYPE = newJobType;
    }
    
    public String getJobType()
    {
        return(this.JOBTYPE);
    }
    
    public void setBidBondPerct(String newBidBondPerct)
    {
        this.BIDBOND_PERCT = newBidBondPerct;
    }
    
    public String getBidBondPerct()
    {
        return(this.BIDBOND_PERCT);
    }
    
    public void setCertCashFlag(char newCertCashFlag)
    {
        this.CERT_CASH_FLAG = newCertCashFlag;
    }
    
    public char getCertCashFlag()
    {
        return(this.CERT_CASH_FLAG);
    }
    
    public void setAmtRangeFlag(char newAmtRangeFlag)
    {
        this.AMOUNT_RANGE_FLAG = newAmtRangeFlag;
    }
    
    public char getAmtRangeFlag()
    {
        return(this.AMOUNT_RANGE_FLAG);
    }
    
    public void setPayBondPerct(String newPayBondPerct)
    {
        this.PAY_BOND_PERCT = newPayBondPerct;
    }
    
    public String getPayBondPerct()
    {
        return(this.PAY_BOND_PERCT);
    }
    
    public void setMaintBondPerct(String newMaintBondPerct)
    {
        this.MAINT_BOND_PERCT = newMaintBondPerct;
    }
    
    public String getMaintBondPerct()
    {
        return(this.MAINT_BOND_PERCT);
    }
    
    public void setSitePrebidFlag(char newSitePrebidFlag)
    {
        this.SITE_PREBID_FLAG = newSitePrebidFlag;
    }
    
    public char getSitePrebidFlag()
    {
        return(this.SITE_PREBID_FLAG);
    }
    
    public void setMandatoryMeetFlag(char newMandatoryMeetFlag)
    {
        this.MANDATORY_MEET_FLAG = newMandatoryMeetFlag;
    }
    
    public char getMandatoryMeetFlag()
    {
        return(this.MANDATORY_MEET_FLAG);
    }
    
    public void setPrebidMeetText(String newPrebidMeetText)
    {
        this.PREBID_MEET_TEXT = newPrebidMeetText;
    }
    
    public String getPrebidMeetText()
    {
        return(this.PREBID_MEET_TEXT);
    }
    
    public void setSmallBusinessFlag(char newSmallBusinessFlag)
    {
        this.SMALL_BUSINESS_FLAG = newSmallBusinessFlag;
    }
    
    public char getSmallBusinessFlag()
    {
        return(this.SMALL_BUSINESS_FLAG);
    }
    
    /**
     * Sets only the flag. PRE_QUAL_DATE and OTHER_PRE_QUAL must be set through their own setters.
     */
    public void setPreQualFlag(char newPreQualFlag)
    {
        this.PRE_QUAL_FLAG = newPreQualFlag;
    }
    
    public char getPreQualFlag()
    {
        return(this.PRE_QUAL_FLAG);
    }
    
    public void setPreQualDate(String newPreQualDate)
    {
        this.PRE_QUAL_DATE = newPreQualDate;
    }
    
    public String getPreQualDate()
    {
        return(this.PRE_QUAL_DATE);
    }
    
    public void setDbcPreQualFlag(char newDbcPreQualFlag)
    {
        this.DBC_PRE_QUAL_FLAG = newDbcPreQualFlag;
    }
    
    public char getDbcPreQualFlag()
    {
        return(this.DBC_PRE_QUAL_FLAG);
    }
    
    public void setWbeMbeFlag(char newWbeMbeFlag)
    {
        this.WBE_MBE_FLAG = newWbeMbeFlag;
    }
    
    public char getWbeMbeFlag()
    {
        return(this.WBE_MBE_FLAG);
    }
    
    public void setPubComboId(int newPubComboId)
    {
        this.PUBLICATION_COMBO_ID = newPubComboId;
    }
    
    public int getPubComboId()
    {
        return(this.PUBLICATION_COMBO_ID);
    }
    
    public void setCreatorId(String newCreatorId)
    {
        this.CREATOR_ID = newCreatorId;
    }
    
    public String getCreatorId()
    {
        return(this.CREATOR_ID);
    }
    
    public void setModifierId(String newModifierId)
    {
        this.MODIFIER_ID = newModifierId;
    }
    
    public String getModifierId()
    {
        return(this.MODIFIER_ID);
    }
    
    public void setStateId(int newStateId)
    {
        this.STATE_ID = newStateId;
    }
    
    public int getStateId()
    {
        return(this.STATE_ID);
    }
    
    public void setClassCode(String newClassCode)
    {
        this.CLASSCODE = newClassCode;
    }
    
    public String getClassCode()
    {
        return(this.CLASSCODE);
    }
    
    /**
     * Stores the caller's list itself, not a copy, so adding to that list later also changes what
     * getIndustryIdList returns.
     */
    public void setIndustryIdList(ArrayList newIndustryIdList)
    {
        this.INDUSTRY_ID_LIST = newIndustryIdList;
    }
    
    public ArrayList getIndustryIdList()
    {
        return(this.INDUSTRY_ID_LIST);
    }
    
    public void setStreet(String newStreet)
    {
        this.STREET= newStreet;
    }
    
    public String getStreet()
    {
        return(this.STREET);
    }
    
    public void setSubsectionId(int newSubsectionId)
    {
        this.SUBSECTION_ID = newSubsectionId;
    }
    
    public int getSubsectionId()
    {
        return(this.SUBSECTION_ID);
    }
    
    public void setSubsectionName(String newSubsectionName)
    {
        this.SUBSECTION_NAME = newSubsectionName;
    }
    
    public String getSubsectionName()
    {
        return(this.SUBSECTION_NAME);
    }
    
    
    public void setDetailTitle1(String newDetailTitle1)
    {
        this.DETAIL_TITLE1 = newDetailTitle1;
    }
    
    public String getDetailTitle1()
    {
        return(this.DETAIL_TITLE1);
    }
    
    public void setCountyId(int newCountyId)
    {
          this.COUNTY_ID= newCountyId;
    }
    
    public int getCountyId()
    {
        return(this.COUNTY_ID);
    }
    
    
    public void setDetail1(String newDetail1)
    {
        this.DETAIL1 = newDetail1;
    }
    
    public String getDetail1()
    {
        return(this.DETAIL1);
    }
    
    public void setDetailTitle2(String newDetailTitle2)
    {
        this.DETAIL_TITLE2 = newDetailTitle2;
    }
    
    public String getDetailTitle2()
    {
        return(this.DETAIL_TITLE2);
    }
    
    public void setDetail2(String newDetail2)
    {
        this.DETAIL2 = newDetail2;
    }
    
    public String getDetail2()
    {
        return(this.DETAIL2);
    }
    
    public void setDetailTitle3(String newDetailTitle3)
    {
        this.DETAIL_TITLE3= newDetailTitle3;
    }
    
    public String getDetailTitle3()
    {
        return(this.DETAIL_TITLE3);
    }
    
    public void setDetail3(String newDetail3)
    {
        this.DETAIL3= newDetail3;
    }
    
    public String getDetail3()
    {
        return(this.DETAIL3);
    }
    
    
    public void setPrivateNotes(String newPrivateNotes)
    {
        this.PRIVATE_NOTES= newPrivateNotes;
    }
    
    public String getPrivateNotes()
    {
        return(this.PRIVATE_NOTES);
    }
    
    /**
     * Writes the field projectContact, whose name differs from this plural setter name.
     */
    public void setProjectContacts(ArrayList newProjectContact)
    {
        this.projectContact= newProjectContact;
    }
    
    public ArrayList getProjectContacts()
    {
        return(this.projectContact);
    }
    
    public void setContactList(ArrayList newContactList)
    {
        this.CONTACT_LIST = newContactList;
    }
    
    public ArrayList getContactList()
    {
        return(this.CONTACT_LIST);
    }
    
    /**
     * Money values such as MAILING_FEE and PLAN_DEPOSIT are held as BigDecimal and stored with
     * whatever scale the caller supplies.
     */
    public void setMailingFee(BigDecimal newMailingFee)
    {
        this.MAILING_FEE = newMailingFee;
    }
    
    public BigDecimal getMailingFee()
    {
        return(this.MAILING_FEE);
    }
    
     public void setOwnerId(String newOwnerId)
    {
        this.OWNER_ID = newOwnerId;
    }
    
    public String getOwnerId()
    {
        return(this.OWNER_ID);
    }
    
    public void setPoints(int newPoints)
    {
        this.POINTS = newPoints;
    }
    
    public int getPoints()
    {
        return(this.POINTS);
    }
    
    public void setBidsOpenedText(String newBidsOpenedText)
    {
        this.BIDSOPENED_TEXT = newBidsOpenedText;
    }
    
    public String getBidsOpenedText()
    {
        return(this.BIDSOPENED_TEXT);
    }
    
    public void setPerfBondText(String newPerfBondText)
    {
        this.PERF_BOND_TEXT = newPerfBondText;
    }
    
    public String getPerfBondText()
    {
        return(this.PERF_BOND_TEXT);
    }
    public void setPlanDeposit(BigDecimal newPlanDeposit)
    {
        this.PLAN_DEPOSIT = newPlanDeposit;
    }
    
    public BigDecimal getPlanDeposit()
    {
        return(this.PLAN_DEPOSIT);
    }
    
    public void setRefundDetails(String newRefundDetails)
    {
        this.REFUND_DETAILS = newRefundDetails;
    }
    
    public String getRefundDetails()
    {
        return(this.REFUND_DETAILS);
    }
    
    public void setRefundText(String newRefundText)
    {
        this.REFUND_TEXT = newRefundText;
    }
    
    public String getRefundText()
    {
        return(this.REFUND_TEXT);
    }
    
    public void setOfficeId(int newOfficeId)
    {
        this.OFFICE_ID = newOfficeId;
    }
    
    public int getOfficeId()
    {
        return(this.OFFICE_ID);
    }
    
    public void setOtherSetAsides(String newOtherSetAsides)
    {
        this.OTHER_SET_ASIDES = newOtherSetAsides;
    }
    
    public String getOtherSetAsides()
    {
        return(this.OTHER_SET_ASIDES);
    }    
    public void setPlansAvailableTitle(String newPlansAvailableTitle)
    {
        this.PLANS_AVAILABLE_TITLE = newPlansAvailableTitle;
    }
    
    public String getPlansAvailableTitle()
    {
        return(this.PLANS_AVAILABLE_TITLE);
    }
    
    public void setFiledSubbidDate(String newFiledSubbidDate)
    {
        this.FILED_SUBBID_DATE = newFiledSubbidDate;
    }
    
    public String getFiledSubbidDate()
    {
        return(this.FILED_SUBBID_DATE);
    }
    
    public void setFiledSubbidText(String newFiledSubbidText)
    {
        this.FILED_SUBBID_TEXT= newFiledSubbidText;
    }
    
    public String getFiledSubbidText()
    {
        return(this.FILED_SUBBID_TEXT);
    }
    
    public void setFiledSubbidStatus(String newFiledSubbidStatus)
    {
        this.FILED_SUBBID_STATUS = newFiledSubbidStatus;
    }
    
    public String getFiledSubbidStatus()
    {
        return(this.FILED_SUBBID_STATUS);
    }
    
    public void setCallbackId(int newCallbackId)
    {
        this.CALLBACK_ID= newCallbackId;
    }
    
    public int getCallbackId()
    {
        return(this.CALLBACK_ID);
    }
    
    public void setTypesetResetFlag(char newFlag)
    {
        this.TYPESET_RESET_FLAG = newFlag;
    }
    
    public char getTypesetResetFlag()
    {
        return(this.TYPESET_RESET_FLAG);
    }
    
    public void setTypesetResetDate(String newDate)
    {
        this.TYPESET_RESET_DATE = newDate;
    }
    
    public String getTypesetResetDate()
    {
        return(this.TYPESET_RESET_DATE);
    }
    
    /**
     * Records PREV_CDC_ID only. The current CDC_ID is left as it was.
     */
    public void setPrevCdcId(String newPrevCdcId)
    {
        this.PREV_CDC_ID = newPrevCdcId;
    }
    
    public String getPrevCdcId()
    {
        return(this.PREV_CDC_ID);
    }    
    public void setBidbondTitleAnnex(String annex)
    {
        this.BIDBOND_TITLE_ANNEX = annex;
    }
    
    public String getBidbondTitleAnnex()
    {
        return(this.BIDBOND_TITLE_ANNEX);
    }
    
    public void setOtherPreQual(String preQual)
    {
        this.OTHER_PRE_QUAL= preQual;
    }
    
    public String getOtherPreQual()
    {
        return(this.OTHER_PRE_QUAL);
    }
    
    public void setBiddersListDisclmrFlag(char flag)
    {
        this.BIDDERSLIST_DISCLMR_FLAG = flag;
    }
    
    public char getBiddersListDisclmrFlag()
    {
        return(this.BIDDERSLIST_DISCLMR_FLAG);
    }
    
    public void setBidbondStdRange(String range)
    {
        this.BIDBOND_STD_RANGE = range;
    }
    
    public String getBidbondStdRange()
    {
        return(this.BIDBOND_STD_RANGE);
    }


    /**
     * Joins CDC_ID and TITLE1 with three spaces. For example, "A1" and "Road" give "A1   Road",
     * and with both unset the result is "null   null", because string concatenation prints null
     * that way.
     */
    public String toString()
    {
        return CDC_ID + "   " + TITLE1;
    }

    public void setProofingFlag(String flag)
    {
        this.PROOFING_FLAG = flag;	
    }
    
    public String getProofingFlag()
    {
        return (PROOFING_FLAG);
    }    
    
    public void setEstStartDate(String date)
    {
        this.EST_START_DATE = date;	
    }
    
    public String getEstStartDate()
    {
        return (EST_START_DATE);
    }    
    public void setEstEndDate(String date)
    {
        this.EST_END_DATE = date;	
    }
    
    public String getEstEndDate()
    {
        return (EST_END_DATE);
    }    
    public void setProjCompletion(String completion)
    {
        this.PROJ_COMPLETION = completion;	
    }
    
    public String getProjCompletion()
    {
        return (PROJ_COMPLETION);
    }    
    
    
	/**
	 * Writes PROJ_COMPLETION_TIME, not PROJ_COMPLETION, which setProjCompletion sets.
	 */
	public void setCompletionTime(String completiontime) 
	{
		this.PROJ_COMPLETION_TIME = completiontime;
	}
	
	public String getCompletionTime()
	{
		return (PROJ_COMPLETION_TIME);
	}

    
    
    public void setPrebidMeetDetails(String details)
    {
        this.PREBID_MEETING_DETAILS = details;	
    }
    
    public String getPrebidMeetDetails()
    {
        return (PREBID_MEETING_DETAILS);
    }    
    
    public void setProofingNotes(String notes)
    {
        this.PROOFING_NOTES = notes;	
    }

    public String getProofingNotes()
    {
        return (PROOFING_NOTES);
    }

	public void setWebPublishFlag(char flag)
	{
		this.WEB_PUBLISH_FLAG = flag;
	}
	
	public char getWebPublishFlag()
	{
		return (WEB_PUBLISH_FLAG);
	}

	/**
	 * Takes a String, unlike setWebPublishFlag which takes a char, so the two flags follow
	 * different not-set conventions.
	 */
	public void setWeeklyPublishFlag(String flag)
	{
		this.WEEKLY_PUBLISH_FLAG = flag;
	}
	
	public String getWeeklyPublishFlag()
	{
		return (WEEKLY_PUBLISH_FLAG);
	}
	
	public void setPlanexpressRequest(String status)
	{
		this.PLANEXPRESS_REQUEST = status;	
	}
	
	public String getPlanexpressRequest()
	{
		return (PLANEXPRESS_REQUEST);
	}

	/**
	 * Stores the received flag only. The received date is set separately through
	 * setPlanexpressReceivedDate.
	 */
	public void setPlanexpressReceived(char flag)
	{
		this.PLANEXPRESS_RECEIVED = flag;	
	}
	
	public char getPlanexpressReceived()
	{
		return (PLANEXPRESS_RECEIVED);
	}
	
	public void setDotsChecksFlag(char flag)
	{
		this.DOTSCHECKES_FLAG = flag;	
	}
	
	public char getDotsChecksFlag()
	{
		return (DOTSCHECKES_FLAG);
	}
	
	public void setPlanexpressRequestDate(String date)
	{
		this.PLANEXPRESS_REQUEST_DATE = date;	
	}
	
	public String getPlanexpressRequestDate()
	{
		return (PLANEXPRESS_REQUEST_DATE);
	}
	
	public void setPlanexpressReceivedDate(String date)
	{
		this.PLANEXPRESS_RECEIVED_DATE = date;	
	}
	
	public String getPlanexpressReceivedDate()
	{
		return (PLANEXPRESS_RECEIVED_DATE);
	}

	public void setAssemblyType(String type)
	{
		this.ASSEMBLY_TYPE = type;	
	}
	
	public String getAssemblyType()
	{
		return (ASSEMBLY_TYPE);
	}
	
	
	public void setDivisionsList(ArrayList list)
	{
		this.DIVISIONS_LIST = list;	
	}
	
	public ArrayList getDivisionsList()
	{
		return (DIVISIONS_LIST);
	}
	/**
	 * Assigns without this., which still targets the instance field, because the parameter is
	 * named list and does not shadow DIVISIONS_2004.
	 */
	public void setDivisions2004(ArrayList list)
	{
		DIVISIONS_2004 = list;	
	}
	
	public ArrayList getDivisions2004()
	{
		return (DIVISIONS_2004);
	}	

	/**
	 * Keeps the caller's map by reference, so later puts into that map show up through
	 * getProjectScopeOfWork.
	 */
	public void setProjectScopeOfWork(HashMap projectScopeOfWork)
	{
		this.PROJECT_SCOPE_OF_WORK = projectScopeOfWork;	
	}
	
	public HashMap getProjectScopeOfWork()
	{
		return (PROJECT_SCOPE_OF_WORK);
	}
	
	
	public void setPlanningStages(String str)
	{
		this.PLANNING_STAGES = str;	
	}
	
	public String  getPlanningStages()
	{
		return (PLANNING_STAGES);
	}
	
	
	public void setPlanContactId(int id)
	{
		planContactId = id;
	}
	
	public int getPlanContactId()
	{
		return (planContactId);
	}
	 
	public void setPlanContactCompany(String name)
	{
		planContactCompany = name;
	}
	public String getPlanContactCompany()
	{
		return (planContactCompany);
	}	

	
	public void setAddendaTitle(String title)
	{
		addendaTitle = title;	
	}

	public String getAddendaTitle()
	{
		return (addendaTitle);
	}	


	public void setAddendaIssueDate(String date)
	{
		addendaIssueDate = date;	
	}

	public String getAddendaIssueDate()
	{
		return (addendaIssueDate);
	}	

	/**
	 * Stores the square-foot list by reference, with no link to SF_NUMBER or SF_UNIT.
	 */
	public void setSqFtList(ArrayList sqftlist)
	{
		this.SQFT_LIST = sqftlist;
	}

	public ArrayList getSqFtList()
	{
		return (this.SQFT_LIST);
	}

	public void setSuffix(String sfix)
	{
		this.SUFFIX = sfix;
	}

	public String getSuffix()
	{
		return (this.SUFFIX);
	}
	
	public void setSuffixText(String sfixtxt)
	{
		this.SUFFIX_TEXT = sfixtxt;
	}

	public String getSuffixText()
	{
		return (this.SUFFIX_TEXT);
	}

	public void setMbe(String mbe)
	{
		this.MBE = mbe;
	}

	public String getMbe()
	{
		return (this.MBE);
	}

	public void setWbe(String wbe)
	{
		this.WBE = wbe;
	}

	public String getWbe()
	{
		return (this.WBE);
	}

	public void setBde(String bde)
	{
		this.BDE = bde;
	}

	public String getBde()
	{
		return (this.BDE);
	}

	
	public void setDvbe(String dvbe)
	{
		this.DVBE = dvbe;
	}

	public String getDvbe()
	{
		return (this.DVBE);
	}

	
	public void setHub(String hub)
	{
		this.HUB = hub;
	}

	public String getHub()
	{
		return (this.HUB);
	}

	
	public void setSpecialConditions1(String cond)
	{
		this.SPECIAL_CONDITION_1 = cond;
	}

	public String getSpecialConditions1()
	{
		return (this.SPECIAL_CONDITION_1);
	}

	
	public void setSpecialConditions2(String cond)
	{
		this.SPECIAL_CONDITION_2 = cond;
	}

	public String getSpecialConditions2()
	{
		return (this.SPECIAL_CONDITION_2);
	}	
	
	public void setMIEQText(String mieq)
	{
		this.MIEQ_TEXT = mieq;
	}

	public String getMIEQText()
	{
		return (this.MIEQ_TEXT);
	}
	
	/**
	 * The plan bin number is free text, so leading zeros or letters are kept exactly as passed.
	 */
	public void setPlanBinNumber(String bin_number)
	{
		this.PLAN_BIN_NUMBER = bin_number;
	}
	
	public String getPlanBinNumber()
	{
		return (this.PLAN_BIN_NUMBER);
	}
	
	public void setWebPublishDate(String str)
	{
		this.WEB_PUBLISH_DATE = str;
	}
	
	public String getWebPublishDate()
	{
		return(this.WEB_PUBLISH_DATE);
	}
	
	
	public void setPlanData(ArrayList newPlandata)
	{
		// This arrayList holds objects.
		this.PLAN_DATA_OBJ = newPlandata;
	}
	
	public ArrayList getPlanData()
	{
		return (this.PLAN_DATA_OBJ);
	}
	
	public void setPlansAvailableDate(String planAvailDate)
    {
        this.PLANS_AVAILABLE_DATE = planAvailDate;
    }
     
    public String getPlansAvailableDate()
    {
        return(this.PLANS_AVAILABLE_DATE);
    }
    
    public void setCDCEstHighAmt(BigDecimal newCDCEstHighAmt)
    {
        this.CDC_ESTHIGHER_AMOUNT = newCDCEstHighAmt;
    }
    
    public BigDecimal getCDCEstHighAmt()
    {
        return(this.CDC_ESTHIGHER_AMOUNT);
    }
    
    public void setCDCEstLowAmt(BigDecimal newCDCEstLowAmt)
    {
        this.CDC_ESTLOWER_AMOUNT = newCDCEstLowAmt;
    }
    
    public BigDecimal getCDCEstLowAmt()
    {
        return(this.CDC_ESTLOWER_AMOUNT);
    }
    
    /**
     * Sets the int SOURCE_LEAD_ID, while SOURCE_LEAD_OTHER is a separate String set through
     * setProjectSourceLeadOther.
     */
    public void setProjectSourceLeadID(int newSourceLeadID)
    {
    	this.SOURCE_LEAD_ID = newSourceLeadID;
    }
    
    public int getProjectSourceLeadID()
    {
    	return (this.SOURCE_LEAD_ID);
    }

    public void setProjectSourceLeadOther(String newSourceLeadOther)
    {
    	this.SOURCE_LEAD_OTHER = newSourceLeadOther;
    }
    
    public String getProjectSourceLeadOther()
    {
    	return (this.SOURCE_LEAD_OTHER);
    }

    public void setMinorSubConAwards(BigDecimal minor_sub)
	{
		this.minor_sub_awards_value = minor_sub; 
	}
    public BigDecimal getMinorSubConAwards()
	{
		return (this.minor_sub_awards_value); 
	}
    
    public void setMajorSubConAwards(BigDecimal major_sub)
	{
		this.major_sub_awards_value = major_sub; 
	}
    public BigDecimal getMajorSubConAwards()
	{
		return (this.major_sub_awards_value); 
	}
    
    /**
     * Writes the public index_spec_flag, a String flag that defaults to null.
     */
    public void setIndexSpec(String index_spec)
	{
		this.index_spec_flag= index_spec;
	}
    
    public String getIndexSpec()
	{
		return (this.index_spec_flag);
	}    
    /**
     * Overwrites primaryState and so replaces its "N" default. Passing null makes
     * getMultipleStateFlag return null from then on.
     */
    public void setMultipleStateFlag(String multipleState)
	{
		this.primaryState = multipleState ;
	}
    
    public String getMultipleStateFlag()
	{
		return (this.primaryState);
	}
    public void setMultipleCountyFlag(String multipleCounty)
	{
		this.primaryCounty = multipleCounty ;
	}
    
    public String getMultipleCountyFlag()
	{
		return (this.primaryCounty);
	}    

    public void setGenericTitle(String genricTitle)
	{
		this.genericTitle= genricTitle;
	}
	
	public String getGenericTitle()
	{
		return (this.genericTitle);
	}

	public void setOwnerTitle(String OwnerTitle)
	{
		this.ownerTitle= OwnerTitle;
	}
	
	public String getOwnerTitle()
	{
		return (this.ownerTitle);
	}

	public void setSubTitle(String SubTitle)
	{
		this.subTitle= SubTitle;
	}
	
	public String getSubTitle()
	{
		return (this.subTitle);
	}

	public void setZipCode(String ZipCode)
	{
		this.zipCode= ZipCode;
	}
	
	public String getZipCode()
	{
		return (this.zipCode);
	}


	public void setOwnerNotes(String owner)
	{
		this.ownerNotes = owner ;
	}
	
	public String getOwnerNotes()
	{
		return (this.ownerNotes);
	}
	
	public void setEngineerNotes(String engineer)
	{
		this.engineerNotes = engineer ;
	}
	
	public String getEngineerNotes()
	{
		return (this.engineerNotes);
	}
	
	public void setArchitectNotes(String Architect)
	{
		this.architectNotes = Architect ;
	}
	
	public String getArchitectNotes()
	{
		return (this.architectNotes);
	}
	public void setAddendumNotes(String Addendum)
	{
		this.addendumNotes = Addendum ;
	}
	
	public String getAddendumNotes()
	{
		return (this.addendumNotes);
	}
	
	public void setProjectDescriptionNotes(String ProjectDescription)
	{
		this.projectdescriptionNotes = ProjectDescription ;
	}
	
	public String getProjectDescriptionNotes()
	{
		return (this.projectdescriptionNotes);
	}
	
	/**
	 * Stores PROJECT_CONTACT_DETAIL_LIST by reference, separate from the CONTACT_LIST and
	 * projectContact lists.
	 */
	public void setProjectContactDetail(ArrayList detailArrayList)
	{
		this.PROJECT_CONTACT_DETAIL_LIST = detailArrayList;
	}

	public ArrayList getProjectContactDetail()
	{
		return (this.PROJECT_CONTACT_DETAIL_LIST);
	}
	
	/**
	 * Replaces the whole Hashtable reference rather than merging entries into any map already
	 * held.
	 */
	public void setContactPersonMap(Hashtable mapContactPerson)
	{
		this.contactPersonMap = mapContactPerson;
	}

	public Hashtable getContactPersonMap()
	{
		return (this.contactPersonMap);
	}
	
	public void setPlanAddenda(String planaddenda)
	{
		this.planAddenda = planaddenda ;
	}
	
	public String getPlanAddenda()
	{
		return (this.planAddenda);
	}

	
	/**
	 * Sets the public POL_contactId, which is unrelated to planContactId.
	 */
	public void setPOLcontact(int id)
	{
		this.POL_contactId = id ;
	}
	
	public int getPOLcontact()
	{
		return (this.POL_contactId);
	}
	
	public void setClassIDList(ArrayList classList)
	{
		this.CLASS_ID_LIST = classList ;
	}
	
	public ArrayList getClassIDList()
	{
		return (this.CLASS_ID_LIST);
	}
	public void setSavedSearchAlert(String alert)
	{	
		savedSearchAlert = alert ;
	}
	public String getSavedSearchAlert()
	{
		return (this.savedSearchAlert);
	}
	
	public void setPOLEventDate(String date)
	{	
		poleventDate = date ;
	}
	public String getPOLEventDate()
	{
		return (this.poleventDate);
	}
	
	public void setPOLEventType(String type)
	{	
		poleventType = type ;
	}
	public String getPOLEventType()
	{
		return (this.poleventType);
	}
	
	
	/**
	 * Each change-marker setter stores whatever String it is given. The class never compares old
	 * and new values to fill these in itself.
	 */
	public void setSubsectionChanged(String change)
	{	
		SUBSECTION_CHANGED = change ;
	}
	public String getSubsectionChanged()
	{
		return (this.SUBSECTION_CHANGED);
	}
	
	public void setEstimateAmountChanged(String est)
	{	
		ESTIMATE_AMOUNT_CHANGED = est ;
	}
	public String getEstimateAmountChanged()
	{
		return (this.ESTIMATE_AMOUNT_CHANGED);
	}
	
	public void setStatusFieldChanged(String status)
	{	
		STATUS_FIELD_CHANGE = status ;
	}
	public String getStatusFieldChanged()
	{
		return (this.STATUS_FIELD_CHANGE);
	}

	public void setDetailsChanged(String Details)
	{	
		DETAILS_CHANGED = Details ;
	}
	public String getDetailsChanged()
	{
		return (this.DETAILS_CHANGED);
	}
	public void setBiddersChanged(String Bidders)
	{	
		BIDDERS_CHANGED = Bidders ;
	}
	public String getBiddersChanged()
	{
		return (this.BIDDERS_CHANGED);
	}
	public void setOriginationCode(char OC)
	{	
		this.ORIGINATION_CODE = OC ;
	}
	public char getOriginationCode()
	{
		return (this.ORIGINATION_CODE);
	}
	/**
	 * Stores the boolean directly, and getBidNoticeAvailable returns it unchanged, false until
	 * set.
	 */
	public void setBidNoticeAvailable(boolean notice)
	{
		this.isNoticeAvailable = notice;
	}
	public boolean getBidNoticeAvailable()
	{
		return (this.isNoticeAvailable);
	}
	
}
