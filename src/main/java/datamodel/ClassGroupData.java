/*
 * Holds one class group as a name, a one-character code and a String id; the public fields and the
 * accessors read and write the same storage.
 */
package datamodel;

public class ClassGroupData implements java.io.Serializable, Cloneable{
	
	public String        Group_ID = null;
	public String        Group_NAME = null;
	public char          Group_CODE = ' ';
		
	public ClassGroupData() { }

    /**
     * The name comes first and the id last, so the two String arguments are easy to swap by
     * mistake.
     */
    public ClassGroupData(String classgroupName, char classgroupcode, String classgroupid) 
	{
		Group_NAME = classgroupName;
		Group_CODE = classgroupcode; 
		Group_ID   = classgroupid;
    }


    public void setClassGroupName(String classgroupname) {  
        Group_NAME =  classgroupname;
    }
	
	public String getClassGroupName() { 
        return Group_NAME;
    }
	
    public void setClassGroupCode(char classgroupcode) {  
        Group_CODE =  classgroupcode;
    }
	
	public char getClassGroupCode() { 
        return Group_CODE;
    }
	
    public void setClassGroupId(String classgroupid) {  
        Group_ID =  classgroupid;
    }
	
	public String getClassGroupId() { 
        return Group_ID;
    }
	
	
    /**
     * Returns the name only, so the object shows as null wherever toString is used before a name
     * is set.
     */
    public String toString() { 
        return Group_NAME;
    }

    /**
     * Field-by-field copy via Object.clone; the String fields end up shared with the original.
     */
    public Object clone() throws CloneNotSupportedException { 
         return super.clone(); 
    }

}
