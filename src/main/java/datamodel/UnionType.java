/*
 * Pairs a union type id with its name; the text form is the name, so lists of union types display
 * by name and an unnamed one gives null.
 */
package datamodel;

import java.io.Serializable;

public class UnionType implements Serializable
{

	public int uniontype_id = 0;
	public String uniontype_NAME = null;

	public UnionType(){
  } 
  
  public UnionType(int id, String name) {
    uniontype_id = id;
    uniontype_NAME = name;
  }

  public void setUnionTypeId(int id)   {      uniontype_id = id;    }          
  public int getUnionTypeId() {   return uniontype_id;}  
  
  public void setUnionTypeName(String name){   uniontype_NAME = name;  }  
  public String getUnionTypeName()  {  return uniontype_NAME;  }

  public String toString()
  {  
    return (uniontype_NAME);         
  }
}
