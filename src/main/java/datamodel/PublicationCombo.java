/*
 * Names a publication combination as a mutable, serializable record of id, name and description;
 * toString shows its name.
 */
package datamodel;

import java.io.Serializable;

public class PublicationCombo implements Serializable
{
	public int PUBLICATION_COMBO_ID = 0;
	public String PUBLICATION_COMBO_NAME = null;
	public String PUBLICATION_COMBO_DESC = null;
	
	public PublicationCombo()
	{

	}
	
	/**
	 * Leaves the description null until setPubComboDesc fills it.
	 */
	public PublicationCombo(int pubcombo_id, String pubcombo_name)
	{
		this.PUBLICATION_COMBO_ID = pubcombo_id;
		this.PUBLICATION_COMBO_NAME = pubcombo_name;
	}
	
	public void setPubComboId(int newId)
	{
		PUBLICATION_COMBO_ID = newId;
	}
	public int getPubComboId() 
	{
		return PUBLICATION_COMBO_ID;
	}
		
	public void setPubComboName(String newName)
	{
		PUBLICATION_COMBO_NAME = newName;
	}
		
	public String getPubComboName() 
	{
		return PUBLICATION_COMBO_NAME;
	}
	public void setPubComboDesc(String newDesc)
	{
		PUBLICATION_COMBO_DESC = newDesc;
	}

	public String getPubComboDesc() 
	{
		return PUBLICATION_COMBO_DESC;
	}

	/**
	 * Returns null while the name is unset, as after the no-argument constructor.
	 */
	public String toString()
	{
		return this.PUBLICATION_COMBO_NAME;
	}
}
