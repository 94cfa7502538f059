package datamodel;

import java.io.Serializable;

/**
 * Object to hold parameters for Lead Users Interface
 */

public class LeadsUIParams implements Serializable
{
  /**
   * Fields are private and set only through the constructor or setters. Sort order is stored only;
   * nothing here orders a list.
   */
  private int LEADSUIPARAM_ID = 0;
  private String FIELD_NAME = null;
  private String FIELD_VALUE = null;
  private int SORT_ORDER = 0;

  /**
   * Constructor
   * @param leadsuiparam_id int
   * @param field_name String
   * @param field_value String
   * @param sort_order int
   */

  public LeadsUIParams( int leadsuiparam_id, String field_name,
                        String field_value, int sort_order )
  {
    LEADSUIPARAM_ID = leadsuiparam_id;
    FIELD_NAME = field_name;
    FIELD_VALUE = field_value;
    SORT_ORDER = sort_order;
  }

  /**
   * Constructor
   */

  public LeadsUIParams()
  {
  }

  /*
   * Accessor methods
   */

  public void setLeadsUIParamID( int id )
  {
    LEADSUIPARAM_ID = id;
  }

  public int getLeadsUIParamID()
  {
    return LEADSUIPARAM_ID;
  }

  public void setFieldName( String name )
  {
    FIELD_NAME = name;
  }

  public String getFieldName()
  {
    return FIELD_NAME;
  }

  public void setFieldValue( String value )
  {
    FIELD_VALUE = value;
  }

  public String getFieldValue()
  {
    return FIELD_VALUE;
  }

  public void setSortOrder( int order )
  {
    SORT_ORDER = order;
  }

  public int getSortOrder()
  {
    return SORT_ORDER;
  }

  /**
   * toString method for control population
   * @return String
   */

  public String toString()
  {
    // Lists and combo boxes call toString, so they show the value, not the field name. Changing
    // this changes what users see.
    return FIELD_VALUE;
  }
}
