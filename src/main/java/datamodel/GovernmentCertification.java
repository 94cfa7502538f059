/*
 * Serializable bean holding an id, a display name and an integer sort key, with public fields and
 * matching accessors.
 */
package datamodel;

import java.io.Serializable;

public class GovernmentCertification implements Serializable
{
	public int governmentCertification_id = 0;
	public String certification_NAME = null;
	/**
	 * The sort key is only stored; nothing in this class sorts by it, and a no-argument instance
	 * leaves it at 0.
	 */
	public int sortOrder = 0;
	
	/**
	 * Takes id, name and order in that sequence and assigns them directly.
	 */
	public GovernmentCertification(int id, String name, int order)
	{
		this.governmentCertification_id = id;
		this.certification_NAME = name;	
		this.sortOrder = order;	
	}
	
	public GovernmentCertification()
	{
		
	}
	
	public void setGovernmentCertificationId(int id)
	{
		this.governmentCertification_id = id;
	}
	
	public int getGovernmentCertificationId()
	{
		return this.governmentCertification_id;
	}	
	
	public void setGovernmentCertificationName(String name)
	{
		this.certification_NAME = name;
	}
	
	public String getGovernmentCertificationName()
	{
		return this.certification_NAME;
	}	
	
    public void setGovernmentCertificationSortOrder(int sort)
    {
        this.sortOrder = sort;
    }
    
    public int getGovernmentCertificationSortOrder()
    {
        return this.sortOrder;
    }
    
	/**
	 * String conversion yields just the name, or null if none was set.
	 */
	@Override
	public String toString()
	{
		return certification_NAME;
	}
	
}
