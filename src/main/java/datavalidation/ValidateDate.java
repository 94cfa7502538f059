package datavalidation;

import exception.LeadsException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * This class is utility class for validating and converting dates
 */
public class ValidateDate {

    /**
     * compareDates returns these codes, and -1 for null or unparsable input.
     */
    public final static int EQ = 0; //dates equal
    public final static int GT = 1; //first date greter than second date
    public final static int LT = 2; //first date less than second date


    /**
     * Check the two Date  from their string values
     * If from date is greater than to date retun false otherwise true
     */
    public static boolean checkFromToDate(String fromdateStr, String todateStr) {

            boolean result = true;
            java.util.Date fdate = null;
            java.util.Date tdate = null;
            // A fixed US locale keeps month and weekday names in English whatever the JVM default
            // is.
            Locale usLocale = new Locale("EN","us");
        try
         {
            String dateFormat = "MMddyy";
            // A new SimpleDateFormat on each call avoids sharing one across threads, since the
            // class is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
                    fdate = sdf.parse(fromdateStr);
                    tdate = sdf.parse(todateStr);

                // Equal dates give true. Any parse failure, including null input, is caught and
                // gives false.
                if(fdate.after(tdate))
                result = false;

        }catch(Exception e){
        result = false;
        }

      return result;
         }

    /**
     * Given a String representing a Date, check if it represents
     * a valid date
     */
    public static boolean checkDate(String dateStr)
    {
            boolean result = true;
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");

        try
        {
        String dateFormat = "MMddyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

                    // Two-digit years resolve to within 80 years before and 20 years after the
                    // time the formatter is created.
                    tempDate = sdf.parse(dateStr);
                    if(tempDate != null)
                    {
                        // The parse is lenient and ignores trailing text, so a month of 13 or
                        // extra characters still parse. Re-formatting and comparing rejects them
                        // because the text no longer matches the input.
                        if(sdf.format(tempDate).equals(dateStr)==false)
                        result = false;
                    }
                    else
                   result = false;

        }catch(Exception e)
        {

        result = false;
        }

      return result;

    }
    
    /**
     * Check if the given date string is in the current year or not
     * @return retval=0 if the dateStr's year is the current year, 1
     * if the dateStr's year is not the current year, -1 in case of
     * invalid dateStr
     */
    public static int validateCurrentYear(String dateStr)
    {
      boolean result=true;
      int retval=0;
      Locale usLocale = new Locale("EN","us");
      Date todayDate = new Date();
      Date enteredDate=null;
      String dateFormat = "yy";
      
      // -1 is returned before any year parsing unless the string is a valid MMddyy date.
      result = checkDate(dateStr);
      if(result==false)
      {
        retval=-1;
        return retval;
      }
      
      try
      {
        SimpleDateFormat sdf=new SimpleDateFormat(dateFormat,usLocale);
        enteredDate=sdf.parse(dateStr);
        
        String enteredYear = sdf.format(enteredDate);
        String todayYear = sdf.format(todayDate);
        // Only the two-digit "yy" text is compared.
        if(!enteredYear.equals(todayYear))
        {
          retval=1;
        }
        else
        {
          retval=0;
        }
        
      }
      catch(Exception e)
      {
        retval=-1;
      }
      
      return retval;
    }
    
    /**
     * Get today's date YYYY string format
     * @return the current Date's year (Ex.:2001) in string format,
     * null for default value NULL.
     */
    public static String getCurrentYear()
    {
      Locale usLocale = new Locale("EN","us");
      Date todayDate = new Date();
      String dateFormat = "yyyy";
      String currentYear=null;
      
      try
      {
        SimpleDateFormat sdf=new SimpleDateFormat(dateFormat,usLocale);
        currentYear=sdf.format(todayDate);
      }
      catch(Exception e)
      {
        currentYear=null;
      }
      return currentYear;
    }   
    
    /**
     * Check if the given date string is valid weekend or not
     * @return retval=0 if the weekend, 1 if weekday
     * -1 in case of invalid dateStr
     */
    public static int validateWeekendDate(String dateStr)
    {
      boolean result=true;
      int retval=0;
      Locale usLocale = new Locale("EN","us");
      Date enteredDate=null;
      String dateFormat = "MMddyy";
      
      result = checkDate(dateStr);
      if(result==false)
      {
        retval=-1;
        return retval;
      }
      
      try
      {
        SimpleDateFormat sdf=new SimpleDateFormat(dateFormat,usLocale);
        enteredDate=sdf.parse(dateStr);
        // With the US locale, "EEE" gives the English abbreviations that the "Sat" and "Sun" check
        // below depends on.
        dateFormat = "EEE";
        sdf=new SimpleDateFormat(dateFormat,usLocale);
        
        String enteredDay = sdf.format(enteredDate);
        if(enteredDay.equals("Sat") || enteredDay.equals("Sun"))
          retval=0;
        else
          retval=1;
        
      }
      catch(Exception e)
      {
        retval=-1;
      }
      
      return retval;
    }
    
    /**
     * This function converts a String representing a Date in MMddyy
     * format into a String in MM/dd/yyyy format
     */
    public static String getDateString(String dateStr)
    {
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String convertedDate = null;

        try
        {
            // A null input returns null. Unparsable input also returns null rather than throwing.
            if(dateStr == null)
            return dateStr;

        String dateFormat = "MMddyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

                    tempDate = sdf.parse(dateStr);

                    // The four-digit year is expanded from the two-digit window, so "010101"
                    // becomes "01/01/2001".
                    dateFormat = "MM/dd/yyyy";
                    sdf = new SimpleDateFormat(dateFormat,usLocale);
            convertedDate = sdf.format(tempDate);

        }catch(Exception e){
                convertedDate = null;
        }

      return convertedDate;
    }    

    /**
     * This function converts from yyyy-MM-dd format to MMddyy(DB) format
     */
    public static String getDateStringMMDDYY(String dateStr)
    {
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String convertedDate = null;

        try
        {
            if(dateStr == null)
            return dateStr;

        String dateFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

                    // Parsing stops after the day field, so a trailing time part in database text
                    // is ignored.
                    tempDate = sdf.parse(dateStr);

                    dateFormat = "MMddyy";
                    sdf = new SimpleDateFormat(dateFormat,usLocale);
            convertedDate = sdf.format(tempDate);

        }catch(Exception e){
                convertedDate = null;
        }

      return convertedDate;
    }

    /**
     * This function gets today's date as a String in MM/dd/yyyy format
     */
    public static String getTodayDate()
    {
            Locale usLocale = new Locale("EN","us");
            java.util.Date todayDate = new Date();
            String dateFormat = "MM/dd/yyyy";
            String todayDateString = null;

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
            todayDateString = sdf.format(todayDate);
        }catch(Exception e){
                todayDateString = null;
        }
      return todayDateString;
    }

    /**
     * This function gets today's date as a String in MMddyy format
     */
    public static String getTodayDateMMDDYY()
    {
            Locale usLocale = new Locale("EN","us");
            java.util.Date todayDate = new Date();
            String dateFormat = "MMddyy";
            String todayDateString = null;

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
            todayDateString = sdf.format(todayDate);
        }catch(Exception e){
                todayDateString = null;
        }
      return todayDateString;
    }

    /**
     * This function gets the date from the String returned from
     * db. In db, date is returned as YYYY-MM-DD XXXXX.
     * We want to extract just MM/dd/yyyy from this; the trailing
     * XXXXX is ignored when parsing
     */
    public static String getDateFromDBDate(String datestr)
    {
      String returnDate = null;

      if(datestr==null)
    return returnDate;

      // Trimming first lets leading spaces in database text parse. A null from the first
      // conversion passes through getDateString as null.
      String temp_date = getDateStringMMDDYY(datestr.trim());
      returnDate=getDateString(temp_date);
      return returnDate;    
    }

    /**
     * This function converts from MMddyy(DB) to yyyy-MM-dd format
     */
    public static String getDateLikeDBDate(String dateStr)
    {
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String convertedDate = null;

        try
        {
            if(dateStr == null)
            return dateStr;

            String dateFormat = "MMddyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

            // Parsing is lenient here and there is no round-trip check, so out-of-range fields
            // roll over instead of failing.
            tempDate = sdf.parse(dateStr);

            dateFormat = "yyyy-MM-dd";
            sdf = new SimpleDateFormat(dateFormat,usLocale);
            convertedDate = sdf.format(tempDate);

        }catch(Exception e){
            convertedDate = null;
        }

      return convertedDate;
    }

    /**
     * This converts from MMddyy date format to MMMM d, yyyy
     * given a String in that format...used for displaying in letters
     */
    public static String formatPrintableDate(String dateStr)
    {
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String returnDate = null;
        try
        {
                String dateFormat = "MMddyy";
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
                tempDate = sdf.parse(dateStr);

                //Now convert this Date to desired format
                dateFormat = "MMMM d, yyyy";
                sdf = new SimpleDateFormat(dateFormat,usLocale);
                returnDate = sdf.format(tempDate);

        }catch(Exception e)
        {
                returnDate = null;
        }
      return returnDate;
    }

     /**
     * This converts from mmddyy date format to Month date Year
     * suppose mmddyy format passed if MMDDYY=010101 then 
     * MMM d yyyy format will return like "Jan 1 2001"
     */
    public static String formatPrintableDateShort(String dateStr)
    {
        if(dateStr == null)
          return null;
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String returnDate = null;
        try
        {
                String dateFormat = "MMddyy";
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
                tempDate = sdf.parse(dateStr);

                //Now convert this Date to desired format
                dateFormat = "MMM d yyyy";
                sdf = new SimpleDateFormat(dateFormat,usLocale);
                returnDate = sdf.format(tempDate);

        }catch(Exception e)
        {
                returnDate = null;
        }
      return returnDate;
    }

    /**
     * For printing on filter criteria header of reports
     * Converts date in MMddyy format to EEEE, MMMM d
     */
    public static String formatHeaderDate(String dateStr)
    {
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String returnDate = null;
        try
        {
            //Convert Date from MMddyy format to a Date object
                String dateFormat = "MMddyy";
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
                tempDate = sdf.parse(dateStr);

                //Now convert this Date to desired format
                dateFormat = "EEEEEEEEE, MMMM d";
                sdf = new SimpleDateFormat(dateFormat,usLocale);
                returnDate = sdf.format(tempDate);

        }catch(Exception e)
        {
                returnDate = null;
        }
      return returnDate;
    }
    
    /**
     * Compare 2 dates with one another!
     */
    public static int compareDates(String date1, String date2)
    {
       Locale usLocale = new Locale("EN","us");
       int code = -1;
       try
       {   
         if(date1==null || date2==null)
           return code;

          SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy",usLocale);
          Date fromDate = sdf.parse(date1);
          Date toDate=sdf.parse(date2);
           
         // The dates have no time part, so equals is a day-level comparison.
         if(fromDate.equals(toDate))
            code=EQ;     //dates equal
          else if(fromDate.after(toDate))
            code=GT;    //first date greater than second date
	  else if(fromDate.before(toDate))
            code=LT;    //first date less than second date
         else
            code=-1;                 //default value to indicate error condition
       
       }
       catch(Exception e)
       {
         return -1;
       }
      return  code;
    }
    
    /**
     * Converts a String object, if valid in form mm/dd/yyyy to a Date Object
     */
    public static java.util.Date getDateFromDateString(String dateString)throws Exception
    {
    // Null or empty input is replaced with a fixed default date before parsing.
    if((dateString==null || dateString.equals("")))
    {
      dateString="01/01/2001";
    }
    Locale usLocale = new Locale("EN","us");
    java.util.Date dateObj=null;
    try{
    SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy",usLocale);
    dateObj=sdf.parse(dateString);
    }
    catch(java.text.ParseException pe){
    System.out.println("Error in Parsing Date String:"+dateString+"to Date "+pe.getMessage());
    // A parse failure returns the current date instead of throwing. Only ParseException is caught
    // here.
    dateObj=new java.util.Date();
   }
   return dateObj;
  }

       /**
     * Converts a String object in form MM/dd/yyyy to a Date object
     * to show differnet format
     */
    public static java.util.Date getShortDateFromDateString(String dateString)throws Exception
    {
    if((dateString==null || dateString.equals("")))
    {
      // Null or empty input returns null.
      return null;
    }
    Locale usLocale = new Locale("EN","us");
    java.util.Date dateObj=null;
    try{
    dateObj=new SimpleDateFormat("MM/dd/yyyy",usLocale).parse(dateString);
    }
    catch(java.text.ParseException pe){
    System.out.println("Error in Parsing Date String:"+dateString+"to Date "+pe.getMessage());
    dateObj=new java.util.Date();
   }
   return dateObj;
  }
 
    public static String getDateStringForDate(java.util.Date date)
    {
            Locale usLocale = new Locale("EN","us");
            String convertedDate = null;

       try
		   {
		    // A null date returns null.
		    if(date == null)
		    return null;
            String dateFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

	        convertedDate = sdf.format(date);
		    }
			catch(Exception e){
            convertedDate = null;
        }

      return convertedDate;
    }
    
    /*
    This function takes two dates as argument and return the difference between them.
    Assumption: date1,date2 are in MM/dd/yyyy format.
    */
    public static int dayDiff(String date1, String date2)throws LeadsException
    {
      // Null on either side gives 0, the same as equal dates.
      if(date1==null || date2==null){ return 0;}
      
      Locale usLocale = new Locale("EN","us");
      int elapsed=0;
      java.util.Date dateObj1=null;
      java.util.Date dateObj2=null;   
      
      try{
         String dateFormat = "MM/dd/yyyy";
         SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);
         dateObj1=sdf.parse(date1);
         dateObj2=sdf.parse(date2);
         
         GregorianCalendar gc1 = new GregorianCalendar();
	 gc1.setTime( dateObj1 );
         
         GregorianCalendar gc2 = new GregorianCalendar();
         gc2.setTime( dateObj2 );
         
         // Steps one calendar day at a time until the dates meet, so the cost grows with the span.
         // If date1 is two days before date2 the result is 2, and reversed it is -2.
         if ( gc1.after( gc2 ) ) {
             while ( gc2.before( gc1 ) ) {
                 // Both dates are parsed to midnight, and adding DATE keeps wall-clock time, so a
                 // daylight-saving shift does not change the count.
                 gc2.add( Calendar.DATE, 1 ) ;
                 --elapsed ;
             }
         }
         else{
             while ( gc1.before( gc2 ) ) {
                 gc1.add( Calendar.DATE, 1 ) ;
                 ++elapsed ;
             } 
         }
      
      }catch(Exception e)
       {
           // Parse errors are rethrown as LeadsException instead of returning a code.
           throw new LeadsException(e.getMessage());
       }     
      return elapsed;
    }
    
     /*
    Generate the date by adding "noy" years to "dateStr".
    Assumption: dateStr is in MMddyy format.
    */
    public static String getDateAfterYears(String dateStr, int noy)throws LeadsException
    {
        if(dateStr==null){return null;}
        final String DATE_FORMAT="MMddyy";
        String returnDate=null;
        java.util.Date dateObj1=null;
        try{
            // No locale is given, so the default locale applies. The pattern is all numeric.
            SimpleDateFormat sdf=new SimpleDateFormat(DATE_FORMAT);
            GregorianCalendar c1 = new GregorianCalendar(); 
            dateObj1=sdf.parse(dateStr);
            c1.setTime(dateObj1 );

    	    // Calendar.add clamps the day when needed, so adding one year to February 29 gives
    	    // February 28.
    	    c1.add(Calendar.YEAR,noy);
    	    // The result is formatted back to MMddyy, so its year passes through the two-digit
    	    // window again when it is next parsed.
    	    returnDate=sdf.format( c1.getTime() );
        }
        catch(Exception ex)
        {
            throw new LeadsException(ex.getMessage());
        }
    return returnDate;
    }
    
    /*
    Generate the date by adding "nod" days to "dateStr".
    Assumption: dateStr is in MMddyy format.
    */
    public static String getDateAfterDays(String dateStr, int nod)throws LeadsException
    {
        if(dateStr==null){return null;}
        final String DATE_FORMAT="MMddyy";
        String returnDate=null;
        java.util.Date dateObj1=null;

        try{
            SimpleDateFormat sdf=new SimpleDateFormat(DATE_FORMAT);
            GregorianCalendar c1 = new GregorianCalendar(); 
            dateObj1=sdf.parse(dateStr);
            c1.setTime(dateObj1 );

            // A negative nod moves the date backwards. Month and year boundaries are handled by
            // the calendar.
            c1.add(Calendar.DATE, nod);
            returnDate=sdf.format( c1.getTime() );

        }catch(Exception ex){
            throw new LeadsException(ex.getMessage());
        }
    return returnDate;
    }
    
    public static String dayDate(String date1)throws LeadsException
    {
      String dayName=null;
      java.util.Date date = null;
  
    if(date1==null){return null;}
    Locale usLocale = new Locale("EN","us");
           
    try
            {
              SimpleDateFormat sdf = new SimpleDateFormat("E",usLocale);

              // The Date(String) constructor applies its own parsing rules. Unparsable text throws
              // IllegalArgumentException, which is wrapped below.
              date = new java.util.Date(date1);

              

               // "E" with the US locale gives an abbreviated English weekday.
               dayName=sdf.format(date);

        }
                catch(Exception ex)
                {
                        throw new LeadsException(ex.getMessage());
                }
                   
                return dayName;
              
    }
    
     
    public static String getDateMMDDYY(String dateStr)throws LeadsException
    {
            java.util.Date tempDate = null;
            Locale usLocale = new Locale("EN","us");
            String convertedDate = null;

        try
        {
            if(dateStr == null)
            return dateStr;

        String dateFormat = "MM/dd/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

                    // Null input and parse failures both return null, even though LeadsException
                    // is declared.
                    tempDate = sdf.parse(dateStr);

                    dateFormat = "MMddyy";
                    sdf = new SimpleDateFormat(dateFormat,usLocale);
            convertedDate = sdf.format(tempDate);
        }
        catch(Exception e)
        {
                convertedDate = null;
        }

      return convertedDate;
    }
    
   /*Method returns a current time in yyyy/MM/dd HH:mm:ss format as a String */  
    public static String getCurrentDateTime()throws LeadsException
    {
        java.util.Date date = new java.util.Date();
        
        // Uses the default locale and time zone. HH gives a 24-hour clock.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    return dateFormat.format(date); 
    }  
}
