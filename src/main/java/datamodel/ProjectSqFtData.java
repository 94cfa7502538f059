/*
 * Holds one project's size figures as a mutable, serializable record tied to a project by its id.
 * The figures include square footage as text, number and unit, stories, acreage, parking and grade
 * values. All fields are private, and each is reached through one getter and one setter that copy
 * the value with no checks.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProjectSqFtData implements Serializable
{
	/**
	 * Stays 0 until setProjectId runs.
	 */
	private int PROJECTID = 0;
	private String SF_TEXT = null;
	/**
	 * The only numeric value here. The others, including stories, acreage, parking and grade
	 * values, are strings that are never parsed.
	 */
	private BigDecimal SF_NUMBER = null;
	private String SF_UNIT = null;
	private String STORIES = null;
	private String STORIES_TEXT = null;
	private String SF_DETAILS = null;
	private String SF_STYPE = null;
	private String D_ACRES = null;
	private String P_SPACES = null;
	private String A_GRADE = null;
	private String B_GRADE = null; 
	
	public void setProjectId(int projectID)
	{
		this.PROJECTID = projectID;
	}
	
	public int getProjectId()
	{
		return PROJECTID;
	}	
	public void setSFText(String sfText)
	{
		this.SF_TEXT = sfText;
	}
	
	public String getSFText()
	{
		return SF_TEXT;
	}	
	public void setSFUnit(String sfUnit){
		this.SF_UNIT = sfUnit;
	}
	
	public String getSFUnit()
	{
		return SF_UNIT;
	}

	public void setSFNumber(BigDecimal sfNumber)
	{
		this.SF_NUMBER = sfNumber;
	}
	
	public BigDecimal getSFNumber()
	{
		return SF_NUMBER;
	}	
	public void setStoriesText(String text)
	{
		this.STORIES_TEXT = text;
	}
	
	public String getStoriesText()
	{
		return STORIES_TEXT;
	}	
	public void setStories(String stories)
	{
		this.STORIES = stories;
	}
	
	public String getStories()
	{
		return STORIES;
	}
	public void setSFDETAILS(String sfDetails)
	{
		this.SF_DETAILS = sfDetails;
	}	
	
	public String getSFDETAILS()
	{
		return SF_DETAILS;
	}	
	
	public void setSFType(String sfType)
	{
		this.SF_STYPE = sfType;
	}
	
	public String getSFType()
	{
		return SF_STYPE;
	}	
	
	/**
	 * Acreage and parking values are plain text, so any string, null included, passes through
	 * unchanged.
	 */
	public void setDisturbedAcres(String DAcres)
	{
		this.D_ACRES = DAcres;
	}
	
	public String getDisturbedAcres()
	{
		return D_ACRES;
	}
	
	public void setParkingSpaces(String PSpaces)
	{
		this.P_SPACES = PSpaces;
	}
	
	public String getParkingSpaces()
	{
		return P_SPACES;
	}
	
	public void setAboveGrade(String abovegrade)
	{
		this.A_GRADE = abovegrade;
	}
	
	public String getAboveGrade()
	{
		return A_GRADE;
	}
	
	public void setBelowGrade(String belowgrade)
	{
		this.B_GRADE = belowgrade;
	}
	
	public String getBelowGrade()
	{
		return B_GRADE;
	}
	
}
