/*
 * Serializable holder for one addendum: its serial number, id, issue and received dates, notes,
 * and the plan room and project it belongs to. Each private field has a plain getter and setter
 * with no checks, and toString joins the id and the received date.
 */
package datamodel;

import java.io.Serializable;

public class AddendumData implements Serializable
{
	private int ADDENDUM_SR_NO=0;
	private String ADDENDUM_ID=null;
	/**
	 * Dates are kept as strings exactly as given; nothing here parses or checks them.
	 */
	private String ADDENDUM_ISSUE_DATE=null;
	private String ADDENDUM_RECEIVED_DATE=null;
	private String ADDENDUM_NOTES=null;
    private int PLANROOM_ID=0;
	private int PROJECT_ID=0;


	public void setAddendumSerialNo(int newSrlno)
	{
	    ADDENDUM_SR_NO=newSrlno;
	}
	public int getAddendumSerialNo()
	{
	    return ADDENDUM_SR_NO;
	}
	public void setAddendumIssuedDate(String newIssuedate)
	{
	    ADDENDUM_ISSUE_DATE=newIssuedate;
	}
	public String getAddendumIssuedDate()
	{
	    return ADDENDUM_ISSUE_DATE;
	}
	public void setAddendumReceivedDate(String newReceiveddate)
	{
	    ADDENDUM_RECEIVED_DATE=newReceiveddate;
	}
	public String getAddendumReceivedDate()
	{
	    return ADDENDUM_RECEIVED_DATE;
	}
	public void setAddendumNotes(String newNotes)
	{
	    ADDENDUM_NOTES=newNotes;
	}
	public String getAddendumNotes()
	{
	    return ADDENDUM_NOTES;
	}
	public void setAddendumID(String addendumID) 
	{
		this.ADDENDUM_ID=addendumID;
	}

	public String getAddendumID() 
	{
		return this.ADDENDUM_ID;
	}
    
	public void setPlanRoomID(int planroomID) 
	{
		this.PLANROOM_ID=planroomID;
	}
	public int getPlanRoomID() 
	{
		return this.PLANROOM_ID;
	}
	/**
	 * @return Returns the PROJECT_ID.
	 */
	public int getProjectID() {
		return PROJECT_ID;
	}
	/**
	 * @param PROJECT_ID The PROJECT_ID to set.
	 */
	public void setProjectID(int PROJECT_ID) {
		this.PROJECT_ID = PROJECT_ID;
	}
	public String toString()
    {
        // An id of A2 with no received date gives Addendum:A2:null, since string concatenation
        // writes null as text.
        return "Addendum:"+ADDENDUM_ID+":"+ADDENDUM_RECEIVED_DATE;
    }

}
