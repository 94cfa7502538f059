/*
 * Holds one stale-project row as text: an id, a title, a callback date, company and phone, the
 * last published date and a project role. Every value is a String, dates included, so any
 * formatting or parsing happens outside this class.
 */
package datamodel;

import java.io.Serializable;

public class StaleProjectData implements Serializable
{
	/**
	 * Fields are public and start null, so callers may read or write them directly as well as
	 * through the accessors below, which only copy the value in or out.
	 */
	public String cdcID = null;
	public String projectTitle = null;
	public String callbackDate = null;
	public String lastPublishedDate = null;	
	public String projectRole = null;
	public String callbackCompany = null;
	public String callbackPhone = null;
	
  public StaleProjectData()
  {
  }
	
	public void setcdcID(String cdcID) {
    this.cdcID = cdcID;
  }
  public String getcdcID()  {
    return cdcID;
  }
  
  public void setprojectTitle(String projectTitle) {
    this.projectTitle = projectTitle;
  }
  public String getprojectTitle()  {
    return projectTitle;
  }
  
  public void setcallbackDate(String callbackDate) {
    this.callbackDate = callbackDate;
  }
  public String getcallbackDate()  {
    return callbackDate;
  }
  
  public void setlastPublishedDate(String lastPublishedDate) {
    this.lastPublishedDate = lastPublishedDate;
  }
  public String getlastPublishedDate()  {
    return lastPublishedDate;
  }
  
  public void setprojectRole(String projectRole) {
    this.projectRole = projectRole;
  }
  public String getprojectRole()  {
    return projectRole;
  }
    
  public void setcallbackCompany(String callbackCompany) {
    this.callbackCompany = callbackCompany;
  }
  public String getcallbackCompany()  {
    return callbackCompany;
  }
  
  public void setcallbackPhone(String callbackPhone) {
    this.callbackPhone = callbackPhone;
  }
  public String getcallbackPhone()  {
    return callbackPhone;
  }
}
