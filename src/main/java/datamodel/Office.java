/*
 * Holds one office's id, name, code, end-of-day flag, address, phone, fax, state and contact
 * person in public fields with matching get and set methods. The no-argument constructor leaves
 * every field at its default. The four-argument constructor fills only the id, name, code and
 * flag, so address and contact details must be set afterwards. toString returns only OFFICE_NAME.
 */
package datamodel;

import java.io.Serializable;

 /**
  * Object to hold office object
  */

 public class Office implements Serializable {

  public int OFFICE_ID    = 0;
  public String OFFICE_NAME = null;
  public String OFFICE_CODE = null;
  /**
   * A char cannot be null, so ' ' is the value when no flag has been given; the four-argument
   * constructor overwrites it.
   */
  public char  ENDOFDAY_FLAG  = ' ';
  public String ADDRESS1 = null;
  public String ADDRESS2 = null;
  public String CITY = null;
  public String ZIP  = null;
  public String PHONE = null;
  public String FAX   = null;
  public String STATE_CODE = null;
  public String CONTACT_PERSON = null;

  public Office(){
  }

  public Office( int office_id, String office_name, String office_code,
                 char endofday_flag ){
    OFFICE_ID    = office_id;
    OFFICE_NAME = office_name;
    OFFICE_CODE = office_code;
    ENDOFDAY_FLAG = endofday_flag;

  }

  public void setOfficeId (int newId){
  OFFICE_ID = newId ;
  }
  public int getOfficeId(){
    return OFFICE_ID;
  }

  public void setOfficeName(String newName){
    OFFICE_NAME = newName;
  }
  public String getOfficeName(){
    return OFFICE_NAME;
  }


  public void setOfficeCode(String newCode){
    OFFICE_CODE = newCode;
  }
  public String getOfficeCode(){
    return OFFICE_CODE;
  }

  public void setEndofDayFlag(char newFlag){
    ENDOFDAY_FLAG = newFlag;
  }
  public char getEndofDayFlag(){
    return ENDOFDAY_FLAG;
  }

  public void setAddress1(String newAddress1){
    ADDRESS1 = newAddress1;
  }
  public String getAddress1(){
    return ADDRESS1;
  }

  public void setAddress2(String newAddress2){
    ADDRESS2 = newAddress2;
  }
  public String getAddress2(){
    return ADDRESS2;
  }

  public void setCity(String newCity){
    CITY = newCity;
  }
  public String getCity(){
    return CITY;
  }

  public void setZip( String newZip){
    ZIP = newZip;
  }
  public String getZip(){
    return ZIP;
  }

  public void setStateCode(String newStateCode){
    STATE_CODE = newStateCode;
  }
  public String getStateCode(){
    return STATE_CODE;

  }

  public void setPhone(String newPhone){
    PHONE = newPhone;
  }
  public void setFax(String newFax)
  {
    FAX = newFax;
  }
  public String getFax()
 {
   return FAX;
}

  public String getPhone(){
     return PHONE;
  }



  public void setContactPerson(String newPerson){
    CONTACT_PERSON = newPerson;
  }
  public String getContactPerson (){
    return CONTACT_PERSON;
  }

  /**
   * Returns null when no name has been set, for instance after the no-argument constructor, so
   * code that prints an Office should expect that.
   */
  public String toString(){
    return OFFICE_NAME;
  }
}
//class
