/*
 * Pairs an industry id with a class code; the no-argument constructor leaves the id at 0 and the
 * code null until the setters run.
 */
package datamodel;

import java.io.Serializable;

/**
 * Object to hold industry classcode combination
 */
public class IndustryClasscode implements Serializable {
  private int industry_id = 0;
  private String classcode = null;

  public IndustryClasscode(){
  }

  public IndustryClasscode(int id, String code){
    industry_id = id;
    classcode = code;

  }
  public void setIndustryID (int id){
    industry_id = id;
  }
  public int getIndustryID(){
    return industry_id;
  }
  public void setIndustryClasscode (String code){
    classcode = code;
  }
  public String getIndustryClasscode(){
    return classcode;
  }
}
