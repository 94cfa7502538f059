/*
 * Loads shared settings and holds fixed lookup tables. A static initializer reads tab-separated
 * NAME/VALUE lines from bravenor.ini in the JVM's working directory into public static fields,
 * once, when the class is first initialized. The class also carries constants such as section
 * codes, class codes, date patterns and action names. Values flow one way, from file to field, but
 * the fields are not final, so any code may reassign them later. The EJB and JMS host and port
 * pairs are joined only after the whole file is read, so the order of keys in the file does not
 * matter.
 */
package bravenor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

/**
 * Every member is static and the class keeps no per-object state, so callers read values through
 * the class name and never need an instance.
 */
public class BraveNor {
  /**
   * These fields are filled from bravenor.ini by the static block below. A null means the key
   * was absent, had no value, or the file could not be read.
   */
  public static String EJB_SERVER_IP = null;
  /**
   * Holds only the port; after a full read the static block also appends it to EJB_SERVER_IP, so
   * that field ends up as host:port.
   */
  public static String SERVER_PORT_NUMBER = null;
  /**
   * Becomes true only when the value is exactly the lowercase text true; any other value,
   * including TRUE, sets it back to false.
   */
  public static boolean DEBUG_FLAG = false;
  public static boolean MASSACHUSETTS = false;
  /**
   * Keeps 100 unless a MAXDISPLAY line parses as an int; a value that fails to parse leaves the
   * current number unchanged.
   */
  public static int MAXDISPLAY= 100;
  /**
   * Filled from the key MAX_ROWS, spelled with an underscore unlike the field name; it stays 0 if
   * that key is missing or its value is not an integer.
   */
  public static int MAXROWS = 0;
  public static String SMTP_SERVER_IP = null;
  public static String PLANEXPRESS_URL = null;
  public static String DB_USER = null;
  public static String DB_PASSWORD = null;
  public static String DB_URL  = null;
  public static String DB_DRIVER_NAME = null;
  public static String WEB_DB_USER = null;
  public static String WEB_DB_PASSWORD = null;
  public static String WEB_DB_URL  = null;
  public static String WEB_DB_DRIVER_NAME = null;
  public static String SMTP_SERVER = null;
  public static String EMAIL_USER = null;
  public static String EMAIL_PASSWORD = null;
  public static String CONTENT_OUTPUT_DIR = null;
  public static String CONTENT_OUTPUT_DIR_1 = null;
  public static String PN_EXPIRY_DAYS = null;
  public static String CA_EXPIRY_DAYS = null;
  public static String BQ_EXPIRY_DAYS = null;
  public static String BR_EXPIRY_DAYS = null;
  public static String PR_EXPIRY_DAYS = null;
  public static String PC_EXPIRY_DAYS = null;
  public static String DL_EXPIRY_DAYS = null;
  public static String AA_EXPIRY_DAYS = null;
  public static String PROGRAM_CODE_CALENDAR = null;
  public static String EPUBLISH_EXCEPTION_FROM = null;
  public static String EPUBLISH_EXCEPTION_TO = null;
  /**
   * After a full read this holds host:port, because the static block appends JMS_SERVER_PORT to
   * it.
   */
  public static String JMS_SERVER_IP = null;
  public static String BIDNOTICE_SERVER_IP = null;
  public static String BIDNOTICE_SERVER_PORT = null;
  public static String JMS_SERVER_PORT = null;
  public static String JMS_QUEUE_NAME = null;
  public static String JMS_QUEUE_FACTORY = null;
  public static String JMS_CONTEXT_FACTORY = null;
  public static String JMS_USER = null;
  public static String JMS_PASSWORD = null;
  public static String JMS_WEB_PUBLISH = null;
  public static String CONTACT_QUEUE_NAME = null;
  public static String PROJECT_QUEUE_NAME = null;
  public static String LM_CONTACT_QUEUE_NAME = null;
  public static String LM_PROJECT_QUEUE_NAME = null;
  /**
   * The four sweeper fields are filled from the upper-case keys SWEEPER_LM_JMS, SWEEPER_BT_JMS,
   * SWEEPER_LM_TABLE and SWEEPER_BT_TABLE, not from keys matching these field names.
   */
  public static String sweeperLMJMS = null;
  public static String sweeperBTJMS = null;
  public static String sweeperLMTable = null;
  public static String sweeperBTTable = null;


  //  CONSTANTS USED BY THE APPLICATION
  public static final String LEADSDSN = "LEADSDSN";
  public static final String INITIAL_CONTEXT_FACTORY = "allaire.ejipt.ContextFactory";
  public static final String LOG4J_PROP_FILE_NAME = "log4j.properties";
  /**
   * The eighteen contracting-method labels are plain display strings; only number 18 is a single
   * word without spaces.
   */
  public static final String CONTRACTING_METHOD1  ="Competitive Public Bids";
  public static final String CONTRACTING_METHOD2  ="G.C. Bids (By Invitation Only)";
  public static final String CONTRACTING_METHOD3  ="G.C. to Subcontract";
  public static final String CONTRACTING_METHOD4  ="C.M. to Subcontract";
  public static final String CONTRACTING_METHOD5  ="Negotiated G.C. Contract";
  public static final String CONTRACTING_METHOD6  ="Owner to Subcontract";
  public static final String CONTRACTING_METHOD7  ="Negotiated C.M. Contract";
  public static final String CONTRACTING_METHOD8  ="Negotiated Design/Build Contract";
  public static final String CONTRACTING_METHOD9  ="Design/Builder to Subcontract";
  public static final String CONTRACTING_METHOD10 ="Developer to Subcontract";
  public static final String CONTRACTING_METHOD11 ="G.C. Bids (By Invitation Only) or Negotiated G.C. Contract";
  public static final String CONTRACTING_METHOD12 ="Prequalified G.C. Bids";
  public static final String CONTRACTING_METHOD13 ="C.M.-at-Risk to Subcontract";
  public static final String CONTRACTING_METHOD14 ="Negotiated C.M.-at-Risk Contract";
  public static final String CONTRACTING_METHOD15 ="Multi-Prime Contractor Bidding";
  public static final String CONTRACTING_METHOD16 ="Open G.C. Bidding";
  public static final String CONTRACTING_METHOD17 ="Competitve Sealed Proposals";
  public static final String CONTRACTING_METHOD18 ="BiddingAsPrime";


  public static final String PLANS_AVAILABLE_FROM_TEXT1="Plans Available From";
  public static final String PLANS_AVAILABLE_FROM_TEXT2="For Project Information";
  public static final String PLANS_AVAILABLE_FROM_TEXT3="Plans Available for Review at";
  /**
   * The array reference is final, but its six elements can still be replaced by any caller. Unlike
   * the string constants, reading it initializes the class and runs the static block.
   */
  public static final String[] PLANNING_STAGES   = {
    "Programming under way",
    "Planning under way",
    "Schematic design under way",
    "Design development documents under way",
    "Working drawings under way",
    "Working drawings complete"
  };



  /**
   * The language and country codes are kept as separate strings in the form java.util.Locale
   * accepts as two arguments.
   */
  public static final String LOCALE_LANG    = "EN";
  public static final String LOCALE_COUNTRY = "us";
  /**
   * Sat and Sun are the three-letter day names that WEEKDAYFORMAT (EEE) produces in an English
   * locale.
   */
  public static final String WEEKEND_DAY1    = "Sat";
  public static final String WEEKEND_DAY2    = "Sun";


  /**
   * The four Public-* values all begin with the PUBLIC_JOB text, while PUBLIC_ALL_JOB is worded
   * differently and does not.
   */
  public static final String PRIVATE_JOB         = "Private";
  public static final String PUBLIC_JOB          = "Public";
  public static final String PUBLIC_JOB_FEDERAL  = "Public-Federal";
  public static final String PUBLIC_JOB_STATE    = "Public-State";
  public static final String PUBLIC_JOB_COUNTY   = "Public-County";
  public static final String PUBLIC_JOB_MUNICIPAL = "Public-Municipal";
  public static final String PUBLIC_ALL_JOB      = "All public jobs";
  public static final String DF_JOB              = "DF";


  /**
   * These follow java.text.SimpleDateFormat pattern letters. MMddyy gives six digits with no
   * separators, and MM/dd/yy keeps the same fields but adds slashes.
   */
  public static final String DATEFORMAT = "MMddyy";
  public static final String DATEFORMATMMDDYYYY = "MM/dd/yyyy";
  public static final String DATEFORMATMMDDYY = "MM/dd/yy";
  public static final String YEARFORMAT = "yy";
  public static final String WEEKDAYFORMAT = "EEE";

  /**
   * yyyy-MM-dd matches the text layout of an SQL DATE literal.
   */
  public static final String SQLDATEFORMAT = "yyyy-MM-dd";
  public static final String PRINTABLEDATEFORMAT = "MMMM d, yyyy";
  public static final String PRINTABLEDATEFORMAT_SHORT = "MMM d yyyy";
  /**
   * Four or more E letters print the full weekday name rather than the three-letter abbreviation.
   */
  public static final String HEADERDATEFORMAT = "EEEEEEEEE, MMMM d";

  /**
   * Five refund wordings; REFUND_TEXT1 and REFUND_TEXT5 are different strings, so a match on one
   * never matches the other.
   */
  public static final String REFUND_TEXT1 = "None";
  public static final String REFUND_TEXT2 = "Refundable to Bidders Only";
  public static final String REFUND_TEXT3 = "Fully Refundable";
  public static final String REFUND_TEXT4 = "Partially Refundable";
  public static final String REFUND_TEXT5 = "Not Refundable";



  /**
   * Typeset status words are title-case display text, unlike the upper-case action names that
   * follow.
   */
  public static final String TYPESET_YES = "Yes";
  public static final String TYPESET_NO = "No";
  public static final String TYPESET_CLOSED = "Closed";
  public static final String TYPESET_DELETE = "Delete";
  public static final String TYPESET_UNVERIFIED = "Unverified";
  public static final String TYPESET_FLUSH = "Flush";


  /**
   * In every action constant from here on, the value is the constant's own name spelled out, so
   * logged or passed values can be matched back to the constant.
   */
  public static final String ADD_PROJECT     = "ADD_PROJECT";
  public static final String UPDATE_LOCAL_PROJECT  = "UPDATE_LOCAL_PROJECT";
  public static final String UPDATE_GLOBAL_PROJECT = "UPDATE_GLOBAL_PROJECT";
  public static final String SEARCH_PROJECT  = "SEARCH_PROJECT";
  public static final String ASSIGN_LOCAL_OWNER_TO_PROJECT   = "ASSIGN_LOCAL_OWNER_TO_PROJECT";
  public static final String ASSIGN_GLOBAL_OWNER_TO_PROJECT  = "ASSIGN_GLOBAL_OWNER_TO_PROJECT";
  public static final String TYPESET_FOR_REPORTERS   = "TYPESET_FOR_REPORTERS";
  public static final String TYPESET_FOR_EDITORS     = "TYPESET_FOR_EDITORS";
  public static final String VALIDATE_CONTACT_ADDRESS = "VALIDATE_CONTACT_ADDRESS";
  public static final String MANDATE_PROJECT_CONTACT  = "MANDATE_PROJECT_CONTACT";
  public static final String PROOF_PROJECTS           = "PROOF_PROJECTS";
  public static final String ADD_FIXED_SCREEN_PROJECT = "ADD_FIXED_SCREEN_PROJECT";
  public static final String SET_PROOFING_FLAG        = "SET_PROOFING_FLAG";
  public static final String SET_DOTS_CHECKS          = "SET_DOTS_CHECKS";
  public static final String SET_TRADES_PROJECT       = "SET_TRADES_PROJECT";


  /**
   * Contact actions; same name-equals-value rule as the project actions above.
   */
  public static final String ADD_CONTACT       = "ADD_CONTACT";
  public static final String UPDATE_CONTACT    = "UPDATE_CONTACT";
  public static final String SEARCH_CONTACT    = "SEARCH_CONTACT";
  public static final String DELETE_CONTACT    = "DELETE_CONTACT";

  /**
   * Callback actions; LIST_ALL and LIST_MY differ only in their middle word.
   */
  public static final String ADD_CALLBACK              = "ADD_CALLBACK";
  public static final String UPDATE_CALLBACK           = "UPDATE_CALLBACK";
  public static final String LIST_ALL_CALLBACK         = "LIST_ALL_CALLBACK";
  public static final String LIST_MY_CALLBACK          = "LIST_MY_CALLBACK";
  public static final String UPDATE_OTHERS_CALLBACK    = "UPDATE_OTHERS_CALLBACK";
  public static final String ASSIGN_LOCAL_OWNER_TO_CALLBACK  = "ASSIGN_LOCAL_OWNER_TO_CALLBACK";
  public static final String ASSIGN_GLOBAL_OWNER_TO_CALLBACK = "ASSIGN_GLOBAL_OWNER_TO_CALLBACK";


  /**
   * Report identifiers, again equal to their constant names.
   */
  public static final String PNTOB_REPORT    = "PNTOB_REPORT";
  public static final String DUEDATE_REPORT  = "DUEDATE_REPORT";
  public static final String BIDDER_REPORT   = "BIDDER_REPORT";
  public static final String SUBBID_REPORT   = "SUBBID_REPORT";
  public static final String EDITORS_REPORT  = "EDITORS_REPORT";
  public static final String REPORTERS_REPORT= "REPORTERS_REPORT";
  public static final String POINTS_REPORT   = "POINTS_REPORT";
  public static final String MISSING_BIDDERDET_REPORT   = "MISSING_BIDDERDET_REPORT";

  /**
   * Publishing and office-door actions, following the same name-equals-value rule.
   */
  public static final String EPUBLISH        = "EPUBLISH";
  public static final String CLOSE_EPUBLISH_BATCH   = "CLOSE_EPUBLISH_BATCH";
  public static final String CLOSE_OFFICE_DOOR      = "CLOSE_OFFICE_DOOR";
  public static final String OPEN_OFFICE_DOOR       = "OPEN_OFFICE_DOOR";

  //Begin BIDNOTICE database connection details
  public static String BID_NOTICE_DB_DRIVER_NAME = null;
  /**
   * The static block is declared after every field, and Java runs field initializers and static
   * blocks in textual order. That is why these = null initializers run before the block fills them
   * in. A field with an initializer declared below the block would overwrite whatever was read
   * from the file.
   */
  public static String BID_NOTICE_DB_URL         = null;
  public static String BID_NOTICE_DB_USER        = null;
  public static String BID_NOTICE_DB_PASSWORD    = null;
  /**
   * These are upper-case role names; the construction and engineering keys pack several roles into
   * one comma-separated string.
   */
  public static final String ownerKey ="OWNER";
  public static final String archKey  ="ARCHITECT";
  /**
   * The entries are separated by commas with no spaces, so splitting on a comma yields the exact
   * role names.
   */
  public static final String constrKey="CONSTRUCTION MANAGER,MANAGER,PROJECT MANAGER,DESIGNER/BUILDER,CONSTRUCTION MGR,GENERAL CONTRACTOR,GC(APP.LOW BIDDERCONTSTRCTION)";
  /**
   * Some entries here follow a comma and a space, for example " ELECTRICAL ENGINEER". Splitting on
   * the comma alone leaves a leading space on those entries unless each part is trimmed.
   */
  public static final String engKey   ="MECH/ELEC.ENGINEER,ENGINEER,STRUCTURAL ENGINEER,CIVIL ENGINEER,ARCHITECH/ENGINEER, ELECTRICAL ENGINEER, SITE ENGINEER, MECH/ELEC/PLBG ENG";
  public static final String generalContKey="GENERAL CONSTRUCTION";
  public static final String generalCivilJointIndID = "General/Civil Joint Projects";
  public static final String materialsMaintenanceIndID = "Materials & Maintenance";

  /**
   * Each row pairs a two-letter section code with its display label; there are nine rows, the last
   * being PB for Post Bids.
   */
  public static final String[][]
          subSection = {
    {"PN","Planning News"},
    {"CA","Contracts Awarded"},
    {"BQ","Sub Bid"},
    {"BR","Bid Result"},
    {"PR","Currently Bidding"},
    {"PC","Professional Services"},
    {"DL","Delayed/Deleted"},
    {"AA","Awaiting Awards"},
    {"PB","Post Bids"},
  };

  /**
   * There are eight rows in the same order as subSection without its PB row. The CA and BR codes
   * are replaced by PB, so the code PB appears twice, with the labels Contracts Awarded and Bid
   * Result.
   */
  public static final String[][]
          subSectionCalif = {
    {"PN","Planning News"},
    {"PB","Contracts Awarded"},
    {"BQ","Sub Bid"},
    {"PB","Bid Result"},
    {"PR","Currently Bidding"},
    {"PC","Professional Services"},
    {"DL","Delayed/Deleted"},
    {"AA","Awaiting Awards"}
  };

  /**
   * Most of these labels are the same strings as the second column of subSection. Construction
   * Starts, Bids Rejected and Bids Postponed-On Hold-Cancelled appear in neither table.
   */
  public static final String PLANNING_NEWS       ="Planning News";
  public static final String CONTRACTS_AWARDED   ="Contracts Awarded";
  public static final String SUB_BID             ="Sub Bid";
  public static final String BID_RESULT          ="Bid Result";
  public static final String CURRENTLY_BIDDING   ="Currently Bidding";
  public static final String PROFESSIONAL_SERVICES = "Professional Services";
  public static final String AWAITING_AWARDS     ="Awaiting Awards";
  public static final String DELAYED_DELETED     ="Delayed/Deleted";
  public static final String CONSTRUCTION_STARTS ="Construction Starts";
  public static final String POST_BIDS           ="Post Bids";
  public static final String BIDS_REJECTED       ="Bids Rejected";
  public static final String BIDS_POSTPONED      ="Bids Postponed-On Hold-Cancelled";


  /**
   * Each class code equals the first code listed in the matching classCode row: GB to GC, ST to
   * IT, HH to RC, SW to SC, PS to PC.
   */
  public static final String
          GENERAL_BUILDING_CLASSCODE = "GC",
          SPECIALTY_TRADES_CLASSCODE = "IT",
          HEAVY_HIGHWAY_CLASSCODE    = "RC",
          SEWER_WATER_CLASSCODE      = "SC",
          PROFESSIONAL_SERVICES_CLASSCODE = "PC";

  /**
   * Each row maps a two-letter group code to a comma-separated list of class codes. For example,
   * HH covers RC and RM, so the list must be split on the comma before it is compared.
   */
  public static final String[][]
          classCode = {
    {"GB","GC"},
    {"ST","IT,IM"},
    {"HH","RC,RM"},
    {"SW","SC,SM"},
    {"PS","PC"}
  };

  /**
   * Same layout as classCode, but specialty trades are filed under GB. GB appears twice and ST not
   * at all.
   */
  public static final String[][]
          classCodeCalif = {
    {"GB","GC"},
    {"GB","IT,IM"},
    {"HH","RC,RM"},
    {"SW","SC,SM"},
    {"PS","PC"},
  };

  /**
   * There are five rows with four columns each; an empty string marks a column with no file. Row
   * suffixes pn, ca, bq, br and pr follow the first five codes of subSection, and column prefixes
   * gb, st, hh and sw follow the first four groups of classCode. Only the br and pr rows fill all
   * four columns.
   */
  public static final String[][]
          fileGroup = {
    {"_gb_pn.txt","","",""},
    {"_gb_ca.txt","","",""},
    {"_gb_bq.txt","","",""},
    {"_gb_br.txt","_st_br.txt","_hh_br.txt","_sw_br.txt"},
    {"_gb_pr.txt","_st_pr.txt","_hh_pr.txt","_sw_pr.txt"}
  };

  /**
   * Four square-footage types followed by ten building-system headings, all plain display text.
   */
  public static final String
          SQFTTYPE1 = "New Construction",
          SQFTTYPE2 = "Addition",
          SQFTTYPE3 = "Alteration",
          SQFTTYPE4 = "Renovation",
          UNUSUAL_SITE_WORK    = "Unusual Site Work",
          STRUCTURAL_FRAME     = "Structural Frame",
          EXTERIOR_WALL        = "Exterior Walls",
          ROOFING_TYPE         = "Roof System",
          ROOFING_SUPPORT      = "Deck System",
          HVAC                 = "HVAC",
          FIRE_SUPPRESSION     = "Fire Suppression",
          UNUSUAL_ELECTRICAL   = "Unusual Electrical",
          INTERIOR_FINISHES    = "Unusual Interior Finishes",
          SPECIALTY_CONSTRUCTION = "Specialty Construction";


  /**
   * Each row pairs a one-letter code with its label; the NONE row uses a single space as its code,
   * not an empty string.
   */
  public static final String[][]
          site_prebids = {
    {"S", "SITE MEETING"},
    {"P", "PREBID MEETING"},
    {"J", "JOB WALK"},
    {" ", "NONE"}
  };


  /**
   * The first six labels carry a Subsection- prefix naming the section that changed; the last four
   * are bare lowercase field names.
   */
  public static final String
          currentlyBidding_changed = "Subsection-Currently Bidding",
          subBid_changed           = "Subsection-Sub Bid",
          planningNews_changed     = "Subsection-Planning News",
          bidResult_changed        = "Subsection-Bid Result",
          awaitingAwards_changed   = "Subsection-Awaiting Awards",
          contractAwards_changed   = "Subsection-Contract Awards",
          estimateAmount_changed   = "Estimate",
          statusField_changed      = "status",
          detailsField_changed     = "details",
          bidders_changed          ="bidders";

  static {
    // The reader is declared outside the try so the finally block can still close it after a read
    // error.
    BufferedReader bf = null;
    String currentLine ="";
    try {
      // The relative name resolves against the JVM's working directory, not the classpath. If the
      // file is absent, the FileNotFoundException skips everything below and lands in the catch at
      // the end.
      bf = new BufferedReader (new FileReader("bravenor.ini"));
      // This runs only after the open succeeds, so the absolute path is printed only when the file
      // was found.
      File f = new File("bravenor.ini");
      System.out.println("FILE PATH : " +f.getAbsolutePath());
      // each line: NAME<TAB>VALUE; the last tab-separated token is the value
      while ((currentLine = bf.readLine()) != null) {
        // A line is skipped as a comment only if it is at least two characters long once trimmed
        // and starts with #, so leading spaces before # are allowed. A lone # is not skipped here,
        // but it yields one token and is ignored by the two-token check below.
        if ((currentLine.trim().length()>1) && (currentLine.trim().substring(0,1).equals("#"))) {
          continue; //comments
        } else {
          short  tokenCounter = 0;
          String variableName = "";
          String variableValue= "";
          // With a tab as the only delimiter, runs of tabs collapse and no empty tokens are
          // returned, so NAME followed by two tabs and a value still gives two tokens. Spaces do
          // not split, so a line using a space instead of a tab is one token and is ignored.
          // Tokens are not trimmed, so trailing spaces stay in the value.
          StringTokenizer strTkn = new StringTokenizer (currentLine,"\t");
          while (strTkn.hasMoreTokens()) {
            // The first token becomes the name and every later token overwrites the value, so the
            // last one wins. For example, DB_URL, a, b separated by tabs gives name DB_URL and
            // value b.
            tokenCounter++;
            if (tokenCounter == 1) {
              variableName = strTkn.nextToken();
            } else {
              variableValue = strTkn.nextToken();
            }
          }
          // A name with no value, or a blank line, gives fewer than two tokens, so the matching
          // field keeps its default.
          if (tokenCounter >= 2) {
            // Names are matched exactly and case-sensitively; an unknown name matches no branch
            // and is ignored. If a name repeats, each line overwrites the field, so the last one
            // in the file wins.
            if (variableName.equals("EJB_SERVER_IP")){
              EJB_SERVER_IP = variableValue;
            } else if (variableName.equals("DEBUG_FLAG")){
              // Only the exact text true switches the flag on; an earlier true can be undone by a
              // later line with any other value.
              if (variableValue.equals("true")) {
                DEBUG_FLAG = true;
              } else {
                DEBUG_FLAG = false;
              }
            } else if  (variableName.equals("MASSACHUSETTS")){
              if (variableValue.equals("true")) {
                MASSACHUSETTS = true;
              } else {
                MASSACHUSETTS = false;
              }
            } else if (variableName.equals("MAXDISPLAY")){
              // A NumberFormatException, for example from a value like abc, is swallowed, so
              // MAXDISPLAY keeps 100 or the number from an earlier line.
              try {
                MAXDISPLAY = Integer.parseInt(variableValue);
              } catch (Exception e) {}
            } else if (variableName.equals("SERVER_PORT_NUMBER")){
              SERVER_PORT_NUMBER = variableValue;
            } else if (variableName.equals("SMTP_SERVER_IP")){
              SMTP_SERVER_IP = variableValue;
            } else if (variableName.equals("PLANEXPRESS_URL")){
              PLANEXPRESS_URL = variableValue;
            } else if (variableName.equals("DB_USER")){
              DB_USER = variableValue;
            } else if (variableName.equals("DB_PASSWORD")){
              DB_PASSWORD = variableValue;
              if (DB_PASSWORD == null) {
                DB_PASSWORD = "";
              }
            } else if (variableName.equals("DB_URL")) {
              DB_URL  = variableValue;
            } else if (variableName.equals("DB_DRIVER_NAME")) {
              DB_DRIVER_NAME = variableValue;
            } else if (variableName.equals("WEB_DB_USER")){
              WEB_DB_USER = variableValue;
            } else if (variableName.equals("WEB_DB_PASSWORD")){
              WEB_DB_PASSWORD = variableValue;
              if (WEB_DB_PASSWORD == null) {
                WEB_DB_PASSWORD = "";
              }
            } else if (variableName.equals("WEB_DB_URL")) {
              WEB_DB_URL  = variableValue;
            } else if (variableName.equals("WEB_DB_DRIVER_NAME")) {
              WEB_DB_DRIVER_NAME = variableValue;
            } else if (variableName.equals("SMTP_SERVER")) {
              SMTP_SERVER = variableValue;
            } else if (variableName.equals("EMAIL_USER")) {
              EMAIL_USER = variableValue;
            } else if (variableName.equals("EMAIL_PASSWORD")) {
              EMAIL_PASSWORD = variableValue;
            } else if (variableName.equals("CONTENT_OUTPUT_DIR")) {
              CONTENT_OUTPUT_DIR = variableValue;
            } else if (variableName.equals("CONTENT_OUTPUT_DIR_1")) {
              CONTENT_OUTPUT_DIR_1 = variableValue;
            } else if (variableName.equals("PN_EXPIRY_DAYS")) {
              PN_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("CA_EXPIRY_DAYS")) {
              CA_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("BQ_EXPIRY_DAYS")) {
              BQ_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("BR_EXPIRY_DAYS")) {
              BR_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("PR_EXPIRY_DAYS")) {
              PR_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("PC_EXPIRY_DAYS")) {
              PC_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("DL_EXPIRY_DAYS")) {
              DL_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("AA_EXPIRY_DAYS")) {
              AA_EXPIRY_DAYS = variableValue;
            } else if (variableName.equals("PROGRAM_CODE_CALENDAR")) {
              PROGRAM_CODE_CALENDAR = variableValue;
            } else if (variableName.equals("EPUBLISH_EXCEPTION_FROM")) {
              EPUBLISH_EXCEPTION_FROM = variableValue;
            } else if (variableName.equals("EPUBLISH_EXCEPTION_TO")) {
              EPUBLISH_EXCEPTION_TO = variableValue;
            } else if (variableName.equals("JMS_SERVER_IP")) {
              JMS_SERVER_IP = variableValue;
            } else if (variableName.equals("JMS_SERVER_PORT")) {
              JMS_SERVER_PORT = variableValue;
            } else if (variableName.equals("JMS_QUEUE_NAME")) {
              JMS_QUEUE_NAME = variableValue;
            } else if (variableName.equals("JMS_QUEUE_FACTORY")) {
              JMS_QUEUE_FACTORY = variableValue;
            } else if (variableName.equals("JMS_CONTEXT_FACTORY")) {
              JMS_CONTEXT_FACTORY = variableValue;
            } else if (variableName.equals("JMS_USER")) {
              JMS_USER = variableValue;
            } else if (variableName.equals("JMS_PASSWORD")) {
              JMS_PASSWORD = variableValue;
            } else if (variableName.equals("JMS_WEB_PUBLISH")) {
              JMS_WEB_PUBLISH = variableValue;
            } else if (variableName.equals("MAX_ROWS")){
              try {
                MAXROWS = Integer.parseInt(variableValue);
              } catch (Exception e) {}
            } else if (variableName.equals("CONTACT_QUEUE_NAME")){
              CONTACT_QUEUE_NAME = variableValue;
            } else if (variableName.equals("PROJECT_QUEUE_NAME")){
              PROJECT_QUEUE_NAME = variableValue;
            } else if (variableName.equals("LM_CONTACT_QUEUE_NAME")){
              LM_CONTACT_QUEUE_NAME = variableValue;
            } else if (variableName.equals("LM_PROJECT_QUEUE_NAME")){
              LM_PROJECT_QUEUE_NAME = variableValue;
            } else if (variableName.equals("BIDNOTICE_SERVER_IP")) {
              BIDNOTICE_SERVER_IP = variableValue;
            } else if (variableName.equals("BIDNOTICE_SERVER_PORT")) {
              BIDNOTICE_SERVER_PORT = variableValue;
            } else if (variableName.equals("BID_NOTICE_DB_DRIVER_NAME")) {
              BID_NOTICE_DB_DRIVER_NAME = variableValue;
            } else if (variableName.equals("BID_NOTICE_DB_URL")) {
              BID_NOTICE_DB_URL = variableValue;
            } else if (variableName.equals("BID_NOTICE_DB_USER")) {
              BID_NOTICE_DB_USER = variableValue;
            } else if (variableName.equals("BID_NOTICE_DB_PASSWORD")) {
              BID_NOTICE_DB_PASSWORD = variableValue;
            } else if (variableName.equals("SWEEPER_LM_JMS")) {
              sweeperLMJMS = variableValue;
            } else if (variableName.equals("SWEEPER_BT_JMS")) {
              sweeperBTJMS = variableValue;
            } else if (variableName.equals("SWEEPER_LM_TABLE")) {
              sweeperLMTable = variableValue;
            } else if (variableName.equals("SWEEPER_BT_TABLE")) {
              sweeperBTTable = variableValue;
            }
          } //if
        }//comment else block
      } //while
      // This runs once, after every line is read, so the IP and port may appear in any order. For
      // example, host plus 7001 gives host:7001. Java string concatenation writes the text null
      // for a missing part, so a missing port gives host:null, and this field is no longer null
      // after a successful read.
      EJB_SERVER_IP = EJB_SERVER_IP +":"+ SERVER_PORT_NUMBER;
      // The same join is applied to the JMS address and port, with the same null-text result when
      // either key is missing.
      JMS_SERVER_IP = JMS_SERVER_IP +":"+ JMS_SERVER_PORT;
    } catch (Exception e) {
      System.out.println("####### Error in Leads Configuration #######" + e.getMessage());
    } finally {
      // The reader is closed on every path, and a failure while closing is ignored so it cannot
      // replace an earlier error.
      try { if (bf != null) bf.close(); } catch (Exception e) { }
    } //End try-catch for bravenor.ini

  }
}
