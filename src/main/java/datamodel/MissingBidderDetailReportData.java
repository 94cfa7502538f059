package datamodel;

import java.io.Serializable;

/**
 * Object to hold Missing Bidder Detail report data
 */

public class MissingBidderDetailReportData implements Serializable
{
  /**
   * All fields are public Strings that start null. NAME is never assigned; getName builds the name
   * from the first and last names.
   */
  public String CDC_ID = null;
  public String TITLE = null;
  public String ENTRY_DATE = null;
  public String BID_DATE = null;
  public String STATE_CODE = null;
  public String COUNTY = null;
  public String CITY = null;
  public String CLASSCODE = null;
  public String FIRST_NAME = null;
  public String LAST_NAME = null;
  public String NAME      = null;
  public String JOBTYPE = null;
  public String SUBSECTION = null;
  public String MISSING = null;

  /** Set  add  cdc_id  */
     public void setCDCId(String newCDCId){
       CDC_ID = newCDCId;
     }
    //Get cdc_id
     public String getCDCId(){
       return CDC_ID;
     }

  /** Set Title   */
public void setTitle( String newTitle)
{
  TITLE = newTitle;
}
//Get Title
public String getTitle()
{
  return TITLE;
}

/** Set Entry Date*/
public void setEntryDate(String newEntryDate)
{
  ENTRY_DATE  = newEntryDate;
}

//Get Entry Date
public String getEntryDate()
{
  return ENTRY_DATE;
}


/** Set Bid Date*/
public void setBidDate(String newBidDate)
{
  BID_DATE  = newBidDate;
}

//Get Bid Date
public String getBidDate()
{
  return BID_DATE;
}

  /** SetState Code*/
public void setStateCode(String newStateCode){
    STATE_CODE= newStateCode;
  }
  //Get State Code
public String getStateCode(){
    return STATE_CODE;
  }

  /**Set  City  */
public void setCity(String newCity){
    CITY= newCity;
  }
//Get City
public String getCity(){
    return CITY;
  }

/**Set County*/
public void setCounty(String newCounty){
  COUNTY= newCounty;
}
//Get County
public String getCounty(){
  return COUNTY;
}

/**Set ClassCode*/
public void setClassCode(String newCode){
  CLASSCODE= newCode;
}
//Get ClassCode
public String getClassCode(){
  return CLASSCODE;
}

/**Set FirstName */
public void setFirstName(String newFirstName){
  FIRST_NAME = newFirstName;
}

//Get First Name
public String getFirstName(){
  return FIRST_NAME;
}

/**Set LastName */
public void setLastName(String newLastName){
  LAST_NAME = newLastName;
}

//Get Last Name
public String getLastName(){
  return LAST_NAME;
}

//Get first and last name joined
public String getName(){
  // A and B give "A B"; a missing part is left out.
  return ((FIRST_NAME == null ? "" : FIRST_NAME) + " " + (LAST_NAME == null ? "" : LAST_NAME)).trim();
}





/**Set Job Type*/

public void setJobType(String newJobType){
  JOBTYPE= newJobType;
}
//Get JObType
public String getJobType( ){
  return JOBTYPE;
}

/**Set SubSection*/
public void setSubsection(String newSubsection){
  SUBSECTION= newSubsection;
}
//Get SubSection
public String getSubsection( ){
  return SUBSECTION;
}


/**Set Missing*/
public void setMissing(String newText){
  MISSING= newText;
}
//Get Missing
public String getMissing( ){
  return MISSING;
}

public String toString( )
{
  // Returns only the CDC id, so lists show the id; null until setCDCId is called.
  return CDC_ID;
}

}
