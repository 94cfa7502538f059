package datamodel;

import java.io.Serializable;

/**
 * This "holder" class represents the Points Report data.
 * 
 */
public class PointsReportData implements Serializable
{
    /**
     * This data holder class is used to hold company data for the points report.
     */
	
	public String CDC_ID = null;
	/**
	 * Fields are public and start null or 0, so callers may assign them directly and skip the
	 * setters. A POINTS value of 0 reads the same whether it was assigned or never set.
	 */
	public String TITLE = null;
	public String JOBTYPE = null;
	public String SUBSECTION = null;
	public String FIRST_NAME = null;
	public String LAST_NAME = null;
	/**
	 * No method shown here assigns or reads NAME. getName concatenates FIRST_NAME and LAST_NAME
	 * instead.
	 */
	public String NAME = null;
	public int POINTS = 0;
	public String COMPANY_NAME = null;
	public String POINTS_ENTRY_DATE = null;
	/**
	 * The assigned-by names are kept apart from FIRST_NAME and LAST_NAME, and getName never
	 * includes them.
	 */
	public String ASSIGNEDBY_FNAME = null;
	public String ASSIGNEDBY_LNAME = null;	
	public String P_STATE_CODE = null;    

	//Get/Set Methods

	/**
     * Set State Code
     * @param newPStateCode state code
     */
    public void setPStateCode(String newPStateCode)
    {
        P_STATE_CODE = newPStateCode;
    }

    /**
     * Get State Code
     * @return state code
     */
    public String getPStateCode()
    {
        return P_STATE_CODE;
    }
	
    /**
     * Set CDC Id
     * @param newCDCId cdc id
     */
    public void setCDCId(String newCDCId)
    {
        CDC_ID = newCDCId;
    }

    /**
     * Get CDC Id
     * @return s cdc id
     */
    public String getCDCId()
    {
        return CDC_ID;
    }

    /**
     * Set Title
     * @param newTitle title
     */
    public void setTitle(String newTitle)
    {
        TITLE = newTitle;
    }

    /**
     * Get Title
     * @return s title
     */
    public String getTitle()
    {
        return TITLE;
    }

    /**
     * Set Job Type
     * @param newJobType job type
     */
    public void setJobType(String newJobType)
    {
        JOBTYPE = newJobType;
    }

    /**
     * Get Job type
     * @return s job type
     */
    public String getJobType()
    {
        return JOBTYPE;
    }

    /**
     * Set subsection
     * @param newSubsection subsection
     */
    public void setSubsection(String newSubsection)
    {
        SUBSECTION = newSubsection;
    }

    /**
     * Get Subsection
     * @return s subsection
     */
    public String getSubsection()
    {
        return SUBSECTION;
    }

    /**
     * Set Project Manager First Name
     * @param newFirstName pm firstname
     */
    public void setFirstName(String newFirstName)
    {
        FIRST_NAME = newFirstName;
    }

    /**
     * Get Project Manager First Name
     * @return s pm firstname
     */
    public String getFirstName()
    {
        return FIRST_NAME;
    }

    /**
     * Set Project Manager Last Name
     * @param newLastName pm lastname
     */
    public void setLastName(String newLastName)
    {
        LAST_NAME = newLastName;
    }

    /**
     * Get Project Manager Last Name
     * @return s pm lastname
     */
    public String getLastName()
    {
        return LAST_NAME;
    }

    /**
     * Get name
     * @return first name followed by last name
     */
    public String getName()
    {
        // "Ann" and "Lee" give "Ann Lee"; a missing part is left out.
        return ((FIRST_NAME == null ? "" : FIRST_NAME) + " " + (LAST_NAME == null ? "" : LAST_NAME)).trim();
    }
    
    /**
     * Set points value
     * @param newPoints points assigned to this company
     */
    public void setPoints(int newPoints){
      // Any int is accepted, including zero and negative values; no range is enforced.
      POINTS = newPoints;
    }

    /**
     * Get points value
     * @return points value for company
     */
    public int getPoints(){
      return POINTS;
    }
    
    /**
     * Set company name
     * @param newCompanyName company name
     */
    public void setCompanyName(String newCompanyName)
    {
        COMPANY_NAME = newCompanyName;
    }

    /**
     * Get Company Name
     * @return s company name
     */
    public String getCompanyName()
    {
        return COMPANY_NAME;
    }
    
    /**
     * Set Points Entry Date
     * @param newDate points entry date
     */
    public void setPointsEntryDate(String newDate)
    {
        POINTS_ENTRY_DATE = newDate;
    }

    /**
     * Get Points Entry Date
     * @return points entry date
     */
    public String getPointsEntryDate()
    {
        return POINTS_ENTRY_DATE;
    }
    
    
    /**
     * Set Points Assigned By First Name
     * @param newFirstName assigned by firstname
     */
    public void setAssignedByFirstName(String newFirstName)
    {
        ASSIGNEDBY_FNAME = newFirstName;
    }

    /**
     * Get Points Assigned By First Name
     * @return assigned by firstname
     */
    public String getAssignedByFirstName()
    {
        return ASSIGNEDBY_FNAME;
    }

    /**
     * Set Points Assigned By Last Name
     * @param newLastName assigned by lastname
     */
    public void setAssignedByLastName(String newLastName)
    {
        ASSIGNEDBY_LNAME = newLastName;
    }

    /**
     * Get Points Assigned By Last Name
     * @return assigned by lastname
     */
    public String getAssignedByLastName()
    {
        return ASSIGNEDBY_LNAME;
    }
        
    //assign the object to a string representation so the "toString()" method is called
    //when it comes to populating the list, etc.
    public String toString()
    {
        // Returns null for a row whose CDC id was never set. The company name and points never
        // appear in this text.
        return CDC_ID;
    }
    
    
    
    
    
}
