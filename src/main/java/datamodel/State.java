/*
 * Represents a state with a numeric id, a name and a code, filled by the constructor or setters;
 * its text form is the name alone.
 */
package datamodel;

import java.io.Serializable;

public class State implements Serializable {
  public int STATE_ID   = 0;
  public String STATE_NAME = null;
  public String STATE_CODE = null;
  
  public State(int id, String name, String code) {
    STATE_ID = id;
    STATE_NAME = name;
    STATE_CODE = code;
  }
  
  public State() {
  }  
  
  public int getStateId()  {  return STATE_ID;  }
  public void setStateId(int newId) {  STATE_ID = newId;  }
  
  public void setStateName(String newName) { STATE_NAME = newName;  }
  public String getStateName()  { return STATE_NAME;  } 
  
  public void setStateCode(String newCode)   { STATE_CODE = newCode;  }
  public String getStateCode() { return STATE_CODE;  } 
  
  /**
   * Returns the name, so a list of states displays by name; a bean with no name set yields null.
   */
  public String toString() {
    return STATE_NAME;
    
  }
}
