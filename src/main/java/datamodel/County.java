/*
 * Holds one county with its id, name, state id, description, a publication combo id and a String
 * flag; public fields and accessors share storage, and toString returns the name.
 */
package datamodel;

public class County implements java.io.Serializable{
   	
	public int 	COUNTY_ID = 0;
	public String    COUNTY_NAME = null;
	/**
	 * The state link is an int id only, zero when unset; no state object is held.
	 */
	public int      STATE_ID = 0;
	public String   COUNTY_DESC = null;
	public int       PUBLICATION_COMBO_ID = 0;

	public String COUNTY_FLAG = null;  

    public County() { }

    /**
     * Arguments run county id, state id, name, combo id, flag; COUNTY_DESC is not among them and
     * stays null until setCountyDesc.
     */
    public County(int county_id, int state_id, String county_name, int pubcombo, String county_flag) {
        COUNTY_ID = county_id;
		STATE_ID = state_id;
		COUNTY_NAME = county_name;
		PUBLICATION_COMBO_ID =  pubcombo;
		COUNTY_FLAG = county_flag;
    }

	
    public void setCountyId(int newCountyId) {  
        COUNTY_ID =  newCountyId;
    }
    
    public int getCountyId() { 
        return COUNTY_ID;
    }

    public void setCountyName(String newCountyName) {  
        COUNTY_NAME =  newCountyName;
    }
    
    public String getCountyName() { 
        return COUNTY_NAME;
    }

    public void setStateId(int newStateId) {  
        STATE_ID =  newStateId;
    }
    
    public int getStateId() { 
        return STATE_ID;
    }

    public void setCountyDesc(String newDesc) {  
        COUNTY_DESC =  newDesc;
    }
    
    public String getCountyDesc() { 
        return COUNTY_DESC;
    }
	
	 public void setPubComboId(int newId) {  
        PUBLICATION_COMBO_ID =  newId;
    }
    
    public int getPubComboId() { 
        return PUBLICATION_COMBO_ID;
    }

	public void setCountyFlag(String flag) {  
        COUNTY_FLAG =  flag;
    }
    
    public String getCountyFlag() { 
        return COUNTY_FLAG;
    }

	public String toString()
	{
		return COUNTY_NAME;
	}
}
