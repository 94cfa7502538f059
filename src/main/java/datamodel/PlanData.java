package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This class holds Plan Data For Planroom.
 */
public class PlanData implements Serializable
{

    /**
     * This holder class is used to hold PlanData Information
     */

    private String PLAN_BIN_NUMBER = null;
    /**
     * All fields are private and reachable only through the accessors below. Dates and statuses
     * are plain strings that this class neither parses nor validates.
     */
    private String PLAN_RECEIVED_DATE = null;
    private String PLAN_REQUESTED_STATUS = null;
    private String PLAN_RECEIVED_STATUS = null;
    private String PLAN_DISCARD_RETURN = null;
    private String PLAN_DISCARD_RETURN_DATE = null;
    /**
     * The int fields default to 0 and the refund amount to null. An unset value therefore cannot
     * be told apart from an explicit 0 without tracking it elsewhere.
     */
    private int PLAN_RECEIVED_FROM_CONTACTID = 0;
    private BigDecimal PLAN_REFUND_AMOUNT = null;
    private String PLAN_CHECK_NO = null;
    private String PLAN_REFUND_SENT_DATE = null;
    private String PLAN_REFUND_RECEIVED_DATE = null;
    private String PLAN_RETURNED_DATE = null;
    private String PLAN_REFUND_RETURNED_DATE = null;
    private int PLAN_WHO_RECEIVES_REFUND = 0;
    private String PLAN_REFUND_RETURN_STATUS = null;
    private ArrayList PLAN_ADDENDUM_LIST = null;
    private String PLAN_REQUESTED_DATE = null;
    private String LAST_FOLLOW_UP_DATE = null;
    private int PLANROOM_ID = 0;
    private int PROJECT_ID = 0;
    private int PLAN_SORT_ORDER = 0;
    private String PLANROOM_STATE_CODE = null;
    /**
     * Holds a space until setPlanContactType is called. A space therefore reads the same as an
     * unassigned contact type.
     */
    private char PLAN_CONTACT_TYPE = ' ';

    /**
     * Set Plan Bin Number
     * @param newPlanNumber plan bin number
     */
    public void setPlanBinnumber(String newPlanNumber)
  {
    PLAN_BIN_NUMBER = newPlanNumber;
  }

    /**
    * Get plan bin number.
    * @return planbin number
    */
    public String getPlanBinnumber()
  {
    return PLAN_BIN_NUMBER;
  }

   /**
    * Set plan received date
    * @param newPlanReceivedDate plan received date
    */
    public void setPlanReceivedDate(String newPlanReceivedDate)
  {
    PLAN_RECEIVED_DATE = newPlanReceivedDate;
  }

   /**
    * Get Plan Recived Date
    * @return s plan received date
    */
    public String getPlanReceivedDate()
  {
    return PLAN_RECEIVED_DATE;
  }

     /**
    * Set Plan Status
    * @param newPlanComboStatus Plan Status
    */
    public void setPlanStatusCombo(String newPlanComboStatus)
  {
    // Despite the "Combo" name, this writes PLAN_REQUESTED_STATUS, the same field
    // getPlanStatusCombo reads. It is a different field from PLAN_RECEIVED_STATUS.
    PLAN_REQUESTED_STATUS = newPlanComboStatus;
  }

   /**
   * Get plan Status
   * @return s plan status
   */
    public String getPlanStatusCombo()
  {
    return PLAN_REQUESTED_STATUS;
  }

     /**
    * Set Plan Requested Date
    * @param newReqDate PlanRequested Date
    */
    public void setPlanRequestedDate(String newReqDate)
    {
      PLAN_REQUESTED_DATE = newReqDate;
    }

   /**
   * Get plan Requested date
   * @return s plan requested date
   */
    public String getPlanRequestedDate()
    {
      return PLAN_REQUESTED_DATE;
    }


     /**
    * Set Plan Received Status
    * @param newPlanReceivedStatus Plan Received Status
    */
    public void setPlanReceivedStatus(String newPlanReceivedStatus)
  {
    PLAN_RECEIVED_STATUS = newPlanReceivedStatus;
  }

   /**
   * Get plan Received Status
   * @return s plan received status
   */
    public String getPlanReceivedStatus()
  {
    return PLAN_RECEIVED_STATUS;
  }



   /**
    * Set Plan Discard/Return
    * @param newDiscardReturn discard return
    */
    public void setPlanDiscardOrReturn(String newDiscardReturn)
  {
    PLAN_DISCARD_RETURN = newDiscardReturn;
  }

   /**
   * Get Plan Discard/Return
   * @return s discard return
   */
    public String getPlanDiscardOrReturn()
  {
    return PLAN_DISCARD_RETURN;
  }

   /**
    * Set Plan Discard/Return Date
    * @param newDiscardReturnDate discard return date
    */
    public void setPlanDiscardReturnDate(String newDiscardReturnDate)
  {
    PLAN_DISCARD_RETURN_DATE = newDiscardReturnDate;
  }

   /**
   * Get plan discard/Return Date
   * @return s planDiscard/Return Date
   */
    public String getPlanDiscardReturnDate()
  {
    return PLAN_DISCARD_RETURN_DATE;
  }

  /**
         * Set plan recieved from
        * @param newPlanReceivedFrom plan recieved from
        */
    public void setPlanRecievedFrom(int newPlanReceivedFrom)
    {
     // Stores an int contact id, not a name; it stays 0 until set.
     PLAN_RECEIVED_FROM_CONTACTID = newPlanReceivedFrom;
    }

  /**
         * Get plan recieved from
        * @return s plan recieved from
         */
    public int getPlanRecievedFrom()
    {
      return PLAN_RECEIVED_FROM_CONTACTID;
    }

  /**
        * Set plan refund amount
        * @param newRefundAmt Plan Refund Amount
        */
    public void setPlanRefundAmount(BigDecimal newRefundAmt)
    {
      // The amount is stored as given. Null is accepted, and no scale or sign rule is applied.
      PLAN_REFUND_AMOUNT = newRefundAmt;
    }

   /**
         * Get plan Refund Amount
        * @return plan refund amount
         */
    public BigDecimal getPlanRefundAmount()
    {
      return PLAN_REFUND_AMOUNT;
    }

  /**
       * Set plan check No
     * @param newCheckNo Plan Check Number
     */
    public void setPlanCheckNumber(String newCheckNo)
    {
      PLAN_CHECK_NO = newCheckNo;
    }

   /**
       * Get Plan Check Number
     * @return s plan check no
       */
    public String getPlanCheckNumber()
    {
      return PLAN_CHECK_NO;
    }

  /**
         * Set Refund Sent Date
        * @param newDateSent Refund Sent Date
        */
    public void setPlanRefundSentDate(String newDateSent)
    {
      PLAN_REFUND_SENT_DATE = newDateSent;
    }

   /**
         * Get Refund Sent Date
        * @return  s Plan Refund Sent Date
         */
    public String getPlanRefundSentDate()
    {
      return PLAN_REFUND_SENT_DATE;
    }


   /**
        * Set plan refund Recieved Date
       * @param newDateRcvd Plan Refund Received Date
       */
    public void setPlanRefundReceivedDate(String newDateRcvd)
    {
      PLAN_REFUND_RECEIVED_DATE = newDateRcvd;
    }

   /**
       * Get plan Refund Recived Date
       * @return s Refund Recived Date
        */
    public String getPlanRefundReceivedDate()
    {
      return PLAN_REFUND_RECEIVED_DATE;
    }



   /**
       * Set plan refund Returned Date
      * @param newDateRtnd Plan Refund Returned Date
      */
    public void setPlanRefundReturnedDate(String newDateRtnd)
    {
      // Writes PLAN_REFUND_RETURNED_DATE. This is a different field from PLAN_RETURNED_DATE, which
      // setPlanReturnedDate writes, and nothing here keeps the two in step.
      PLAN_REFUND_RETURNED_DATE = newDateRtnd;
    }

    /**
       * Get plan Refund Returned Date
      * @return s Refund Returned Date
       */
    public String getPlanRefundReturnedDate()
    {
      return PLAN_REFUND_RETURNED_DATE;
    }



  /**
      * Set plan Returned Date
     * @param newPlanDateRtnd Plan Returned Date
     */
    public void setPlanReturnedDate(String newPlanDateRtnd)
    {
      PLAN_RETURNED_DATE = newPlanDateRtnd;
    }

   /**
      * Get plan Returned Date
     * @return s Plan Returned Date
      */
    public String getPlanReturnedDate()
    {
      return PLAN_RETURNED_DATE;
    }




  /**
        * Set who receives refund
       * @param newWho Plan Who Receives Refund
       */
    public void setPlanWhoReceivesRefund(int newWho)
    {
      // Stored as a plain int; this class attaches no meaning to particular values.
      PLAN_WHO_RECEIVES_REFUND = newWho;
    }

   /**
         * Get Who Receives Refund
        * @return s plan who receives refund
         */
    public int getPlanWhoReceivesRefund()
    {
      return PLAN_WHO_RECEIVES_REFUND;
    }

  /**
        * Set plan refund return Status
       * @param newRefundReturnStatus PlanRefund return status
       */
    public void setPlanRefundReturnStatus(String newRefundReturnStatus)
    {
      PLAN_REFUND_RETURN_STATUS = newRefundReturnStatus;
    }

   /**
         * Get refund return status
        * @return s plan refunds return status
         */
    public String getPlanRefundReturnStatus()
    {
     return PLAN_REFUND_RETURN_STATUS;
    }

  /**
  * Set last follow up date
  * @param lastFupDate last follow up date
  */
  public void setLastFollowUpDate(String lastFupDate)
  {
      LAST_FOLLOW_UP_DATE = lastFupDate;
  }

  /**
  * Get last follow up date
  * @return LAST_FOLLOW_UP_DATE last follow up date
  */
  public String getLastFollowUpDate()
  {
      return LAST_FOLLOW_UP_DATE;
  }

 /**
        * Set Planroom ID
        * @param planroomID planroom id
        */
  public void setPlanRoomID(int planroomID)
  {
        PLANROOM_ID = planroomID;
  }

    /**
         * Get Planroom ID
        * @return PLANROOM_ID planroom id
        */
  public int getPlanRoomID()
    {
        return PLANROOM_ID;
    }

    /**
        * Set ProjectId
        * @param projectID project id
        */
    public void setProjectID(int projectID)
    {
        PROJECT_ID = projectID;
    }

  /**
       * Get Project ID
      * @return PROJECT_ID project id
      */
  public int getProjectID()
  {
        return PROJECT_ID;
  }

  /**
      * Set Plan sort order
     * @param sortOrder Plan sort Order
     */
  public void setPlanSortOrder(int sortOrder)
  {
      // The sort order is only stored. Nothing in this class sorts by it or rejects duplicate
      // values.
      PLAN_SORT_ORDER = sortOrder;
  }

  /**
      * Get Plan sort order
     * @return planSortOrder order
      */
  public int getPlanSortOrder()
  {
      return PLAN_SORT_ORDER;
  }

  /**
      * Set Plan State Code
     * @param StateCode Plan State Code
     */
  public void setPlanStateCode(String StateCode)
  {
      PLANROOM_STATE_CODE = StateCode;
  }

  /**
      * Get Plan State Code
     * @return planStateCode
      */
  public String getPlanStateCode()
  {
      return PLANROOM_STATE_CODE;
  }

  /**
        * Set addendum list
       * @param newAddendumList addendum list
         */
     public void setAddendumList(ArrayList newAddendumList)
     {
       // Keeps the caller's list reference itself, so later changes to that list show through
       // getAddendumList and the reverse. The raw ArrayList type does not constrain element types.
       PLAN_ADDENDUM_LIST = newAddendumList;
     }

     /**
             * Get addendum list
            * @return s addendum list
             */
     public ArrayList getAddendumList()
     {
       // Returns the stored reference, or null if no list was ever set.
       return PLAN_ADDENDUM_LIST;
     }

    /**
         * Set plan contact type
        * @param plantype plan contact type
        */
    public void setPlanContactType(char plantype)
    {
     PLAN_CONTACT_TYPE = plantype;
    }

  /**
         * Get plan contact type
        * @return plan contact type
         */
    public char getPlanContactType()
    {
      return PLAN_CONTACT_TYPE;
    }


    /**
     * Specify the toString method so that row values
     * are easily identifiable in a text-based listing
     */
    public String toString()
    {
      // Returns the planroom state code, which is null until setPlanStateCode is called. Plans
      // sharing a state code therefore show identical text in a listing.
      return PLANROOM_STATE_CODE;
    }

}
