package datamodel;

import java.io.Serializable;

/**
 * This class holds data for the ProfessionalCertification.
 */
public class ProfessionalCertificationData implements Serializable
{
  /**
   * This holder class is used to hold ProfessionalCertification data.
   */
  public int certification_id = 0;
  /**
   * Fields are public, so they can be changed either directly or through the accessors below. Both
   * paths read and write the same fields.
   */
  public String certification_NAME = null;
  public int sortOrder = 0;

  /**
   * Constructor method.
   */
  public ProfessionalCertificationData()
  {

  }

  /**
   * Constructor method.
   */
  public ProfessionalCertificationData(int id, String name, int order)
  {
    // No argument is checked. A null name is kept as is and later returned by toString.
    certification_id = id;
    certification_NAME = name;
    sortOrder = order;
  }

  //Get/Set Methods

  /**
  * Set professional certification id
  * @param id id
  */
  public void setProfessionalCertificationId(int id)
  {
      certification_id = id;
  }

  /**
  * Get professional certification id
  * @return id
  */
  public int getProfessionalCertificationId()
  {
      return certification_id;
  }

  /**
  * Set professional certification name
  * @param name name
  */
  public void setProfessionalCertificationName(String name)
  {
     certification_NAME = name;
  }

  /**
  * Get professional certification name
  * @return name
  */
  public String getProfessionalCertificationName()
  {
    return certification_NAME;
  }


  /**
    * Set professional certification sort order
    * @param sort sort order
  */
  public void setProfessionalCertificationSortOrder(int sort)
  {
    // The sort order is only stored; this class neither compares nor sorts by it.
    sortOrder = sort;
  }

/**
* Get professional certification sort order
* @return sort order
*/
  public int getProfessionalCertificationSortOrder()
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
    return certification_NAME;
  }


}
