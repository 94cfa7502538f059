package datamodel;

import java.io.Serializable;

/**
 * This class holds data for the PlanRooms.
 */
public class PlanRoomData implements Serializable
{
  /**
   * This holder class is used to hold PlanRoom data.
   */
  private int PLANROOM_ID = 0;
  private String PLANROOM_NAME = null;
  private String PLANROOM_ADDRESS = null;
  private String PLANROOM_CITY = null;
  private String PLANROOM_STATE = null;
  private String PLANROOM_ZIP = null;
  private String PLANROOM_PHONE = null;
  private String PLANROOM_DESCRIPTION = null;
  /**
   * Neither constructor sets this field, so it stays null until setStatusFlag is called.
   */
  private String PLANROOM_STATUS_FLAG;


    /**
     * Constructor method.
     */
    public PlanRoomData()
    {

    }

    /**
     * Second constructor.  Sets the individual values of the planroom
     * object in one call.
     */
    public PlanRoomData(int prID, String prName,
                            String prAdd, String prCity,
                            String prStateID, String prZIP,
                            String prPhone, String prDescription)
    {
        // Assigns every field except PLANROOM_STATUS_FLAG. prStateID goes into PLANROOM_STATE, the
        // value toString returns.
        PLANROOM_ID = prID;
        PLANROOM_NAME = prName;
        PLANROOM_ADDRESS = prAdd;
        PLANROOM_CITY = prCity;
        PLANROOM_STATE = prStateID;
        PLANROOM_ZIP = prZIP;
        PLANROOM_PHONE = prPhone;
        PLANROOM_DESCRIPTION = prDescription;
    }

    //Get/Set Methods

    /**
     * Set Planroom ID
     * @param prID id
     */
    public void setplanRoomID(int prID)
    {
        // These accessor names begin with a lowercase "plan" (setplanRoomID, getplanRoomID), and
        // callers must use that exact spelling. The description and status accessors use a
        // different casing.
        PLANROOM_ID = prID;
    }

    /**
     * Get PlanRoom ID
     * @return id
     */
    public int getplanRoomID()
    {
        return PLANROOM_ID;
    }

    /**
     * Set Planroom Name
     * @param prName Name
     */
     public void setplanRoomName(String prName)
     {
       PLANROOM_NAME = prName;
     }

   /**
    * Get Planroom Name
    * @return Name
    */
    public String getplanRoomName()
    {
      return PLANROOM_NAME;
    }


   /**
    * Set Planroom address
    * @param prAddress address
    */
    public void setplanRoomAddress(String prAddress)
  {
    PLANROOM_ADDRESS = prAddress;
  }

   /**
   * Get Planroom address
   * @return address
   */
    public String getplanRoomAddress()
  {
    return PLANROOM_ADDRESS;
  }

  /**
   * Set planroom city
   * @param prCity city
   */
    public void setplanRoomCity(String prCity)
  {
    PLANROOM_CITY = prCity;
  }

   /**
      * Get Planroom city
      * @return city
      */
    public String getplanRoomCity()
  {
    return PLANROOM_CITY;
  }

  /**
       * Set Planroom State ID
      * @param prStateID id
      */
    public void setplanRoomStateID(String prStateID)
  {
    PLANROOM_STATE = prStateID;
  }

   /**
      * Get Planroom State ID
      * @return id
      */
   public String getplanRoomStateID()
  {
    return PLANROOM_STATE;
  }

  /**
     * Set planroom ZIP
    * @param prZIP zip
    */
    public void setplanRoomZIP(String prZIP)
  {
    PLANROOM_ZIP = prZIP;
  }

  /**
    * Get Planroom ZIP
    * @return zip
    */
   public String  getplanRoomZIP()
  {
    return PLANROOM_ZIP;
  }

  /**
       * Set planroom Phone
      * @param prPhone phone
      */
   public void setplanRoomPhone(String prPhone)
  {
    PLANROOM_PHONE = prPhone;

  }

  /**
      * Get planroom Phone
     * @return phone
   */
   public String getplanRoomPhone()
  {
    return PLANROOM_PHONE;
  }

  /**
     * Specify the toString method so that row values
     * are easily identifiable in a text-based listing
     */
    public String toString()
    {
    return PLANROOM_NAME;
    }

    /**
     * Set planroom PLANROOM_DESCRIPTION
     * @param description description
     */
    public void setPlanroomDescription(String description)
    {
      // The description can also be supplied through the eight-argument constructor; both write
      // the same field.
      PLANROOM_DESCRIPTION = description;
    }

   /**
    * Get planroom PLANROOM_DESCRIPTION
    * @return s PLANROOM_DESCRIPTION
   */
    public String getPlanroomDescription()
    {
      return PLANROOM_DESCRIPTION;
    }

    /**
     * Set planroom status flag
     * @param status status flag
     */
    public void setStatusFlag(String status)
    {
    PLANROOM_STATUS_FLAG = status;
    }

   /**
    * Get planroom status flag
    * @return status flag
    */
    public String getStatusFlag()
    {
      return PLANROOM_STATUS_FLAG;
    }
}
