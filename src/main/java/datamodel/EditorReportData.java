/*
 * Carries one row of an editor report: an id, a title, a bid date kept as a string, a location, a
 * low and a high estimate as BigDecimal, a person's first and last names, a job type and a
 * subsection. Every field is public, so a row can be filled directly or through the matching
 * setters. getName builds a display name from the two name parts, and toString reports only the
 * id.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

public class EditorReportData implements Serializable{

	public String  CDC_ID = null;
	public String  TITLE = null;
	/**
	 * The bid date is text, so its format and comparisons depend on whoever sets it.
	 */
	public String  BID_DATE = null;
	public String  STATE_CODE = null;
	public String  COUNTY = null;
	public String  CITY = null;
	/**
	 * Both estimate amounts may be null, and nothing here checks that the lower one is below the
	 * higher.
	 */
	public BigDecimal  ESTLOWER_AMOUNT = null;
	public BigDecimal  ESTHIGHER_AMOUNT = null;
	public String  FIRST_NAME = null;
	public String  LAST_NAME = null;
	/**
	 * No setter exists for this field and getName does not read it, so it changes only by direct
	 * assignment.
	 */
	public String  NAME = null;
	public String  JOBTYPE = null;
	public String  SUBSECTION = null;

	/**
	 * Leaves every field null until it is assigned.
	 */
	public EditorReportData() {
		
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

	public void setBidDate(String newBidDate) {
		this.BID_DATE = newBidDate;
	}
	
	public String getBidDate() {
		return this.BID_DATE;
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
	
	public void setEstLowerAmt(BigDecimal newEstLowerAmt) {
		this.ESTLOWER_AMOUNT = newEstLowerAmt;
	}
	
	public BigDecimal getEstLowerAmt() {
		return this.ESTLOWER_AMOUNT;
	}

	public void setEstHigherAmt(BigDecimal newEstHigherAmt) {
		this.ESTHIGHER_AMOUNT = newEstHigherAmt;
	}
	
	public BigDecimal getEstHigherAmt() {
		return this.ESTHIGHER_AMOUNT;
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
	 * Joins the two names with a space: "Ann" and "Lee" give "Ann Lee". A missing part is left
	 * out.
	 */
	public String getName( ) {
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
	 * Returns only the id, or null when none was set, so rows without an id have no text.
	 */
	public  String toString() {
		return this.CDC_ID;
	}

	
 }
