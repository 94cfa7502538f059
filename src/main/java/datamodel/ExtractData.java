package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Flat holder for one project record. Almost every member is a plain field with a getter and
 * setter that store and return the value unchanged; getClassCode is the one accessor that alters
 * what it returns. Because the class is Serializable, every list and Hashtable it holds, and every
 * element inside them, must also be serializable, or writing the object throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape; adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to read back.
 */
public class ExtractData implements Serializable, Cloneable
  {
	/**
	 * These public lists start null, not empty, and no getter substitutes an empty list, so
	 * readers must check for null before iterating.
	 */
	public ArrayList projectClassificationList = null;
	public ArrayList governCertificationList = null;
	public ArrayList professionalCertificationList = null;
	public ArrayList tradeAssociationList = null;
	public ArrayList activeConstructionTradeList = null;
	public ArrayList stateList = null;
	public ArrayList countypublicationList = null;
	   
    /**
     * Numeric IDs start at 0 and char flags at a single space, so 0 and ' ' are the values a fresh
     * object reports as "not set". An ID that really is 0 cannot be told apart from one never
     * assigned.
     */
    public int PROJECT_ID = 0;
    public String CDC_ID = null;
    /**
     * Dates are kept as plain strings; nothing here parses or checks their format. Ordering or
     * comparing them as dates requires the caller to parse them.
     */
    public String ENTRY_DATE = null;
    public String MODIFICATION_DATE = null;
    public String PUBLISH_DATE = null;
    public String PTN_PUBLISH_DATE = null;    
    public String LAST_PTN_PUBLISH_DATE = null;
    public char PTN_PUBLISH_FLAG = ' ';
    public String BID_DATE = null;
    public String BIDDATE_TEXT = null;
    public char BIDDATE_CHANGED_FLAG = ' ';
    public String NEWBID_DATE = null;
    public String PREBIDMEETING_DATE = null;
    public String BIDSOPEN_DATE = null;
    public String TITLE1 = null;
    public String TITLE2 = null;
    public String TITLE3 = null;
    public String CITY = null;
    /**
     * The two estimate bounds are independent, nullable BigDecimal fields. Neither setter checks
     * that the lower bound is below the higher one, or that either value is present.
     */
    public BigDecimal ESTHIGHER_AMOUNT = null;
    public BigDecimal ESTLOWER_AMOUNT = null;
    public String CONTRACTING_METHOD = null;
    public String STATUS = null;
    public String PLANS_AVAIL_FROM = null;
    public char TYPESET_FLAG = ' ';
    public char UPDATEDJOB_FLAG = ' ';
    public char PNTOBID_FLAG = ' ';
    public String JOBTYPE = null;
    /**
     * Bond percentages are held as text, not numbers. Any arithmetic on them needs the caller to
     * parse the string first, and an empty or null value has to be handled there.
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
    public char WBE_MBE_FLAG = ' ';
    public int PUBLICATION_COMBO_ID = 0;
    public String PUBLICATION_COMBO_NAME = null;

    /**
     * CLASSCODE keeps exactly what was set; see getClassCode for the read-time mapping.
     */
    public String CLASSCODE = null;
    public String STATE_CODE = null;
    public String SUBSECTION_NAME = null;
    /**
     * Public, and also reached through setSubsectionID/getSubsectionID; both paths touch this same
     * field.
     */
    public int SUBSECTION_ID = 0;
    public String STREET = null;
    public String COUNTY = null;
    /**
     * Public, and also reached through setProjectCountyId/getProjectCountyId; both paths touch
     * this same field.
     */
    public int COUNTY_ID = 0;
    /**
     * COUNTY_FLAG is a String, not a char like most flags here, so its unset value is null rather
     * than a space.
     */
    public String COUNTY_FLAG = null;
    public String INDUSTRY_TYPE = null;
    public String DETAIL1 = null;
    public String DETAIL2 = null;
    public String DETAIL3 = null;
    public String DETAIL_TITLE1 = null;
    public String DETAIL_TITLE2 = null;
    public String DETAIL_TITLE3 = null;
    public ArrayList BIDDERS = null;
    public ArrayList OWNERS = null;
    public ArrayList LOWBIDDERS = null;
    public ArrayList AWARDS = null;
    public ArrayList SUBAWARDS = null;
    /**
     * DIVISIONS is private, unlike DIVISIONS_2004, so it is reached only through setDivisions and
     * getDivisions.
     */
    private ArrayList DIVISIONS = null;
    public BigDecimal MAILING_FEE = null;
    public String BIDSOPENED_TEXT = null;
    public String PERF_BOND_TEXT = null;
    public BigDecimal PLAN_DEPOSIT = null;
    public String REFUND_DETAILS = null;
    public String REFUND_TEXT = null;
    public String OFFICE_CODE = null;
    public String OTHER_SET_ASIDES = null;
    public String PLANS_AVAILABLE_TITLE = null;
    public String FILED_SUBBID_DATE = null;
    public String FILED_SUBBID_TEXT = null;
    public String FILED_SUBBID_STATUS = null;
    public char TYPESET_RESET_FLAG = ' ';
    public String TYPESET_RESET_DATE = null;
    public String PREV_CDC_ID = null;
    public String BIDBOND_TITLE_ANNEX = null;
    public String OTHER_PRE_QUAL = null;
    public char BIDDERSLIST_DISCLMR_FLAG = ' ';
    public String BIDBOND_STD_RANGE = null;
    public String PUBLICATION_CODE = null;
    public String WEB_PUBLICATION_CODE = null;
    public ArrayList INDUSTRY_ID_LIST = null;
    public ArrayList CLASS_ID_LIST = null;
    public String MAIN_INDUSTRY_TYPE = null;

    // Owner Fields
    private int OWNER_POINTS = 0;
    private String OWNER_ID = null;
    private String OWNER_FIRST_NAME = null;
    private String OWNER_LAST_NAME = null;
    // Call Back Date Field
    private String CALLBACK_DATE = null;
    // Project Settings Fields
    private String PROOFING_FLAG = null;
    private String EST_START_DATE = null;
    private String EST_END_DATE = null;
    private String PROJ_COMPLETION = null;
    private String PREBID_MEETING_DETAILS = null;
    private String PROOFING_NOTES = null;
    private String PRIVATE_NOTES = null;
    private String SF_TEXT = null;
    private String SF_UNIT = null;
    private BigDecimal SF_NUMBER = null;
    private String STORIES = null;
    private String STORIES_TEXT = null;
    private char WEB_PUBLISH_FLAG = ' ';
    
    private String PLANEXPRESS_REQUEST  = null;
    private char PLANEXPRESS_RECEIVED   = ' ';
    private String PLANEXPRESS_REQUEST_DATE = null;
    private String PLANEXPRESS_RECEIVED_DATE = null;
    
    private String PREBIDMEET_DATE_CHANGE  = null;
    private String ASSEMBLY_TYPE           = null;
    private String BIDDATE_CHANGE          = null;
    
    private String WEB_PUBLISH_DATE  = null;
    private String PLANNING_STAGES   = null;
	private String PLAN_BIN_NUMBER	 = null;	
	private String WEEKLY_PUBLISH_FLAG = null;
	private String WEEKLY_PUBLISH_DATE = null;
	private String WEEKLY_PUB_BIDDATE  = null;
	private String REGULAR_ASSEMBLY_DATE = null;
	private String WEEKLY_ASSEMBLY_DATE  = null;
	private int planContactId = 0;
	private String planContactCompany;
	private String addendaTitle;
	private String addendaIssueDate;
	private String NATIONAL_CHAIN = null;
	private ArrayList SQFT_LIST = null;
	private String SUFFIX = null;
	private String SUFFIX_TEXT = null;
	private String MBE = null;
	private String WBE = null;
	private String BDE = null;
	private String DVBE = null;
	private String HUB = null;
	private String SPECIAL_CONDITION_1 = null;
	private String SPECIAL_CONDITION_2 = null;
	private String MIEQ_TEXT = null;
	private ArrayList projectScopeOfWork = null;
	private ArrayList PLAN_DATA = null;
	private String PLANS_AVAILABLE_DATE = null;

	// fields for Est. Construction Amount
	private BigDecimal CDC_ESTHIGHER_AMOUNT = null;
	private BigDecimal CDC_ESTLOWER_AMOUNT = null;
	private String WHO_ENTER = null;
	private int SOURCE_LEAD_ID=0;
	private String SOURCE_LEAD_OTHER=null;
	private String D_ACRES = null;
	private String P_SPACES = null;
	private String COMP_TIME_DAYS = null;
	/**
	 * A Hashtable rejects null keys and values with NullPointerException when it is filled. This
	 * class only stores the reference, so that failure shows up wherever the table is populated,
	 * not here.
	 */
	private Hashtable CLASS_CODE_MAP = null;
	private ArrayList WEB_PUBCODE_LIST = null;
	
	/**
	 * These two start as "N" rather than null. They are read and written through the
	 * Extract...MultipleStateFlag and Extract...MultipleCountyFlag accessors, so a null check
	 * never matches a fresh object.
	 */
	public String primaryState = "N";
	public String primaryCounty = "N";
	public String extractGenericTitle = null;
	public String extractOwnerTitle = null;
	public String extractSubTitle = null;
	public String extractZipCode = null;
	public String ownerNotes = null;
	public String architectNotes = null;
	public String engineerNotes = null;
	public String addendumNotes = null;
	public String projectdescriptionNotes = null;
	/**
	 * A Hashtable, so it holds no null keys or values; it is stored and returned by reference.
	 */
	public Hashtable primaryContactPerson = null;	
	private char originationCode = ' ';
	public int POL_contactId = 0;
	
	public ArrayList DIVISIONS_2004 = null;
	public String zipCode = null;
	public String Callback_Assinged_To = null;
	public String lastModifiedBy = null;
	/**
	 * Public, and also reached through setPreserveTypeSetFlag/getPreserveTypeSetFlag. It is a
	 * separate field from TYPESET_FLAG and TYPESET_RESET_FLAG; setting one never changes the
	 * others.
	 */
	public char preserve_typeset = ' ';
	/**
	 * Stays false until setBidNoticeAvailable(true) is called.
	 */
	public boolean isNoticeAvailable = false;
	  
	public void setPreserveTypeSetFlag( char preserveType)
	{
		preserve_typeset = preserveType;
	}
	
	public char getPreserveTypeSetFlag()
	{
		return preserve_typeset;
	}
	
	/**
	 * Writes lastModifiedBy, which is public and can also be written directly.
	 */
	public void setProjectModifierId( String newModifierId)
	{
		lastModifiedBy = newModifierId;
	}
	
	public String getProjectModifierId()
	{
		return lastModifiedBy;
	}
	
	/**
	 * Writes the public Callback_Assinged_To field, spelled as it stands.
	 */
	public void setAssignedToId( String newAssignToId)
	{
		Callback_Assinged_To = newAssignToId;
	}
	
	public String getAssignedToId()
	{
		return Callback_Assinged_To;
	}
	/**
	 * zipCode is separate from extractZipCode; this pair never reads or writes the latter.
	 */
	public void setZipCode( String ZipCode)
	{
		zipCode = ZipCode;
	}
	
	public String getZipCode()
	{
		return zipCode;
	}
	/**
	 * Stores the caller's table itself; entries added afterwards through either reference are seen
	 * by both.
	 */
	public void setClassCodeMap( Hashtable hMap)
	{
		CLASS_CODE_MAP = hMap;
	}
	
	public Hashtable getClassCodeMap()
	{
		return CLASS_CODE_MAP;
	}
	
	public void setWebPubCodeList( ArrayList wpCode)
	{
		WEB_PUBCODE_LIST = wpCode;
	}
	
	public ArrayList getWebPubCodeList()
	{
		return WEB_PUBCODE_LIST;
	}
	
	public void setProjectCountyId( int countyId)
	{
		COUNTY_ID = countyId;
	}
	
	public int getProjectCountyId()
	{
		return COUNTY_ID;
	}
	
	public void setNationalChain(String newNationalChain)
	{
		NATIONAL_CHAIN = newNationalChain;
	}
	
	public String getNationalChain()
	{
		return NATIONAL_CHAIN;
	}
	
	public void setSubsectionID(int subid)
	{
		SUBSECTION_ID = subid;
	}
	
	public int getSubsectionID()
	{
		return SUBSECTION_ID;
	}
	public void setSFText(String sfText)
	{
		SF_TEXT = sfText;
	}
	
	public String getSFText()
	{
		return SF_TEXT;
	}
	public void setSFUnit(String sfUnit)
	{
		SF_UNIT = sfUnit;
	}
	
	public String getSFUnit()
	{
		return SF_UNIT;
	}
	
	
	/**
	 * SF_NUMBER is a nullable BigDecimal, while STORIES and the other size values are strings, so
	 * only this one can be compared numerically without parsing.
	 */
	public void setSFNumber(BigDecimal sfNumber)
	{
		SF_NUMBER = sfNumber;
	}
	
	public BigDecimal getSFNumber()
	{
		return SF_NUMBER;
	}
	
	public void setStoriesText(String text)
	{
		STORIES_TEXT = text;
	}
	public String getStoriesText()
	{
		return STORIES_TEXT;
	}
	public void setStories(String stories)
	{
		STORIES = stories;
	}
	
	public String getStories()
	{
		return STORIES;
	}
	
	public void setDisturbedAcres(String DAcres)
	{
		D_ACRES = DAcres;
	}
	
	public String getDisturbedAcres()
	{
		return D_ACRES;
	}
	
	public void setParkingSpaces(String PSpaces)
	{
		P_SPACES = PSpaces;
	}
	
	public String getParkingSpaces()
	{
		return P_SPACES;
	}
	/**
	 * Sets the Industry ID List.
	 * @param newIndustryIdList New Industry ID List.
	 */
	public void setIndustryIdList(ArrayList newIndustryIdList)
	{
		INDUSTRY_ID_LIST = newIndustryIdList;
	  }
	
	  /**
	   * Returns the Industry ID List.
	   * @return the Industry ID List.
	   */
	  public ArrayList getIndustryIdList()
	  {
	    return INDUSTRY_ID_LIST;
	  }

	  /**
	    * Sets the Main Industry Type.
	    * @param newMainIndustryType New Main Industry Type.
	    */
	  public void setMainIndustryType(String newMainIndustryType)
	  {
	    MAIN_INDUSTRY_TYPE = newMainIndustryType;
	  }

	  /**
	    * Returns the Main Industry Type.
	    * @return the Main Industry Type.
	    */
	  public String getMainIndustryType()
	  {
	    return MAIN_INDUSTRY_TYPE;
	  }

   /**
     * Sets the project ID
     * @param newProjectId The new project ID
     */
    public void setProjectId(int newProjectId)
    {
      PROJECT_ID = newProjectId;
    }

    /**
     * Returns the project ID
     * @return the project ID
     */
    public int getProjectId()
    {
      return PROJECT_ID;
    }

    /**
     * Sets the CDC ID
     * @param id The new CDC id field.
     */
    public void setCDCId(String id)
    {
      CDC_ID = id;
    }

    /**
     * Returns the CDC id
     * @return the CDC_id
     */
    public String getCDCId()
    {
      return CDC_ID;
    }

    /**
     * Sets the Entry Date
     * @param newEntryDate The new Entry Date
     */
    public void setEntryDate(String newEntryDate)
    {
      ENTRY_DATE = newEntryDate;
    }

    /**
     * Returns the Entry Date
     * @return the Entry Date
     */
    public String getEntryDate()
    {
      return ENTRY_DATE;
    }

    /**
     * Sets the Modified Date
     * @param newModDate The new Modification Date
     */
    public void setModifiedDate(String newModDate)
    {
      MODIFICATION_DATE = newModDate;
    }

    /**
     * Returns the Modified Date
     * @return the date modified
     */
    public String getModifiedDate()
    {
      return MODIFICATION_DATE;
    }
    
    public void setPublishDate(String newPubDate)
    {
      PUBLISH_DATE = newPubDate;
    }

    /**
     * Returns the Publish Date
     * @return the Publish Date
     */
    public String getPublishDate()
    {
      return PUBLISH_DATE;
    }
    
    public void setPTNPublishDate(String newPubDate)
    {
    	PTN_PUBLISH_DATE = newPubDate;
    }

    public String getPTNPublishDate()
    {
      return PTN_PUBLISH_DATE;
    }

    /**
     * Kept apart from PTN_PUBLISH_DATE; setting the current date does not move the old value here.
     */
    public void setLastPTNPublishDate(String lastptndate)
    {
    	LAST_PTN_PUBLISH_DATE = lastptndate;
    }

    public String getLastPTNPublishDate()
    {
      return LAST_PTN_PUBLISH_DATE;
    }

    
 /**
   * Sets the Bid Date
   * @param newBidDate The new Bid Date.
   */
  public void setBidDate(String newBidDate)
  {
    BID_DATE = newBidDate;
  }

  /**
   * Returns the Bid Date.
   * @return the Bid Date.
   */
  public String getBidDate()
  {
    return BID_DATE;
  }

 /**
   * Sets the Bid Date text
   * @param newBdText The new Bid Date text.
   */
  public void setBidDateText(String newBdText)
  {
    BIDDATE_TEXT = newBdText;
  }

  /**
   * Returns the Bid Date text
   * @return the Bid Date text
   */
  public String getBidDateText()
  {
    return BIDDATE_TEXT;
  }

    /**
    * Sets the Bid Date Changed flag
    * @param newFlag The new Bid Date changed flag
    */
  public void setBidDateChangedFlag(char newFlag)
  {
    // Independent of BIDDATE_CHANGE; callers that keep both must set each one.
    BIDDATE_CHANGED_FLAG = newFlag;
  }

  /**
   * Returns the bid date changed flag.
   * @return the bid date changed flag.
   */
  public char getBidDateChangedFlag()
  {
    return BIDDATE_CHANGED_FLAG;
  }

  /**
    * Sets the New Bid Date
    * @param newNewBidDate The new New Bid Date.
    */
  public void setNewBidDate(String newNewBidDate)
  {
    NEWBID_DATE = newNewBidDate;
  }

  /**
    * Returns the new Bid Date.
    * @return the new Bid Date.
    */
  public String getNewBidDate()
  {
    return NEWBID_DATE;
  }

 /**
   * Sets the Pre-Bid Meeting Date
   * @param newPbMeetDate The Pre-Bid Meet Date.
   */
  public void setPrebidMeetDate(String newPbMeetDate)
  {
    PREBIDMEETING_DATE = newPbMeetDate;
  }

  /**
   * Returns the Pre-Bid Meeting Date.
   * @return the Pre-Bid Meet Date.
   */
  public String getPrebidMeetDate()
  {
    return PREBIDMEETING_DATE;
  }

  /**
   * Sets the Bids Open Date.
   * @param newBidsOpenDate New Bids Open Date.
   */
  public void setBidsOpenDate(String newBidsOpenDate)
  {
    BIDSOPEN_DATE = newBidsOpenDate;
  }

  /**
    * Returns Bids Open Date.
    * @return the Bids Open Date.
    */
  public String getBidsOpenDate()
  {
    return BIDSOPEN_DATE;
  }

  /**
   * Sets Title 1.
   * @param newTitle1 New Title 1.
   */
  public void setTitle1(String newTitle1)
  {
    TITLE1 = newTitle1;
  }

  /**
    * Returns Title 1.
    * @return Title 1.
    */
  public String getTitle1()
  {
    return TITLE1;
  }

  /**
   * Sets Title 2.
   * @param newTitle2 New Title 2.
   */
  public void setTitle2(String newTitle2)
  {
    TITLE2 = newTitle2;
  }

  /**
    * Returns Title 2.
    * @return Title 2.
    */
  public String getTitle2()
  {
    return TITLE2;
  }

  /**
   * Sets Title 3.
   * @param newTitle3 New Title 3.
   */
  public void setTitle3(String newTitle3)
  {
    TITLE3 = newTitle3;
  }

  /**
    * Returns Title 3.
    * @return Title 3.
    */
  public String getTitle3()
  {
    return TITLE3;
  }

  /**
   * Sets City.
   * @param newCity New City.
   */
  public void setCity(String newCity)
  {
    CITY = newCity;
  }

  /**
    * Returns City.
    * @return City.
    */
  public String getCity()
  {
    return CITY;
  }

  /**
   * Sets Estimated Higher Amount.
   * @param newEstHighAmt New Estimated Higher Amount.
   */
  public void setEstHighAmt(BigDecimal newEstHighAmt)
  {
    ESTHIGHER_AMOUNT = newEstHighAmt;
  }

  /**
    * Returns Estimated Higher Amount.
    * @return Estimated Higher Amount.
    */
  public BigDecimal getEstHighAmt()
  {
    return ESTHIGHER_AMOUNT;
  }
  
  /**
   * Sets Estimated Lower Amount.
   * @param newEstLowAmt New Estimated Lower Amount
   */
  public void setEstLowAmt(BigDecimal newEstLowAmt)
  {
    ESTLOWER_AMOUNT = newEstLowAmt;
  }

  /**
    * Returns Estimated Lower Amount.
    * @return Estimated Lower Amount.
    */
  public BigDecimal getEstLowAmt()
  {
    return ESTLOWER_AMOUNT;
  }
  
  /**
   * The CDC estimate pair is separate from ESTHIGHER_AMOUNT/ESTLOWER_AMOUNT; setting one pair
   * never touches the other.
   */
  public void setCDCEstHighAmt(BigDecimal newcdcEstHighAmt)
  {
	  CDC_ESTHIGHER_AMOUNT = newcdcEstHighAmt;
  }

/**
  * Returns CDC Estimated Higher Amount.
  * @return CDC Estimated Higher Amount.
  */
public BigDecimal getCDCEstHighAmt()
{
  return CDC_ESTHIGHER_AMOUNT;
}
  
/**
 * Sets CDC Estimated Lower Amount.
 * @param newcdcEstLowAmt New CDC Estimated Lower Amount
 */
public void setCDCEstLowAmt(BigDecimal newcdcEstLowAmt)
{
	CDC_ESTLOWER_AMOUNT = newcdcEstLowAmt;
}

/**
  * Returns CDC Estimated Lower Amount.
  * @return CDC Estimated Lower Amount.
  */
public BigDecimal getCDCEstLowAmt()
{
  return CDC_ESTLOWER_AMOUNT;
}
  
/**
* Sets who entered the Estimated amount.
* @param whoEnter who entered the Estimated amount
*/
public void setEstAmountWho(String whoEnter)
{
  WHO_ENTER = whoEnter;
}

/**
* Returns who entered the Estimated amount.
* @return who entered the Estimated amount.
*/
public String getEstAmountWho()
{
return WHO_ENTER;
}  
  
  /**
   * Sets Contracting Method.
   * @param newContractingMethod New Contracting Method
   */
  public void setContractingMethod(String newContractingMethod)
  {
    CONTRACTING_METHOD = newContractingMethod;
  }

  /**
    * Returns Contracting Method.
    * @return Contracting Method.
    */
  public String getContractingMethod()
  {
    return CONTRACTING_METHOD;
  }

  /**
   * Sets Status.
   * @param newStatus New Status
   */
  public void setStatus(String newStatus)
  {
    STATUS = newStatus;
  }

  /**
    * Returns Project Status.
    * @return Project Status.
    */
  public String getStatus()
  {
    return STATUS;
  }

  /**
   * Sets Plans Available From.
   * @param newPlansAvailFrom New Plans Available From.
   */
  public void setPlansAvailFrom(String newPlansAvailFrom)
  {
    PLANS_AVAIL_FROM = newPlansAvailFrom;
  }

  /**
    * Returns Plans Available From.
    * @return Plans Available From.
    */
  public String getPlansAvailFrom()
  {
    return PLANS_AVAIL_FROM;
  }

  /**
   * Sets Typeset Flag.
   * @param newTypeSetFlag New Typeset Flag.
   */
  public void setTypeSetFlag(char newTypeSetFlag)
  {
    TYPESET_FLAG = newTypeSetFlag;
  }

  /**
    * Returns the TypeSet Flag.
    * @return the TypeSet Flag.
    */
  public char getTypeSetFlag()
  {
    return TYPESET_FLAG;
  }

  /**
   * Sets Updated Job Flag.
   * @param newUpdateJobFlag New Updated Job Flag.
   */
  public void setUpdateJobFlag(char newUpdateJobFlag)
  {
    UPDATEDJOB_FLAG = newUpdateJobFlag;
  }

  /**
    * Returns Updated Job Flag
    * @return the updated job flag
    */
  public char getUpdateJobFlag()
  {
    return UPDATEDJOB_FLAG;
  }

  /**
   * PTN_PUBLISH_FLAG is independent of PTN_PUBLISH_DATE and LAST_PTN_PUBLISH_DATE; none of these
   * setters updates the others.
   */
  public void setPTNPublishFlag(char ptnpublishflag)
  {
    PTN_PUBLISH_FLAG = ptnpublishflag;
  }

  public char getPTNPublishFlag()
  {
    return PTN_PUBLISH_FLAG;
  }
  
    /**
   * Sets the Plans N Specs To Bid Flag.
   * @param newPNToBidFlag the new plans and specs flag.
   */
  public void setPNToBidFlag(char newPNToBidFlag)
  {
    PNTOBID_FLAG = newPNToBidFlag;
  }

  /**
   * Returns the Plans N Specs To Bid Flag
   * @return the Plans N Specs To Bid Flag.
   */
  public char getPNToBidFlag()
  {
    return PNTOBID_FLAG;
  }

  /**
   * Sets the Job Type
   * @param newJobType New Job Type
   */
  public void setJobType(String newJobType)
  {
    JOBTYPE = newJobType;
  }

  /**
    * Returns the Job Type.
    * @return the Job Type.
    */
  public String getJobType()
  {
    return JOBTYPE;
  }

  /**
   * Sets the Bid Bond Percentage.
   * @param newBidBondPerct New Bid Bond Percentage.
   */
  public void setBidBondPerct(String newBidBondPerct)
  {
    BIDBOND_PERCT = newBidBondPerct;
  }

  /**
    * Returns the Bid Bond Percentage.
    * @return the Bid Bond Percentage.
    */
  public String getBidBondPerct()
  {
    return BIDBOND_PERCT;
  }

  /**
   * Sets the Cert Cash Flag
   * @param newCertCashFlag The New Cert Cash Flag.
   */
  public void setCertCashFlag(char newCertCashFlag)
  {
    CERT_CASH_FLAG = newCertCashFlag;
  }

  /**
    * Returns the Cert Cash Flag.
    * @return the Cert Cash Flag.
    */
  public char getCertCashFlag()
  {
    return CERT_CASH_FLAG;
  }

  /**
   * Sets the Amount Range Flag.
   * @param newAmtRangeFlag The New Amount Range Flag.
   */
  public void setAmtRangeFlag(char newAmtRangeFlag)
  {
    AMOUNT_RANGE_FLAG = newAmtRangeFlag;
  }

  /**
    * Returns the Amount Range Flag.
    * @return the Amount Range Flag.
    */
  public char getAmtRangeFlag()
  {
    return AMOUNT_RANGE_FLAG;
  }

  /**
   * Sets the Payment Bond Percentage.
   * @param newPayBondPerct The New Payment Bond Percentage.
   */
  public void setPayBondPerct(String newPayBondPerct)
  {
    PAY_BOND_PERCT = newPayBondPerct;
  }

  /**
    * Returns the Payment Bond Percentage.
    * @return the Payment Bond Percentage.
    */
  public String getPayBondPerct()
  {
    return PAY_BOND_PERCT;
  }

  /**
   * Sets the Maintenance Bond Percentage.
   * @param newMaintBondPerct The new Maintenance Bond Percentage.
   */
  public void setMaintBondPerct(String newMaintBondPerct)
  {
    MAINT_BOND_PERCT = newMaintBondPerct;
  }

  /**
    * Returns the Maintenance Bond Percentage.
    * @return The Maintenance Bond Percentage.
    */
  public String getMaintBondPerct()
  {
    return MAINT_BOND_PERCT;
  }

  /**
   * Sets the Site Pre-Bid Flag.
   * @param newSitePrebidFlag The new Site Pre-Bid Flag.
   */
  public void setSitePrebidFlag(char newSitePrebidFlag)
  {
    SITE_PREBID_FLAG = newSitePrebidFlag;
  }

  /**
    * Returns the Site Pre-Bid Flag.
    * @return the Site Pre-Bid Flag.
    */
  public char getSitePrebidFlag()
  {
    return SITE_PREBID_FLAG;
  }

  /**
   * Sets the Mandatory Meeting Flag.
   * @param newMandatoryMeetFlag The New Mandatory Meeting Flag.
   */
  public void setMandatoryMeetFlag(char newMandatoryMeetFlag)
  {
    MANDATORY_MEET_FLAG = newMandatoryMeetFlag;
  }

  /**
    * Returns the Mandatory Meeting Flag
    * @return the Mandatory Meeting Flag
    */
  public char getMandatoryMeetFlag()
  {
    return MANDATORY_MEET_FLAG;
  }

  /**
   * Sets the Pre-Bid Meeting Text.
   * @param newPrebidMeetText The New Pre-Bid Meeting Text.
   */
  public void setPrebidMeetText(String newPrebidMeetText)
  {
    PREBID_MEET_TEXT = newPrebidMeetText;
  }

  /**
    * Returns the Pre-Bid Meeting Text.
    * @return the Pre-Bid Meeting Text.
    */
  public String getPrebidMeetText()
  {
    return PREBID_MEET_TEXT;
  }

  /**
   * Sets the Small Business Flag.
   * @param newSmallBusinessFlag New Small Business Flag.
   */
  public void setSmallBusinessFlag(char newSmallBusinessFlag)
  {
    SMALL_BUSINESS_FLAG = newSmallBusinessFlag;
  }

  /**
    * Returns The Small Business Flag
    * @return the Small Business Flag
    */
  public char getSmallBusinessFlag()
  {
    return SMALL_BUSINESS_FLAG;
  }

  /**
   * Sets the Pre-Qualification Flag.
   * @param newPreQualFlag The New Pre-Qualification Flag.
   */
  public void setPreQualFlag(char newPreQualFlag)
  {
    PRE_QUAL_FLAG = newPreQualFlag;
  }

  /**
    * Returns the Pre-Qualification Flag.
    * @return the Pre-Qualification Flag.
    */
  public char getPreQualFlag()
  {
    return PRE_QUAL_FLAG;
  }

  /**
   * Sets the Pre-Qualification Date
   * @param newPreQualDate The New Pre-Qualification Date.
   */
  public void setPreQualDate(String newPreQualDate)
  {
    PRE_QUAL_DATE = newPreQualDate;
  }

  /**
    * Returns the Pre-Qualification Date
    * @return the Pre-Qualification Date
    */
  public String getPreQualDate()
  {
    return PRE_QUAL_DATE;
  }

  /**
   * Sets the DBC Pre-Qualification Flag.
   * @param newDbcPreQualFlag The New DBC Pre-Qualification Flag
   */
  public void setDbcPreQualFlag(char newDbcPreQualFlag)
  {
    DBC_PRE_QUAL_FLAG = newDbcPreQualFlag;
  }

  /**
    * Returns the DBC Pre-Qualification Flag.
    * @return the DBC Pre-Qualification Flag.
    */
  public char getDbcPreQualFlag()
  {
    return DBC_PRE_QUAL_FLAG;
  }

  /**
   * Sets the WBE/MBE Flag.
   * @param newWbeMbeFlag The new WBE/MBE Flag.
   */
  public void setWbeMbeFlag(char newWbeMbeFlag)
  {
    WBE_MBE_FLAG = newWbeMbeFlag;
  }

  /**
    * Returns the WBE/MBE Flag.
    * @return the WBE/MBE Flag.
    */
  public char getWbeMbeFlag()
  {
    return WBE_MBE_FLAG;
  }

  /**
   * Sets the Publication Combo ID
   * @param newPubComboId New Publication Combo ID.
   */
  public void setPubComboId(int newPubComboId)
  {
    PUBLICATION_COMBO_ID = newPubComboId;
  }

  /**
    * Returns the Publication Combo ID.
    * @return the Publication Combo ID.
    */
  public int getPubComboId()
  {
    return PUBLICATION_COMBO_ID;
  }

  /**
    * Sets the Publication Combo Name.
    * @param name The new Publication Combo Name.
    */
  public void setPublicationComboName(String name)
  {
    PUBLICATION_COMBO_NAME = name;
  }

  /**
    * Returns the Publication Combo Name
    * @return the Publication Combo Name
    */
  public String getPublicationComboName()
  {
    return PUBLICATION_COMBO_NAME;
  }

  /**
   * Sets the State Code.
   * @param newStateCode New State Code.
   */
  public void setStateCode(String newStateCode)
  {
    STATE_CODE = newStateCode;
  }

  /**
    * Returns the State Code.
    * @return the State Code.
    */
  public String getStateCode()
  {
    return STATE_CODE;
  }

  /**
   * Sets the Class Code
   * @param newClassCode New Class Code
   */
  public void setClassCode(String newClassCode)
  {
    // Stores the raw code unchanged; the A/B/C to "IT" mapping happens only on read, in
    // getClassCode.
    CLASSCODE = newClassCode;
  }

  /**
    * Returns the Class Code
    * @return the Class Code
    */
  public String getClassCode()
  {
    // Codes "A", "B" and "C", in any letter case, are reported as "IT"; every other value,
    // including null, is returned exactly as stored. The stored field is never changed, so
    // setClassCode("b") followed by getClassCode() yields "IT" while CLASSCODE still holds "b".
    // Code that reads the public field directly sees the raw value, not the mapped one.
    if(CLASSCODE != null && (CLASSCODE.equalsIgnoreCase("A") ||
                             CLASSCODE.equalsIgnoreCase("B") ||
                             CLASSCODE.equalsIgnoreCase("C")))
      return "IT";

    return CLASSCODE;
  }

  /**
   * Sets the Industry Type.
   * @param newIndustryType New Industry Type.
   */
  public void setIndustryType(String newIndustryType)
  {
    INDUSTRY_TYPE = newIndustryType;
  }

  /**
    * Returns the Industry Type.
    * @return the Industry Type.
    */
  public String getIndustryType()
  {
    return INDUSTRY_TYPE;
  }

  /**
   * Sets the Street
   * @param newStreet the new Street
   */
  public void setStreet(String newStreet)
  {
    STREET = newStreet;
  }

  /**
    * Returns the Street
    * @return the Street
    */
  public String getStreet()
  {
    return STREET;
  }

  /**
    * Sets the SubsectionName
    * @param newSubsectionName the new Subsection Name
    */
  public void setSubsectionName(String newSubsectionName)
  {
    SUBSECTION_NAME = newSubsectionName;
  }

  /**
    * Returns the Subsection Name
    * @return the Subsection Name
    */
  public String getSubsectionName()
  {
    return SUBSECTION_NAME;
  }
/**
   * Sets the County
   * @param newCounty the new County
   */
  public void setCounty(String newCounty)
  {
    COUNTY = newCounty;
  }

  /**
    * Returns the County
    * @return the County
    */
  public String getCounty()
  {
    return COUNTY;
  }
  
  /**
   * Stores the String flag as given; no value range is enforced.
   */
  public void setCountyFlag(String countyFlag)
  {
    COUNTY_FLAG = countyFlag;
  }

  /**
    * Returns the County Flag
    * @return the County Flag
    */
  public String getCountyFlag()
  {
    return COUNTY_FLAG;
  }

  /**
   * Sets detail 1
   * @param newDetail1 the new Project Details
   */
  public void setDetail1(String newDetail1)
  {
    DETAIL1 = newDetail1;
  }

  /**
    * Returns detail 1
    * @return detail 1
    */
  public String getDetail1()
  {
    return DETAIL1;
  }

  /**
   * Sets detail 2
   * @param newDetail2 the new Project Details
   */
  public void setDetail2(String newDetail2)
  {
    DETAIL2 = newDetail2;
  }

  /**
    * Returns detail 2
    * @return detail 2
    */
  public String getDetail2()
  {
    return DETAIL2;
  }

  /**
   * Sets detail 3
   * @param newDetail3 the new Project Details
   */
  public void setDetail3(String newDetail3)
  {
    DETAIL3 = newDetail3;
  }

  /**
    * Returns detail 3
    * @return detail 3
    */
  public String getDetail3()
  {
    return DETAIL3;
  }


  /**
    * Sets Bidders.
    * @param newbidders New Array List of Bidders.
    */
  public void setBidders(ArrayList newbidders)
  {
    // The list is stored by reference, not copied. Later changes the caller makes to it show
    // through getBidders, and changes made through getBidders reach the caller's list. The same
    // holds for every other list and Hashtable setter in this class.
    BIDDERS = newbidders;
  }

  /**
    * Returns the Bidders.
    * @return the ArrayList containing the BIDDERS.
    */
  public ArrayList getBidders()
  {
    return BIDDERS;
  }


  /**
    * Sets Owners.
    * @param newowners New Array List of Owners.
    */
  public void setOwners(ArrayList newowners)
  {
    OWNERS = newowners;
  }

  /**
    * Returns Owners.
    * @return the ArrayList containing the Owners.
    */
  public ArrayList getOwners()
  {
    return OWNERS;
  }

    /**
    * Sets Lowest Bidders.
    * @param newlowbidders New Array List of Lowest Bidders.
    */
  public void setLowBidders(ArrayList newlowbidders)
  {
    LOWBIDDERS = newlowbidders;
  }

  /**
    * Returns Lowest Bidders.
    * @return the ArrayList containing the Lowest Bidders.
    */
  public ArrayList getLowBidders()
  {
    return LOWBIDDERS;
  }

    /**
    * Sets Awards.
    * @param newAwards New Array List of Awards.
    */
  public void setAwards(ArrayList newAwards)
  {
    AWARDS = newAwards;
  }

  /**
    * Returns Awards.
    * @return the ArrayList containing the Awards.
    */
  public ArrayList getAwards()
  {
    return AWARDS;
  }

    /**
    * Sets Sub Awards.
    * @param newsubawards New Array List of Sub Awards.
    */
  public void setSubAwards(ArrayList newsubawards)
  {
    SUBAWARDS = newsubawards;
  }

  /**
    * Returns Sub Awards.
    * @return the ArrayList containing the Sub Awards.
    */
  public ArrayList getSubAwards()
  {
    return SUBAWARDS;
  }

    /**
    * Sets Mailing Fee.
    * @param newMailingFee Mailing Fee.
    */
  public void setMailingFee(BigDecimal newMailingFee)
  {
    MAILING_FEE = newMailingFee;
  }

  /**
      * Returns Mailing Fee.
      * @return the Mailing Fee.
      */
  public BigDecimal getMailingFee()
  {
    return MAILING_FEE;
  }

    /**
    * Sets Bids Opened Text.
    * @param newBidsOpenedText Bids Opened Text.
    */
  public void setBidsOpenedText(String newBidsOpenedText)
  {
    BIDSOPENED_TEXT = newBidsOpenedText;
  }

  /**
      * Returns Bids Opened Text.
      * @return the Bids Opened Text.
      */
  public String getBidsOpenedText()
  {
    return BIDSOPENED_TEXT;
  }


    /**
   * Sets Performance Bond Text.
   * @param newPerfBondText New Performance Bond Text.
   */
  public void setPerfBondText(String newPerfBondText)
  {
    PERF_BOND_TEXT = newPerfBondText;
  }

  /**
    * Returns Performance Bond Text.
    * @return the Performance Bond Text.
    */
  public String getPerfBondText()
  {
    return PERF_BOND_TEXT;
  }

  /**
   * Sets Plan Deposit.
   * @param newPlanDeposit New Plan Deposit.
   */
  public void setPlanDeposit(BigDecimal newPlanDeposit)
  {
    PLAN_DEPOSIT = newPlanDeposit;
  }

  /**
    * Returns Plan Deposit.
    * @return the Plan Deposit.
    */
  public BigDecimal getPlanDeposit()
  {
    return PLAN_DEPOSIT;
  }

    /**
   * Sets Refund Details.
   * @param newRefundDetails New Refund Details.
   */
  public void setRefundDetails(String newRefundDetails)
  {
    REFUND_DETAILS = newRefundDetails;
  }

  /**
    * Returns Refund Details.
    * @return the Refund Details.
    */
  public String getRefundDetails()
  {
    return REFUND_DETAILS;
  }

  /**
   * Sets Refund Text.
   * @param newRefundText New Refund Text.
   */
  public void setRefundText(String newRefundText)
  {
    REFUND_TEXT = newRefundText;
  }

  /**
    * Returns Refund Text.
    * @return the Refund Text.
    */
  public String getRefundText()
  {
    return REFUND_TEXT;
  }

  /**
   * Sets Office Code.
   * @param newOfficeCode New Office Code.
   */
  public void setOfficeCode(String newOfficeCode)
  {
    OFFICE_CODE = newOfficeCode;
  }

  /**
    * Returns Office Code.
    * @return the Office Code.
    */
  public String getOfficeCode()
  {
    return OFFICE_CODE;
  }

  /**
   * Sets Other Set Asides
   * @param newOtherSetAsides New Other Set Asides
   */
  public void setOtherSetAsides(String newOtherSetAsides)
  {
    OTHER_SET_ASIDES = newOtherSetAsides;
  }

  /**
    * Returns Other Set Asides
    * @return the Other Set Asides
    */
  public String getOtherSetAsides()
  {
    return OTHER_SET_ASIDES;
  }

  /**
   * Sets Plans Available Title.
   * @param newPlansAvailableTitle New Plans Available Title.
   */
  public void setPlansAvailableTitle(String newPlansAvailableTitle)
  {
    PLANS_AVAILABLE_TITLE = newPlansAvailableTitle;
  }

  /**
    * Returns Plans Available Title.
    * @return the Plans Available Title.
    */
  public String getPlansAvailableTitle()
  {
    return PLANS_AVAILABLE_TITLE;
  }

 /**
    * Sets Filed Subcontractor Bid Date.
    * @param newFiledSubbidDate New Filed Subcontractor Bid Date.
    */
  public void setFiledSubbidDate(String newFiledSubbidDate)
  {
    FILED_SUBBID_DATE = newFiledSubbidDate;
  }

  /**
    * Returns Filed Subcontractor Bid Date.
    * @return the Filed Subcontractor Bid Date.
    */
  public String getFiledSubbidDate()
  {
    return FILED_SUBBID_DATE;
  }

  /**
   * Sets Filed Subcontractor Bid Text
   * @param newFiledSubbidText New Filed Subcontractor Bid Text
   */
  public void setFiledSubbidText(String newFiledSubbidText)
  {
    FILED_SUBBID_TEXT = newFiledSubbidText;
  }

  /**
    * Returns Filed Subcontractor Bid Text.
    * @return the  Filed Subcontractor Bid Text.
    */
  public String getFiledSubbidText()
  {
    return FILED_SUBBID_TEXT;
  }

  /**
   * Sets Filed Subcontractor Bid Status
   * @param newFiledSubbidStatus New Filed Subcontractor Bid Status
   */
  public void setFiledSubbidStatus(String newFiledSubbidStatus)
  {
    FILED_SUBBID_STATUS = newFiledSubbidStatus;
  }

  /**
    * Returns Filed Subcontractor Bid Status.
    * @return the  Filed Subcontractor Bid Status.
    */
  public String getFiledSubbidStatus()
  {
    return FILED_SUBBID_STATUS;
  }

  /**
   * Sets if the Project Is Reset.
   * @param newFlag The New Flag.
   */
  public void setTypesetResetFlag(char newFlag)
  {
    // The reset flag and the reset date are separate fields; setting one leaves the other as it
    // was.
    TYPESET_RESET_FLAG = newFlag;
  }

  /**
    * Returns the Reset Flag.
    * @return the Reset Flag.
    */
  public char getTypesetResetFlag()
  {
    return TYPESET_RESET_FLAG;
  }

  /**
   * Sets The Date The Project Was Reset.
   * @param newDate The date the project was reset.
   */
  public void setTypesetResetDate(String newDate)
  {
    TYPESET_RESET_DATE = newDate;
  }

  /**
    * Returns The Reset Date of the Project.
    * @return the Reset Date.
    */
  public String getTypesetResetDate()
  {
    return TYPESET_RESET_DATE;
  }


  /**
   * Sets The Previous CDC ID of the project
   * @param newPrevCdcId The Previous CDC ID of the project
   */
  public void setPrevCdcId(String newPrevCdcId)
  {
    PREV_CDC_ID = newPrevCdcId;
  }

  /**
    * Returns The Previous CDC ID of the project
    * @return the Previous CDC ID of the project
    */
  public String getPrevCdcId()
  {
    return PREV_CDC_ID;
  }



  /**
   * Sets Publication Code.
   * @param newPubCode New Publication Code.
   */
  public void setPublicationCode(String newPubCode)
  {
    PUBLICATION_CODE = newPubCode;
  }

  /**
    * Returns Publication Code.
    * @return Publication Code.
    */
  public String getPublicationCode()
  {
    return PUBLICATION_CODE;
  }

  /**
   * Sets Web Publication Code.
   * @param newPubCode New Web Publication Code.
   */
  public void setWebPublicationCode(String newPubCode)
  {
    WEB_PUBLICATION_CODE = newPubCode;
  }

  /**
    * Returns Web Publication Code.
    * @return Web Publication Code.
    */
  public String getWebPublicationCode()
  {
    return WEB_PUBLICATION_CODE;
  }

    /**
    * returns Bidders List Disclaimer Flag
    * @return Bidders List Disclaimer Flag
    */
  public char getBiddersListDisclmr()
  {
    return BIDDERSLIST_DISCLMR_FLAG;
  }

   /**
     * sets Bidders List Disclaimer Flag
     * @param text Bidders List Disclaimer Flag
     */
  public void setBiddersListDisclmr(char text)
  {
    BIDDERSLIST_DISCLMR_FLAG = text;
  }

  /**
    * returns Bid bond title  annex
    * @return Bid bond title annex
    */
  public String getBidbondTitleAnnex()
  {
    return BIDBOND_TITLE_ANNEX;
  }

   /**
     * sets Bid bond title  annex
     * @param annex Bid bond title annex
     */
  public void setBidbondTitleAnnex(String annex)
  {
    BIDBOND_TITLE_ANNEX = annex;
  }


  /**
    * returns Other Prequal
    * @return Other Prequal
    */
  public String getOtherPreQual()
  {
    return OTHER_PRE_QUAL;
  }

   /**
     * sets Other Prequal;
     * @param qual Other Prequal
     */
  public void setOtherPreQual(String qual)
  {
    OTHER_PRE_QUAL = qual;
  }

  /**
     * gets Bidbond Standard Range
     * @return Bidbond Standard Range
     */
   public String getBidbondStdRange()
   {
     return BIDBOND_STD_RANGE;
   }

   /**
     * sets Bidbond Standard Range
     * @param range Bidbond Standard Range
    */
   public void setBidbondStdRange(String range)
   {
     BIDBOND_STD_RANGE = range;
   }
   /**
      * sets the Owner Lead Fee Points
      * @param points Owner Lead Fee Points
      */
    public void setOwnerPoints(int points)
    {
      // An int that starts at 0, so a record with no points and one never loaded read the same.
      OWNER_POINTS = points;
    }

    /**
      * gets the Owner Lead Fee Points
      * @return the Owner Lead Fee Points
      */
    public int getOwnerPoints()
    {
      return OWNER_POINTS;
    }

    /**
     * sets the Owner ID
     * @param ownerID Owner ID
     */
   public void setOwnerID(String ownerID)
   {
     OWNER_ID = ownerID;
   }

   /**
     * gets the Owner ID
     * @return the Owner ID
     */
   public String getOwnerID()
   {
     return OWNER_ID;
   }

   /**
    * sets the Owner First Name
    * @param fname Owner First Name
    */
  public void setOwnerFirstName(String fname)
  {
    OWNER_FIRST_NAME = fname;
  }

  /**
    * gets the Owner First Name
    * @return the Owner First Name
    */
  public String getOwnerFirstName()
  {
    return OWNER_FIRST_NAME;
  }

  /**
   * sets the Owner Last Name
   * @param lname Owner Last Name
   */
 public void setOwnerLastName(String lname)
 {
   OWNER_LAST_NAME = lname;
 }

 /**
   * gets the Owner Last Name
   * @return the Owner Last Name
   */
 public String getOwnerLastName()
 {
   return OWNER_LAST_NAME;
 }

  /**
   * sets the Proofing Flag
   * @param flag Proofing Flag
   */
 public void setProofingFlag(String flag)
 {
   PROOFING_FLAG = flag;
 }

 /**
   * gets the Proofing Flag
   * @return the Proofing Flag
   */
 public String getProofingFlag()
 {
   return PROOFING_FLAG;
 }

  /**
    * sets the Estimated Start Date
    * @param date Estimated Start Date
    */
  public void setEstStartDate(String date)
  {
    EST_START_DATE = date;
  }

  /**
    * gets the Estimated Start Date
    * @return the Estimated Start Date
    */
  public String getEstStartDate()
  {
    return EST_START_DATE;
  }

  /**
   * sets the Estimated End Date
   * @param date Estimated End Date
   */
 public void setEstEndDate(String date)
 {
   EST_END_DATE = date;
 }

 /**
   * gets the Estimated End Date
   * @return the Estimated End Date
   */
 public String getEstEndDate()
 {
   return EST_END_DATE;
 }

  /**
    * sets the Project Completion
    * @param completion Project Completion
    */
  public void setProjCompletion(String completion)
  {
    PROJ_COMPLETION = completion;
  }

  /**
    * gets the Project Completion
    * @return the Project Completion
    */
  public String getProjCompletion()
  {
    return PROJ_COMPLETION;
  }
  
  /**
   * sets the Completion Time in Days
   * @param completiontime Completion Time in Days
   */
public void setCompletionTimeDays(String completiontime)
	{
		COMP_TIME_DAYS = completiontime;
	}
 
  /**
   * gets the Completion Time in Days
   * @return the Completion Time in Days
   */
public String getCompletionTimeDays()
 {
   return COMP_TIME_DAYS;
 }

  /**
    * sets the Pre-bid Meeting Details
    * @param details Pre-bid Meeting Details
    */
  public void setPrebidMeetDetails(String details)
  {
    PREBID_MEETING_DETAILS = details;
  }
  /**
    * gets the Pre-bid Meeting Details
    * @return the Pre-bid Meeting Details
    */
  public String getPrebidMeetDetails()
  {
    return PREBID_MEETING_DETAILS;
  }

  /**
   * sets the Call Back Date.
   * @param date Call Back Date.
   */
public void setCallbackDate(String date)
{
 CALLBACK_DATE = date;
}

/**
  * gets the Call Back Date.
  * @return the Call Back Date.
  */
public String getCallbackDate()
{
 return CALLBACK_DATE;
 }

  /**
    * prints a human readable version of the project
    * @return a string for printing
    */
  public String toString()
  {
    // String concatenation prints a null id or title as the text "null", separated by three
    // spaces. A fresh object therefore prints "null   null".
    return CDC_ID + "   " + TITLE1;
  }

  /**
   * sets the Proofing Notes
   * @param notes Proofing Notes
   */  
public void setProofingNotes(String notes)
  {
  	PROOFING_NOTES = notes;
  }
  
  /**
    * gets the Proofing Notes
    * @return the Proofing Notes
    */
  public String getProofingNotes()
   {
    return PROOFING_NOTES;
   }
  
public void setPrivateNotes(String privateNotes)
 {
   	PRIVATE_NOTES = privateNotes;
 }
  
 /**
   * gets the Private Notes
   * @return the Private Notes
   */
  public String getPrivateNotes()
  {
     return PRIVATE_NOTES;
  }
  
  /**
   * WEB_PUBLISH_FLAG is a char whose unset value is a space. The weekly publish flag below is a
   * String whose unset value is null.
   */
  public void setWebPublishFlag(char flag)
  {
    	WEB_PUBLISH_FLAG = flag;
  }
  
  public char getWebPublishFlag()
  {
	   return WEB_PUBLISH_FLAG;
  }
  
  /**
   * A String flag, unlike the char web publish flag, so "not set" here is null.
   */
  public void setWeeklyPublishFlag(String flag)
   {
	  WEEKLY_PUBLISH_FLAG = flag;
   }
  
  public String getWeeklyPublishFlag()
  {
	   return WEEKLY_PUBLISH_FLAG;
  }
  
  public void setPlanexpressRequest(String status)
    {
        PLANEXPRESS_REQUEST = status;
    }
 
   public String getPlanexpressRequest()
    {
        return PLANEXPRESS_REQUEST;
   }   

   /**
    * The received marker is a char (unset is a space), while the matching request value is a
    * String (unset is null).
    */
   public void setPlanexpressReceived(char flag)
   {
        PLANEXPRESS_RECEIVED = flag;
   }
 
   public char getPlanexpressReceived()
   {
        return PLANEXPRESS_RECEIVED;
   }
   
   
   public void setPlanexpressRequestDate(String date)
   {
       PLANEXPRESS_REQUEST_DATE = date;
   }

  public String getPlanexpressRequestDate()
  {
       return PLANEXPRESS_REQUEST_DATE;
  }   

  public void setPlanexpressReceivedDate(String date)
  {
       PLANEXPRESS_RECEIVED_DATE = date;
  }

  public String getPlanexpressReceivedDate()
  {
       return PLANEXPRESS_RECEIVED_DATE;
   }
  
  /**
   * PREBIDMEET_DATE_CHANGE is independent of PREBIDMEETING_DATE; changing the date does not set
   * this value.
   */
  public void setPrebidmeetDateChange(String flag)
  {
       PREBIDMEET_DATE_CHANGE = flag;
   }

  public String getPrebidmeetDateChange()
  {
       return PREBIDMEET_DATE_CHANGE;
   }
      
  
  public void setAssemblyType(String type)
  {
	    ASSEMBLY_TYPE = type;
  }

  public String getAssemblyType()
  {
	    return ASSEMBLY_TYPE;
  }
   
  /**
   * BIDDATE_CHANGE is a String, independent of the char BIDDATE_CHANGED_FLAG. Setting one does not
   * update the other.
   */
  public void setBidDateChange(String flag)
  {
	    BIDDATE_CHANGE = flag;
  }
  
  public String getBidDateChange()
   {
	    return BIDDATE_CHANGE;
  }
  
  
  public void setWebPublishDate(String date)
  {
       WEB_PUBLISH_DATE = date;
  }
   
  public String getWebPublishDate()
  {
       return WEB_PUBLISH_DATE;
   }
  
     public void setWeeklyPublishDate(String date)
     {
          WEEKLY_PUBLISH_DATE = date;
     }
 	
  	 public String getWeeklyPublishDate()
     {
          return WEEKLY_PUBLISH_DATE;
  	}
  
  
   public void setWeeklyPubBidDate(String date)
	{
	     WEEKLY_PUB_BIDDATE = date;
	}
	 
	public String getWeeklyPubBidDate()
	{
	    return WEEKLY_PUB_BIDDATE;
	}
	
     public void setRegularAsslyDate(String date)
	{
	      REGULAR_ASSEMBLY_DATE = date;
	}
	
	public String getRegularAsslyDate()
	{
	    return REGULAR_ASSEMBLY_DATE;
	}
	
	public void setWeeklyAsslyDate(String date)
	{
	     WEEKLY_ASSEMBLY_DATE = date;
	}
	
	public String getWeeklyAsslyDate()
	{
	    return WEEKLY_ASSEMBLY_DATE;
	}
	
	public void setDivisions(ArrayList list)
	{
	  DIVISIONS = list;
	}
	
	public ArrayList getDivisions()
	{
	  return DIVISIONS;
	}
	
	/**
	 * DIVISIONS_2004 is public, so this setter and direct field writes are interchangeable.
	 */
	public void setDivisions2004(ArrayList list)
	{
	DIVISIONS_2004 = list;
	}
	
	public ArrayList getDivisions2004()
	{
	  return DIVISIONS_2004;
	}
	
	
   public void setPlanningStages(String str)
	{
	  PLANNING_STAGES = str;
	}
	
	public String getPlanningStages()
	{
	  return PLANNING_STAGES;
	}
   
	 /**
	  * planContactId starts at 0, and planContactCompany has no explicit initializer, so it starts
	  * null.
	  */
	 public void setPlanContactId(int id)
 	 {
 		 planContactId = id;
 	}
 	  
 	 public int getPlanContactId()
 	 {
 		 return planContactId;
 	}
 	  
 	 public void setPlanContactCompany( String name)
 	  {
 		  planContactCompany = name;
 	  }
 	  
 	  public String getPlanContactCompany()
 	  {
 		  return planContactCompany;
 	  }

 	 public void setAddendaTitle(String title)
  	  {
 		  addendaTitle = title;
 	  }
 	  
 	  public String getAddendaTitle()
 	  {
 		  return addendaTitle;
 	  }
 	  
 	public void setAddendaIssueDate(String date)
  	    {
 		    addendaIssueDate = date;
 	    }
 	  
 	     public String getAddendaIssueDate()
 	    {
 		     return addendaIssueDate;
 	     }
 	    
 	 /**
 	  * Stored by reference like the other list setters; a null list stays null.
 	  */
 	 public void setSqFtList( ArrayList sqftlist)
 	  {
 		 SQFT_LIST = sqftlist;
 	  }
 	  
 	  public ArrayList getSqFtList()
 	  {
 		  return SQFT_LIST;
 	  }
 	  
 	public void setSuffix( String sfix)
  	  {
 		  SUFFIX = sfix;
 	  }
 	  
 	  public String getSuffix()
 	  {
 		  return SUFFIX;
 	  }

 	 public void setSuffixText( String sfixtxt)
  	  {
 		  SUFFIX_TEXT = sfixtxt;
 	  }
 	  
 	  public String getSuffixText()
 	  {
 		  return SUFFIX_TEXT;
 	  }
 	  
 	 public void setMbe( String mbe )
 	 {
 		 MBE = mbe;
 	 }
 	 
 	public String getMbe()
 	 {
 		 return MBE;
  	 }

 	public void setWbe( String wbe )
	 {
 		  WBE = wbe;
	 }
 	 
	 public String getWbe()
	 {
		 return WBE;
	 }
 	 
 	 public void setBde( String bde )
   	 {
  		 BDE = bde;
   	 }
 	 
 	public String getBde()
 	 {
 		 return BDE;
	 }
  	
    public void setDvbe( String dvbe )
 	{
   		 DVBE = dvbe;
 	}
  	 
 	public String getDvbe()
 	{
 		 return DVBE;
	}
 	 
  public void setHub( String hub )
  	{
   		 HUB = hub;
    	}
  	 
	public String getHub()
	{
	 	 return HUB;
	}
 	 
 	 
 	 public void setSpecialConditions1(String cond)
 	 {
 		 SPECIAL_CONDITION_1 = cond;
 	 }
 	 
 	 public String getSpecialConditions1()
 	 {
 		 return SPECIAL_CONDITION_1;
 	 }
 	 
 	 
    public void setSpecialConditions2(String cond)
   	 {
    		 SPECIAL_CONDITION_2 = cond;
   	 }
 	 
 	 public String getSpecialConditions2()
 	 {
 		 return SPECIAL_CONDITION_2;
 	 }	
 	  
     /**
      * Sets Detail Title 1.
      * @param newDetailTitle1 New Detail Title 1.
      */
     public void setDetailTitle1(String newDetailTitle1)
     {
       DETAIL_TITLE1 = newDetailTitle1;
     }
     
     /**
       * Returns Detail Title 1.
       * @return Detail Title 1.
       */
     public String getDetailTitle1()
     {
       return DETAIL_TITLE1;
     }
     
     /**
      * Sets Detail Title 2.
      * @param newDetailTitle2 New Detail Title 2.
      */
     public void setDetailTitle2(String newDetailTitle2)
     {
       DETAIL_TITLE2 = newDetailTitle2;
     }
     
     /**
       * Returns Detail Title 2.
       * @return Detail Title 2.
       */
     public String getDetailTitle2()
     {
       return DETAIL_TITLE2;
     }
     
     /**
      * Sets Detail Title 3.
      * @param newDetailTitle3 New Detail Title 3.
      */
     public void setDetailTitle3(String newDetailTitle3)
     {
       DETAIL_TITLE3 = newDetailTitle3;
     }
     
     /**
       * Returns Detail Title 3.
       * @return Detail Title 3.
       */
     public String getDetailTitle3()
     {
       return DETAIL_TITLE3;
     }

     public void setMIEQText(String mieq)
     {
    	 MIEQ_TEXT = mieq;
     }
     
     public String getMIEQText()
     {
    	return MIEQ_TEXT;
     }

    
     public void setPlanBinNumber(String bin_number)
 	 {
 	      PLAN_BIN_NUMBER = bin_number;
 	 }
 	 
 	  public String getPlanBinNumber()
 	 {
 	     return PLAN_BIN_NUMBER;
 	 }
 	 
 	 /**
 	  * Stored by reference; the caller's list and this field are the same object afterwards.
 	  */
 	 public void setProjectScopeOfWork(ArrayList projScopeOfWork)
	 {
	      projectScopeOfWork = projScopeOfWork;
	 }
	 
	 public ArrayList getProjectScopeOfWork()
	 {
	     return projectScopeOfWork;
	}
     
     /**
      * Stored by reference; the caller's list and this field are the same object afterwards.
      */
     public void setPlanData(ArrayList newPlan)
	  {
	      PLAN_DATA = newPlan;
	  }
	  
	  public ArrayList getPlanData()
	  {
	    return PLAN_DATA;
	  }
	  
	  /**
	   * Sets Plans Available Date.
	   * @param planAvailDate New Plans Available Date.
	   */
	  public void setPlansAvailableDate(String planAvailDate)
	  {
	    PLANS_AVAILABLE_DATE = planAvailDate;
	  }
	
	  /**
	    * Returns Plans Available Date
	    * @return Plans Available Date
	    */
	  public String getPlansAvailableDate()
	  {
	    return PLANS_AVAILABLE_DATE;
	  }
	 
	    /**
	     * Leaves every field at its declared default: null for references, 0 for ints, a single
	     * space for chars, false for isNoticeAvailable, and "N" for primaryState and
	     * primaryCounty.
	     */
	    public ExtractData()
	    {
	    }
	    
	    /**
	     * SOURCE_LEAD_ID starts at 0, which is also the value a record with no lead reports.
	     */
	    public void setProjectSourceLeadID(int newSourceLeadID)
	    {
	      SOURCE_LEAD_ID = newSourceLeadID;
	    }
	
	    public int getProjectSourceLeadID()
	    {
	       return SOURCE_LEAD_ID;
	    }
	    
	    public void setProjectSourceLeadOther(String newSourceLeadOther)
	    {
	    	SOURCE_LEAD_OTHER = newSourceLeadOther;
	    }
	    
	    public String getProjectSourceLeadOther()
	    {
	    	return SOURCE_LEAD_OTHER;
	    }
	    
	    /**
	     * Reads and writes primaryState. Passing null replaces the "N" default with null.
	     */
	    public void setExtractMultipleStateFlag(String multipleState)
	    {
	    	primaryState = multipleState;
	    }
	    
	    public String getExtractMultipleStateFlag()
	    {
	    	return primaryState;
	    }
	    
	    /**
	     * Reads and writes primaryCounty. Passing null replaces the "N" default with null.
	     */
	    public void setExtractMultipleCountyFlag(String multipleCounty)
	    {
	    	primaryCounty = multipleCounty;
	    }
	    
	    public String getExtractMultipleCountyFlag()
	    {
	    	return primaryCounty;
	    }

	    /**
	     * Writes the public extractGenericTitle field; it is separate from TITLE1 to TITLE3.
	     */
	    public void setGenericTitleExtract(String genricTitle)
	    {
	    	extractGenericTitle = genricTitle;
	    }
	    public String getGenericTitleExtract()
	    {
	    	return extractGenericTitle;
	    }
	    
	    public void setOwnerTitleExtract(String OwnerTitle)
	    {
	    	extractOwnerTitle = OwnerTitle;
	    }
	    public String getOwnerTitleExtract()
	    {
	    	return extractOwnerTitle;
	    }
	    
	    public void setSubTitleExtract(String SubTitle)
	    {
	    	extractSubTitle = SubTitle;
	    }
	    public String getSubTitleExtract()
	    {
	    	return extractSubTitle;
	    }

	    /**
	     * The note setters write public fields that start null, so readers must allow for a
	     * missing note.
	     */
	    public void setExtractDataOwnerNotes(String owner)
	    {
	    	ownerNotes = owner;
	    }
	    
	    public String getExtractDataOwnerNotes()
	    {
	    	return ownerNotes;
	    }
	    
	    public void setExtractDataEngineerNotes(String engineer)
	    {
	    	engineerNotes = engineer;
	    }
	    
	    public String getExtractDataEngineerNotes()
	    {
	    	return engineerNotes;
	    }

	    public void setExtractDataArchitectNotes(String Architect)
	    {
	    	architectNotes = Architect;
	    }
	    
	    public String getExtractDataArchitectNotes()
	    {
	    	return architectNotes;
	    }
	    
	    public void setExtractDataAddendumNotes(String Addendum)
	    {
	    	addendumNotes = Addendum;
	    }
	    
	    public String getExtractDataAddendumNotes()
	    {
	    	return addendumNotes;
	    }
	    
	    public void setExtractDataProjectDescriptionNotes(String ProjectDescription)
	    {
	    	projectdescriptionNotes = ProjectDescription;
	    }
	    
	    public String getExtractDataProjectDescriptionNotes()
	    {
	    	return projectdescriptionNotes;
	    }
	    
	    /**
	     * Stores the caller's table itself, not a copy.
	     */
	    public void setPrimaryContactPerson(Hashtable primaryPerson)
	    {
	    	primaryContactPerson = primaryPerson;
	    }
	    
	    public Hashtable getPrimaryContactPerson()
	    {
	    	return primaryContactPerson;
	    }
	    
	    
	    /**
	     * originationCode is private and starts as a space until set.
	     */
	    public void setOriginationCode(char code)
		{
	    	originationCode = code;
		}
		
		public char getOriginationCode()
		{
		   	 return originationCode;
		}
		
		/**
		 * Writes the public POL_contactId field; 0 means not set.
		 */
		public void setPOLcontact(int id)
		{
			POL_contactId = id;
		}
		
		public int getPOLcontact()
		{
			return POL_contactId;
		}

		 public void setClassIDList(ArrayList classList)
		   {
			 CLASS_ID_LIST = classList;
		  }
		
		  public ArrayList getClassIDList()
		  {
		    return CLASS_ID_LIST;
		  }

		/**
		 * Writes the public projectClassificationList field; the list is shared with the caller.
		 */
		public void setProjectClassificationList(ArrayList projClassList)
		{
			projectClassificationList = projClassList;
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
		 * Writes activeConstructionTradeList despite the accessor name; the list is shared with
		 * the caller.
		 */
		public void setActiveTradeDivisionsList(ArrayList divList)
		{
			activeConstructionTradeList = divList;
		}
	
		public ArrayList getActiveTradeDivisionsList()
		{
			return activeConstructionTradeList;
		}
	
	    /**
	     * Writes the public stateList field; a null argument leaves it null.
	     */
	    public void setStateList( ArrayList state ) {
	    	stateList = state;
	    }
    	
    	public ArrayList getStateList() {
	    	return stateList;
	    }
    	    
	    /**
	     * Writes the public countypublicationList field; a null argument leaves it null.
	     */
	    public void setCountyPubList (ArrayList pub) {
	    	countypublicationList = pub;
	    }
	    
	    public ArrayList getCountyPubList() {
	    	return countypublicationList;
	    }
	    
	    /**
	     * The only boolean in the record; its default is false.
	     */
	    public void setBidNoticeAvailable(boolean notice) {
	    	isNoticeAvailable = notice;
	    }
	    public boolean getBidNoticeAvailable() {
	    	return isNoticeAvailable;
	    }

        /**
         * Widened to public so callers outside the class can copy a record. The Cloneable marker
         * on the class is what keeps super.clone() from throwing, so it must stay if this method
         * stays.
         */
        public Object clone() throws CloneNotSupportedException
        {
  		  // Object.clone copies every field one for one into a new instance without running the
  		  // constructor. String and BigDecimal references end up shared, which has no visible
  		  // effect because both types are immutable. Every ArrayList and Hashtable is also the
  		  // same instance in both objects, so adding to getBidders() on the copy changes the
  		  // original's list too. Callers that need independent lists must replace them on the
  		  // copy.
  		  return super.clone();
        }
}
