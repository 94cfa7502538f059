package datamodel;

import java.io.Serializable;

/**
 * This class holds data for the ProjectClassification.
 */
public class ProjectClassificationData implements Serializable
{
  /**
   * This holder class is used to hold ProjectClassification data.
   */
  public int projectclassification_id = 0;
  /**
   * Fields are public, so they can be changed either directly or through the accessors below. Both
   * paths touch the same fields.
   */
  public String projectclassification_NAME = null;
  public int sortOrder = 0;

  /**
   * Constructor method.
   */
  public ProjectClassificationData()
  {

  }

  /**
   * Constructor method.
   */
  public ProjectClassificationData(int id, String name, int order)
  {
    // No argument is checked. A null name is kept as is and later returned by toString.
    projectclassification_id = id;
    projectclassification_NAME = name;
    sortOrder = order;
  }

  //Get/Set Methods

  /**
   * Set project classification id
   * @param id id
   */
  public void setProjectClassificationId(int id)
  {
      projectclassification_id = id;
  }

  /**
   * Get project classification id
   * @return id
   */
  public int getProjectClassificationId()
  {
      return projectclassification_id;
  }

  /**
   * Set project classification name
   * @param name name
   */
  public void setProjectClassificationName(String name)
  {
     projectclassification_NAME = name;
  }

  /**
   * Get project classification  name
   * @return name
   */
  public String getProjectClassificationName()
  {
    return projectclassification_NAME;
  }


   /**
    * Set project classification  sort order
    * @param sort sort order
   */
   public void setProjectClassificationSortOrder(int sort)
   {
     // The sort order is only stored; this class neither compares nor sorts by it.
     sortOrder = sort;
   }

 /**
  * Get project classification  sort order
  * @return sort order
  */
   public int getProjectClassificationSortOrder()
   {
    return sortOrder;
  }

  /**
   * Specify the toString method so that row values
   * are easily identifiable in a text-based listing
   */
  public String toString()
  {
    // Returns null for an instance built with the no-argument constructor until a name is set.
    return projectclassification_NAME;
  }


}
