/*
 * Adds a project id to the values it inherits from Division, so a division entry can be tied to
 * one project.
 */
package datamodel;

import java.io.Serializable;

public class ProjectDivision extends Division implements Serializable
{
    private int PROJECT_ID;
    
    public ProjectDivision()
	{
    	// Leaves PROJECT_ID at 0 until setProjectId is called.
    	super();
	}
    
    public ProjectDivision(int projectID, int divId, String divName, String csiCode, int parentId, int grandparentId, boolean visible)
    {
    	super(divId, divName, csiCode, parentId, grandparentId, visible);
    	this.PROJECT_ID = projectID;
    }
	
	public void setProjectId(int id)
	{
		this.PROJECT_ID = id;
	}
	
	public int getProjectId()
	{
		return this.PROJECT_ID;
	}
}
