/*
 * Holds one person-level detail linked to a parent contact by CONTACT_ID: name parts, title,
 * department, phones with an extension, fax, email and an int hold status. Public fields and
 * accessors share storage, and toString gives the trimmed contact name for display.
 */
package datamodel;

// Contacts Details table object 
public class ContactDetailData implements java.io.Serializable{
	public int     CONTACT_DETAIL_ID = 0;
	/**
	 * Link to the owning contact's id; zero until set, and the two-argument constructor leaves it
	 * at zero.
	 */
	public int     CONTACT_ID = 0;
	public String  CONTACT_NAME = null;
	public String  TELEPHONE1 = null;
	public String  EXT = null;
	public String  TELEPHONE2 = null;
	public String  FAX = null;
	public String  EMAIL = null;
	
	public String  TITLE = null;
	public String  DEPARTMENT = null;
	
	/**
	 * FIRST_NAME and LAST_NAME are kept apart from CONTACT_NAME; no method here builds one from
	 * the others.
	 */
	public String FIRST_NAME = null;	
	public String LAST_NAME = null;	
	
	/**
	 * Zero by default; setHoldStatus accepts any int.
	 */
	public int HOLD_STATUS = 0;
   
	public ContactDetailData() { }

    /**
     * Sets only the detail id and full name, leaving CONTACT_ID and every other field at its
     * default.
     */
    public ContactDetailData(int contactDetailId, String name) 
	{
		this.CONTACT_DETAIL_ID = contactDetailId;
		this.CONTACT_NAME =name;
    }

	
	public void setContactDetailId(int id) {  
        CONTACT_DETAIL_ID =  id;
    }
    
    public int getContactDetailId() { 
        return CONTACT_DETAIL_ID;
    }

    public void setContactId(int newContactId) {  
        CONTACT_ID =  newContactId;
    }
    
    public int getContactId() { 
        return CONTACT_ID;
    }

    public void setContactName(String newContactName) {  
        CONTACT_NAME =  newContactName;
    }
    
    public String getContactName() { 
        return CONTACT_NAME;
    }

    public void setTelephone1(String newTelephone1) {  
        TELEPHONE1 =  newTelephone1;
    }
    
    public String getTelephone1() { 
        return TELEPHONE1;
    }

    public void setExt(String newExt) {  
        EXT =  newExt;
    }
    
    public String getExt() { 
        return EXT;
    }

    public void setTelephone2(String newTelephone2) {  
        TELEPHONE2 =  newTelephone2;
    }
    
    public String getTelephone2() { 
        return TELEPHONE2;
    }

    public void setFax(String newFax) {  
        FAX =  newFax;
    }
    
    public String getFax() { 
        return FAX;
    }

    public void setEmail(String newEmail) {  
        EMAIL =  newEmail;
    }
    
    public String getEmail() { 
        return EMAIL;
    }
	
	public void setTitle(String title) 
	{ 
		this.TITLE = title;
    }
    
    public String getTitle()
	{ 
        return TITLE;
    }

	public void setDepartment(String dep) 
	{ 
		this.DEPARTMENT = dep;
    }
    
    public String getDepartment()
	{ 
        return DEPARTMENT;
    }

    /**
     * Trims surrounding whitespace before returning, so " Sales Desk " shows as "Sales Desk"; a
     * null name is returned as null instead of throwing on trim.
     */
    public String toString() 
	{ 
       if(CONTACT_NAME != null)
			return CONTACT_NAME.trim();  
	   else  
           return CONTACT_NAME; 
	} 
	
	public void setFirstName(String fname) 
	{ 
		this.FIRST_NAME = fname;
    }
    
    public String getFirstName() 
	{ 
        return FIRST_NAME;
    }

	public void setLastName(String lname) 
	{ 
		this.LAST_NAME = lname;
    }
    
    public String getLastName() 
	{ 
        return LAST_NAME;
    }

	public void setHoldStatus(int hs) 
	{ 
		this.HOLD_STATUS = hs;
    }
    
    public int getHoldStatus() 
	{ 
        return HOLD_STATUS;
    }
}
