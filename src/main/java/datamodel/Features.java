/*
 * Serializable bean pairing a numeric id with a name and one extra string. Its fields are public,
 * so callers can bypass the accessors.
 */
package datamodel;

import java.io.Serializable;

public class Features implements Serializable
{
	public int FEATURE_ID = 0;
	public String FEATURE_NAME = null;
	public String FREE_FIELD1 = null;
	
	public Features(int id, String name, String free_field1)
	{
		this.FEATURE_ID = id;
		this.FEATURE_NAME = name;	
		this.FREE_FIELD1 = free_field1;	
	}
	
	public Features()
	{
		
	}
	
	public int getFeatureId()
	{
		return this.FEATURE_ID;
	}
	
	public void setFeatureId(int newId)
	{
		this.FEATURE_ID = newId;
	}	
	
	public void setFeatureName(String newName)
	{
		this.FEATURE_NAME = newName;
	}
	
	public String getFeatureName()
	{
		return this.FEATURE_NAME;
	}	
	
    public void setFreeField1(String newFreeField1)
    {
        this.FREE_FIELD1 = newFreeField1;
    }
    
    public String getFreeField1()
    {
        return this.FREE_FIELD1;
    }
    
	/**
	 * Returns only the name, so the result is null until a name is set. Because equals and
	 * hashCode are inherited, two instances with equal names are still not equal.
	 */
	@Override
	public String toString()
	{
		return FEATURE_NAME;
	}
	
}
