/*
 * Serializable, cloneable holder for a class's name, code, group id, id and sort order, with
 * public fields and plain accessors. toString gives the name, and clone produces a field-by-field
 * copy through Object.clone.
 */
package datamodel;

import java.io.Serializable;

/**
 * Data object to specify the various class names 
 * and corresponding class codes.
 *
 */


public class ClassData implements Serializable,Cloneable {
    
    /**
     * No initializer, so it is null until set, like the other strings.
     */
    public String Class_ID;
    public String Class_NAME	  	= null;
    public String Class_CODE	  	= null;
    /**
     * Starts at 32 when the empty constructor is used; the five-argument constructor overwrites it
     * with its sort_order argument.
     */
    public int Class_SORT           = 32;
    public String Class_GROUP_ID	= null;

    public ClassData() {}
    
    public ClassData(String classname,String classcode,String classgroupid,String classid,int sort_order) {
        
		  this.Class_NAME = classname;
		  this.Class_CODE = classcode;
		  this.Class_GROUP_ID = classgroupid;
		  this.Class_ID = classid;
		  this.Class_SORT = sort_order;
	}      
    
    public void setClassName(String classname) {
      this.Class_NAME = classname;
    }
    
    public String getClassName() {
      return this.Class_NAME;
    }
    
    public void setClassCode(String classcode){
      this.Class_CODE = classcode;
    }
    
    public String getClassCode() {
      return this.Class_CODE;
    }
    
    public void setClassGroup_ClassId(String classgroupid){
      this.Class_GROUP_ID = classgroupid;
    }
    
    public String getClassGroup_ClassId() {
      return this.Class_GROUP_ID;
    }
    
    public void setClassId(String classid){
      this.Class_ID = classid;
    }
    
    public String getClassId() {
      return this.Class_ID;
    }
    
    public void setSortOrder(int sortOrder)
    {
        this.Class_SORT = sortOrder;
    }
    public int getSortOrder()
    {
        return this.Class_SORT;
    }
    public String toString() {
        return this.Class_NAME;
    }
    public Object clone() throws CloneNotSupportedException{
      // Object.clone copies each field, so the copy shares the same String instances, and
      // reassigning a field on one object leaves the other unchanged.
      return super.clone();
    }
    
}
