/*
 * Serializable class code entry holding a numeric id, the code and its description, filled either
 * through the three-argument constructor or through the setters after the empty one.
 */
package datamodel;

import java.io.Serializable;

public class ClassCode implements Serializable
{
    public int CLASSCODE_ID 		 = 0;
    public String CLASSCODE 	     = null;
    public String CLASSCODE_DESC 	 = null;

    public ClassCode(int id, String code, String desc)
    {
        CLASSCODE_ID=id;
        CLASSCODE=code;
        CLASSCODE_DESC=desc;
    }

    public ClassCode()
    {
    }

    public int getClassCodeId()
    {
        return CLASSCODE_ID;
    }
    public void setClassCodeId(int newId)
    {
        CLASSCODE_ID=newId;
    }
    public void setClassCode(String newCode)
    {
        CLASSCODE=newCode;
    }
    public String getClassCode()
    {
        return CLASSCODE;
    }
    public void setClassCodeDesc(String newDesc)
    {
        CLASSCODE_DESC=newDesc;
    }
    public String getClassCodeDesc()
    {
        return CLASSCODE_DESC;
    }

    public String toString()
    {
        // Returns the code alone, so lists show just the code, or null if none was set.
        return CLASSCODE;
    }
}
