/*
 * Sends contact and project ids to two targets, called BT and LM in the code, over JMS queues,
 * through sweeper tables reached by the Contact and Project EJBs, or both. Each public transfer
 * method reads the BraveNor flags. For the JMS route it calls the matching setup method and then
 * its private send method, which closes everything through closeAll. For the table route it looks
 * up an EJB and calls addContactToSweep or addProjectToSweep. The returned boolean reflects only
 * the JMS send, and errors are logged or printed without leaving the transfer methods.
 */
package utils;

import ejbeans.Contact;
import ejbeans.Project;

import exception.LeadsException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import bravenor.BraveNor;

import org.apache.log4j.Category;

/**
 * All JMS objects are static fields shared by every call. Each transfer runs a setup method that
 * rebuilds context, connection, session, sender and message, then a send method that uses them and
 * calls closeAll. The setup must run right before its matching send, because every setup replaces
 * the shared fields; the transfer methods are synchronized, so two callers never interleave them.
 */
public class JMSSenderUtil {
  private static Category cat = Category.getInstance(JMSSenderUtil.class.getName());
  private static Context context = null;
  /**
   * Every setup reuses this one Properties object, putting the same four keys again and
   * overwriting their values before a new InitialContext is built.
   */
  private static Properties property = new Properties();
  /**
   * These connection settings are copied from BraveNor once, when the class loads, so later
   * changes to those BraveNor fields are not seen here.
   */
  private static String user = new String(BraveNor.JMS_USER);
  private static String password = new String(BraveNor.JMS_PASSWORD);
  private static String providerurl = new String(BraveNor.JMS_SERVER_IP);
  private static String ctxtFactory = new String(BraveNor.JMS_CONTEXT_FACTORY);
  private static QueueConnection connection = null;
  private static QueueConnectionFactory factory = null;
  private static QueueSession session = null;
  /**
   * objMessage serves ProjectsSenderLM and sendId, txtmessage serves both contact setups, and
   * projMessage serves ProjectsSender; closeAll does not clear these, and the next setup replaces
   * them.
   */
  private static ObjectMessage objMessage = null;
  private static QueueSender sender = null;
  private static TextMessage txtmessage = null;
  private static TextMessage projMessage = null;
  /**
   * Each getProjectEJB or getContactEJB call replaces these handles, which are used right after
   * the lookup.
   */
  private static Project project = null;
  private static Contact contact = null;
  /*
   * Looks up the Project EJB
   */
  private static void getProjectEJB() throws RemoteException, LeadsException{

      // Any lookup failure, not only a naming error, is logged and rethrown as LeadsException
      // carrying just the message.
      try {
       ServerUtil server = new ServerUtil();
       String jndi = "ejb:ejbeans/ejbclients//ProjectBean!ejbeans.Project";
       project = (Project) server.locateEJB(jndi);
     } catch (Exception ne) {
      cat.error("ProjectUtil: Naming Exception occured while lookup of  Project Bean " +ne.getMessage());
      throw new LeadsException(ne.getMessage());
     }
   }
   /**
    * Looks up the Contact bean the same way getProjectEJB looks up Project; it stores the handle
    * in the shared contact field instead of returning it, so callers read that field afterwards.
    */
   public static void getContactEJB() throws RemoteException, LeadsException {
     try {
       ServerUtil server = new ServerUtil();
       String jndi = "ejb:ejbeans/ejbclients//ContactBean!ejbeans.Contact";
       contact = (Contact) server.locateEJB(jndi);
     } catch (Exception ne) {
      cat.error("ContactUtil: Naming Exception occured while lookup of  contact Bean " +ne.getMessage());
      throw new LeadsException(ne.getMessage());
     }
   }

   /*
    * Creates the context needed for JMS
    */
   private static void getSession() throws LeadsException{

    // Builds the context, factory, connection and session, but no sender or message. Errors are
    // only logged at info, so fields set before a failure keep their new values and the rest keep
    // what they held.
    try      {
          //Creates an InitialContext object
          property.put("java.naming.security.principal",user);
          property.put("java.naming.security.credentials",password);
          property.put("java.naming.provider.url",providerurl);
          property.put("java.naming.factory.initial",ctxtFactory);
          context = new InitialContext(property);

         // Looks up a JMS connection factory
          factory = (QueueConnectionFactory)context.lookup("jms/jndi-QueueConnectionFactory");

          // Creates a QueueConnection object
          connection = factory.createQueueConnection();

          // Creates a QueueSession  object
          session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);


    }catch (NamingException ne) {
        cat.info( "Naming exception->"+ ne);
    }
    catch (JMSException  je) {
        cat.info( "JMS exception->"+ je);
	}
    catch (Exception  ex) {
        cat.info( "EXCEPTION: "+ ex);
	}
   }

    /**
     * Sets up the BT contact route, with a sender on BraveNor.CONTACT_QUEUE_NAME and an empty
     * TextMessage in txtmessage. It throws nothing. If a step fails, sender is still null from an
     * earlier closeAll, so the following send throws NullPointerException and reports false.
     */
    public static void ContactsSender(){
        try  {
            property.put("java.naming.security.principal",user);
            property.put("java.naming.security.credentials",password);
            property.put("java.naming.provider.url",providerurl);
            property.put("java.naming.factory.initial",ctxtFactory);
            context = new InitialContext(property);
            factory = (QueueConnectionFactory)context.lookup("jms/jndi-QueueConnectionFactory");
            connection = factory.createQueueConnection();
            session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            sender = session.createSender((Queue)context.lookup(BraveNor.CONTACT_QUEUE_NAME));
            txtmessage = session.createTextMessage();

        }catch (NamingException ne) {
            cat.info("Naming exception->"+ ne);
        } catch (JMSException  je) {
            cat.info( "JMS  exception->"+ je);
        } catch (Exception  ex) {
            cat.info( "JMS ContactsSender exception->"+ ex);
        }
    }
    
    /**
     * Works like ContactsSender but points the sender at BraveNor.LM_CONTACT_QUEUE_NAME, sharing
     * the same txtmessage field.
     */
    public static void ContactsSenderLM() {
        try {
          property.put("java.naming.security.principal", user);
          property.put("java.naming.security.credentials", password);
          property.put("java.naming.provider.url", providerurl);
          property.put("java.naming.factory.initial", ctxtFactory);
          context = new InitialContext(property);
          factory = (QueueConnectionFactory) context.lookup(
            "jms/jndi-QueueConnectionFactory");
          connection = factory.createQueueConnection();
          session = connection.createQueueSession(false,
                                                    QueueSession.AUTO_ACKNOWLEDGE);
          sender = session.createSender( (Queue) context.lookup(BraveNor.LM_CONTACT_QUEUE_NAME ));
          txtmessage = session.createTextMessage();
        } catch (NamingException ne) {
          cat.info("Naming exception->" + ne);
        } catch (JMSException je) {
          cat.info("JMS  exception->" + je);
        } catch (Exception ex) {
          cat.info("JMS ContactsSender exception->" + ex);
        }
      }


    /**
     * Sets up the BT project route, with a sender on BraveNor.PROJECT_QUEUE_NAME and its text
     * message kept in projMessage instead of txtmessage.
     */
    public static void ProjectsSender() {

        try  {
            // Creates an InitialContext object
            property.put("java.naming.security.principal",user);
            property.put("java.naming.security.credentials",password);
            property.put("java.naming.provider.url",providerurl);
            property.put("java.naming.factory.initial",ctxtFactory);
            context = new InitialContext(property);

           // Looks up a JMS connection factory
            factory = (QueueConnectionFactory)context.lookup("jms/jndi-QueueConnectionFactory");

             // Creates a QueueConnection object
            connection = factory.createQueueConnection();

            // Creates a QueueSession  object
            session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

            // Gets a queue using context.lookup
            sender = session.createSender((Queue) context.lookup(BraveNor.PROJECT_QUEUE_NAME));

            // Creates an empty TextMessage
            projMessage =  session.createTextMessage();

       }catch (NamingException ne) {
            cat.info( "Naming exception->"+ ne);
        } catch (JMSException  je) {
            cat.info( "JMS exception->"+ je);
        } catch (Exception  ex) {
            cat.info("Exception->"+ ex);
        }

    }

    /**
     * sendObjectMessage is an instance method, hence the throwaway instance. It sends through the
     * current static sender and objMessage, so ProjectsSenderLM must have run first.
     */
    public static synchronized boolean sendId(ArrayList idList){
        JMSSenderUtil projectidsend = new JMSSenderUtil();
        return projectidsend.sendObjectMessage(idList);
    }

    /**
     * Sets up the LM project route, with a sender on BraveNor.LM_PROJECT_QUEUE_NAME and an
     * ObjectMessage, because this route sends the whole id list rather than one text id. Naming
     * failures are also printed to standard output.
     */
    public static void ProjectsSenderLM() {

      try {
        property.put("java.naming.security.principal", user);
        property.put("java.naming.security.credentials", password);
        property.put("java.naming.provider.url", providerurl);
        property.put("java.naming.factory.initial", ctxtFactory);
        context = new InitialContext(property);

       factory = (QueueConnectionFactory) context.lookup("jms/jndi-QueueConnectionFactory");

        connection = factory.createQueueConnection();
        session = connection.createQueueSession(false,
                                                QueueSession.AUTO_ACKNOWLEDGE);

        sender = session.createSender( (Queue)context.lookup(BraveNor.LM_PROJECT_QUEUE_NAME));

        objMessage = session.createObjectMessage();

      } catch (NamingException ne) {
        cat.info("Naming exception-> from ProjectsSenderLM " + ne);
        System.out.println("Naming exception->" +ne.getMessage());
      } catch (JMSException je) {
        cat.info("JMS exception-> from ProjectsSenderLM " + je);
      } catch (Exception ex) {
        cat.info("Exception-> from ProjectsSenderLM " + ex);
      }

    }



  public static synchronized boolean transferContactToBidtool(String id) {
    boolean messageSent = false;
    try {
      // A flag must equal exactly Y, and any other value skips that route; a null flag throws
      // NullPointerException, which the catch prints before false is returned.
      if(BraveNor.sweeperBTJMS.equals("Y")) {
        cat.info("*********************SWEEPER JMS - BT Sending Contact#" +
                 id + "*****************************");
        ContactsSender(); //initialize queuesender
        // messageSent is set only by this send, and the table route below never changes it, so
        // with only the table flag set the method returns false even after a successful insert.
        messageSent = sendContactMessageBT(id);
        cat.info(
            "*********************SWEEPER JMS - BT Contact sent*****************************");
      }
      if(BraveNor.sweeperBTTable.equals("Y")) {
        //insert into sweeper table
        cat.info("*********************SWEEPER TABLE - BT Sending Contact#" +
                 id + "*****************************");
        getContactEJB(); //initialize contact ejb
        // Runs whatever the JMS result was, so with both flags at Y the id takes both routes; a
        // failure here is printed and the JMS result is still returned.
        contact.addContactToSweep(id, "BT");
        cat.info(
            "*********************SWEEPER TABLE - BT Contact sent*****************************");
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return messageSent;
  }


  public static synchronized boolean transferContactToLM(String id) {
    boolean messageSent = false;
    try {
      // Follows the same two routes as transferContactToBidtool, gated by the LM flags and tagged
      // LM in the sweeper table.
      if(BraveNor.sweeperLMJMS.equals("Y")) {
       cat.info("*********************SWEEPER JMS - LM Sending Contact #" +
                id + "*****************************");
       ContactsSenderLM(); //initialize queuesender
       messageSent = sendContactMessageLM(id);
       cat.info(
           "*********************SWEEPER JMS - LM Contact sent*****************************");
     }
     if(BraveNor.sweeperLMTable.equals("Y")) {
       //insert into sweeper table
       cat.info("*********************SWEEPER TABLE - LM Sending Contact#" +
                id + "*****************************");
       getContactEJB(); //initialize contact ejb
       contact.addContactToSweep(id, "LM");
       cat.info(
           "*********************SWEEPER TABLE - LM Contact sent*****************************");
     }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return messageSent;
  }



  /**
   * The JMS route sends the single id as text, while the table route wraps it in a two-element
   * list for addProjectToSweep.
   */
  public static synchronized boolean transferProjectToBidtool(String projectId) {
    boolean messageSentStatus = false;
    try {
      if(BraveNor.sweeperBTJMS.equals("Y")) {
        cat.info("*********************SWEEPER JMS - BT Sending Project#" +
                 projectId + "*****************************");

        ProjectsSender(); //initialize queuesender
        messageSentStatus = sendProjectMessagetoBidtool(projectId);
        cat.info(
            "*********************SWEEPER JMS - BT Project sent*****************************");
      }
      if(BraveNor.sweeperBTTable.equals("Y")) {
         //insert into sweeper table
         cat.info("*********************SWEEPER TABLE - BT Sending Project#" +
                  projectId + "*****************************");
         getProjectEJB(); //get handle
         ArrayList projIds = new ArrayList();
         projIds.add(String.valueOf(projectId)); //for 0 index(project id)
         projIds.add("P"); //for out msg status type
         project.addProjectToSweep(projIds,"BT");
         cat.info(
             "*********************SWEEPER TABLE - BT Project sent*****************************");
      }
    }
    catch(Exception ex) {
        ex.printStackTrace();
    }
    return messageSentStatus;
  }


  public static synchronized boolean transferProjectToLeadManager(ArrayList projectIds) {
    boolean messageSentStatus = false;
    try {

      if(BraveNor.sweeperLMJMS.equals("Y")) {
        // When either LM flag is Y, projectIds.get(0) is logged first, so a null or empty list
        // throws before that route starts; the catch prints it and false is returned.
        cat.info("*********************SWEEPER JMS - LM Sending Project#" +
                 projectIds.get(0) + "*****************************");
        ProjectsSenderLM(); //initialize queuesender
        messageSentStatus = sendProjectMessagetoLeadManager(projectIds);
        cat.info(
                    "*********************SWEEPER JMS - LM Project sent*****************************");
      }

      if(BraveNor.sweeperLMTable.equals("Y")) {
        //insert into sweeper table
        cat.info("*********************SWEEPER TABLE - LM Sending Project#" +
                 projectIds.get(0) + "*****************************");
        getProjectEJB(); //get handle
        // The caller's list goes to the table as it is, the same list the JMS route above sent.
        project.addProjectToSweep(projectIds, "LM");
        cat.info(
            "*********************SWEEPER TABLE - LM Project sent*****************************");
      }

    }
    catch(Exception ex) {
              ex.printStackTrace();
    }
    return messageSentStatus;
  }




    /**
     * Expects ContactsSender or ContactsSenderLM to have run just before; if txtmessage or sender
     * is still null, NullPointerException lands in the generic catch and false is returned.
     */
    private static boolean sendContactMessageBT(String contactId) {
           boolean sentFlag = false;

           try
            {
                txtmessage.setText(contactId);
                // Sent as persistent with priority 7 on the JMS 0 to 9 scale and a time-to-live of
                // 1800000 ms, which is 1800000 / 1000 / 60 = 30 minutes, after which the provider
                // may drop an undelivered message.
                sender.send(txtmessage, DeliveryMode.PERSISTENT,
		                           7, 1800000L);

                // closeAll runs whether or not the send went through and swallows its own
                // errors, so once send returns the result is true regardless of cleanup.
                sentFlag = true;

           }catch (JMSException je) {
                sentFlag=false;
               cat.info( "JMS exception in sendobjectmessage->"+ je);
            }
            catch (Exception ex) {
                sentFlag=false;
              cat.info(ex.getMessage());
            } finally {
                // Runs after every attempt, whether it succeeded or failed, so each setup serves
                // exactly one message.
                closeAll();
            }

           return sentFlag;
    }


    /**
     * Same as sendContactMessageBT; which queue it reaches depends only on the setup that ran
     * before it.
     */
    private static boolean sendContactMessageLM(String contactId) {
      boolean sentFlag = false;

      try {
        txtmessage.setText(contactId);
        sender.send(txtmessage, DeliveryMode.PERSISTENT,
                    7,
                    1800000L);

        sentFlag = true;

      } catch (JMSException je) {
        sentFlag = false;
        cat.info("JMS exception in sendobjectmessage->" + je);
      } catch (Exception ex) {
        sentFlag = false;
        cat.info(ex.getMessage());
      } finally {
        closeAll();
      }

      return sentFlag;
    }




    /**
     * Sends through projMessage, so ProjectsSender, not ProjectsSenderLM, must have run just
     * before.
     */
    private static boolean sendProjectMessagetoBidtool(String projId) {
        boolean msgFlag = false;

        try
        {
            projMessage.setText(projId);
            sender.send(projMessage, DeliveryMode.PERSISTENT,
                        7, 1800000L);
            msgFlag = true;
        }catch (JMSException je) {
            msgFlag = false;
           cat.info( "JMS exception in sendobjectmessage->"+ je);
        } catch (Exception ex) {
            msgFlag = false;
                  cat.info(ex.getMessage());
        } finally {
            closeAll();
        }

      return msgFlag;
    }



    /**
     * The ObjectMessage carries the list in serialized form, so an element that cannot be
     * serialized makes setObject throw, and false is returned.
     */
    private static boolean sendProjectMessagetoLeadManager(ArrayList projIds) {
         boolean msgFlag = false;

        try
        {
            objMessage.setObject(projIds);
            sender.send(objMessage, DeliveryMode.PERSISTENT,
                        7, 1800000L);
            msgFlag = true;
        }catch (JMSException je) {
            msgFlag = false;
           cat.info( "JMS exception in sendobjectmessage->"+ je);
        } catch (Exception ex) {
            msgFlag = false;
                  cat.info(ex.getMessage());
        } finally {
            closeAll();
        }

      return msgFlag;
    }



    /**
     * Does the same send as sendProjectMessagetoLeadManager, but as an instance method reached
     * through sendId, and reads only the static fields.
     */
    private boolean sendObjectMessage(ArrayList pIDList) {
           boolean sentFlag = false;

           try
            {
            	cat.info("JMSSenderUtil:Starting Send ID List->");
            	
            	cat.info("JMSSenderUtil:Starting Send ID List->");
            	objMessage.setObject(pIDList);
                sender.send(objMessage, DeliveryMode.PERSISTENT, 7, 1800000L);
                cat.info("JMSSenderUtil:Finished Sending ID List->");
                sentFlag = true;

           }catch (JMSException je) {
                sentFlag=false;
               cat.info( "JMS exception in sendobjectmessage->"+ je);
            }
            catch (Exception ex) {
                sentFlag=false;
              cat.info(ex.getMessage());
            } finally {
                closeAll();
            }

           return sentFlag;
    }

    /**
     * Closes in reverse order of creation what the last setup made, skipping what it did not get
     * to. The first failure jumps to a catch block, so the objects after it are not closed by this
     * call; errors are only logged. The fields are cleared, so a failed setup after this never
     * sends through these closed objects.
     */
    public static void closeAll() {
           try {
                  if (sender != null) sender.close();
                  if (session != null) session.close();
                  if (connection != null) connection.close();
                  if (context != null) context.close();
                  cat.info("---ALL CLOSED---");
           } catch (NamingException e){
	             cat.info("!exception16.1!Naming exception in destroy: " + e.getMessage());
           } catch (JMSException e){
                cat.info("!exception16.2!JMS Exception: " + e.getMessage());
           }
		   catch (Exception ex){
                cat.info("!exception16.2!General Exception: " + ex.getMessage());
           } finally {
                sender = null;
                session = null;
                connection = null;
                context = null;
           }
        }



}
