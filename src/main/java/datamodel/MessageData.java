package datamodel;

import java.io.Serializable;

/**
 * Object to hold message data
 */

public class MessageData implements Serializable
 {
  /**
   * The only constructor needs an id, title and text. Start and end dates stay null until their
   * setters are called.
   */
  private int messageId;
  private String messageTitle;
  private String messageText;
  private String messageStartDate;
  private String messageEndDate;

  /**
   * Constructor
   * @param  msgId int
   * @param title String
   * @param msg String
   */

	public  MessageData( int msgId, String title, String msg )
   {
    messageId = msgId;
    messageTitle = title;
    messageText = msg;
  }

  /**
   * sets the message id
   * @param id int
   */

  public void setMessageId ( int id )
  {
    messageId = id;
  }

  /**
   * returns the message id
   * @return int
   */

  public int getMessageId( )
  {
    return messageId;
  }

 /**
  * sets the message title
  * @param title String
  */

  public void setMessageTitle ( String title )
  {
    messageTitle = title;
  }

 /**
  * returns the message title
  * @return String
  */

  public String getMessageTitle()
  {
    return messageTitle;
  }

  /**
   * sets the message text
   * @param message String
   */

  public void setMessageText ( String message )
  {
    messageText = message;
  }

 /**
  * returns the message text
  * @return String
  */

  public String getMessageText( )
  {
    return messageText;
  }


 /**
  * sets the message start date
  * @param startDate String
  */

  public void setMessageStartDate(String startDate)
  {
    messageStartDate = startDate;
  }


 /**
  * returns the message start date
  * @return String
  */

  public String getMessageStartDate()
  {
    return messageStartDate;
  }


 /**
  * sets the message end date
  * @param endDate String
  */

  public void setMessageEndDate (String endDate)
  {
    messageEndDate = endDate;
  }

 /**
  * returns the message end date
  * @return String
  */

  public String getMessageEndDate()
  {
    return messageEndDate;
  }


 /**
  * returns the toString method
  * @return String
  */

  public String toString()
  {
     // No separators sit between parts, so id 7 and title T give Message Id :7Message Title :T.
     // Unset dates print as null.
     StringBuffer strBuff = new StringBuffer("Message Id :"+messageId)
      .append("Message Title :"+messageTitle)
      .append("Message Text :"+messageText)
      .append("Start Date: "+messageStartDate)
      .append("End Date: "+messageEndDate);
      return (strBuff.toString());

  }
}
