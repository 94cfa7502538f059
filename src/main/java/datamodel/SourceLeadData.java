/*
 * Describes where a lead came from: a lead id, a type, an optional state code and county, a source
 * name and a URL. The constructors and setters store each field as given, and toString builds a
 * display label from the name and location parts.
 */
package datamodel;

import java.io.Serializable;

public class SourceLeadData implements Serializable{
  /**
   * The lead id defaults to 0 and the text fields to null, so a bean from the no-argument
   * constructor has no location and toString shows only the source name.
   */
  private int    UI_SOURCE_LEAD_ID = 0;
  private String UI_SOURCE_OF_LEAD_TYPE = null;
  private String UI_STATE_CODE          = null;
  private String UI_COUNTY_NAME         = null;
  private String UI_SOURCE_NAME         = null;
  private String UI_URL                 = null;
  
  public SourceLeadData(){
    
  }
  
  public SourceLeadData(int temp_source_lead_id, String temp_source_of_lead_type ,
                        String temp_ui_state_code, String temp_ui_county_name , 
                        String temp_ui_source_name, String temp_ui_url){
    UI_SOURCE_LEAD_ID = temp_source_lead_id;
    UI_SOURCE_OF_LEAD_TYPE = temp_source_of_lead_type;
    UI_STATE_CODE = temp_ui_state_code;
    UI_COUNTY_NAME = temp_ui_county_name;
    UI_SOURCE_NAME = temp_ui_source_name;
    UI_URL = temp_ui_url;    
  }

  // UI_SOURCE_LEAD_ID -Starts
  public void setSourceLeadId(int newSrlno) {
      
    UI_SOURCE_LEAD_ID = newSrlno;
  }
  public int getSourceLeadId()     {  return UI_SOURCE_LEAD_ID; }
  // UI_SOURCE_LEAD_ID -ends
  // UI_SOURCE_OF_LEAD_TYPE - Starts
  public void setSourceLeadType(String sourcetype) {
    UI_SOURCE_OF_LEAD_TYPE = sourcetype;
  }
  public String getSourceLeadType()     {  return UI_SOURCE_OF_LEAD_TYPE; }
  // UI_SOURCE_OF_LEAD_TYPE - ends

  // UI_STATE_CODE - starts
  public void setSourceLeadStateCode(String sourcestatecode) {
    UI_STATE_CODE = sourcestatecode;
  }
  public String getSourceLeadStateCode()     {  return UI_STATE_CODE; }
  // UI_STATE_CODE - ends

  // UI_COUNTY_NAME - starts
  public void setSourceLeadCountyName(String sourcecountyname) {
    UI_COUNTY_NAME = sourcecountyname;
  }
  public String getSourceLeadCountyName()     {  return UI_COUNTY_NAME; }
  // UI_COUNTY_NAME - ends

  // UI_SOURCE_NAME - starts
  public void setSourceLeadSourceName(String sourceleadname) {
    UI_SOURCE_NAME = sourceleadname;
  }
  public String getSourceLeadSourceName()     {  return UI_SOURCE_NAME; }
  // UI_SOURCE_NAME - ends

  // UI_URL - starts
  public void setSourceLeadURL(String url) {
    UI_URL = url;
  }
  public String getSourceLeadURL()     {  return UI_URL; }
  // UI_URL - ends  
  
  public String toString()
  {      
    // Location parts are appended only when present, and the county only together with a state.
    // For name "S", state "ST" and county "C" the result is "S,<ST><C>"; with no county it is
    // "S,<ST>"; with no state it is just "S", even if a county is set. A null name prints as the
    // text null in the longer forms, and on its own it is returned as null.
    if(UI_STATE_CODE == null)
      return UI_SOURCE_NAME;
    else if(UI_STATE_CODE != null && UI_COUNTY_NAME  == null)
      return UI_SOURCE_NAME + "," + "<" + UI_STATE_CODE + ">";
    else if(UI_STATE_CODE != null && UI_COUNTY_NAME  != null)
      return UI_SOURCE_NAME + "," +"<"+UI_STATE_CODE+">"+"<"+UI_COUNTY_NAME+">";
    else
      return UI_SOURCE_NAME;
  }
            
}
