/*
 * Holds one industry entry with an id, code, type, description and parent id in public fields,
 * plus two private flags reachable only through accessors. The two five-argument constructors fill
 * different fields: one sets the description, the other sets the old-industry flag, and neither
 * sets the status flag. toString returns the type, so an object built with the no-argument
 * constructor yields null from toString until setIndustryType is called.
 */
package datamodel;

import java.io.Serializable;

/**
 * Object to hold Industry
 */

public class Industry implements Serializable, Cloneable
 {
  public int INDUSTRY_ID = 0;
  public String INDUSTRY_CODE = null;
  public String INDUSTRY_TYPE = null;
  public String DESCRIPTION = null;
  public int PARENT_ID = 0;
  private String oldIndustryFlag;
  private String status_flag;

	public Industry(int id, String ind_code, String ind_type, String desc, int parent_id){
	    INDUSTRY_ID = id;
	    INDUSTRY_CODE = ind_code;
	    INDUSTRY_TYPE = ind_type;
	    DESCRIPTION =  desc;
	    PARENT_ID = parent_id;
	  }
	public Industry(){
	  }
	public Industry(int id, String indCode, String indType, int parentId, String oldInd){
	  INDUSTRY_ID = id;
	  INDUSTRY_CODE = indCode;
	  INDUSTRY_TYPE = indType;
	  PARENT_ID =  parentId;
	  oldIndustryFlag = oldInd;
}
public void setIndustryId (int newId){
	    INDUSTRY_ID = newId;
	  }

	  public int getIndustryId(){
	    return INDUSTRY_ID;
	  }

	  public void setIndustryCode (String newCode){
	    INDUSTRY_CODE = newCode;
	  }
	  public String getIndustryCode(){
	    return INDUSTRY_CODE;
	  }

	  public void setIndustryType (String newType){
	    INDUSTRY_TYPE = newType;
	  }
	  public String getIndustryType(){
	    return INDUSTRY_TYPE;
	  }

	  public void setDescription (String newDesc){
	    DESCRIPTION = newDesc;
	  }
	  public String getDescription(){
	    return DESCRIPTION;
	  }

	  public void setParentId (int newPid){
	    PARENT_ID = newPid;
	  }
	  public int getParentId(){
	    return PARENT_ID;
	  }
	  public void setOldIndustryFlag (String flag){
		  oldIndustryFlag = flag;
	  }
	  public String getOldIndustryFlag(){
	    return oldIndustryFlag;
	  }
	  public void setStatusFlag(String status){
		  status_flag = status;
	  }
	  public String getStatusFlag(){
	    return status_flag;
	  }
	  public String toString(){
		  return INDUSTRY_TYPE;
}
	  /**
	   * super.clone copies each field, and since every field is an int or an immutable String, the
	   * copy shares nothing that can change under the original.
	   */
	  public Object clone() throws CloneNotSupportedException{
	    return super.clone();
	  }
  }
