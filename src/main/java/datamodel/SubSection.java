/*
 * Models a subsection as an id, a name and a description, filled by the three-argument constructor
 * or setters and read back unchanged.
 */
package datamodel;

import java.io.Serializable;

public class SubSection implements Serializable {
  public int SUBSECTION_ID   = 0;
  public String SUBSECTION_NAME = null;
  public String SUBSECTION_DESC = null;
  
  public SubSection(int id, String name, String desc) {
    SUBSECTION_ID = id;
    SUBSECTION_NAME = name;
    SUBSECTION_DESC = desc;
  }
  
  public SubSection() {
  }  
  
  public int getSubSectionId()  {  return SUBSECTION_ID;  }
  public void setSubSectionId(int newId) {  SUBSECTION_ID = newId;  }
  
  public void setSubSectionName(String newName) { SUBSECTION_NAME = newName;  }
  public String getSubSectionName()  { return SUBSECTION_NAME;  } 
  
  public void setSubSectionDesc(String newDesc)   { SUBSECTION_DESC = newDesc;  }
  public String getSubSectionDesc() { return SUBSECTION_DESC;  } 
  
  /**
   * Shows the name only, so the description never appears in the text form; an unnamed subsection
   * gives null.
   */
  public String toString()  { return (SUBSECTION_NAME );  }
}
