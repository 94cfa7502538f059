/*
 * Carries one row of a due-date report: an id, a title, pre-bid and publish dates kept as strings,
 * a location, a whole-number date difference, a person's first and last names, a job type and a
 * subsection. Every field is public, so a row can be filled directly or through the setters.
 * getName builds a display name from the two name parts, and toString reports the id.
 */
package datamodel;

import java.io.Serializable;

public class DueDateReportData implements Serializable {

	public String  CDC_ID = null;
	public String  TITLE = null;
	/**
	 * Dates are kept as text, so their format and sort order depend on whoever fills them.
	 */
	public String  PREBID_DATE = null;
	public String  PUBLISH_DATE = null;
	public String  CITY = null;
	public String  STATE_CODE = null;
	public String  COUNTY = null;
	/**
	 * Holds whatever difference the caller supplies; nothing here derives it from the two date
	 * strings.
	 */
	public int     DATE_DIFF = 0;
	public String  FIRST_NAME = null;
	public String  LAST_NAME = null;
	/**
	 * No setter exists for this field, and getName ignores it, so it changes only by direct
	 * assignment.
	 */
	public String  NAME = null;
	public String  JOBTYPE = null;
	public String  SUBSECTION = null;



	/**
	 * Leaves every field null or 0 until it is assigned.
	 */
	public DueDateReportData() {
		
	}


	public void setCDCId(String newCDCId ) {
		this.CDC_ID = newCDCId;		
	}

	public String getCDCId() {
		return this.CDC_ID;
	}
	
	public void setTitle(String newTitle) {
		this.TITLE = newTitle;
	}
		
	public String getTitle() {
		return this.TITLE;
	}

	public void setPreBidDate(String newDate) {
		this.PREBID_DATE = newDate;				
	}
	
	public String getPreBidDate() {
		return this.PREBID_DATE;
	}
	
	public void setPublishDate(String newDate) {
		this.PUBLISH_DATE = newDate;
	}
	
	public String getPublishDate() {
		return this.PUBLISH_DATE;
	}
	
	public void setStateCode(String newStateCode) {
		this.STATE_CODE = newStateCode;
	}
	
	public String getStateCode() {
		return this.STATE_CODE;
	}

	public void setCity(String newCity) {
		this.CITY = newCity;
	}
	
	public String getCity() {
		return this.CITY;
	}
	
	public void setCounty(String newCounty) {
		this.COUNTY = newCounty;
	}
	
	public String getCounty() {
		return this.COUNTY;
	}
	
	public void setDateDiff(int newDiff) {
		this.DATE_DIFF = newDiff;
	}
	
	public int getDateDiff() {
		return this.DATE_DIFF;
	}

	public void setFirstName(String newFirstName) {
		this.FIRST_NAME = newFirstName;
	}
	
	public String getFirstName() {
		return this.FIRST_NAME;
	}
	
	public void setLastName(String newLastName) {
		this.LAST_NAME = newLastName;
	}
	
	public String getLastName() {
		return this.LAST_NAME;
	}
	
	/**
	 * Joins first and last name with a space, and a missing part is left out. The NAME field is
	 * not read.
	 */
	public String getName(){
		return ((FIRST_NAME == null ? "" : FIRST_NAME) + " " + (LAST_NAME == null ? "" : LAST_NAME)).trim();
	}
	
	public void setJobType(String newJobType) {
		this.JOBTYPE = newJobType;
	}

	public String getJobType() {
		return this.JOBTYPE;
	}

	public void setSubsection(String newSubsection) {
		this.SUBSECTION = newSubsection;
	}
	
	public String getSubsection() {
		return this.SUBSECTION;
	}
	
	/**
	 * Returns the id alone, which is null when none was set.
	 */
	public  String toString() {
		return this.CDC_ID;
	}

	
}
