/*
 * Describes a publication as a mutable, serializable record of id, code, name, description, state
 * id and office id; toString shows its name.
 */
package datamodel;

import java.io.Serializable;

public class Publication implements Serializable
{
	public int PUBLICATION_ID = 0;
	public String PUBLICATION_CODE = null;
	public String PUBLICATION_NAME = null;
	public String PUBLICATION_DESC = null;
	public int STATE_ID = 0; 
	public int OFFICE_ID = 0; 

	public Publication()
	{
	
	}
	
	/**
	 * Sets only id, name and code. The description stays null and the state and office ids stay 0
	 * until their setters run.
	 */
	public Publication(int pub_id, String pub_name, String pub_code)
	{
		this.PUBLICATION_ID = pub_id;
		this.PUBLICATION_NAME = pub_name;
		this.PUBLICATION_CODE = pub_code;
	}
	
	public void setPubId(int newId)
	{
		PUBLICATION_ID = newId;
	}
	
	public int getPubId() 
	{
		return PUBLICATION_ID;
	}

	public void setPubCode(String newCode)
	{
		PUBLICATION_CODE = newCode;
	}
	
	public String getPubCode() 
	{
		return PUBLICATION_CODE;
	}
	public void setPubName(String newName)
	{
		PUBLICATION_NAME = newName;
	}
	public String getPubName() 
	{
		return PUBLICATION_NAME;
	}
		
	public void setPubDesc(String newDesc)
	{
		PUBLICATION_DESC = newDesc;
	}
	
	public String getPubDesc() 
	{
		return PUBLICATION_DESC;
	}
	
	public void setStateId(int newStateId)
	{
		STATE_ID = newStateId;
	}
	
	public int getStateId()
	{
		return STATE_ID;
	}
	
	public void setOfficeId(int newOfficeId)
	{
		OFFICE_ID = newOfficeId;
	}
	
	public int getOfficeId()
	{
		return OFFICE_ID;
	}
	
	/**
	 * Returns null while no name has been set, as after the no-argument constructor.
	 */
	public String toString()
	{
		return this.PUBLICATION_NAME;
	}
}
