/*
 * Records a single column change: the table and column, the key column and key value, and the
 * values before and after, all as Strings. Extract, program and batch ids are carried alongside,
 * together with an undo flag and two free fields. The fields are public and each setter only
 * assigns, so writing a field directly has the same effect as calling its setter. toString renders
 * the record as labelled lines for reading.
 */
package datamodel;

import java.io.Serializable;

/**
 * Object to hold Log Data object
 */

public class LogData  implements Serializable{

  public int EXTRACT_ID = 0 ;
  public String EXTRACT_DATE  = null;
  public String PROGRAM_ID   = null;
  public String BATCH_ID    = null;
  public String PRIMARY_KEY_COLUMN = null;
  public String PRIMARY_KEY_VALUE = null;
  public String TABLE_NAME = null;
  public String COLUMN_NAME = null;
  public String PREV_VALUE  = null;
  public String NEXT_VALUE = null;
  /**
   * A char cannot be null, so a space is the starting value; code that checks whether the flag was
   * ever set must compare against ' '.
   */
  public char UNDO_FLAG   = ' ';
  public String FREE_FIELD1 = null;
  public String FREE_FIELD2 = null;

/**Set Extract Id*/
  public void setExtractId(int newId){
    EXTRACT_ID = newId;
  }
  public int getExtractId(){
    return EXTRACT_ID;
  }

  /**Set Extract Date*/
  public void setExtractDate (String newDate){
    EXTRACT_DATE = newDate;
  }
  public String getExtractDate(){
    return EXTRACT_DATE;
  }

  /**Set Program Id*/
  public void setProgramId (String newProgramId){
    PROGRAM_ID = newProgramId;
  }
  public String getProgramId(){
    return PROGRAM_ID;
  }


  /**Set Batch Id*/
  public void setBatchId (String newBatchId){
    BATCH_ID = newBatchId;
  }
  public String getBatchId(){
    return BATCH_ID;
  }

  /**Set PrimaryKeyColumn*/

  public void setPrimaryKeyColumn (String newColumn){
    PRIMARY_KEY_COLUMN = newColumn;
  }
  public String getPrimaryKeyColumn(){
    return PRIMARY_KEY_COLUMN;
  }

  /**Set PrimaryKeyValue*/

  public void setPrimaryKeyValue(String newValue){
    PRIMARY_KEY_VALUE = newValue;
  }
  public String getPrimaryKeyValue(){
    return PRIMARY_KEY_VALUE;
  }

  /**Set Table Name*/

  public void setTableName(String newTable){
    TABLE_NAME = newTable;
  }
  public String getTableName(){
    return TABLE_NAME;
  }

  /**Set Column Name*/

  public void setColumnName(String newColumnName){
    COLUMN_NAME = newColumnName;
  }
  public String getColumnName(){
    return COLUMN_NAME;
  }


  /**Set Previous Value*/

  public void setPrevValue(String newPrevValue){
    PREV_VALUE = newPrevValue;
  }
  public String getPrevValue(){
    return PREV_VALUE;
  }

  /**Set Next Value*/

  public void setNextValue(String newNextValue){
    NEXT_VALUE = newNextValue;
  }
  public String getNextValue(){
    return NEXT_VALUE;
  }
  /**Set Undo Flag*/

  public void setUndoFlag(char newFlag){
    UNDO_FLAG = newFlag;
  }
  public char getUndoFlag(){
    return UNDO_FLAG;
  }

  /**Set Free Field 1*/

  public void setFreeField1 (String newField1){
    FREE_FIELD1 = newField1;
  }
  public String getFreeField1(){
    return FREE_FIELD1;
  }

  /**Set Free Field 2*/

  public void setFreeField2 (String newField2){
    FREE_FIELD2 = newField2;
  }
  public String getFreeField2(){
    return FREE_FIELD2;
  }


  public String toString(){

      // Starts with a header line, then appends one " Label-value" line per field, each ending in
      // a newline; for example, EXTRACT_ID 7 gives " Extract Id-7". A null String field prints as
      // the text null through concatenation. FREE_FIELD1 and FREE_FIELD2 are not included in the
      // output.
      StringBuffer strBuff = new StringBuffer(" LogData Information : \n")
        .append(" Extract Id-"+EXTRACT_ID+"\n")
        .append(" Extract Date-"+EXTRACT_DATE+"\n")
        .append(" Program Id-"+PROGRAM_ID+"\n")
        .append(" Batch Id-"+BATCH_ID+"\n")
        .append(" Primary Key Column-"+PRIMARY_KEY_COLUMN+"\n")
        .append(" Primary Key Value-"+PRIMARY_KEY_VALUE+"\n")
        .append(" Table Name-"+TABLE_NAME+"\n")
        .append(" Column Name-"+COLUMN_NAME+"\n")
        .append(" Previous Value-"+PREV_VALUE+"\n")
        .append(" Next Value-"+NEXT_VALUE+"\n")
        .append(" Undo Flag-"+UNDO_FLAG+"\n");

        return (strBuff.toString());


  }
// End of class

}
