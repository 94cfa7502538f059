package datamodel;

import java.io.Serializable;

/**
 * Represent the project change captured datamodel
 */
public class ProjectChangeCapturedData implements Serializable
{
	/**
	 * Plain holder with private fields and no toString override, so text listings show Object's
	 * default class name and hash form. Dates are stored as the strings given, with no format
	 * enforced.
	 */
	private String reporterName = null;
	private String CdcId = null;
	private String typeOfChange = null;
	private String dateOfChange = null;
	private String callback_date = null;
	private String bid_date = null;

	/**
	 * Every count starts at 0, and each setter overwrites the value rather than adding to it.
	 * Callers must supply the final totals themselves; negative values are accepted.
	 */
	private int biddersCount = 0;
	private int detailsCount = 0;
	private int estimateCount = 0;
	private int CA_Count = 0;
	private int PN_Count = 0;
	private int AA_Count = 0;
	private int SB_Count = 0;
	private int BR_Count = 0;
	private int CB_Count = 0;
	/**
	 * BRJ_Count is separate from BR_Count. setBRChangeCount and setBRJChangeCount write different
	 * fields.
	 */
	private int BRJ_Count = 0;
	private int BP_Count = 0;
	
	
	/**
	 * Leaves every string null and every count at 0 until the setters are called.
	 */
	public ProjectChangeCapturedData()
	{
		
	}
	
	/**
	* Set the name of the person who logged the change to the project
	* 
	* @param name name of the person who logged the change
	*/
	public void setReporterName(String name)
	{
		reporterName = name;
	}
	
	/**
	* Get the name of the person who logged the change to the project
	* 
	* @return name name of the person who logged the change
	*/
	public String getReporterName()
	{
		return reporterName;
	}
	
	/**
	* Set the CDC Id of the project
	* 
	* @param cdcId CDC Id of the project
	*/
	public void setCDCID(String cdcId)
	{
		CdcId = cdcId;
	}
	
	/**
	* Get the CDC Id of the project
	* 
	* @return CDC Id of the project
	*/
	public String getCDCID()
	{
		return CdcId;
	}
	
	/**
	* Set the type of change that is logged 
	* 
	* @param type type of change
	*/
	public void setTypeOfChange(String type)
	{
		typeOfChange = type;
	}
	
	/**
	* Get the type of change that is logged 
	* 
	* @return name type of change
	*/
	public String getTypeOfChange()
	{
		return typeOfChange;
	}
	
	/**
	* Set the date the change is logged
	* 
	* @param date date
	*/
	public void setDateOfChange(String date)
	{
		dateOfChange = date;
	}
	
	/**
	* Get the date the change is logged
	* 
	* @return name date
	*/
	public String getDateOfChange()
	{
		return dateOfChange;
	}
	
	/**
	 * Set Bid date
	 * @param date bid_date
	 */
	public void setBiddate(String date)
	{
		bid_date = date;
	}
	
	/**
	 * Get Bid date
	 * @return bid_date
	 */
	public String getBiddate()
	{
		return bid_date;
	}

	/**
	 * Set Call back date
	 * @param date callback_date
	 */
	public void setCallbackDate(String date)
	{
		callback_date = date;
	}
	
	/**
	 * Get Call back date
	 * @return callback_date
	 */
	public String getCallbackDate()
	{
		return callback_date;
	}

	/**
	 * Set bidders list change count
	 * @param bcount count
	 */
	public void setBiddersChangeCount(int bcount)
	{
		biddersCount = bcount;
	}
	/**
	 * Get bidder changes count
	 * @return int count
	 */
	public int getBiddersChangeCount()
	{
		return biddersCount;
	}
	
	/**
	 * Set Details List change count
	 * @param Dcount count
	 */
	public void setDetailsChangeCount(int Dcount)
	{
		detailsCount = Dcount;
	}
	/**
	 * Get Details change count
	 * @return int Count
	 */
	public int getDetailsChangeCount()
	{
		return detailsCount;
	}
	
	/**
	 * Set Estimates List change count
	 * @param Ecount count
	 */
	public void setEstimateChangeCount(int Ecount)
	{
		estimateCount = Ecount;
	}
	/**
	 * Get estimates change count
	 * @return int Count
	 */
	public int getEstimateChangeCount()
	{
		return estimateCount;
	}

	/**
	 * Set CA change count
	 * @param CAcount count
	 */
	public void setCAChangeCount(int CAcount)
	{
		CA_Count = CAcount;
	}
	/**
	 * Get CA change count
	 * @return int Count
	 */
	public int getCAChangeCount()
	{
		return CA_Count;
	}

	/**
	 * Set PN change count
	 * @param PNcount count
	 */
	public void setPNChangeCount(int PNcount)
	{
		PN_Count = PNcount;
	}
	/**
	 * Get PN change count
	 * @return int Count
	 */
	public int getPNChangeCount()
	{
		return PN_Count;
	}

	/**
	 * Set BR change count
	 * @param BRcount count
	 */
	public void setBRChangeCount(int BRcount)
	{
		BR_Count = BRcount;
	}
	/**
	 * Get BR change count
	 * @return int Count
	 */
	public int getBRChangeCount()
	{
		return BR_Count;
	}

	/**
	 * Set AA change count
	 * @param AAcount count
	 */
	public void setAAChangeCount(int AAcount)
	{
		AA_Count = AAcount;
	}
	/**
	 * Get AA change count
	 * @return int count
	 */
	public int getAAChangeCount()
	{
		return AA_Count;
	}
	
	/**
	 * Set BRJ change count
	 * @param BRJcount count
	 */
	public void setBRJChangeCount(int BRJcount)
	{
		BRJ_Count = BRJcount;
	}
	/**
	 * Get BRJ change count
	 * @return int Count
	 */
	public int getBRJChangeCount()
	{
		return BRJ_Count;
	}

	/**
	 * Set SB change count
	 * @param SBcount count
	 */
	public void setSBChangeCount(int SBcount)
	{
		SB_Count = SBcount;
	}
	/**
	 * Get SB change count
	 * @return int Count
	 */
	public int getSBChangeCount()
	{
		return SB_Count;
	}
	
	
	/**
	 * Set BP change count
	 * @param BPcount count
	 */
	public void setBPChangeCount(int BPcount)
	{
		BP_Count = BPcount;
	}
	/**
	 * Get BP change count
	 * @return int Count
	 */
	public int getBPChangeCount()
	{
		return BP_Count;
	}

	/**
	 * Set CB change count
	 * @param CBcount count
	 */
	public void setCBChangeCount(int CBcount)
	{
		CB_Count = CBcount;
	}
	/**
	 * Get CB change count
	 * @return int Count
	 */
	public int getCBChangeCount()
	{
		return CB_Count;
	}

}
