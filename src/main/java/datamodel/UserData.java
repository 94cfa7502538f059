/*
 * Carries a user's login and profile details and office and state placement. It also holds lists
 * of related users, reporters, editors, drawing-authority persons, categories and features, their
 * global variants, and a message list. Everything is set and read through plain accessors or the
 * public fields directly. No method derives, checks or copies anything, and toString joins first
 * and last name.
 */
package datamodel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Description: Holds data pertaining to the application user.</p>
 */
public class UserData implements Serializable {
  public String USER_ID = null;
  /**
   * Stored as the plain String passed to the two-argument constructor or setPassword, with no
   * transformation in this class.
   */
  public String PASSWORD = null;
  public String FIRST_NAME = null;
  public String LAST_NAME = null;
  public String ADDRESS1 = null;
  public String ADDRESS2 = null;
  public String PHONE = null;
  public String EMAIL = null;
  /**
   * The office is kept both as an int id here and as a text code in OFFICE_CODE; the two are set
   * separately and nothing keeps them in step.
   */
  public int OFFICE_ID = 0;
  /**
   * The list fields are raw ArrayLists with no element type fixed here. Each setter stores the
   * caller's reference, so changes the caller makes later show through.
   */
  public ArrayList FEATURES = null;
  public String STATE_CODE = null;
  public ArrayList USERS = null;
  public ArrayList CATEGORIES = null;
  public String OFFICE_CODE = null;
  public ArrayList REPORTERS = null;
  public ArrayList EDITORS = null;  
  public ArrayList DAPS = null;  // List of DAPS (DRAWING_AUTHORITY_PERSONS)
  
  /**
   * The global lists sit beside USERS, REPORTERS and EDITORS as separate fields with their own
   * accessors; setting one does not touch the other.
   */
  public ArrayList GLOBAL_USERS =  null;
  public ArrayList GLOBAL_REPORTERS =  null;
  public ArrayList GLOBAL_EDITORS =  null;
  
 
  /**
   * Unlike the other fields this one is private, so it is reached only through setMessageList and
   * getMessageList.
   */
  private ArrayList messageList  = null;
  
  public UserData(String user, String pass) {
    USER_ID = user;
    PASSWORD = pass;
  }
  public UserData() {
  }  
  
  public void setUserId(String newUserId) {
    USER_ID = newUserId;
  }
  public String getUserId()  {
    return USER_ID;
  }
  
  public void setPassword(String newPassword) {
    PASSWORD = newPassword;
  }
  public String getPassword()  {
    return PASSWORD;
  }
  
  public void setFirstName(String newFirstName) {
    FIRST_NAME = newFirstName;
  }
  public String getFirstName()  {
    return FIRST_NAME;
  }
  
  public void setLastName(String newLastName) {
    LAST_NAME = newLastName;
  }
  public String getLastName()  {
    return LAST_NAME;
  }
  
  public void setAddress1(String newAddress1) {
    ADDRESS1 = newAddress1;
  }
  public String getAddress1()  {
    return ADDRESS1;
  }
  
  public void setAddress2(String newAddress2) {
    ADDRESS2 = newAddress2;
  }
  public String getAddress2()  {
    return ADDRESS2;
  }
  
  public void setPhone(String newPhone) {
    PHONE = newPhone;
  }
  public String getPhone()  {
    return PHONE;
  }
  
  public void setEmail(String newEmail) {
    EMAIL = newEmail;
  }
  public String getEmail()  {
    return EMAIL;
  }
  
  public void setOfficeId(int newOfficeId) {
    OFFICE_ID = newOfficeId;
  }
  public int getOfficeId()  {
    return OFFICE_ID;
  } 
  
  public void setFeatures(ArrayList newFeatures) {
    FEATURES = newFeatures;
  }
  public ArrayList getFeatures()  {
    return FEATURES;
  } 
  
  public void setStateCode(String newStateCode)   { STATE_CODE = newStateCode;  }
  public String getStateCode() { return STATE_CODE;   } 

  public void setUsers(ArrayList newUsers)   { USERS = newUsers;  }
  public ArrayList getUsers() { return USERS;   }  
  
  public void setCategories(ArrayList newCategories)   { CATEGORIES = newCategories;  }
  public ArrayList getCategories() { return CATEGORIES;   }
  
  public void setOfficeCode(String newOfficeCode)   { OFFICE_CODE = newOfficeCode;  }
  public String getOfficeCode() { return OFFICE_CODE;   } 
 
  public void setReporters(ArrayList newReporters)  {  REPORTERS = newReporters; }
  public ArrayList getReporters()    {  return REPORTERS;  }
  
  public void setEditors(ArrayList newEditors)  {  EDITORS = newEditors; }
  public ArrayList getEditors()    {  return EDITORS;  }
  
  /* Getting and setting DAPS (DRAWING_AUTHORITY_PERSONS) */  
  public void setDaps(ArrayList newDaps)  {  DAPS = newDaps; }
  public ArrayList getDaps()    {  return DAPS;  }

  public void setGlobalUsers(ArrayList gUsers)   { GLOBAL_USERS= gUsers;  }
  public ArrayList getGlobalUsers() { return GLOBAL_USERS;   }  
  
  public void setGlobalReporters(ArrayList gReps)  {  GLOBAL_REPORTERS= gReps; }
  public ArrayList getGlobalReporters()    {  return GLOBAL_REPORTERS;  }
  
  public void setGlobalEditors(ArrayList gEditors)  {  GLOBAL_EDITORS= gEditors; }
  public ArrayList getGlobalEditors()    {  return GLOBAL_EDITORS;  }
  
  public void setMessageList(ArrayList msgList) {
    messageList  = msgList;
  }
  
  public ArrayList getMessageList() {
    return messageList;
  }
  
  /**
   * Concatenates first and last name with a space. An unset part prints as the text null, e.g.
   * first name "First" with no last name gives "First null".
   */
  public String toString()
  {
    return (FIRST_NAME  + " " + LAST_NAME);
  }
}
