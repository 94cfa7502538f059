/*
 * Sets up log4j once, first with the basic console setup and then from log4j.properties loaded as
 * a class resource; the flag stops any later call from doing it again.
 */
package utils;

import java.net.URL;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.PropertyConfigurator;

public class Init
{
 private static boolean checkFlag=false;

 public static void init()
 {
  
  if(checkFlag) return;

  

   String log4jPropFileName =  "log4j.properties";
   BasicConfigurator.configure();

   if(log4jPropFileName == null)
   {
     
     System.out.println("######log4j going to use BasicConfigurator.");
     BasicConfigurator.configure();
   }
   else
   {
     try {
       System.out.println("######log4j going to use PropertyConfigurator.");
       System.out.println("######Property file name = " +log4jPropFileName);
       // A resource name without a leading slash is resolved against the utils package of Init.
       URL url = Init.class.getResource(log4jPropFileName.trim());
       System.out.println("######Property file name URL = "+url);
       PropertyConfigurator.configure(url);
     }catch(Exception ex) {
        System.out.println("Exception in Log4j Initializer");
        ex.printStackTrace();
     }
  }
 // This is set even when loading failed, so a failure is not retried.
 checkFlag=true;
}

}
