/*
 * Identifies a user by id together with an office id and office code, and formats them for
 * display.
 */
package datamodel;

import java.io.Serializable;

public class User implements Serializable  {
  public String USER_ID = null;
  public int OFFICE_ID  = 0;
  public String OFFICE_CODE = null;
  
  public User()  { }
  
  public User(String user_id, int office_id, String office_code) {
    USER_ID = user_id;
    OFFICE_ID = office_id;
    OFFICE_CODE =  office_code;
  }
  
  public User(String user_id) {    USER_ID = user_id;  }
  
  public void setUserId(String newUserId)  {    USER_ID = newUserId;  }
  
  public String getUserId()  {  return USER_ID;  }
  
  public void setOfficeId(int newOfficeId) {  OFFICE_ID = newOfficeId;  }
  
  public int getOfficeId() { return OFFICE_ID;  } 
  
  public void setOfficeCode(String newOfficeCode)  { OFFICE_CODE = newOfficeCode;  }
  
  public String getOfficeCode() { return OFFICE_CODE;   } 
  
  /**
   * Adds the office code in parentheses only when it is set: id "u1" with code "OC" gives
   * "u1(OC)", and with no code just "u1". The office id never appears.
   */
  public String toString(){
    if(OFFICE_CODE != null)
      return (USER_ID  + "(" + OFFICE_CODE + ")" );
    else
      return  USER_ID;
  }
  
}
