package utils;

/*
*String Parser implementation
*Specially Parse the Single Quote for the Database storing.
*/
public class  StringParser {

      public StringParser(){

      }

      /**
       * Doubles every single quote for SQL literals, so O'Brien becomes O''Brien. Null input
       * returns null.
       */
      public static String padSingleQuotes(String str) {
            String formattedString = "";
            if(str == null)return null;

            char[] txtstring = str.toCharArray();
            for(int i = 0; i < txtstring.length; i++) {
                  if( txtstring[i] == '\'')
                        formattedString += "'";

                  formattedString += String.valueOf(txtstring[i]);
            }

            return formattedString;
      }

}
