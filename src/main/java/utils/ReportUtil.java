/*
 * Forwards report requests to remote report beans and post-processes incentive report rows. Each
 * public report method looks up its bean through ServerUtil with a fixed JNDI name the first time
 * it is needed. It keeps that reference in a static field shared with every other method that uses
 * the same interface, and passes its arguments through unchanged. If the call fails with
 * NoSuchObjectException or any other RemoteException, the method calls ContextUtil.init(), looks
 * the bean up again and calls it once more. A failed second attempt or a failed lookup reaches the
 * caller as LeadsException. removeZeroIncentiveProject works locally: it totals each
 * IncentiveReportData row, keeps running column totals and returns only the rows whose total is
 * not zero.
 */
package utils;

import datamodel.IncentiveReportData;

import ejbeans.BiddersReport;
import ejbeans.DotsChecksReport;
import ejbeans.DueDateReport;
import ejbeans.EditorReport;
import ejbeans.MissedCallbkReport;
import ejbeans.MissingBDReport;
import ejbeans.PNTBReport;
import ejbeans.PointsReport;
import ejbeans.ReporterReport;
import ejbeans.SubBidReport;

import exception.LeadsException;

import java.math.BigDecimal;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Category;

/**
 * All state and behaviour are static, so the cached bean references are shared by every caller of
 * this class and there is no per-instance state.
 */
public class ReportUtil {


  /**
   * Log4j category named after this class. Failed lookups, rethrown LeadsExceptions and failed
   * retries are logged at error level. A first remote failure is logged at warn level because a
   * retry follows it.
   */
  private static Category cat = Category.getInstance(ReportUtil.class.getName());

  /**
   * Cached bean references, null until the first successful lookup. Each field is written only by
   * its own get...EJB method, on first use or during a retry, and every later call reuses it.
   * biddersReport serves the bidders, stale-project, incentive and POLDOW methods.
   */
  private static BiddersReport biddersReport = null;
  private static DueDateReport duedateReport = null;
  private static EditorReport edReport = null;
  private static MissingBDReport missingBDReport = null;
  private static PNTBReport pntbReport = null;
  private static PointsReport pointsReport = null;
  /**
   * Shared by the reporter count, reporter report and awaiting-callback methods, so a reconnect in
   * any one of them replaces the reference the other two use.
   */
  private static ReporterReport repReport = null;
  private static SubBidReport subBidReport = null;
  private static DotsChecksReport dotsChecksReport = null;
  private static MissedCallbkReport missedCallbkReport = null;

  /**
   * Has no effect; nothing in the class needs an instance.
   */
  public ReportUtil() {
  }

  /**
   * Looks up the bidders report bean and stores it in biddersReport; it returns nothing, so
   * callers read the field afterwards. Whatever goes wrong, the caller gets a LeadsException built
   * from the original message alone, and the log line records that message too but no stack trace.
   * If the lookup throws, the assignment never happens and biddersReport keeps its previous value:
   * null on a first call, or the old reference during a retry.
   */
  private static void getBiddersReportEJB() throws LeadsException,RemoteException{

    try {
        // A new ServerUtil is created for each lookup and dropped afterwards; only the returned
        // reference is kept.
        ServerUtil server=new ServerUtil();
        // The name has the form ejb:app/module/distinct-name/bean!interface, with an empty
        // distinct name between the two slashes. The lookup methods differ only in the bean and
        // interface parts.
        String  jndi ="ejb:ejbeans/ejbclients//BiddersReportBean!ejbeans.BiddersReport";
        biddersReport = (BiddersReport)server.locateEJB(jndi);

    }



      catch( Exception ne ) {
        // Reached for any Exception, not only naming failures; a ClassCastException from the cast
        // above lands here too, despite the wording of the log text.
        cat.error("ReportUtil: Naming Exception occured while lookup of  BiddersReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }

  /**
   * Same lookup as for the bidders bean, here for the due-date report bean. It fills
   * duedateReport, which both due-date methods read. A failure leaves the field as it was and
   * surfaces as LeadsException.
   */
  private static void getDueDateReportEJB() throws LeadsException,RemoteException{

        try {
            ServerUtil server=new ServerUtil();
            String  jndi ="ejb:ejbeans/ejbclients//DueDateReportBean!ejbeans.DueDateReport";
            duedateReport = (DueDateReport)server.locateEJB(jndi);

        }



      catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  DueDateReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }



  /**
   * Looks up the editor report bean into edReport, which both editor methods read. On failure the
   * message is logged and rethrown as LeadsException, and edReport is left unchanged.
   */
  private static void getEditorReportEJB() throws LeadsException,RemoteException{

try {
        ServerUtil server=new ServerUtil();
        String  jndi ="ejb:ejbeans/ejbclients//EditorReportBean!ejbeans.EditorReport";
        edReport = (EditorReport)server.locateEJB(jndi);

    }



      catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  EditorReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }




  /**
   * Fills missingBDReport, which only generateMissingBDReport uses. Any failure, including a wrong
   * type coming back from the lookup, becomes a LeadsException.
   */
  private static void getMissingBDReportEJB() throws LeadsException,RemoteException{
        try {
            ServerUtil server=new ServerUtil();
            String  jndi ="ejb:ejbeans/ejbclients//MissingBDReportBean!ejbeans.MissingBDReport";
            missingBDReport = (MissingBDReport)server.locateEJB(jndi);

        }



      catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  MissingBDReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }


  /**
   * Looks up the PNTB report bean into pntbReport for the PNTB count and list methods, with the
   * same catch-all error handling as the other lookups.
   */
  private static void getPNTBReportEJB() throws LeadsException,RemoteException{
        try {
            ServerUtil server=new ServerUtil();
            String  jndi ="ejb:ejbeans/ejbclients//PNTBReportBean!ejbeans.PNTBReport";
            pntbReport = (PNTBReport)server.locateEJB(jndi);

        }



      catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  PNTBReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }


  /**
   * Fills pointsReport, which only generatePointsReport reads. Failures become LeadsException
   * carrying the original message.
   */
  private static void getPointsReportEJB() throws LeadsException,RemoteException{

        try {
            ServerUtil server=new ServerUtil();
            String  jndi ="ejb:ejbeans/ejbclients//PointsReportBean!ejbeans.PointsReport";
            pointsReport = (PointsReport)server.locateEJB(jndi);

        }
    catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  PointsReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }


  /**
   * Fills repReport. Three public methods read it, so a lookup here from any of them replaces the
   * reference for all three.
   */
  private static void getReporterReportEJB() throws LeadsException,RemoteException{
        try {
            ServerUtil server=new ServerUtil();
            String  jndi ="ejb:ejbeans/ejbclients//ReporterReportBean!ejbeans.ReporterReport";
            repReport = (ReporterReport)server.locateEJB(jndi);

        }





      catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  ReporterReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }

  /**
   * Looks up the sub-bid report bean into subBidReport for the sub-bid count and list methods.
   * Errors are logged and rethrown as LeadsException.
   */
  private static void getSubBidReportEJB() throws LeadsException,RemoteException{
        try {
            ServerUtil server=new ServerUtil();
            String  jndi ="ejb:ejbeans/ejbclients//SubBidReportBean!ejbeans.SubBidReport";
            subBidReport = (SubBidReport)server.locateEJB(jndi);

        }
    catch( Exception ne ) {
        cat.error("ReportUtil: Naming Exception occured while lookup of  SubBidReport Bean " +ne.getMessage());
        throw new LeadsException(ne.getMessage());
      }

  }

  /**
   * Fills dotsChecksReport, which only generateDotsChecksReport uses, with the same catch-all
   * error handling.
   */
  private static void getDotsChecksReportEJB() throws LeadsException,RemoteException{
      try {
          ServerUtil server=new ServerUtil();
          String  jndi ="ejb:ejbeans/ejbclients//DotsChecksReportBean!ejbeans.DotsChecksReport";
          dotsChecksReport = (DotsChecksReport)server.locateEJB(jndi);

      }
  catch( Exception ne ) {
      cat.error("ReportUtil: Naming Exception occured while lookup of  DotsChecksReport Bean " +ne.getMessage());
      throw new LeadsException(ne.getMessage());
    }

}

/**
 * Fills missedCallbkReport, which only generateMissedCallbkReport uses. A failure leaves the field
 * untouched.
 */
private static void getMissedCallbkReportEJB() throws LeadsException,RemoteException{
      try {
          ServerUtil server=new ServerUtil();
          String  jndi ="ejb:ejbeans/ejbclients//MissedCallbkReportBean!ejbeans.MissedCallbkReport";
          missedCallbkReport = (MissedCallbkReport)server.locateEJB(jndi);

      }
  catch( Exception ne ) {
      cat.error("ReportUtil: Naming Exception occured while lookup of  MissedCallbkReport Bean " +ne.getMessage());
      throw new LeadsException(ne.getMessage());
    }

}

  /**
   * Returns the bidders report count exactly as the remote bean computes it; the filter values are
   * not checked or converted here. It makes at most two remote calls: the first with the cached or
   * newly looked-up reference, and one more after a reconnect if the first fails remotely. Every
   * checked failure reaches the caller as LeadsException.
   */
  public static int generateBiddersReportCount(String fromDate,String toDate,String cdcId,
                                          String title,int officeId) throws LeadsException
  {
    // Unchecked exceptions thrown by the first attempt match none of the clauses below and pass to
    // the caller as they are.
    try{
        // Null means no lookup has succeeded yet. A lookup failure here throws LeadsException,
        // which the first catch clause rethrows, so a failed initial lookup is not retried. The
        // field then stays null, and the next call tries the lookup again.
        if(biddersReport == null )
            getBiddersReportEJB();
        return (biddersReport.generateBiddersReportCount(fromDate,toDate,cdcId,title,officeId));

    }
    catch (LeadsException le ){
        // An error that is already a LeadsException, whether it came from the lookup or from the
        // bean call, is logged and rethrown unchanged, with no retry.
        cat.error("ReportUtil: LeadsException occurred while getting  Bidders Report Count "  +le.getMessage());
        throw le;
    }
    catch (NoSuchObjectException nsoe){

      // The NoSuchObjectException clause sits before the RemoteException clause because
      // NoSuchObjectException extends RemoteException; in the other order the compiler would
      // reject it as unreachable. The remote object behind the cached reference no longer exists,
      // so a fresh reference is looked up.
      cat.warn("ReportUtil:NSOE in generateBiddersReportCount:" +nsoe.getMessage());
      try{

        // ContextUtil.init() is called first. A fresh lookup then overwrites the shared
        // biddersReport field, so every other method that reads it also gets the new reference
        // afterwards.
        ContextUtil.init();
        getBiddersReportEJB();
        // The single retry, with the same arguments as the first call. There is no loop, so a
        // second failure ends the method.
        return (biddersReport.generateBiddersReportCount(fromDate,toDate,cdcId,title,officeId));
      }
      catch (Exception ex)
      {
        // Anything thrown during the retry, including a LeadsException or an unchecked exception,
        // is wrapped in a new LeadsException. The wrapper's message is the prefix plus the
        // original message; the original exception object is not attached.
        cat.error("ReportUtil:Exception occurred in recursion  of generateBiddersReportCount" +ex.getMessage());
        throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateBiddersReportCount" +ex.getMessage());
      }
    }
    catch (RemoteException re) {
        // Any other RemoteException takes the same reconnect and single retry. Only the texts
        // differ ("recursion 2"), which shows in the log which branch failed. No method here
        // actually calls itself; the retry is written inline.
        cat.warn("ReportUtil:RemoteException in  generateBiddersReportCount: Reconnect " +re.getMessage());
        try{
          ContextUtil.init();
          getBiddersReportEJB();
          return (biddersReport.generateBiddersReportCount(fromDate,toDate,cdcId,title,officeId));
        }
        catch (Exception ex)
        {
          cat.error("ReportUtil:Exception occurred in recursion 2  of generateBiddersReportCount"+ex.getMessage());
          throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateBiddersReportCount"+ex.getMessage());
        }
      }
  }




   /**
    * Returns the bidders report rows from the remote bean for the same five filters as
    * generateBiddersReportCount, sharing the biddersReport reference and the single-retry handling
    * with it. The raw ArrayList is returned exactly as the bean produced it.
    */
   public static ArrayList generateBiddersReport(String fromDate,String toDate,String cdcId,
                                                  String title,int officeId)throws LeadsException {


         try{
             // A null field triggers a lookup; if that lookup fails, its LeadsException is
             // rethrown below without a retry.
             if(biddersReport == null )
                   getBiddersReportEJB();
             return(biddersReport.generateBiddersReport(fromDate,toDate,cdcId,title,officeId));

         }
         catch (LeadsException le ){
             cat.error("ReportUtil: LeadsException occurred in generating  Bidders Report "  +le.getMessage());
             throw le;
         }
         catch (NoSuchObjectException nsoe){
           cat.warn("ReportUtil:NSOE in generateBiddersReport:" +nsoe.getMessage());
           try{

             ContextUtil.init();
             getBiddersReportEJB();
             // The second call after the new lookup. If it fails too, the caller gets a
             // LeadsException, and biddersReport keeps the reference from the successful lookup,
             // if there was one, for later calls.
             return(biddersReport.generateBiddersReport(fromDate,toDate,cdcId,title,officeId));
           }
                    catch (Exception ex)
                    {
                      cat.error("ReportUtil:Exception occurred in recursion  of generateBiddersReport"+ex.getMessage());
                      throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateBiddersReport"+ex.getMessage());
                    }
         }
         catch (RemoteException re) {
             // Plain RemoteException path: the same reconnect and one retry as the
             // NoSuchObjectException path above, logged with a different text.
             cat.warn("ReportUtil:RemoteException in  generateBiddersReport: Reconnect "  +re.getMessage());
             try{
               ContextUtil.init();
               getBiddersReportEJB();
               return(biddersReport.generateBiddersReport(fromDate,toDate,cdcId,title,officeId));
             }
             catch (Exception ex)
             {
               cat.error("ReportUtil:Exception occurred in recursion 2  of generateBiddersReport"+ex.getMessage());
               throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateBiddersReport"+ex.getMessage());
             }
           }
   }


    /**
     * Returns the due-date report count for a date range, reporter and office as the bean computes
     * it. The dates are passed on as strings, without parsing or checking.
     */
    public static int generateDueDateReportCount(String fromDate,String toDate,String reporter,int officeId) throws LeadsException {

        try{
          if(duedateReport==null)
          getDueDateReportEJB();
          return( duedateReport.generateDueDateReportCount(fromDate,toDate,reporter,officeId));
        }
        catch (LeadsException le){
            cat.error("ReportUtil: LeadsException occurred while getting  DueDate Report Count "  +le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){

          cat.warn("ReportUtil:NSOE in generateDueDateReportCount:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getDueDateReportEJB();
            // Only one retry. A second failure is wrapped in LeadsException, so callers never see
            // a RemoteException from this method.
            return( duedateReport.generateDueDateReportCount(fromDate,toDate,reporter,officeId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion  of generateDueDateReportCount"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateDueDateReportCount"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("ReportUtil:RemoteException in  generateDueDateReportCount: Reconnect "  +re.getMessage());
          try{
            ContextUtil.init();
            getDueDateReportEJB();
            return( duedateReport.generateDueDateReportCount(fromDate,toDate,reporter,officeId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion 2  of generateDueDateReportCount"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateDueDateReportCount"+ex.getMessage());
          }
        }
    }




    /**
     * Due-date report rows for the same filters as the count method, sharing duedateReport with
     * it.
     */
    public static ArrayList generateDueDateReport(String fromDate,String toDate,String reporter,int officeId) throws LeadsException {
        try{
           // If an earlier lookup failed, the field is still null, so this call tries the lookup
           // again instead of reusing the failure.
           if(duedateReport==null) getDueDateReportEJB();
            return(duedateReport.generateDueDateReport(fromDate,toDate,reporter,officeId));


        }
       catch (LeadsException le ){
            cat.error("ReportUtil: LeadsException occurred in generating  DueDate Report  "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("ReportUtil:NSOE in generateDueDateReport:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getDueDateReportEJB();
            return(duedateReport.generateDueDateReport(fromDate,toDate,reporter,officeId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion  of generateDueDateReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateDueDateReport"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("ReportUtil:RemoteException in  generateDueDateReport:Reconnect "  +re.getMessage());
          try{
            ContextUtil.init();
            getDueDateReportEJB();
            return(duedateReport.generateDueDateReport(fromDate,toDate,reporter,officeId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion 2  of generateDueDateReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateDueDateReport"+ex.getMessage());
          }
        }
    }


      /**
       * Editor report count for the date range, editor and office. It follows the lookup, call and
       * single-retry sequence, and failures arrive as LeadsException.
       */
      public static int generateEditorReportCount(String fromDate,String toDate,String editor,int officeId) throws LeadsException{

          try{
              if(edReport==null) getEditorReportEJB();
              return(edReport.generateEditorReportCount(fromDate,toDate,editor,officeId));

          }
          catch (LeadsException le) {
              cat.error("ReportUtil: LeadsException occurred in getting  Editor Report Count " +le.getMessage());
              throw le;
          }
          catch (NoSuchObjectException nsoe){
            cat.warn("ReportUtil:NSOE in generateEditorReportCount:" +nsoe.getMessage());
            try{

              ContextUtil.init();
              getEditorReportEJB();
              return(edReport.generateEditorReportCount(fromDate,toDate,editor,officeId));
            }
            catch (Exception ex)
            {
              cat.error("ReportUtil:Exception occurred in recursion  of generateEditorReportCount"+ex.getMessage());
              throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateEditorReportCount"+ex.getMessage());
            }
          }
          catch (RemoteException re) {
              // A RemoteException other than NoSuchObjectException lands here and also forces a
              // fresh lookup of edReport before the one retry.
              cat.warn("ReportUtil:RemoteException in  generateEditorReportCount: Reconnect "  +re.getMessage());
              try{
                ContextUtil.init();
                getEditorReportEJB();
                return( edReport.generateEditorReportCount(fromDate,toDate,editor,officeId));
              }
              catch (Exception ex)
              {
                cat.error("ReportUtil:Exception occurred in recursion 2  of generateEditorReportCount"+ex.getMessage());
                throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateEditorReportCount"+ex.getMessage());
              }
            }
      }


    /**
     * Editor report rows. It shares edReport with generateEditorReportCount, so a reconnect in
     * either method refreshes the reference for both.
     */
    public static ArrayList generateEditorReport(String fromDate,String toDate,String editor,int officeId) throws LeadsException {


        try{
            if(edReport==null)getEditorReportEJB();

          return ( edReport.generateEditorReport(fromDate,toDate,editor,officeId));

        }
       catch (LeadsException le ){
            cat.error("ReportUtil: LeadsException occurred in generating  Editor Report  "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("ReportUtil:NSOE in generateEditorReport:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getEditorReportEJB();
            return(edReport.generateEditorReport(fromDate,toDate,editor,officeId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion  of generateEditorReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateEditorReport"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("ReportUtil:RemoteException in  generateEditorReport: Reconnect "  +re.getMessage());
          try{
            ContextUtil.init();
            getEditorReportEJB();
            return( edReport.generateEditorReport(fromDate,toDate,editor,officeId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion 2  of generateEditorReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateEditorReport"+ex.getMessage());
          }
        }
    }

      /**
       * Returns the missing-BD report rows. publicationId and ownerId are passed on along with the
       * common filters, and the seven arguments keep the same order in all three calls.
       */
      public static ArrayList generateMissingBDReport(String fromDate,String toDate,String cdcId,
                                                      String title,int officeId,int publicationId,
                                                      String ownerId)throws LeadsException {


         try{
            if(missingBDReport == null) getMissingBDReportEJB();
            return (missingBDReport.generateMissingBDReport( fromDate,toDate,cdcId,title,
                                                              officeId,publicationId,ownerId));

         }
         catch (LeadsException le){
            cat.error("ReportUtil: LeadsException occurred in generating  MissingBD Report  "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("ReportUtil:NSOE in generateMissingBDReport:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getMissingBDReportEJB();
              return (missingBDReport.generateMissingBDReport( fromDate,toDate,cdcId,title,
                                                                officeId,publicationId,ownerId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion  of generateMissingBDReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateMissingBDReport"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("ReportUtil:RemoteException in  generateMissingBDReport:Reconnect"  +re.getMessage());
          try{
            ContextUtil.init();
            getMissingBDReportEJB();
            return (missingBDReport.generateMissingBDReport( fromDate,toDate,cdcId,title,
                                                              officeId,publicationId,ownerId));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion 2  of generateMissingBDReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateMissingBDReport"+ex.getMessage());
          }
        }

      }

            /**
             * PNTB report count for a date range, reporter and office, with the same
             * lookup-and-one-retry sequence as the other count methods.
             */
            public static int generatePNTBReportCount(String fromDate,String toDate,String reporter,int officeId)     throws LeadsException
            {
              try{
                  if(pntbReport == null)getPNTBReportEJB();
                  return(pntbReport.generatePNTBReportCount(fromDate,toDate,reporter,officeId));

              }
              catch (LeadsException le) {
                cat.error("ReportUtil: LeadsException occurred while getting  PNTB Report Count "  +le.getMessage());
                throw le;

              }
              catch (NoSuchObjectException nsoe){
                cat.warn("ReportUtil:NSOE in generatePNTBReportCount:" +nsoe.getMessage());
                try{
                  ContextUtil.init();
                  getPNTBReportEJB();
                  return(pntbReport.generatePNTBReportCount(fromDate,toDate,reporter,officeId));
                }
                catch (Exception ex)
                {
                  cat.error("ReportUtil:Exception occurred in recursion  of generatePNTBReportCount"+ex.getMessage());
                  throw new LeadsException("ReportUtil:Exception occurred in recursion  of generatePNTBReportCount"+ex.getMessage());
                }
              }
              catch (RemoteException re) {
                  cat.warn("ReportUtil:RemoteException in  generatePNTBReportCount: Reconnect"  +re.getMessage());
              try{
                 ContextUtil.init();
                 getPNTBReportEJB();
                 return(pntbReport.generatePNTBReportCount(fromDate,toDate,reporter,officeId));
              }
               catch (Exception ex)
               {
                 cat.error("ReportUtil:Exception occurred in recursion 2  of generatePNTBReportCount"+ex.getMessage());
                 throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generatePNTBReportCount"+ex.getMessage());
               }
             }

            }
                    /**
                     * PNTB report rows, read through the same pntbReport field as the count method
                     * above.
                     */
                    public static ArrayList generatePNTBReport(String fromDate,String toDate,String reporter,int officeId)
                                                 throws LeadsException
                    {

                      try{
                      if(pntbReport == null)getPNTBReportEJB();

                      return(pntbReport.generatePNTBReport(fromDate,toDate,reporter,officeId));
                      }
                        catch (LeadsException le ){
                            cat.error("ReportUtil: LeadsException occurred in generating  PNTB Report  "+le.getMessage());
                            throw le;
                        }
                        catch (NoSuchObjectException nsoe){
                          cat.warn("ReportUtil:NSOE in generatePNTBReport:" +nsoe.getMessage());
                          try{

                            ContextUtil.init();
                            getPNTBReportEJB();
                            return(pntbReport.generatePNTBReport(fromDate,toDate,reporter,officeId));
                          }
                          catch (Exception ex)
                          {
                            cat.error("ReportUtil:Exception occurred in recursion  of generatePNTBReport"+ex.getMessage());
                            throw new LeadsException("ReportUtil:Exception occurred in recursion  of generatePNTBReport"+ex.getMessage());
                          }
                        }
                        catch (RemoteException re) {
                            cat.warn("ReportUtil:RemoteException in  generatePNTBReport: Reconnect"  +re.getMessage());
                        try{
                           ContextUtil.init();
                           getPNTBReportEJB();
                           return(pntbReport.generatePNTBReport(fromDate,toDate,reporter,officeId));
                        }
                         catch (Exception ex)
                         {
                           cat.error("ReportUtil:Exception occurred in recursion 2  of generatePNTBReport"+ex.getMessage());
                           throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generatePNTBReport"+ex.getMessage());
                         }
                       }


                    }

            /**
             * Returns the points report rows. There is no matching count method here, and only
             * this method reads pointsReport.
             */
            public static ArrayList generatePointsReport(String fromDate,String toDate,String reporter,int officeId)     throws LeadsException
            {
              try{
                if(pointsReport == null)getPointsReportEJB();
                return(pointsReport.generatePointsReport(fromDate,toDate,reporter,officeId));

              }
              catch (LeadsException le ){
                cat.error("ReportUtil: LeadsException occurred in generating  Points Report  "+le.getMessage());
                throw le;
              }
              catch (NoSuchObjectException nsoe){
                cat.warn("ReportUtil:NSOE in generatePointsReport:" +nsoe.getMessage());
                try{

                  ContextUtil.init();
                  getPointsReportEJB();
                  return(pointsReport.generatePointsReport(fromDate,toDate,reporter,officeId));
                }
                catch (Exception ex)
                {
                  cat.error("ReportUtil:Exception occurred in recursion  of generatePointsReport"+ex.getMessage());
                  throw new LeadsException("ReportUtil:Exception occurred in recursion  of generatePointsReport"+ex.getMessage());
                }
              }
              catch (RemoteException re) {
                  cat.warn("ReportUtil:RemoteException in  generatePointsReport: Reconnect"  +re.getMessage());
              try{
                 ContextUtil.init();
                 getPointsReportEJB();
                 return(pointsReport.generatePointsReport(fromDate,toDate,reporter,officeId));
              }
               catch (Exception ex)
               {
                 cat.error("ReportUtil:Exception occurred in recursion 2  of generatePointsReport"+ex.getMessage());
                 throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generatePointsReport"+ex.getMessage());
               }
             }
            }

            /**
             * Reporter report count. It uses repReport, which generateReporterReport and
             * generateAwaitingCallbackReport also read and may replace.
             */
            public static int generateReporterReportCount(String fromDate,String toDate,String reporter,int officeId)     throws LeadsException
            {
              try{
                if(repReport == null)getReporterReportEJB();
                return(repReport.generateReporterReportCount(fromDate,toDate,reporter,officeId));
              }
              catch (LeadsException le) {
                cat.error("ReportUtil: LeadsException occurred while getting  Reporter Report Count "  +le.getMessage());
                throw le;

              }
              catch (NoSuchObjectException nsoe){
                cat.warn("ReportUtil:NSOE in generateReporterReportCount:" +nsoe.getMessage());
                try{
                     ContextUtil.init();
                     getReporterReportEJB();
                     return(repReport.generateReporterReportCount(fromDate,toDate,reporter,officeId));
                }
                 catch (Exception ex)
                 {
                   cat.error("ReportUtil:Exception occurred in recursion  of generateReporterReportCount"+ex.getMessage());
                   throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateReporterReportCount"+ex.getMessage());
                 }
              }
              catch (RemoteException re) {
                cat.warn("ReportUtil:RemoteException in  generateReporterReportCount: Reconnect"  +re.getMessage());
              try{
                 ContextUtil.init();
                 getReporterReportEJB();
                 return(repReport.generateReporterReportCount(fromDate,toDate,reporter,officeId));
              }
               catch (Exception ex)
               {
                 cat.error("ReportUtil:Exception occurred in recursion 2  of generateReporterReportCount"+ex.getMessage());
                 throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateReporterReportCount"+ex.getMessage());
               }
             }
            }

                /**
                 * Reporter report rows for the same four filters as the count method, with the
                 * same single retry.
                 */
                public static ArrayList generateReporterReport(String fromDate,String toDate,String reporter,int officeId)
                                                                throws LeadsException
                {
                  try{
                    if(repReport == null) getReporterReportEJB();
                    return(repReport.generateReporterReport(fromDate,toDate,reporter,officeId));
                  }
                  catch (LeadsException le ){
                    cat.error("ReportUtil: LeadsException occurred in generating  Reporter Report "+le.getMessage());
                    throw le;
                  }
                  catch (NoSuchObjectException nsoe){
                    cat.warn("ReportUtil:NSOE in generateReporterReport:" +nsoe.getMessage());
                    try{

                      ContextUtil.init();
                      getReporterReportEJB();
                      return(repReport.generateReporterReport(fromDate,toDate,reporter,officeId));
                    }
                    catch (Exception ex)
                    {
                      cat.error("ReportUtil:Exception occurred in recursion  of generateReporterReport"+ex.getMessage());
                      throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateReporterReport"+ex.getMessage());
                    }
                  }

                  catch (RemoteException re) {
                    cat.warn("ReportUtil:RemoteException in  generateReporterReport: Reconnect"  +re.getMessage());
                    try{
                       ContextUtil.init();
                       getReporterReportEJB();
                       return(repReport.generateReporterReport(fromDate,toDate,reporter,officeId));
                    }
                     catch (Exception ex)
                     {
                       cat.error("ReportUtil:Exception occurred in recursion 2  of generateReporterReport"+ex.getMessage());
                       throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateReporterReport"+ex.getMessage());
                     }
                   }


                }

              /**
               * Sub-bid report count. The third parameter is named reporter and is passed to the
               * bean as its third argument.
               */
              public static int generateSubBidReportCount(String fromDate,String toDate,String reporter,int officeId)     throws LeadsException
              {
                try{
                  if(subBidReport == null) getSubBidReportEJB();
                  return(subBidReport.generateSubBidReportCount(fromDate,toDate,reporter,officeId));
                }
                catch (LeadsException le) {
                  cat.error("ReportUtil: LeadsException occurred while getting  SubBid Report Count "  +le.getMessage());
                  throw le;
                }
                catch (NoSuchObjectException nsoe){
                  cat.warn("ReportUtil:NSOE in generateSubBidReportCount:" +nsoe.getMessage());
                  try{
                       ContextUtil.init();
                       getSubBidReportEJB();
                       return(subBidReport.generateSubBidReportCount(fromDate,toDate,reporter,officeId));
                  }
                   catch (Exception ex)
                   {
                     cat.error("ReportUtil:Exception occurred in recursion  of generateSubBidReportCount"+ex.getMessage());
                     throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateSubBidReportCount"+ex.getMessage());
                   }
                }
                catch (RemoteException re) {
                  cat.warn("ReportUtil:RemoteException in  generateSubBidReportCount:Reconnect "  +re.getMessage());
                try{
                   ContextUtil.init();
                   getSubBidReportEJB();
                   return(subBidReport.generateSubBidReportCount(fromDate,toDate,reporter,officeId));
                }
                 catch (Exception ex)
                 {
                   cat.error("ReportUtil:Exception occurred in recursion 2  of generateSubBidReportCount"+ex.getMessage());
                   throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateSubBidReportCount"+ex.getMessage());
                 }
               }

              }

            /**
             * Sub-bid report rows, sharing subBidReport with the count method.
             */
            public static ArrayList generateSubBidReport(String fromDate,String toDate,String reporter,int officeId)     throws LeadsException
            {
              try{
                if(subBidReport == null)getSubBidReportEJB();
                return(subBidReport.generateSubBidReport(fromDate,toDate,reporter,officeId));

              }
             catch (LeadsException le ){
                cat.error("ReportUtil: LeadsException occurred in generating  SubBid Report "+le.getMessage());
                throw le;
              }
              catch (NoSuchObjectException nsoe){
                cat.warn("ReportUtil:NSOE in generateSubBidReport:" +nsoe.getMessage());
                try{

                  ContextUtil.init();
                  getSubBidReportEJB();
                  return(subBidReport.generateSubBidReport(fromDate,toDate,reporter,officeId));
                }
                catch (Exception ex)
                {
                  cat.error("ReportUtil:Exception occurred in recursion  of generateSubBidReport"+ex.getMessage());
                  throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateSubBidReport"+ex.getMessage());
                }
              }

              catch (RemoteException re) {
                cat.warn("ReportUtil:RemoteException in  generateSubBidReport: Reconnect"  +re.getMessage());
                try{
                   ContextUtil.init();
                   getSubBidReportEJB();
                   return(subBidReport.generateSubBidReport(fromDate,toDate,reporter,officeId));
                }
                 catch (Exception ex)
                 {
                   cat.error("ReportUtil:Exception occurred in recursion 2  of generateSubBidReport"+ex.getMessage());
                   throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateSubBidReport"+ex.getMessage());
                 }
               }
            }

    /**
     * Dots-checks report rows. biddate_entrydate_flag is forwarded as a char without any check on
     * its value here, and all five arguments go to the bean in the order received.
     */
    public static ArrayList generateDotsChecksReport( String from_date, String to_date, String owner_id,
                                                    char biddate_entrydate_flag, int office_id) throws LeadsException
    {
        try
        {
            if( dotsChecksReport == null )
                getDotsChecksReportEJB();

            return( dotsChecksReport.generateDotsChecksReport( from_date, to_date, owner_id, biddate_entrydate_flag, office_id));

        }
        catch (LeadsException le ){
            cat.error("ReportUtil: LeadsException occurred in generating  DotsChecksReportBean Report "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
            cat.warn("ReportUtil:NSOE in generateDotsChecksReport:" +nsoe.getMessage());
            try{
                ContextUtil.init();
                getDotsChecksReportEJB();
                return( dotsChecksReport.generateDotsChecksReport( from_date, to_date, owner_id, biddate_entrydate_flag, office_id));
            }
            catch (Exception ex){
                cat.error("ReportUtil:Exception occurred in recursion  of generateDotsChecksReport"+ex.getMessage());
                throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateDotsChecksReport"+ex.getMessage());
            }
        }
        catch (RemoteException re) {
            cat.warn("ReportUtil:RemoteException in  generateDotsChecksReport: Reconnect"  +re.getMessage());
            try{
                ContextUtil.init();
                getDotsChecksReportEJB();
                return( dotsChecksReport.generateDotsChecksReport( from_date, to_date, owner_id, biddate_entrydate_flag, office_id));
            }
            catch (Exception ex){
                cat.error("ReportUtil:Exception occurred in recursion 2  of generateDotsChecksReport"+ex.getMessage());
                throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateDotsChecksReport"+ex.getMessage());
            }
        }
    }

    /**
     * Missed-callback report rows for one user and date; both strings are passed on unparsed. Its
     * bean is looked up only by this method.
     */
    public static ArrayList generateMissedCallbkReport( String userID, String missedDate) throws LeadsException
    {
        try
        {
            if( missedCallbkReport == null )
                getMissedCallbkReportEJB();

            // The bean's list is returned as it is. Apart from removeZeroIncentiveProject, nothing
            // in this class copies or filters report rows.
            return( missedCallbkReport.generateMissedCallbkReport( userID, missedDate));

        }
        catch (LeadsException le ){
            cat.error("ReportUtil: LeadsException occurred in generating  MissedCallbkReportBean Report "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
            cat.warn("ReportUtil:NSOE in generateMissedCallbkReport:" +nsoe.getMessage());
            try{
                ContextUtil.init();
                getMissedCallbkReportEJB();
                return( missedCallbkReport.generateMissedCallbkReport( userID, missedDate));
            }
            catch (Exception ex){
                cat.error("ReportUtil:Exception occurred in recursion  of generateMissedCallbkReport"+ex.getMessage());
                throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateMissedCallbkReport"+ex.getMessage());
            }
        }
        catch (RemoteException re) {
            cat.warn("ReportUtil:RemoteException in  generateMissedCallbkReport: Reconnect"  +re.getMessage());
            try{
                ContextUtil.init();
                getMissedCallbkReportEJB();
                return( missedCallbkReport.generateMissedCallbkReport( userID, missedDate));
            }
            catch (Exception ex){
                cat.error("ReportUtil:Exception occurred in recursion 2  of generateMissedCallbkReport"+ex.getMessage());
                throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateMissedCallbkReport"+ex.getMessage());
            }
        }
    }

    /**
     * Awaiting-callback rows for a reporter, served by the reporter report bean through repReport.
     * On the LeadsException path the log text reads as a reporter report failure and does not name
     * this method.
     */
    public static ArrayList generateAwaitingCallbackReport(String reporter) throws LeadsException{


        try{
            if(repReport == null) getReporterReportEJB();
            return(repReport.generateAwaitingCallbackReport(reporter));
        }
       catch (LeadsException le ){
            cat.error("ReportUtil: LeadsException occurred in generating  Reporter Report "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("ReportUtil:NSOE in generateAwaitingCallbackReport:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getReporterReportEJB();
            return(repReport.generateAwaitingCallbackReport(reporter));
          }
          catch (Exception ex)
          {
            cat.error("ReportUtil:Exception occurred in recursion  of generateAwaitingCallbackReport"+ex.getMessage());
            throw new LeadsException("ReportUtil:Exception occurred in recursion  of generateAwaitingCallbackReport"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("ReportUtil:RemoteException in  generateAwaitingCallbackReport: Reconnect"  +re.getMessage());
          try{
             ContextUtil.init();
             getReporterReportEJB();
             return(repReport.generateAwaitingCallbackReport(reporter));
          }
           catch (Exception ex)
           {
             cat.error("ReportUtil:Exception occurred in recursion 2  of generateAwaitingCallbackReport"+ex.getMessage());
             throw new LeadsException("ReportUtil:Exception occurred in recursion  2 of generateAwaitingCallbackReport"+ex.getMessage());
           }
         }


    }

  /**
   * Stale-project rows from the bidders bean's generateStaleReport. numDays is forwarded as given,
   * with no check for zero or negative values here. From this method on, log texts begin with
   * "Reporter Report Util" rather than "ReportUtil", so a search for the usual prefix misses them.
   */
  public static ArrayList generateStaleProjectReport(String reporter,int numDays) throws LeadsException
  {
    try{

    if(biddersReport == null) getBiddersReportEJB();

          return(biddersReport.generateStaleReport(reporter,numDays));

   } catch (LeadsException le ){
          cat.error("Reporter Report Util: LeadsException occurred in generating  Bidder Report "+le.getMessage());
          throw le;
      } catch (NoSuchObjectException nsoe){
        cat.warn("Reporter Report Util:NSOE in generateStaleProjectReport:" +nsoe.getMessage());
        try{

          ContextUtil.init();
          getBiddersReportEJB();
          return(biddersReport.generateStaleReport(reporter,numDays));
        } catch (Exception ex) {
          cat.error("Reporter Report Util:Exception occurred in recursion  of generateStaleProjectReport"+ex.getMessage());
          throw new LeadsException("Reporter Report Util:Exception occurred in recursion  of generateStaleProjectReport"+ex.getMessage());
        }
      } catch (RemoteException re) {
        cat.warn("Reporter Report Util:RemoteException in  generateStaleProjectReport: Reconnect"  +re.getMessage());
        try{
           ContextUtil.init();
           getBiddersReportEJB();
           return(biddersReport.generateStaleReport(reporter,numDays));
        } catch (Exception ex) {
          cat.error("Reporter Report Util:Exception occurred in recursion 2  of generateStaleProjectReport"+ex.getMessage());
          throw new LeadsException("Reporter Report Util:Exception occurred in recursion  2 of generateStaleProjectReport"+ex.getMessage());
        }
      }
  }

  /**
   * Returns a single IncentiveReportData summary for the reporter from the bidders bean, rather
   * than a list. It uses the same lookup and one-retry sequence on biddersReport.
   */
  public static IncentiveReportData generateIncentiveSumLastMonth(String reporter) throws LeadsException
  {
      try{

      if(biddersReport == null) getBiddersReportEJB();

            return(biddersReport.generateIncentiveSumLastMonth(reporter));

     }
     catch (LeadsException le ){
            cat.error("Reporter Report Util: LeadsException occurred in generating  Reporter Report "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("Reporter Report Util:NSOE in generateIncentiveSumLastMonth:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getBiddersReportEJB();
            return(biddersReport.generateIncentiveSumLastMonth(reporter));
          }
          catch (Exception ex)
          {
            cat.error("Reporter Report Util:Exception occurred in recursion  of generateIncentiveSumLastMonth"+ex.getMessage());
            throw new LeadsException("Reporter Report Util:Exception occurred in recursion  of generateIncentiveSumLastMonth"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("Reporter Report Util:RemoteException in  generateIncentiveSumLastMonth: Reconnect"  +re.getMessage());
          try{
             ContextUtil.init();
             getBiddersReportEJB();
             return(biddersReport.generateIncentiveSumLastMonth(reporter));
          }
           catch (Exception ex)
           {
             cat.error("Reporter Report Util:Exception occurred in recursion 2  of generateIncentiveSumLastMonth"+ex.getMessage());
             throw new LeadsException("Reporter Report Util:Exception occurred in recursion  2 of generateIncentiveSumLastMonth"+ex.getMessage());
           }
         }
  }

    /**
     * Same shape as generateIncentiveSumLastMonth but calls generateIncentiveSumMTD on the bidders
     * bean. Both share biddersReport and its reconnect handling.
     */
    public static IncentiveReportData generateIncentiveSumMTD(String reporter) throws LeadsException
    {
      try{

      if(biddersReport == null) getBiddersReportEJB();

            return(biddersReport.generateIncentiveSumMTD(reporter));

     }
     catch (LeadsException le ){
            cat.error("Reporter Report Util: LeadsException occurred in generating  Reporter Report "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("Reporter Report Util:NSOE in generateIncentiveSumMTD:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getBiddersReportEJB();
            return(biddersReport.generateIncentiveSumMTD(reporter));
          }
          catch (Exception ex)
          {
            cat.error("Reporter Report Util:Exception occurred in recursion  of generateIncentiveSumMTD"+ex.getMessage());
            throw new LeadsException("Reporter Report Util:Exception occurred in recursion  of generateIncentiveSumMTD"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("Reporter Report Util:RemoteException in  generateIncentiveSumMTD: Reconnect"  +re.getMessage());
          try{
             ContextUtil.init();
             getBiddersReportEJB();
             return(biddersReport.generateIncentiveSumMTD(reporter));
          }
           catch (Exception ex)
           {
             cat.error("Reporter Report Util:Exception occurred in recursion 2  of generateIncentiveSumMTD"+ex.getMessage());
             throw new LeadsException("Reporter Report Util:Exception occurred in recursion  2 of generateIncentiveSumMTD"+ex.getMessage());
           }
         }
    }

    /**
     * Incentive detail rows. Unlike the other date-filtered methods, the reporter comes first and
     * the dates after it, and that order is kept in all three calls.
     */
    public static ArrayList generateIncentiveDetail(String reporter, String from_date,String to_date) throws LeadsException{
        try{
            if(biddersReport == null) getBiddersReportEJB();

            return(biddersReport.generateIncentiveDetail(reporter,from_date,to_date));

     }catch (LeadsException le ){
            cat.error("Reporter Report Util: LeadsException occurred in generating  Reporter Report "+le.getMessage());
            throw le;
        }
        catch (NoSuchObjectException nsoe){
          cat.warn("Reporter Report Util:NSOE in generateIncentiveDetail:" +nsoe.getMessage());
          try{

            ContextUtil.init();
            getBiddersReportEJB();
            return(biddersReport.generateIncentiveDetail(reporter,from_date,to_date));
          }
          catch (Exception ex)
          {
            cat.error("Reporter Report Util:Exception occurred in recursion  of generateIncentiveDetail"+ex.getMessage());
            throw new LeadsException("Reporter Report Util:Exception occurred in recursion  of generateIncentiveDetail"+ex.getMessage());
          }
        }
        catch (RemoteException re) {
          cat.warn("Reporter Report Util:RemoteException in  generateIncentiveDetail: Reconnect"  +re.getMessage());
          try{
             ContextUtil.init();
             getBiddersReportEJB();
             return(biddersReport.generateIncentiveDetail(reporter,from_date,to_date));
          }
           catch (Exception ex)
           {
             cat.error("Reporter Report Util:Exception occurred in recursion 2  of generateIncentiveDetail"+ex.getMessage());
             throw new LeadsException("Reporter Report Util:Exception occurred in recursion  2 of generateIncentiveDetail"+ex.getMessage());
           }
         }
    }

    /**
     * Takes no arguments and fetches the POLDOW report from the bidders bean, so a retry here also
     * refreshes the shared biddersReport.
     */
    public static ArrayList generatePOLDOWReport() throws LeadsException{
        try{
           if(biddersReport == null) getBiddersReportEJB();
              return(biddersReport.generatePOLDOWReport());

        } catch (LeadsException le ){
            cat.error("Reporter Report Util: LeadsException occurred in generating  Bidder Report "+le.getMessage());
            throw le;
        } catch (NoSuchObjectException nsoe){
            cat.warn("Reporter Report Util:NSOE in generatePOLDOWReport:" +nsoe.getMessage());
            try{

              ContextUtil.init();
              getBiddersReportEJB();
              return(biddersReport.generatePOLDOWReport());
            } catch (Exception ex) {
                cat.error("Reporter Report Util:Exception occurred in recursion  of generatePOLDOWReport"+ex.getMessage());
                throw new LeadsException("Reporter Report Util:Exception occurred in recursion  of generatePOLDOWReport"+ex.getMessage());
            }
          } catch (RemoteException re) {
            cat.warn("Reporter Report Util:RemoteException in  generatePOLDOWReport: Reconnect"  +re.getMessage());
            try{
               ContextUtil.init();
               getBiddersReportEJB();
               return(biddersReport.generatePOLDOWReport());
            } catch (Exception ex) {
              cat.error("Reporter Report Util:Exception occurred in recursion 2  of generatePOLDOWReport"+ex.getMessage());
              throw new LeadsException("Reporter Report Util:Exception occurred in recursion  2 of generatePOLDOWReport"+ex.getMessage());
            }
          }
    }


    /**
     * Builds a new list from fullList without the rows whose incentive total is zero, and writes
     * running column totals onto every input row. For each row it takes every non-null money
     * field, rounds it to two decimals with HALF_EVEN, and adds it both to the row total and to
     * the matching column total. A row is kept, with its rowTotal field set, only when that total
     * is not zero. No remote call is made. The input list keeps its size and order, but its
     * elements are modified.
     */
    public static ArrayList removeZeroIncentiveProject(ArrayList fullList){
        // Receives only the kept rows, in the order they appear in fullList.
        ArrayList zeroIncentiveRemovedList = new ArrayList();

        IncentiveReportData data;
        // Per-row sum. It is reset to a fresh zero at the start of every pass, so one row's values
        // never carry into the next.
        BigDecimal rowTotal=null;
        // new BigDecimal(0.0) is zero with scale 0. BigDecimal.add keeps the larger scale, so a
        // total becomes scale 2 once a rounded value is added. The final setScale calls also give
        // scale 2 to a column that never got a value, so it prints 0.00 rather than 0.
        BigDecimal ownerColumn_total = new BigDecimal(0.0);
        BigDecimal architectColumn_total = new BigDecimal(0.0);
        BigDecimal engineerColumn_total = new BigDecimal(0.0);
        BigDecimal seleColumn_total = new BigDecimal(0.0);
        BigDecimal gc_awardColumn_total = new BigDecimal(0.0);
        BigDecimal mieqColumn_total = new BigDecimal(0.0);
        BigDecimal unusual_hvacColumn_total = new BigDecimal(0.0);
        BigDecimal unusual_specialityColumn_total = new BigDecimal(0.0);
        BigDecimal itsColumn_total = new BigDecimal(0.0);
        BigDecimal timely_lowsColumn_total = new BigDecimal(0.0);
        BigDecimal first_low_bidderColumn_total = new BigDecimal(0.0);
        BigDecimal subcon_awardsColumn_total = new BigDecimal(0.0);
        BigDecimal conversionColumn_total = new BigDecimal(0.0);
        BigDecimal new_projectColumn_total = new BigDecimal(0.0);
        BigDecimal est_amountColumn_total = new BigDecimal(0.0);
        BigDecimal sqft_value_total = new BigDecimal(0.0);
        BigDecimal structural_frame_total = new BigDecimal(0.0);
        BigDecimal exterior_wall_total = new BigDecimal(0.0);
        BigDecimal roofing_type_total = new BigDecimal(0.0);
        BigDecimal unusual_siteworkColumn_total = new BigDecimal(0.0);
        BigDecimal unusual_electricalColumn_total = new BigDecimal(0.0);
        BigDecimal unusual_interiorColumn_total = new BigDecimal(0.0);

       // A null fullList throws NullPointerException here; an empty one skips the loop and returns
       // an empty list.
       Iterator itr = fullList.iterator();
       while(itr.hasNext()){
          // The list is raw, so each element is cast. An element of another type throws
          // ClassCastException; a null element passes the cast but throws NullPointerException at
          // the first field check.
          data = (IncentiveReportData)itr.next();
          // Starts at scale 0, which is why the zero test below accepts both 0 and 0.00.
          rowTotal = new BigDecimal(0.0);

          // A null field is skipped rather than treated as an error; it adds nothing to either
          // total.
          if(data.architect_value!=null){
            // Each value is rounded before it is added, so totals are sums of rounded values.
            // Under HALF_EVEN a tie goes to the even last digit, so 1.005 becomes 1.00, and two
            // such values add to 2.00, where rounding their exact sum 2.010 would give 2.01. A
            // value with two decimals or fewer is only padded: 1.5 becomes 1.50.
            rowTotal = rowTotal.add(data.architect_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));

            architectColumn_total = architectColumn_total.add(data.architect_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
          }
          // bidder_value feeds seleColumn_total, which ends up in data.seleTotal; the column names
          // here do not follow the field names.
          if(data.bidder_value!=null) {
            rowTotal = rowTotal.add(data.bidder_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));

            seleColumn_total = seleColumn_total.add(data.bidder_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
       }
         if(data.conversion_value!=null) {
           rowTotal = rowTotal.add(data.conversion_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           conversionColumn_total = conversionColumn_total.add(data.conversion_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
       }
         if(data.engineer_value!=null) {
           rowTotal = rowTotal.add(data.engineer_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           engineerColumn_total = engineerColumn_total.add(data.engineer_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
        }
        if(data.est_amount_value!=null) {
           rowTotal = rowTotal.add(data.est_amount_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));

           est_amountColumn_total = est_amountColumn_total.add(data.est_amount_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
        }
        if(data.first_low_bidder_value!=null){
           rowTotal = rowTotal.add(data.first_low_bidder_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           first_low_bidderColumn_total = first_low_bidderColumn_total.add(data.first_low_bidder_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
        }
        if(data.gc_award_amount_value!=null){
           rowTotal = rowTotal.add(data.gc_award_amount_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           gc_awardColumn_total = gc_awardColumn_total.add(data.gc_award_amount_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
       }
        // hvac_value is accumulated in unusual_hvacColumn_total and written to unusual_hvacTotal.
        if(data.hvac_value!=null){
           rowTotal = rowTotal.add(data.hvac_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           unusual_hvacColumn_total = unusual_hvacColumn_total.add(data.hvac_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
        }
        // index_spec_value feeds itsColumn_total and so data.itsTotal.
        if(data.index_spec_value!=null){
           rowTotal = rowTotal.add(data.index_spec_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           itsColumn_total = itsColumn_total.add(data.index_spec_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
        }
        // major_subcon_awards and minor_subcon_awards (below) both go into
        // subcon_awardsColumn_total, so subcon_awardsTotal is their combined sum.
        if(data.major_subcon_awards!=null){
           rowTotal = rowTotal.add(data.major_subcon_awards.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           subcon_awardsColumn_total = subcon_awardsColumn_total.add(data.major_subcon_awards.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
        if(data.MIEQ!=null){
           rowTotal = rowTotal.add(data.MIEQ.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           mieqColumn_total = mieqColumn_total.add(data.MIEQ.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
        // Second contribution to the shared subcon_awards column; the row total counts both values
        // as well.
        if(data.minor_subcon_awards!=null){
           rowTotal = rowTotal.add(data.minor_subcon_awards.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           subcon_awardsColumn_total = subcon_awardsColumn_total.add(data.minor_subcon_awards.setScale(2,BigDecimal.ROUND_HALF_EVEN));
        }
        if(data.new_project_value!=null){
          rowTotal = rowTotal.add(data.new_project_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
          new_projectColumn_total = new_projectColumn_total.add(data.new_project_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
       }
         if(data.owner_value!=null){
            rowTotal = rowTotal.add(data.owner_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
            ownerColumn_total = ownerColumn_total.add(data.owner_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         // specialty_value is accumulated in unusual_specialityColumn_total and written to
         // unusual_specialityTotal.
         if(data.specialty_value!=null){
            rowTotal = rowTotal.add(data.specialty_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
            unusual_specialityColumn_total = unusual_specialityColumn_total.add(data.specialty_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         if(data.timely_lows_value!=null){
            rowTotal = rowTotal.add(data.timely_lows_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
            timely_lowsColumn_total = timely_lowsColumn_total.add(data.timely_lows_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }

         // sqft_Value and the three *_money fields after it are added into the row total like
         // every other value, so they also decide whether the row is kept.
         if(data.sqft_Value!=null){
            rowTotal = rowTotal.add(data.sqft_Value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
            sqft_value_total = sqft_value_total.add(data.sqft_Value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         if(data.structural_frame_money!=null){
           rowTotal = rowTotal.add(data.structural_frame_money.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           structural_frame_total = structural_frame_total.add(data.structural_frame_money.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         if(data.exterior_wall_money!=null){
           rowTotal = rowTotal.add(data.exterior_wall_money.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           exterior_wall_total = exterior_wall_total.add(data.exterior_wall_money.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         if(data.roofing_type_money!=null){
           rowTotal = rowTotal.add(data.roofing_type_money.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           roofing_type_total = roofing_type_total.add(data.roofing_type_money.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         if(data.unusual_site_work_value!=null){
           rowTotal = rowTotal.add(data.unusual_site_work_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           unusual_siteworkColumn_total = unusual_siteworkColumn_total.add(data.unusual_site_work_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         if(data.unusual_electrical_value!=null){
           rowTotal = rowTotal.add(data.unusual_electrical_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           unusual_electricalColumn_total = unusual_electricalColumn_total.add(data.unusual_electrical_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }
         // interior_finishes_value feeds unusual_interiorColumn_total and then
         // unusual_interiorTotal.
         if(data.interior_finishes_value!=null){
           rowTotal = rowTotal.add(data.interior_finishes_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
           unusual_interiorColumn_total = unusual_interiorColumn_total.add(data.interior_finishes_value.setScale(2,BigDecimal.ROUND_HALF_EVEN));
         }

        // Zero test on the text of the total. A row with no non-null fields keeps the scale-0
        // start and prints 0; a row whose rounded values cancel or round away prints 0.00. For
        // example, architect 1.25 and owner -1.25 give 0.00, so the row is dropped. A lone
        // bidder_value of 0.005 rounds to 0.00 and is dropped, while 0.015 rounds to 0.02 and is
        // kept. A negative total is not zero, so that row is kept.
        if(!( rowTotal.toString().trim().equalsIgnoreCase("0.00") || rowTotal.toString().trim().equalsIgnoreCase("0"))) {
           // rowTotal is set only on kept rows; dropped rows keep whatever rowTotal they arrived
           // with.
           data.rowTotal   = rowTotal;
           zeroIncentiveRemovedList.add(data);

        }

         // These assignments run for every row, kept or dropped, and write the totals so far, not
         // the grand totals. For example, rows with architect values 1.00, 2.00 and 3.00 get
         // architectTotal 1.00, 3.00 and 6.00. Only the last element of fullList carries totals
         // over the whole list, and the values of dropped rows count in every total.
         data.conversionTotal =    conversionColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
         data.new_projectTotal =   new_projectColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
         data.est_amount_Total =  est_amountColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
         data.architectTotal =  architectColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
         data.ownerTotal =  ownerColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.gc_awardTotal =   gc_awardColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.seleTotal = seleColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.mieqTotal =mieqColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.engineerTotal =   engineerColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.unusual_hvacTotal =  unusual_hvacColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.structural_frameTotal = structural_frame_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.exterior_wallTotal = exterior_wall_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.roofing_typeTotal = roofing_type_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.unusual_siteworkTotal = unusual_siteworkColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.unusual_electricalTotal = unusual_electricalColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.unusual_interiorTotal = unusual_interiorColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);

        // Each column total is set to scale 2 here. A column that only ever received rounded
        // values is unchanged, except that an untouched zero gains its two decimals.
        data.sqft_ValueTotal = sqft_value_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);

        data.unusual_specialityTotal = unusual_specialityColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.itsTotal = itsColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.timely_lowsTotal = timely_lowsColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.first_low_bidderTotal = first_low_bidderColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        data.subcon_awardsTotal = subcon_awardsColumn_total.setScale(2,BigDecimal.ROUND_HALF_EVEN);


    // Cleared after each row; the next pass assigns a new zero before any use.
    rowTotal = null;
 }


   // Holds references to the same objects as fullList, so the changes made above are visible
   // through both lists.
   return zeroIncentiveRemovedList;
   }

} /* end class ReportUtil */
