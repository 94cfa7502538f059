/*
 * Describes one contact type with an id, name, description, one-character category, a parent id
 * and a CODE_2004 string. All fields are private, so the accessors are the only way in, and
 * toString yields the name.
 */
package datamodel;

public class ContactTypeData implements java.io.Serializable{
   	private int        CONTACT_TYPE_ID = 0;
	private String     CONTACT_TYPE_NAME = null;
	private char       CONTACT_TYPE_CATEG = ' ';  	
	private String     CONTACT_TYPE_DESC = null;  
	/**
	 * Zero by default; the class itself never looks up another type by this id.
	 */
	private int        PARENT_ID = 0;
	private String     CODE_2004 = null;
	
	/**
	 * Parameter order is id, name, desc, categ, parent id, code, which differs from field order
	 * because the description comes before the char category.
	 */
	public ContactTypeData (int id, String name, String desc, char categ, int parent_id, String code2004) {
		this.CONTACT_TYPE_ID = id;
		this.CONTACT_TYPE_NAME=name;
		this.CONTACT_TYPE_DESC=desc;
		this.CONTACT_TYPE_CATEG =categ;
		this.PARENT_ID = parent_id;
		this.CODE_2004 = code2004;
	}
	
	public ContactTypeData() { 
	}

    public void setContactTypeId(int newId) {  
        CONTACT_TYPE_ID =  newId;
    }
    
    public int getContactTypeId() { 
        return CONTACT_TYPE_ID;
    }

    public void setContactTypeName(String newContactTypeName) {  
        CONTACT_TYPE_NAME =  newContactTypeName;
    }
    
    public String getContactTypeName() { 
        return CONTACT_TYPE_NAME;
    }

	public void setContactTypeCateg(char categ) {  
        CONTACT_TYPE_CATEG =  categ;
    }
    
    public char getContactTypeCateg() { 
        return CONTACT_TYPE_CATEG;
    }

	public void setContactTypeDesc(String newContactTypeDesc) {  
        CONTACT_TYPE_DESC =  newContactTypeDesc;
    }
    
    public String getContactTypeDesc() { 
        return CONTACT_TYPE_DESC;
    }

	public void setParentId(int parent_id) {  
        PARENT_ID =  parent_id;
    }
    
    public int getParentId() { 
        return PARENT_ID;
    }

	public void setDivisionsCode2004(String code) {  
        CODE_2004 =  code;
    }
    
    public String getDivisionsCode2004() { 
        return CODE_2004;
    }

    /**
     * Both branches return CONTACT_TYPE_NAME, so the result is the name when set and null
     * otherwise.
     */
    public String toString() {
        if(CONTACT_TYPE_NAME != null )  
            return CONTACT_TYPE_NAME;  
	  else  
           return CONTACT_TYPE_NAME; 
	} 
}
