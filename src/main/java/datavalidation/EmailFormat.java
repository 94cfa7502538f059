package datavalidation;

/**
 * Accepts text with at least one character before an '@' and a '.' at least two places after it
 * that is not the last character.
 */
public class EmailFormat{
         public static boolean checkEmailFormat(String emailst){

                 boolean e_flags = false;
                 boolean e1_flag = false;
                 boolean e2_flag = false;
                 int i;
                 int length=emailst.length();
                 // Starting at index 1 means an '@' in the first position is never found, so at
                 // least one character must come before it.
                 for(i=1;i<length && emailst.charAt(i)!='@';i++);
                 if(i<length && emailst.charAt(i)=='@'){
                        e1_flag = true;
                        i=i+2;
                        //To take two characters and '.'
                        for(;i<length && emailst.charAt(i)!='.';i++);   
                        // Requiring the '.' before the last index keeps at least one character
                        // after it; null input throws NullPointerException at length().
                        if(i<(length-1) && emailst.charAt(i)=='.'){
                            e2_flag = true;
                        }
                        else
                        {
                            e2_flag = false;
                        }
                 }
                 else
                 {
                         e1_flag = false;
                 }
                 if(e1_flag && e2_flag)
                 {
                         e_flags = true;
                 }
                 else
                 {
                    e_flags = false;
                 }
                 return e_flags;
        }
}
