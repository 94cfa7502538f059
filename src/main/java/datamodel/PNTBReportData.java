package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This "holder" class represents the PNTB report data.
 */
public class PNTBReportData implements Serializable
{
    /**
     * Every field is public and starts null, so callers may assign fields directly and skip the
     * setters. Reading a field that was never assigned returns null. Instances use default Java
     * serialization, so renaming, retyping or removing a field changes the serialized form.
     */
    public String CDC_ID = null;
    public String TITLE = null;
    public String BID_DATE = null;
    public String STATE_CODE = null;
    public String COUNTY = null;
    public String CITY = null;
    /**
     * The lower and higher estimates are stored independently. Nothing here checks that the lower
     * does not exceed the higher, and either may be null.
     */
    public BigDecimal ESTLOWER_AMOUNT = null;
    public BigDecimal ESTHIGHER_AMOUNT = null;
    public String FIRST_NAME = null;
    public String LAST_NAME = null;
    /**
     * No method shown here assigns or reads NAME. getName builds its result from FIRST_NAME and
     * LAST_NAME instead.
     */
    public String NAME = null;
    public String JOBTYPE = null;
    public String SUBSECTION = null;


    //Get/Set Methods


    /**
     * Set CDC Id
     * @param s cdc id
     */
    public void setCDCId(String s)
    {
        CDC_ID = s;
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
     * @param s title
     */
    public void setTitle(String s)
    {
        TITLE = s;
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
     * Set Bid Date
     * @param s Bid Date
     */
    public void setBidDate(String s)
    {
        BID_DATE = s;
    }

    /**
     * Get Bid Date
     * @return s Bid Date
     */
    public String getBidDate()
    {
        return BID_DATE;
    }

    /**
     * Set State Code
     * @param s State Code
     */
    public void setStateCode(String s)
    {
        STATE_CODE = s;
    }

    /**
     * Get State Code
     * @return s State Code
     */
    public String getStateCode()
    {
        return STATE_CODE;
    }

    /**
     * Set City
     * @param s city
     */
    public void setCity(String s)
    {
        CITY = s;
    }

    /**
     * Get city
     * @return s city
     */
    public String getCity()
    {
        return CITY;
    }

    /**
     * Set county
     * @param s county
     */
    public void setCounty(String s)
    {
        COUNTY = s;
    }

    /**
     * Get County
     * @return s county
     */
    public String getCounty()
    {
        return COUNTY;
    }

    /**
     * Set Estimated Amount Lower Limit
     * @param d lower limit
     */
    public void setEstLowerAmt(BigDecimal d)
    {
        ESTLOWER_AMOUNT = d;
    }

    /**
     * Get Estimate Amount lower limit
     * @return lower limit
     */
    public BigDecimal getEstLowerAmt()
    {
        return ESTLOWER_AMOUNT;
    }

    /**
     * Set Estimated Amount Higher Limit
     * @param d Higher limit
     */
    public void setEstHigherAmt(BigDecimal d)
    {
        ESTHIGHER_AMOUNT = d;
    }

    /**
     * Get Estimate Amount Higher limit
     * @return higher limit
     */
    public BigDecimal getEstHigherAmt()
    {
        return ESTHIGHER_AMOUNT;
    }

    /**
     * Set Project Manager First Name
     * @param s pm firstname
     */
    public void setFirstName(String s)
    {
        FIRST_NAME = s;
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
     * @param s pm lastname
     */
    public void setLastName(String s)
    {
        LAST_NAME = s;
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
     * Get Project Manager Name
     * @return first name followed by last name
     */
    public String getName()
    {
        // "Ann" and "Lee" give "Ann Lee"; with only the last name set the result is "Lee".
        return ((FIRST_NAME == null ? "" : FIRST_NAME) + " " + (LAST_NAME == null ? "" : LAST_NAME)).trim();
    }

    /**
     * Set Job Type
     * @param s job type
     */
    public void setJobType(String s)
    {
        JOBTYPE = s;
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
     * @param s subsection
     */
    public void setSubsection(String s)
    {
        SUBSECTION = s;
    }

    /**
     * Get Subsection
     * @return s subsection
     */
    public String getSubsection()
    {
        return SUBSECTION;
    }

    //assign the object to a string representation so the "toString()" method is called
    //when it comes to populating the list, etc.
    public String toString()
    {
        // Returns null while the CDC id is unset, so anything that relies on toString gets null
        // for such a row. The title and amounts never appear in this text.
        return CDC_ID;
    }    

}
