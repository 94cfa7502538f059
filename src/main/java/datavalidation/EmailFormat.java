/*
 * Returns true when the string has an '@' after its first character, followed later by a '.' that
 * has at least one character on each side; a null argument throws at length().
 */
package datavalidation;

public class EmailFormat{
         public static boolean checkEmailFormat(String emailst){

                 boolean valid = false;
                 boolean atFound = false;
                 boolean dotFound = false;
                 int i;
                 int length=emailst.length();
                 // The scan starts at index 1, so an '@' in the first position is not found.
                 for(i=1;i<length && emailst.charAt(i)!='@';i++);
                 if(i<length && emailst.charAt(i)=='@'){
                        atFound = true;
                        i=i+2;
                        //To take two characters and '.'
                        for(;i<length && emailst.charAt(i)!='.';i++);   
                        if(i<(length-1) && emailst.charAt(i)=='.'){
                            dotFound = true;
                        }
                        else
                        {
                            dotFound = false;
                        }
                 }
                 else
                 {
                         atFound = false;
                 }
                 if(atFound && dotFound)
                 {
                         valid = true;
                 }
                 else
                 {
                    valid = false;
                 }
                 return valid;
        }
}
