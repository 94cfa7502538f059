/*
 * Holds one company group as an int id, a name, and who created it and when; the creator and date
 * are plain Strings with no format checked here, and the public fields and accessors touch the
 * same storage.
 */
package datamodel;

public class CompanyGroupData implements java.io.Serializable{

	public int    companygroup_id = 0;
	public String companygroup_NAME = null;
	public String createdDate = null;
	public String createdBy = null;

	public CompanyGroupData(){}

	/**
	 * Arguments map in order to id, name, created date and created by; the no-argument constructor
	 * leaves the id at zero and the Strings null.
	 */
	public CompanyGroupData(int id, String name, String date, String by)
	{
		this.companygroup_id = id;
		this.companygroup_NAME = name;
		this.createdDate = date;
		this.createdBy = by;
	}

    public void setCompanyGroupId(int id) 
    {  
        companygroup_id =  id;
    }
    
    public int getCompanyGroupId() { 
        return companygroup_id;
    }

    public void setCompanyGroupName(String name) 
    {  
        companygroup_NAME =  name;
    }
    
    public String getCompanyGroupName() { 
        return companygroup_NAME;
    }

    public void setCompanyGroupCreatedDate(String dat) 
    {  
        createdDate =  dat;
    }
    
    public String getCompanyGroupCreatedDate() { 
        return createdDate;
    }

 	public void setCompanyGroupCreatedBy(String by) 
    {  
        createdBy =  by;
    }
    
    public String getCompanyGroupCreatedBy() { 
        return createdBy;
    }
   
   /**
    * Returns only the name, so the object displays as its group name, or as null before one is
    * set.
    */
   public String toString() { 
    	return companygroup_NAME;
	}
}
