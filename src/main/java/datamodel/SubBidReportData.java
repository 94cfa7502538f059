/*
 * Holds one row of a sub-bid report: a project id, a title, a location, an estimated amount range,
 * a contact's first and last name, a job type and a subsection. Fields are public and start null.
 * Accessors copy values in and out, while getName builds a combined name from the two name parts.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

public class SubBidReportData implements Serializable {
  public String      CDC_ID=null;
  public String      TITLE=null;
  /**
   * State, county and city are separate strings, and nothing here checks that they agree with one
   * another.
   */
  public String      STATE_CODE=null;
  public String      COUNTY=null;
  public String      CITY=null;
  /**
   * Lower and upper estimates are BigDecimal. Nothing here checks that either one is set or that
   * the lower value is below the higher one.
   */
  public BigDecimal  ESTLOWER_AMOUNT=null;
  public BigDecimal  ESTHIGHER_AMOUNT=null;
  public String      FIRST_NAME=null;
  public String      LAST_NAME=null;
  public String      NAME=null;
  public String      JOBTYPE=null;
  public String      SUBSECTION=null;
  
  public void setCDCId(String newCDCId)  {  CDC_ID = newCDCId;  }  
  public String getCDCId()    {   return CDC_ID;  } 
  
  public void setTitle(String newTitle)  {  TITLE = newTitle;  }
  public String getTitle()    {   return TITLE;  } 
  
  public void setStateCode(String newStateCode)  {  STATE_CODE = newStateCode;  }  
  public String getStateCode()    {   return STATE_CODE;  } 
  
  public void setCity(String newCity)    { CITY = newCity;  }  
  public String getCity()     {  return CITY;  }
  
  public void setCounty(String newCounty) { COUNTY = newCounty;   } 
  public String getCounty()  {   return COUNTY;  } 
  
  public void setEstLowerAmt(BigDecimal newEstLowerAmt) { ESTLOWER_AMOUNT = newEstLowerAmt;  } 
  public BigDecimal getEstLowerAmt()  {  return ESTLOWER_AMOUNT;  }  

  public void setEstHigherAmt(BigDecimal newEstHigherAmt) { ESTHIGHER_AMOUNT = newEstHigherAmt;  } 
  public BigDecimal getEstHigherAmt()  {  return ESTHIGHER_AMOUNT;  }
   
   public void setFirstName(String newFirstName) { FIRST_NAME = newFirstName;  } 
   public String getFirstName()  {  return FIRST_NAME;  }
   
   public void setLastName(String newLastName) { LAST_NAME = newLastName;  } 
   public String getLastName()  {  return LAST_NAME;  }
   
   /**
    * Joins first and last name with a space, e.g. "First" and "Last" give "First Last"; a missing
    * part is left out. Reads FIRST_NAME and LAST_NAME, not NAME.
    */
   public String getName()  {  return ((FIRST_NAME == null ? "" : FIRST_NAME) + " " + (LAST_NAME == null ? "" : LAST_NAME)).trim(); }
    
   public void setJobType(String newJobType) { JOBTYPE = newJobType;  } 
   public String getJobType()  {  return JOBTYPE;  }
    
   public void setSubsection(String newSubsection) { SUBSECTION = newSubsection;  } 
   public String getSubsection()  {  return SUBSECTION;  }
   
   /**
    * Returns only CDC_ID, so a report row shows as its id, or as null when the id was never set.
    */
   public String toString()
    {    
      return (CDC_ID);
    }    

}
