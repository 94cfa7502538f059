/*
 * Serializable record of a project id plus several string codes, filled through the six-argument
 * constructor or the setters. Accessor names differ from field names: setStatus writes STATUS_FLAG
 * and setPhase writes COMM_PHASE.
 */
package datamodel;

import java.io.Serializable;

public class FailedProjectData implements Serializable 
{

	/**
	 * These explicit defaults match what Java would assign anyway: 0 for ints and null for
	 * strings.
	 */
	private int ID = 0;
	private int PROJECT_ID = 0;
    private String REPORTER_ID = null;
	private String CDC_ID = null;
	private String STATUS_FLAG = null;
	private String COMM_PHASE = null;
	
	
 	public FailedProjectData() 
    {
    }

    /**
     * Parameter order differs from field order: reporterID comes last, though REPORTER_ID is
     * declared third.
     */
    public FailedProjectData(int id, int project_id, String cdcID, String status, String phase, String reporterID)
    {
		ID = id;
		PROJECT_ID = project_id;
		CDC_ID = cdcID;
		STATUS_FLAG = status;
		COMM_PHASE = phase;
        REPORTER_ID = reporterID;
    }	
      
	
	public void setId(int value)
	{
		this.ID = value;
	}
	
	public int getId()
	{
		return this.ID;
	}
	
	public void setProjectId(int value)
	{
		this.PROJECT_ID = value;
	}
	
	public int getProjectId()
	{
		return this.PROJECT_ID;
	}
	
	public void setCDCID(String value)
	{
		this.CDC_ID = value;
	}
	
	public String getCDCID()
	{
		return this.CDC_ID;
	}

	public void setStatus(String value)
	{
		this.STATUS_FLAG = value;
	}
	
	public String getStatus()
	{
		return this.STATUS_FLAG;
	}	
	
	public void setPhase(String value)
	{
		this.COMM_PHASE = value;
	}
	
	public String getPhase()
	{
		return this.COMM_PHASE;
	}	
	
    public void setReporterID(String value)
    {
        this.REPORTER_ID = value;
    }
    
    public String getReporterID()
    {
        return this.REPORTER_ID;
    }
}
