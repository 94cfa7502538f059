package datamodel;

import java.io.Serializable;

/**
 * This class holds data for the Progress Tracker.
 * This is a generic model that can handle differing
 * totals and current value amounts.
 */
public class ProgressTrackerData implements Serializable
{
  /**
   * This holder class is used to hold progress tracker data.
   */
  private int totalVal;
  private int currentVal;
  private String statusMsg;
  /**
   * Stays false until setCompleteFlag is called, even after the current value reaches the total.
   * The flag is never derived from the two counts.
   */
  private boolean completeFlag = false;
  
  
  /**
   * Constructor method.
   * @param total the "end" value
   * @param current the "current" value
   * @param msg a message to accompany the current
   * operation
   */
  public ProgressTrackerData(int total, int current, String msg)
  {
      // There is no no-argument constructor, so total, current and message must always be
      // supplied. None of them is validated.
      totalVal = total;
      currentVal = current;
      statusMsg = msg;      
  }    
  
  /**
   * Set total value
   * @param total the total
   */
  public void setTotalValue(int total)
  {
    totalVal = total;
  }
  
  /**
   * Get total value
   * @return totalVal the total
   */
  public int getTotalValue()
  {
    return totalVal;
  }
  
  /**
   * Set current value
   * @param current the current
   */
  public void setCurrentValue(int current)
  {
    // The current value is not bounded by the total. A value above the total or below zero is
    // stored as given, and toString prints it unchanged.
    currentVal = current;
  }
  
  /**
   * Get current value
   * @return currentVal the current
   */
  public int getCurrentValue()
  {
    return currentVal;
  }
  
  /**
  * Set status message
  * @param msg the msg
  */
  public void setStatusMessage(String msg)
{
  // A null message is kept and appears as "null" in toString, for example "null (3 of 150)".
  statusMsg = msg;
}

/**
 * Get status message value
 * @return statusMsg the message
 */
public String getStatusMessage()
{
  return statusMsg;
}


  /**
  * Set complete flag
  * @param flag the complete flag
  */
  public void setCompleteFlag(boolean flag)
{
  completeFlag = flag;
}

/**
 * Get complete flag
 * @return boolean the complete flag
 */
public boolean getCompleteFlag()
{
  return completeFlag;
}


  /**
   * Specify the toString method so that row values
   * are easily identifiable in a text-based listing
   */
  public String toString()
  {
    //e.g. "message (3 of 150)"
    return statusMsg + " (" + currentVal +
      " of " + totalVal + ")";
  }
    
}
