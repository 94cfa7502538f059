/*
 * Bundles a project id with two flags and two dates as text, built by the five-argument
 * constructor or set one field at a time. Unlike the other data classes it is not Serializable,
 * and its fields are package-private.
 */
package datamodel;

/**
 * This Class acts as a holding class for the information
 * that controls the flow of jobs in weekly.
 */

public class WeeklyProjectsFlagHolder
{
  int PROJECT_ID = 0;
  /**
   * A bean from the no-argument constructor starts with typeset flag "Y" and updated-job flag "N".
   * The five-argument constructor replaces both with whatever is passed, null included.
   */
  String TYPESET_FLAG = "Y";
  String UPDATEDJOB_FLAG = "N";
  String PUBLISH_DATE  = null;
  String BID_DATE  = null;
  
  public WeeklyProjectsFlagHolder()
  {
    
  }
  
  public WeeklyProjectsFlagHolder(int projectID, String typeset, 
                                  String updatedJobFlag , 
                                  String publishDate, String bidDate)
  {
    PROJECT_ID = projectID;
    TYPESET_FLAG = typeset;
    UPDATEDJOB_FLAG = updatedJobFlag;
    PUBLISH_DATE = publishDate;
    BID_DATE = bidDate;
  }
  
  public void setProjectID(int projID) { PROJECT_ID = projID; }
  
  public int getProjectID() { return PROJECT_ID; }
  
  public void setTypesetFlag(String flag) { TYPESET_FLAG = flag; }
  
  public String getTypesetFlag() { return TYPESET_FLAG; }
  
  public void setUpdatedJobFlag(String flag) { UPDATEDJOB_FLAG = flag; }
  
  public String getUpdatedJobFlag() { return UPDATEDJOB_FLAG; }
  
  public void setPublishDate(String str) { PUBLISH_DATE = str; }
  
  public String getPublishDate() { return PUBLISH_DATE; }
  
  public void setBidDate(String str) { BID_DATE = str; }
  
  public String getBidDate() { return BID_DATE; }
}
