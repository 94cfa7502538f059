package utils;

import datamodel.Division;
import datamodel.ExtractContact;
import datamodel.ExtractData;
import datamodel.ExtractScopeOfWorkData;
import datamodel.ProjectSqFtData;

import datavalidation.ValidateDate;
import datavalidation.ValidateNumber;

import exception.LeadsException;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import bravenor.BraveNor;

import org.apache.log4j.Category;

public class WebPublishUtil{

  static private Category cat = Category.getInstance(WebPublishUtil.class.getName());

	public static final String CONTACT_PAGE_URL = "../list_contact_projects.cfm" ;

	public static final String TABLE_START = "<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"500\">";

	public static final String TABLE_END = "</TABLE>";

	public static final String EMPTY_ROW = "<TR><TD>&nbsp;</TD></TR>";

	public static final String ROW_START = "<TR>";

	public static final String ROW_END = "</TR>";

	/**
	 * The platform separator is used, so the generated files have different line endings on
	 * different systems.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator");

	public static final String SPACE_CELL = "<TD valign=\"top\" width=\"15\">&nbsp;</TD>";

	public static final String LINE_BREAK = "<BR>";

  public static final String SPACE = "&nbsp;";

	/**
	 * This opens a cell spanning the three main columns and a nested table inside it. It must
	 * always be closed by BIDDER_TABLE_END, which closes both.
	 */
	public static final String BIDDER_TABLE_START = "<TR><TD colspan=\"3\">"+
																									NEW_LINE+
																	 								"<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">";

	public static final String BIDDER_TABLE_END = "</TABLE></TD></TR>"+NEW_LINE;

  public static final String urlEncode="UTF-8";

	/**
	 * The year is read once when the class is loaded. A process that keeps running into a new year
	 * goes on printing the year it started in.
	 */
	public static final String COPYRIGHTS = "&copy;COPYRIGHT "+ValidateDate.getCurrentYear()+
																		", EXAMPLE PUBLISHING COMPANY, "+
																		"ALL RIGHTS RESERVED. This material "+
																		"may not be published, broadcast, "+
																		"rewritten or distributed";

	public static final String PUBLIC_DISCLAIMER = "The plan holders list that we are "+
																								 "publishing may be incomplete. If you are a "+
																								 "plan holder or potential bidder for this "+
																								 "project and would like to be listed "+
																								 "below, please contact our publication.";

  public static final String PRIVATE_DISCLAIMER = "The bidders list we are publishing "+
																								 " may be incomplete. If you have been invited "+
																								 "to bid on this project and would like to be "+
																								 "listed, please contact our publication.";

  public static void generateContentTxtFile(ExtractData exData , int publicationId,int contentId) throws LeadsException{

    StringBuffer fileBuffer = new StringBuffer("");

    // print CDC Id & content Id
    String cdcId = exData.getClassCode().trim()+" "+exData.getCDCId().trim();
    // The first line is "<class code> <CDC id>|<content id>", for example "GC 1234|345". It is
    // followed by a line holding one space and then the HTML table. Class code and CDC id must be
    // non-null.
    fileBuffer.append(cdcId).append("|").append(contentId).append(NEW_LINE);
    fileBuffer.append(" ").append(NEW_LINE);
    fileBuffer.append(TABLE_START);


			String subsectionName = exData.getSubsectionName().trim();
			// The subsection name is matched, after trimming, against the second column of
			// BraveNor.subSection. Entries 6 and 7 share one layout, and entry 5 or an
			// unmatched name leaves an empty table. The file is still written in those cases.
			if(subsectionName.equals(BraveNor.subSection[0][1])){
				printPlanningNews(fileBuffer , exData);
      }else if (subsectionName.equals(BraveNor.subSection[1][1])){
				printContractsAwarded(fileBuffer , exData);
			}else if (subsectionName.equals(BraveNor.subSection[2][1])){
				printSubBids(fileBuffer , exData);
			}else if (subsectionName.equals(BraveNor.subSection[3][1])){
				printBidResults(fileBuffer , exData);
			}else if (subsectionName.equals(BraveNor.subSection[4][1])){
				printCurrentlyBidding(fileBuffer , exData);
			}else if (subsectionName.equals(BraveNor.subSection[5][1])){
				// nothing is printed for this subsection
			}else if (subsectionName.equals(BraveNor.subSection[6][1])){
				printDelayedDeleted(fileBuffer , exData);
			}else if (subsectionName.equals(BraveNor.subSection[7][1])){
				printDelayedDeleted(fileBuffer , exData);
			}


    fileBuffer.append(TABLE_END);
    // The "*****" marker always comes after the closing table tag, so every file ends with it even
    // when no section layout matched.
    printEOFMarker(fileBuffer);


    // create the required file for the specified content id
    ArrayList dirList = new ArrayList();
    if(BraveNor.CONTENT_OUTPUT_DIR != null)
      dirList.add(BraveNor.CONTENT_OUTPUT_DIR);

    if(BraveNor.CONTENT_OUTPUT_DIR_1 != null)
      dirList.add(BraveNor.CONTENT_OUTPUT_DIR_1);
      
    // The same buffer is written to each configured directory, as
    // <dir>/<publicationId>/<contentId>.txt. For example, dir "/out", publication 12 and content
    // 345 give "/out/12/345.txt". A null directory is skipped, and if both are null no file is
    // written at all.
    for(short count = 0; count < dirList.size(); count++){
      
      File outputDir = new File(((String)dirList.get(count))+File.separator+publicationId);
      if(outputDir.exists()){
        outputDir = new File(((String)dirList.get(count))+File.separator+publicationId+File.separator+contentId+".txt");
      }else{
        // mkdir creates only the last path level and its result is not checked. The configured
        // base directory must already exist, or the FileOutputStream below fails with an
        // IOException.
        outputDir.mkdir();
        outputDir = new File(((String)dirList.get(count))+File.separator+publicationId+File.separator+contentId+".txt");
      }
      // now write the contents into the newly created file
      DataOutputStream fileOut = null;
      try{
        fileOut = new DataOutputStream((new FileOutputStream(outputDir)));
        // DataOutputStream.writeBytes keeps only the low eight bits of each char. Any character
        // above 0xFF in the page text is written as a different single byte, so the file is not a
        // UTF-8 or UTF-16 encoding of the buffer.
        fileOut.writeBytes(fileBuffer.toString());
        cat.debug("Wrote Details in file "+outputDir.toString());
      }catch(IOException ioe){
        cat.error("IOException occurred in writing Content text file "+ioe.getMessage());
        // A write failure throws at once, so directories later in the list are not written. Files
        // already written to earlier directories stay in place.
        throw new LeadsException("IOException occurred in creating  Content text file "+ioe.getMessage());
      }finally{
        try{
          if(fileOut != null)
            fileOut.close();
        }catch(IOException ioe){
          cat.error("IOException occurred in releasing IO resources"+ioe.getMessage());
          // This throw happens inside finally, so a close failure replaces any exception already
          // thrown from the write above.
          throw new LeadsException(ioe);
        }
      } // end of inner try catch block
      
    }

  }

  /**
	 * The function parses a text string and replaces line breaks
	 * with line break html tags
	 * @param text It is the input text string that needs parsing
	 * @return String
	 */
	public static String parseAndInsertLineBreaks(String text){
    char[] textChars = text.toCharArray();
		StringBuffer strbuf=new StringBuffer();
		for( int i = 0 ; i<textChars.length; i++){
			if (textChars[i]=='\n'){
			  // Each '\n' becomes the platform separator plus "<br>\n". Carriage returns are kept
			  // as they are, and a null text throws when converted to a char array.
			  strbuf.append(NEW_LINE).append("<br>\n");
			}else{
				strbuf.append(textChars[i]);
			}
		}
		return strbuf.toString();
  }

  /**
   * The function formats the input ExtractContact object for displaying
   * the company name as hyperlink.
   * @param contact It is the ExtractContact object representing a particular company
   * @return String
   */
  public static String getContactLink(ExtractContact contact) throws LeadsException{

    StringBuffer contactLinkStr = new StringBuffer("");
    int contactId = contact.getContactID();

    // move the part before the semicolon behind the rest of the
    // company name, separated by a space
    String company_name = contact.getCompanyName().trim();
    int name_length = company_name.length();
    int semicolon_index = company_name.indexOf(";");

    if(semicolon_index != -1){
      // Only the first semicolon is used. The text before it moves to the end after a space, so
      // "Smith Co;The" becomes "The Smith Co".
      company_name = company_name.substring(semicolon_index+1,name_length)+" "+company_name.substring(0,semicolon_index);
    }

    // replace all occurances of colon with a single dot
    company_name = company_name.replace(':','.');

    contactLinkStr.append("<A href=\"").append(CONTACT_PAGE_URL).append("?");
    // The single-argument URLEncoder.encode uses the platform default charset. The contact id is
    // inserted as a plain int.
    String queryStr = "contact_id="+contactId+"&"+"contact_name="+URLEncoder.encode(company_name);
    contactLinkStr.append(queryStr).append("\"").append(" target=\"_self\">")
                  .append(company_name).append("</A>");

    return contactLinkStr.toString();
  }

  /**
   * The function returns the address of the input contact in a string.
   * @contact It is the input ExtractContact object
   * @return String
   */
  private static String getContactAddress(ExtractContact contact){

    StringBuffer conBuffer = new StringBuffer("");
		boolean printed = false;

    // Each part is added only when non-blank, and ", " is placed only between parts already
    // printed. The zip follows after a single space, and only when formatZipCode returns non-null.
    if(contact.getAddress1() != null && !contact.getAddress1().trim().equals("")){
      conBuffer.append(contact.getAddress1().trim());
			printed = true;
		}
    if(contact.getAddress2() != null && !contact.getAddress2().trim().equals("")){
			if(printed){
      	conBuffer.append(", ").append(contact.getAddress2().trim());
			}
			else{
      	conBuffer.append(contact.getAddress2().trim());
				printed = true;
			}
		}
    if(contact.getCity() != null && !contact.getCity().trim().equals("")){
			if(printed){
      	conBuffer.append(", ").append(contact.getCity().trim());
			}
			else{
      	conBuffer.append(contact.getCity().trim());
				printed = true;
			}
    }
    if(contact.getStateCode() != null && !contact.getStateCode().trim().equals("")){
			if(printed){
      	conBuffer.append(", ").append(contact.getStateCode().trim());
			}
			else{
      	conBuffer.append(contact.getStateCode().trim());
				printed = true;
			}
		}

    if(contact.getZip() != null && !contact.getZip().trim().equals("")){
      if(ValidateNumber.formatZipCode(contact.getZip().trim()) != null){
        conBuffer.append(" ").append(ValidateNumber.formatZipCode(contact.getZip().trim()));
      }
    }

    // The break is always added, even with no address, so the phone and fax always start a new
    // line.
    conBuffer.append("<BR>");

    if(contact.getTelephone1() != null && !contact.getTelephone1().trim().equals("")){
      conBuffer.append(formatPhone(contact.getTelephone1()));
		}
    if(contact.getFax1() != null && !contact.getFax1().trim().equals("")){
      conBuffer.append(" FAX# ").append(formatPhone(contact.getFax1()));
		}

    return conBuffer.toString();
  }

  /**
   * The function returns the address of the input contact in a string.
   * @contact It is the input ExtractContact object
   * @return String
   */
  private static String getAddress(ExtractContact contact){

    StringBuffer conBuffer = new StringBuffer("");
		boolean printed = false;

    if(contact.getAddress1() != null && !contact.getAddress1().trim().equals("")){
      conBuffer.append(contact.getAddress1().trim());
			printed = true;
		}
    if(contact.getAddress2() != null && !contact.getAddress2().trim().equals("")){
			if(printed){
      	conBuffer.append(", ").append(contact.getAddress2().trim());
			}
			else{
      	conBuffer.append(contact.getAddress2().trim());
				printed = true;
			}
		}
    if(contact.getCity() != null && !contact.getCity().trim().equals("")){
			if(printed){
      	conBuffer.append(", ").append(contact.getCity().trim());
			}
			else{
      	conBuffer.append(contact.getCity().trim());
				printed = true;
			}
    }
    if(contact.getStateCode() != null && !contact.getStateCode().trim().equals("")){
			if(printed){
      	conBuffer.append(", ").append(contact.getStateCode().trim());
			}
			else{
      	conBuffer.append(contact.getStateCode().trim());
				printed = true;
			}
		}

    if(contact.getZip() != null && !contact.getZip().trim().equals("")){
      if(ValidateNumber.formatZipCode(contact.getZip().trim()) != null){
        conBuffer.append(" ").append(ValidateNumber.formatZipCode(contact.getZip().trim()));
      }
    }

    return conBuffer.toString();
  }

  /**
   * The formatted phone number, or the number as typed when it does not format (e.g. with an
   * extension).
   */
  private static String formatPhone(String phone){
    String formatted = ValidateNumber.formatPhoneNumber(phone.trim());
    return formatted != null ? formatted : phone.trim();
  }

  /**
   * The function returns the phone number (without the fax number)
   * of the input contact object
   * @param contact It is the input ExtractContact object
   * @return String
   */
  private static String getContactPhone(ExtractContact contact){

    StringBuffer conBuffer = new StringBuffer("");

    if(contact.getTelephone1() != null && !contact.getTelephone1().trim().equals("")){
      conBuffer.append(formatPhone(contact.getTelephone1()));
		}

    return conBuffer.toString();
  }

  /**
   * The function returns the phone fax number
   * of the input contact object
   * @param contact It is the input ExtractContact object
   * @return String
   */
  private static String getContactFax(ExtractContact contact){

    StringBuffer conBuffer = new StringBuffer("");

    if(contact.getFax1() != null && !contact.getFax1().trim().equals("")){
      conBuffer.append(formatPhone(contact.getFax1()));
		}

    return conBuffer.toString();
  }


  /**
   * The function returns a string containing two columns assigned their
   * corresponding values and class styles.
   * <p>
   * <Table>
   *  <tr>
   *    <td valign=top width=100 class=(input first row left col style)>
   *      (first row left column value)
   *    </td>
   *    <td valign=top width=15>&nbsp;</td>
   *    <td valign=top class=(input first row right col style)>
   *      (first row right column value)
   *    </td>
   *  </tr>
   * </Table>
   * @param   leftCol    A String value of the first row left col of the Table.
   *						         (Eg: Plan Availble From:)
   * @param   rightCol   A String value of the first row right col of the Table
   *						         it can be hyperlinked (html tags)
   * @param   leftColClass A String value of class style for first row left col.
   * @param  	rightColClass A String value of class style for first row right col.
   * @return A String value of table row.
   */
  private static String getRowData(String leftCol,
                                   String rightCol,
                                   String leftColClass,
                                   String rightColClass){

	// The row has three cells: a 100-wide label, a 15-wide spacer and the value. Label and value
	// are inserted unescaped, so callers pass ready HTML.
	return (new StringBuffer(NEW_LINE)
		.append(ROW_START).append(NEW_LINE)
		.append("<TD valign=\"top\" width=\"100\" class=\"").append(leftColClass).append("\">").append(NEW_LINE)
		.append("&nbsp;&nbsp;").append(leftCol).append(NEW_LINE)
		.append("</TD>").append(NEW_LINE)
		.append(SPACE_CELL).append(NEW_LINE)
		.append("<TD valign=\"top\" class=\"").append(rightColClass).append("\">").append(rightCol).append(NEW_LINE)
		.append("</TD>").append(NEW_LINE)
		.append(ROW_END).append(NEW_LINE)).toString();
  }

  /**
   * The function returns a string containing two columns value.
   * The values are left aligned and one over the other.
   * They occupy more than 2 columns (generally 3 columns)
   * <p>
   * <Table>
   *  <tr>
   *  <td valign=top class=(input first row left class style)
   *      colspan=(No of columns to span[3 by default]) >
   *      (First coulum value)
   *  </td>
   *  </tr>
   *  <tr>
   *  <td valign=top class=(input second row left class style)
   *      colspan=(No of columns to span[3 by default]) >
   *      (Second column value)
   *  </td>
   *  </tr>
   * </Table>
   * @param    colData    A String value of a column.
   *						          (Eg: Plan Availble From:)
   * @param  	 colClass   A String value of class style for  column.
   * @return A String value of table two rows.
   */
  private static String getRowDataWithSpan(String colData,
                                           String colClass){

// colspan 3 matches the three cells of getRowData, so a spanned row covers the full width of the
// main table.
return (new StringBuffer(NEW_LINE)
                  .append(ROW_START).append(NEW_LINE)
                  .append("<TD valign=\"top\" class=\"").append(colClass).append("\"")
                  .append(" colspan=\"3\">").append(NEW_LINE)
                  .append("&nbsp;&nbsp;").append(colData).append(NEW_LINE)
                  .append("</TD>").append(NEW_LINE)
                  .append(ROW_END).append(NEW_LINE))
                  .toString();
  }

  /**
   * The function returns a string containing two columns value.
   * The values are left aligned and one over the other.
   * They occupy more than 2 columns (generally 2 columns)
   * <p>
   * <Table>
   *  <tr>
   *  <td valign=top class=(input first row left class style)
   *      colspan=(No of columns to span[2 by default]) >
   *      (First coulum value)
   *  </td>
   *  </tr>
   *  <tr>
   *  <td valign=top class=(input second row left class style)
   *      colspan=(No of columns to span[2 by default]) >
   *      (Second column value)
   *  </td>
   *  </tr>
   * </Table>
   * @param    colData    A String value of a column.
   *						          (Eg: Plan Availble From:)
   * @param  	 colClass   A String value of class style for  column.
   * @return A String value of table two rows.
   */
  private static String getRowDataWithSpan2(String colData,
                                           String colClass){

// colspan 2 matches the two cells of the bidder rows inside the nested bidder table.
return (new StringBuffer(NEW_LINE)
                  .append(ROW_START).append(NEW_LINE)
                  .append("<TD valign=\"top\" class=\"").append(colClass).append("\"")
                  .append(" colspan=\"2\">").append(NEW_LINE)
                  .append("&nbsp;&nbsp;").append(colData).append(NEW_LINE)
                  .append("</TD>").append(NEW_LINE)
                  .append(ROW_END).append(NEW_LINE))
                  .toString();
  }

  /**
   * This method creates a row with the two specified headers
   * for the bidders list
   * @param colData It is a String variable that represents the first column
   * @param colClass It is a String variable representing the styles layout for the first column
   * @return String
   */
  private static String getRowDataForBidderHeaders(String colData,
                                                   String colClass){

// The second header cell is fixed, so every bidder group shows the same phone and fax heading.
return (new StringBuffer(NEW_LINE)
                  .append(ROW_START).append(NEW_LINE)
                  .append("<TD valign=\"top\" align=\"center\" class=\"").append(colClass).append("\">").append(NEW_LINE)
                  .append(colData).append(NEW_LINE)
                  .append("</TD>").append(NEW_LINE)
                  .append("<TD class=\"normal\"><STRONG>Phone</STRONG>/Fax</TD>").append(NEW_LINE)
                  .append(ROW_END).append(NEW_LINE))
                  .toString();
  }

  private static String getRowDataForBidders(String leftCol,
                                   String rightCol,
                                   String leftColClass,
                                   String rightColClass){

	// The two cells match getRowDataForBidderHeaders: a 400-wide company column and a phone, fax
	// or amount column.
	return (new StringBuffer(NEW_LINE)
		.append(ROW_START).append(NEW_LINE)
		.append("<TD valign=\"top\" class=\"").append(leftColClass).append("\"").append(" width=\"400\">").append(NEW_LINE)
		.append("&nbsp;&nbsp;").append(leftCol).append(NEW_LINE)
		.append("</TD>").append(NEW_LINE)
		.append("<TD valign=\"top\" class=\"").append(rightColClass).append("\">").append(rightCol).append(NEW_LINE)
		.append("</TD>").append(NEW_LINE)
		.append(ROW_END).append(NEW_LINE)).toString();
  }

  /**
   * The function prints the heading of the content text file to the given buffer
   */
  private static void printFileHeader(StringBuffer fileBuffer , ExtractData exData , int contentId){

    // print CDC Id & content Id
    String cdcId = exData.getClassCode().trim()+" "+exData.getCDCId().trim();
    // This writes the same first line as generateContentTxtFile.
    fileBuffer.append(cdcId).append("|").append(contentId).append(NEW_LINE);

  }

  /**
   * The function prints the CDC Id content data to the input
   * StringBuffer in the right format
   * @param fileBuffer It is the input StringBuffer where the CDC id data is to be appended
   * @param exData It is the ExtractData object containing the input data
   */
  private static void printCDCId(StringBuffer fileBuffer , ExtractData exData){

    String jobType = exData.getJobType();
    String classCode = exData.getClassCode();
    String CDCID = exData.getCDCId();
    String cdcId = "";

    // Only private jobs with class code "GC" get "WIP" joined to the class code, as in "CDC# GCWIP
    // 1234". All others print as "CDC# EL 1234".
    if(jobType.trim().equalsIgnoreCase("PRIVATE") && classCode.trim().equals("GC")){
      cdcId = "CDC# "+classCode.trim()+"WIP "+CDCID.trim();
    }else{
      cdcId ="CDC# "+classCode.trim()+" "+CDCID.trim();
    }

    fileBuffer.append(getRowDataWithSpan(cdcId, "cdcid"));

  }

  /**
   * The function prints the CDC Id content data to the input
   * StringBuffer in the right format
   * @param fileBuffer It is the input StringBuffer where the CDC id data is to be appended
   * @param exData It is the ExtractData object containing the input data
   */
  private static void printCDCIdForBidResults(StringBuffer fileBuffer , ExtractData exData){

    String classCode = null;
    String CDCID = null;
    CDCID = exData.getCDCId().trim();
    classCode = exData.getClassCode().trim();
    fileBuffer.append(getRowData("CDC#",classCode+" "+CDCID,"header","normal"));

  }

  /**
   * This method prints the title string to the input string
   * buffer as a concatenated string of Title2 and Title1 fields.
   * @param fileBuffer It is the String buffer to which the title string is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printTitle(StringBuffer fileBuffer , ExtractData exData){

    StringBuffer titleBuffer = new StringBuffer();

    if(exData.getTitle2() != null && !exData.getTitle2().trim().equals("")){
      titleBuffer.append(exData.getTitle2().trim().toUpperCase());
    }
    // Title2 is optional, but a non-breaking space always precedes title1. Title1 must be
    // non-null.
    titleBuffer.append("&nbsp;").append(exData.getTitle1().trim().toUpperCase());

    fileBuffer.append(getRowDataWithSpan(titleBuffer.toString(),"title1"));

  }

  /**
   * This method prints the IFB number to the input string
   * buffer.
   * @param fileBuffer It is the String buffer to which the IFB number is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printIFBNumber(StringBuffer fileBuffer , ExtractData exData){

    String title = exData.getTitle3();
	if(title!=null && !title.trim().equals("")){
    // The title text is tested after trimming but printed untrimmed.
    fileBuffer.append(getRowDataWithSpan(title,"title1"));
	}
  }

  /**
   * This method prints the location(city, state and county) to the input string
   * buffer
   * @param fileBuffer It is the String buffer to which the location is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printLocation(StringBuffer fileBuffer, ExtractData exData){

    // City must be non-null. The state code is appended untrimmed.
    StringBuffer location = new StringBuffer(exData.getCity().trim()).append(", ")
                                                         .append(exData.getStateCode());

    if(exData.getCounty() != null && !exData.getCounty().trim().equals("")){
      location.append(" <b>(").append(exData.getCounty().trim());
      // " Co." is added when the county flag is null or "C", ignoring case. Any other flag prints
      // the bare county name, so "Sangamon" with no flag gives "Springfield, IL <b>(Sangamon
      // Co.)</b>".
      if(exData.getCountyFlag() == null || exData.getCountyFlag().equalsIgnoreCase("C")){
        location.append(" Co.");
      }
      location.append(")</b>");

    }
    if(exData.getStreet() != null){
      // The street is appended directly after the county or state text. No separator is added
      // here.
      location.append(exData.getStreet());
    }
    fileBuffer.append(getRowData("Location",location.toString(),"normal","normal"));

  }

  /**
   * This method prints the estimated amount(s) to the input
   * string buffer.
   * @param fileBuffer It is the String buffer to which the amount is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printEstimatedAmount(StringBuffer fileBuffer, ExtractData exData){

    if(exData.getEstLowAmt() != null || exData.getEstHighAmt() != null){
      String amtString = "";
      if(exData.getEstLowAmt() != null && exData.getEstHighAmt() != null){
        amtString = "<b>$"+ValidateNumber.formatAmountString(exData.getEstLowAmt().toString())+" to $"+
                                              ValidateNumber.formatAmountString(exData.getEstHighAmt().toString())+"</b>";
      }else if(exData.getEstLowAmt() != null){
        amtString = "<b>$"+ValidateNumber.formatAmountString(exData.getEstLowAmt().toString())+"</b>";
      }else if (exData.getEstHighAmt() != null){
        amtString = "<b>$"+ValidateNumber.formatAmountString(exData.getEstHighAmt().toString())+"</b>";
      }

      fileBuffer.append(getRowData("Value",amtString,"normal","normal"));
    }
  }

  /**
   * This method prints the new bids due date followed by
   * any date specific text to the input
   * string buffer.
   * @param fileBuffer It is the String buffer to which the date is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printBidsDueDate(StringBuffer fileBuffer, ExtractData exData){

    if(exData.getNewBidDate() != null){
      String bidDateHeader = "";
      String bidDateStr = "";
      // The original bid date is trimmed without a null check. It must be non-null whenever a new
      // bid date exists.
      int compareCode = ValidateDate.compareDates(ValidateDate.getDateFromDBDate(exData.getNewBidDate().trim()),
                                                  ValidateDate.getDateFromDBDate(exData.getBidDate().trim()));
      // A result of GT from compareDates for the new date against the original bid date switches
      // the header to "Bid Date Changed To". Any other result prints "Bids Due".
      if(compareCode == ValidateDate.GT){
        bidDateHeader = "Bid Date Changed To";
      }else{
        bidDateHeader = "Bids Due";
      }

      bidDateStr = "<B>"+ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getNewBidDate().trim()))+"</B>";

      if(exData.getBidDateText() != null && !exData.getBidDateText().trim().equals("")){
        bidDateStr = bidDateStr+"&nbsp;"+exData.getBidDateText().trim();
		  }
      if(exData.getOtherSetAsides() != null && !exData.getOtherSetAsides().trim().equals("")){
        bidDateStr = bidDateStr+"&nbsp;"+exData.getOtherSetAsides().trim();
		  }

      fileBuffer.append(getRowData(bidDateHeader,bidDateStr,"normal","normal"));

    }else{
      String bidDateStr = "";
      if(exData.getBidDateText() != null && !exData.getBidDateText().trim().equals("")){
        // In this branch the first piece also gets a leading non-breaking space, so the value
        // always starts with "&nbsp;".
        bidDateStr = bidDateStr+"&nbsp;"+exData.getBidDateText().trim();
		  }
      if(exData.getOtherSetAsides() != null && !exData.getOtherSetAsides().trim().equals("")){
        bidDateStr = bidDateStr+"&nbsp;"+exData.getOtherSetAsides().trim();
		  }

      if(!bidDateStr.equals("")){
        fileBuffer.append(getRowData("Bids",bidDateStr,"header","normal"));
      }

    }

  }

  /**
   * This method prints the set asides (if any) in the form of
   * percentages to the input string buffer.
   * @param fileBuffer It is the String buffer to which the set asides are appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printSetAsides(StringBuffer fileBuffer,ExtractData exData){

    String setAsides = "";
    // The set asides are listed in the order MBE, WBE, BDE, DVBE, HUB, joined by ", ". Each value
    // is expected as a bare number, since "%" is appended, for example "10% MBE Participation
    // Goal, 5% WBE Participation Goal".
    if(exData.getMbe() != null && !exData.getMbe().trim().equals("")){
        if(setAsides.trim().equals("")){
          setAsides = exData.getMbe().trim()+"%"+" MBE Participation Goal";
        }else{
          setAsides = setAsides+", "+exData.getMbe().trim()+"%"+" MBE Participation Goal";
        }
    }
    if(exData.getWbe() != null && !exData.getWbe().trim().equals("")){
        if(setAsides.trim().equals("")){
          setAsides = exData.getWbe().trim()+"%"+" WBE Participation Goal";
        }else{
          setAsides = setAsides+", "+exData.getWbe().trim()+"%"+" WBE Participation Goal";
        }
    }
    if(exData.getBde() != null && !exData.getBde().trim().equals("")){
        if(setAsides.trim().equals("")){
          setAsides = exData.getBde().trim()+"%"+" BDE Participation Goal";
        }else{
          setAsides = setAsides+", "+exData.getBde().trim()+"%"+" BDE Participation Goal";
        }
    }

    if(exData.getDvbe() != null && !exData.getDvbe().trim().equals("")){
        if(setAsides.trim().equals("")){
          setAsides = exData.getDvbe().trim()+"%"+" DVBE Participation Goal";
        }else{
          setAsides = setAsides+", "+exData.getDvbe().trim()+"%"+" DVBE Participation Goal";
        }
    }

    if(exData.getHub() != null && !exData.getHub().trim().equals("")){
        if(setAsides.trim().equals("")){
          setAsides = exData.getHub().trim()+"%"+" HUB Participation Goal";
        }else{
          setAsides = setAsides+", "+exData.getHub().trim()+"%"+" HUB Participation Goal";
        }
    }

    if(!setAsides.trim().equals("")){
      fileBuffer.append(getRowData("Set Aside",setAsides,"normal","normal"));
    }

  }

  /**
   * This method prints the new bids open date followed by
   * the bids opened text to the input
   * string buffer.
   * @param fileBuffer It is the String buffer to which the date is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printBidsOpenDate(StringBuffer fileBuffer, ExtractData exData){

    if(exData.getBidsOpenDate() != null && !exData.getBidsOpenDate().trim().equals("")){
      String openDate = ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getBidsOpenDate().trim()));
      // The opened text is appended only when both texts exist and differ. This comparison is
      // untrimmed, so values that differ only in spaces count as different.
      if(exData.getBidsOpenedText() != null && exData.getBidDateText() != null
         && !exData.getBidsOpenedText().equals(exData.getBidDateText())){
        openDate = openDate+" "+exData.getBidsOpenedText().trim();
      }
      fileBuffer.append(getRowData("Open Date",openDate,"normal","normal"));
    }

  }

  /**
   * This method prints the bids opened date. This method chooses a value
   * for bids opened date from the bids open date and the new bid date
   * columns (in that order)
   * @param fileBuffer It is the String buffer to which the date is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printBidsOpenedDate(StringBuffer fileBuffer, ExtractData exData){

    String openDate = "";

    if(exData.getBidsOpenDate() != null && !exData.getBidsOpenDate().trim().equals("")){
      // The bids open date wins. The new bid date is used only when the open date is null or
      // blank.
      openDate = ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getBidsOpenDate().trim()));
    }else if(exData.getNewBidDate() != null && !exData.getNewBidDate().trim().equals("")){
      openDate = ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getNewBidDate().trim()));
    }

    if(openDate != null && !openDate.equals("")){
      fileBuffer.append(getRowData("Open Date",openDate,"header","normal"));
    }

  }

  /**
   * This method prints the status of the project and also the
   * planning stages,suffix and suffix text columns.
   * @param fileBuffer It is the String buffer to which the status is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printStatus(StringBuffer fileBuffer, ExtractData exData){

    String statusStr = "";

    if(exData.getPlanningStages() != null && !exData.getPlanningStages().trim().equals("")){
      statusStr = exData.getPlanningStages().trim();
    }

    if(exData.getStatus() != null && !exData.getStatus().trim().equals("")){
      if(!statusStr.equals("")){
        // Status and suffix text get an upper-case first letter. Planning stages and suffix are
        // kept as typed. With stages "Design", status "approved" and suffix "Phase 2", the result
        // is "Design. Approved. Phase 2".
        statusStr = statusStr+". "+exData.getStatus().trim().substring(0,1).toUpperCase()+
                      exData.getStatus().trim().substring(1,exData.getStatus().trim().length());
      }else{
        statusStr = exData.getStatus().trim().substring(0,1).toUpperCase()+
                      exData.getStatus().trim().substring(1,exData.getStatus().trim().length());
      }
    }

    if(exData.getSuffix() != null && !exData.getSuffix().trim().equals("")){
      if(!statusStr.equals("")){
        statusStr = statusStr+". "+exData.getSuffix().trim();
      }else{
        statusStr = exData.getSuffix().trim();
      }
    }

    if(exData.getSuffixText() != null && !exData.getSuffixText().trim().equals("")){
      if(!statusStr.equals("")){
        statusStr = statusStr+". "+exData.getSuffixText().trim().substring(0,1).toUpperCase()+
                                    exData.getSuffixText().trim().substring(1,exData.getSuffixText().trim().length());
      }else{
        statusStr = exData.getSuffixText().trim().substring(0,1).toUpperCase()+
                                    exData.getSuffixText().trim().substring(1,exData.getSuffixText().trim().length());
      }
    }

    if(!statusStr.equals("")){
      fileBuffer.append(getRowData("Status","<b>"+statusStr.trim()+"</b>","normal","normal"));
    }

  }

  /**
   * This method prints the status of the project and also the
   * planning stages,suffix and suffix text columns.
   * @param fileBuffer It is the String buffer to which the status is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printStatusForPlanningNews(StringBuffer fileBuffer, ExtractData exData){

    String statusStr = "";

    if(exData.getPlanningStages() != null && !exData.getPlanningStages().trim().equals("")){
      statusStr = exData.getPlanningStages().trim();
    }

    if(exData.getStatus() != null && !exData.getStatus().trim().equals("")){
      if(!statusStr.equals("")){
        statusStr = statusStr+". "+exData.getStatus().trim().substring(0,1).toUpperCase()+
                      exData.getStatus().trim().substring(1,exData.getStatus().trim().length());
      }else{
        statusStr = exData.getStatus().trim().substring(0,1).toUpperCase()+
                      exData.getStatus().trim().substring(1,exData.getStatus().trim().length());
      }
    }

    if(exData.getSuffix() != null && !exData.getSuffix().trim().equals("")){
      if(!statusStr.equals("")){
        statusStr = statusStr+". "+exData.getSuffix().trim();
      }else{
        statusStr = exData.getSuffix().trim();
      }
    }

    if(exData.getSuffixText() != null && !exData.getSuffixText().trim().equals("")){
      if(!statusStr.equals("")){
        statusStr = statusStr+". "+exData.getSuffixText().trim().substring(0,1).toUpperCase()+
                                    exData.getSuffixText().trim().substring(1,exData.getSuffixText().trim().length());
      }else{
        statusStr = exData.getSuffixText().trim().substring(0,1).toUpperCase()+
                                    exData.getSuffixText().trim().substring(1,exData.getSuffixText().trim().length());
      }
    }

    if(!statusStr.equals("")){
      // Every piece was trimmed before joining, so this produces the same text as printStatus even
      // without the final trim.
      fileBuffer.append(getRowData("Status","<b>"+statusStr+"</b>","normal","normal"));
    }

  }

  /**
   * This method prints the subbid due date followed by the
   * bid date text. A leading ASAP in the text is written out in full.
   * @param fileBuffer It is the String buffer to which the subbids due date is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printSubbidsDueDate(StringBuffer fileBuffer, ExtractData exData){

    String subBidInfo = "";
    if(exData.getNewBidDate() != null && !exData.getNewBidDate().trim().equals("")){
      // The date and the tokens that follow are joined with no separator between them.
      subBidInfo = subBidInfo + ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getNewBidDate().trim()));
    }

    if(exData.getBidDateText() != null && !exData.getBidDateText().trim().equals("")){
      StringTokenizer strTok = new StringTokenizer(exData.getBidDateText().trim());
      String token = null;
      int ctr = 0;
      while(strTok.hasMoreTokens()){
        token = strTok.nextToken();
        // Only a first token of "ASAP", in any case, is written out in full. A later "ASAP" stays
        // as typed.
        if(token.toUpperCase().equals("ASAP") && ctr == 0){
          subBidInfo = subBidInfo + "As Soon As Possible ";
		    	subBidInfo = subBidInfo + "&nbsp;";
        }else{
         	// The text is split on whitespace and every token is followed by a non-breaking space.
         	// Runs of spaces or newlines collapse to one, so "asap  to GC" becomes "As Soon As
         	// Possible &nbsp;to&nbsp;GC&nbsp;".
         	subBidInfo = subBidInfo + token + "&nbsp;";
        }
        ctr++;
      }
    }

    if(!subBidInfo.equals("")){
      fileBuffer.append(getRowData("Sub Bids",subBidInfo,"header","normal"));
    }
  }

  /**
   * This method prints the filed subbid due date. If the due date
   * lies after the publish date the header says the filed subbids were due.
   * Without a filed subbid date this method prints the filed subbid text
   * directly.
   * @param fileBuffer It is the String buffer to which the filed subbids due date is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printFiledSubbidDueDate(StringBuffer fileBuffer , ExtractData exData){

    if(exData.getFiledSubbidDate() != null && !exData.getFiledSubbidDate().trim().equals("")){
      String filedHeader = "";
      String filedText = "";
      if(exData.getPublishDate() != null && !exData.getPublishDate().trim().equals("")){
        // The header is set only when compareDates returns LT for the filed date against the
        // publish date. With a publish date present and any other result, the header cell stays
        // empty while the date still prints.
        if(ValidateDate.compareDates(ValidateDate.getDateFromDBDate(exData.getFiledSubbidDate()),
                                     ValidateDate.getDateFromDBDate(exData.getPublishDate())) == ValidateDate.LT){
          filedHeader = "FILED SUB-BIDS WERE DUE";
        }
      }else{
        // With no publish date, the present-tense header is always used.
        filedHeader = "FILED SUB-BIDS DUE";
      }

      filedText = ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getFiledSubbidDate().trim()));

      if(exData.getFiledSubbidText() != null && !exData.getFiledSubbidText().trim().equals("")){
        filedText = filedText+"&nbsp;"+exData.getFiledSubbidText().trim();
		  }

      fileBuffer.append(getRowData(filedHeader,filedText,"header","normal"));
    }else if(exData.getFiledSubbidText() != null && !exData.getFiledSubbidText().trim().equals("")){
      fileBuffer.append(getRowData("Filed Subs",exData.getFiledSubbidText().trim(),"normal","normal"));
    }

  }

  /**
   * This method prints the filed sub bid status if any
   * @param fileBuffer It is the String buffer to which the status need to be appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printFileSubbidStatus(StringBuffer fileBuffer , ExtractData exData){

    if(exData.getFiledSubbidStatus() != null && !exData.getFiledSubbidStatus().trim().equals("")){
      fileBuffer.append(getRowData("Filed Sub Status",exData.getFiledSubbidStatus().trim(),"header","normal"));
    }

  }

  /**
   * The function prints the estimated start and end dates of the project
   * @param fileBuffer it is the input StringBuffer to which the values are printed
   * @param exData it is the ExtractData object which contains all the
   * data for this project
   */
  private static void printEstimatedDetails(StringBuffer fileBuffer , ExtractData exData){

    String formatDate = "";
    if(exData.getEstStartDate() != null && !exData.getEstStartDate().trim().equals("")){

      // Unlike the other dates, the estimated dates go to formatPrintableDate without MM/dd/yy
      // conversion. The raw text is shown when formatting returns null.
      formatDate = ValidateDate.formatPrintableDate(exData.getEstStartDate().trim());
			if (formatDate==null){
				formatDate = exData.getEstStartDate().trim();
			}
			cat.debug(formatDate);
      fileBuffer.append(getRowData("Start",formatDate,"normal","normal"));
    }

    if(exData.getEstEndDate() != null && !exData.getEstEndDate().trim().equals("")){
      formatDate = ValidateDate.formatPrintableDate(exData.getEstEndDate().trim());
			if (formatDate==null){
				formatDate = exData.getEstEndDate().trim();
			}
      fileBuffer.append(getRowData("Complete",formatDate,"normal","normal"));
    }

  }

  /**
   * The function prints all owners and architects first and then
   * all the remaining contacts with their contact type
   * @param fileBuffer it is the input StringBuffer to which the values are printed
   * @param exData it is the ExtractData object which contains all the
   * data for this project
   * @throws LeadsException
   */
  private static void printAllOwners(StringBuffer fileBuffer , ExtractData exData)
                                              throws LeadsException{

    String owner = "";
    ExtractContact ownerCon;
    ArrayList owners = exData.getOwners();

    Iterator it = owners.iterator();
    while(it.hasNext()){
      ownerCon = (ExtractContact)it.next();

      // Contact types are compared exactly, untrimmed and case-sensitive. "Owner" or "OWNER "
      // falls through to the second pass and is printed under its own type text as the label.
      if(ownerCon.getContactTypeText().equals("OWNER")){
        // print all owners
        owner =  "<B>"+getContactLink(ownerCon)+"</B>"+LINE_BREAK+getContactAddress(ownerCon);
        cat.debug("Printing Owner: "+ownerCon.getCompanyName());
        fileBuffer.append(getRowData("Owner",owner,"normal","normal"));
        // Removing through the iterator deletes owners and architects from the list getOwners
        // returned. That lets the second pass print only the remaining contact types, and it also
        // means the list no longer holds them after this call.
        it.remove();
      }else if(ownerCon.getContactTypeText().equals("ARCHITECT")){
        // print all architect
        owner =  "<B>"+getContactLink(ownerCon)+"</B>"+LINE_BREAK+getContactAddress(ownerCon);
        cat.debug("Printing Architect: "+ownerCon.getCompanyName());
        fileBuffer.append(getRowData("Architect",owner,"normal","normal"));
        it.remove();
      }
    }

    // This is a second pass over the same list. Owners and architects are always printed before
    // every other contact type, whatever their position in the list.
    it = owners.iterator();
    while(it.hasNext()){
      ownerCon = (ExtractContact)it.next();

        // print all the remaining contacts
        owner =  "<B>"+getContactLink(ownerCon)+"</B>"+LINE_BREAK+getContactAddress(ownerCon);
        cat.debug("Printing Contact Type: "+ownerCon.getContactTypeText());
        fileBuffer.append(getRowData(ownerCon.getContactTypeText().trim(),owner,"normal","normal"));
    }

    // A blank spanned row always follows the contacts, even when there are none.
    fileBuffer.append(getRowDataWithSpan(SPACE, "cdcid"));
    cat.debug("Printed Owner Contacts");

  }

  /**
   * This method prints the details of this project: national chain,
   * size, detail1, divisions and detail2.
   * @param fileBuffer It is the String buffer to which the details are appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printDetails(StringBuffer fileBuffer , ExtractData exData){

    // A non-null divisions list is enough to print the Details row, even when the list is empty
    // and every other field is blank.
    if((exData.getDetail1() != null && !exData.getDetail1().trim().equals("")) ||
       (exData.getDetail2() != null && !exData.getDetail2().trim().equals("")) ||
       (exData.getSqFtList() != null && exData.getSqFtList().size() > 0) ||
       exData.getDivisions() !=null){ // print only if any of these details are present
      StringBuffer detailBuffer = new StringBuffer();

            //  print National Chain first
            String nchain = "";
            if(exData.getNationalChain() != null && exData.getNationalChain().equals("Y")){
							nchain="<b>National Chain</b>"+LINE_BREAK;
            }



            // print the Size text
            String sqft_story_text = "";
            if(exData.getSqFtList() != null && exData.getSqFtList().size() > 0){
              ArrayList sqftList = exData.getSqFtList();
              Iterator itor = sqftList.iterator();
              ProjectSqFtData temp_sqft;
              while(itor.hasNext()){
                temp_sqft = (ProjectSqFtData)itor.next();
                String temp_sqft_story_text = "";

                if(temp_sqft.getSFType() != null &&
                    (temp_sqft.getSFText() != null || temp_sqft.getSFNumber() != null ||
                     temp_sqft.getStoriesText() != null || temp_sqft.getStories() != null)){

                  // Size entries are separated by "; ". Only entries with a type and at least one
                  // of text, number, stories text or stories contribute.
                  if(!sqft_story_text.equals("")){
			              temp_sqft_story_text = temp_sqft_story_text+"; ";
	                }

		              temp_sqft_story_text = temp_sqft_story_text +"<b>"+temp_sqft.getSFType().trim()+",</b>";

		              if(temp_sqft.getSFNumber() != null)
				            temp_sqft_story_text = temp_sqft_story_text +" "+ValidateNumber.formatAmountString(temp_sqft.getSFNumber().toString());

                  if(temp_sqft.getSFUnit() != null)
				            temp_sqft_story_text = temp_sqft_story_text +" "+temp_sqft.getSFUnit().trim();

                  if(temp_sqft.getSFText() != null)
				            temp_sqft_story_text = temp_sqft_story_text +" "+temp_sqft.getSFText().trim();

                  if(temp_sqft.getStories() != null && !temp_sqft.getStories().trim().equals("")){
					          String story_string = temp_sqft.getStories().trim();
					          if (story_string.indexOf(" over")>=0){
						          story_string = story_string.substring(5,story_string.length());
					          }
        						// After the " over" handling, the stories text must parse as an
        						// int. Otherwise Integer.parseInt throws NumberFormatException,
        						// which is unchecked and leaves this method, and with it the whole
        						// page build.
        						int stories = Integer.parseInt(story_string);
        						// Values 1 to 9 are spelled out, so "3" becomes " three". Any
        						// other number is printed as the original trimmed stories text,
        						// for example " 12".
        						switch (stories){

											case 1:{
												temp_sqft_story_text = temp_sqft_story_text+" one";
												break;
											}
											case 2:{
												temp_sqft_story_text = temp_sqft_story_text+" two";
												break;
											}
											case 3:{
												temp_sqft_story_text = temp_sqft_story_text+" three";
												break;
											}
											case 4:{
												temp_sqft_story_text = temp_sqft_story_text+" four";
												break;
											}
											case 5:{
												temp_sqft_story_text = temp_sqft_story_text+" five";
												break;
											}
											case 6:{
												temp_sqft_story_text = temp_sqft_story_text+" six";
												break;
											}
											case 7:{
												temp_sqft_story_text = temp_sqft_story_text+" seven";
												break;
											}
											case 8:{
												temp_sqft_story_text = temp_sqft_story_text+" eight";
												break;
											}
											case 9:{
												temp_sqft_story_text = temp_sqft_story_text+" nine";
												break;
											}

											default :{
												temp_sqft_story_text = temp_sqft_story_text +" "+temp_sqft.getStories().trim();
											}

										}

				          }

				          if(temp_sqft.getStoriesText() != null)
				            temp_sqft_story_text = temp_sqft_story_text +" "+temp_sqft.getStoriesText().trim();

                  if(temp_sqft.getSFDETAILS() != null)
				            temp_sqft_story_text = temp_sqft_story_text +" "+temp_sqft.getSFDETAILS().trim();
                }
                if(!temp_sqft_story_text.equals(""))
                  sqft_story_text = sqft_story_text + temp_sqft_story_text;
              }
            }
                  // detail1 is trimmed here without a null check. The entry test above lets
                  // divisions or size alone reach this point, so detail1 must be non-null whenever
                  // details are printed.
                  String details = exData.getDetail1().trim();
                  if(sqft_story_text.length() > 0){
                    String tempDetailsStr = exData.getDetail1().trim();
                    // When detail1 starts with a bold tag, the national chain flag and the size
                    // text are placed after the closing "</b>" and a line break, and the rest of
                    // detail1 follows after a space. For example, "<b>Retail</b>\nStore" becomes
                    // "<b>Retail</b><BR>" + chain + size + " Store".
                    if(tempDetailsStr.indexOf("<b>") == 0){
                      int start_index = 0;
                      int end_index = tempDetailsStr.indexOf("</b>");
                      if(end_index == -1){
                        // no closing </b> tag after the company type
                        details = tempDetailsStr+LINE_BREAK+nchain+sqft_story_text;
                      }else{
                        // company type field has the <b> tags
                        if(end_index+4 > tempDetailsStr.length()){
                          end_index = tempDetailsStr.length();
                        }else{
                          end_index = end_index+4;
                        }
                        String trailingString = tempDetailsStr.substring(end_index,tempDetailsStr.length());
                        // Only one newline directly after the closing tag is dropped, since the
                        // line break has already been inserted. A second newline is kept and later
                        // turned into another break.
                        if(trailingString.indexOf("\n") == 0 && trailingString.length() > 0){
                          trailingString = trailingString.substring(1,trailingString.length());
                        }
                        details = tempDetailsStr.substring(0,end_index)+LINE_BREAK+nchain+sqft_story_text+" "+trailingString;
                      }
                    }else{
                      // Without a leading bold tag, the chain and size text go in front of the
                      // whole detail1 text.
                      details = nchain+sqft_story_text+" "+details;
                    }
                  }else{
					details = nchain+details;
				}
            if(details.trim().length() > 0){
              detailBuffer.append(details.trim()).append(LINE_BREAK);
            }


            StringBuffer divisionsBuffer = new StringBuffer();
            Division div = null;
            ArrayList divisionsList = exData.getDivisions();

            if (divisionsList != null){
              Iterator divItr = divisionsList.iterator();
              int parent_id_prev = -1;
              int parent_id_curr = -1;
              while (divItr.hasNext()) {
                div = (Division)divItr.next();
                // This resolves each division to its top-level id. A division with no parent is
                // its own top level, one with a parent but no grandparent belongs to its parent,
                // and anything deeper belongs to its grandparent.
                if (div.getParentId() == 0 && div.getGrandparentId() == 0) {
                  parent_id_curr = div.getDivisionId();
                }
                else if (div.getParentId() != 0 && div.getGrandparentId() == 0) {
                  parent_id_curr = div.getParentId();
                }
                else {
                  parent_id_curr = div.getGrandparentId();
                }
                if (divisionsBuffer.length() == 0) {
				          try{
                            String divNumText = div.getCSICode();
			                        if(divNumText != null){
				                        // The division number is the integer value of the first
				                        // two characters of the CSI code, so "03300" gives "Div3".
				                        // A null code skips the header. A code shorter than two
				                        // characters or non-numeric throws, the catch swallows it,
				                        // and the header is omitted while the division name is
				                        // still appended below.
				                        divisionsBuffer.append("<b>Div</b>"+Integer.parseInt(divNumText.substring(0,2))+": ");
			                        }
                          }catch(Exception e){}
                }
                else {
                  // Divisions are grouped only while consecutive divisions share a top-level id.
                  // The list must already be ordered by top level, or the same "Div" header is
                  // started again on a new line.
                  if (parent_id_prev == parent_id_curr) {
                    divisionsBuffer.append(", ");
                  }
                  else {
					try{
						divisionsBuffer.append(LINE_BREAK);
                                                String divNumText = div.getCSICode();
						if(divNumText != null)
					    divisionsBuffer.append("<b>Div</b>"+Integer.parseInt(divNumText.substring(0,2))+": ");
					}catch(Exception e){}
                  }
                }
                divisionsBuffer.append(div.getDivisionName().trim().toLowerCase());
                if (div.getAddendum() != null && !div.getAddendum().trim().equals(""))
                  divisionsBuffer.append(" (" + div.getAddendum().trim() + ")");
                parent_id_prev = parent_id_curr;

              }

              if(divisionsBuffer.length() > 0){
                detailBuffer.append(divisionsBuffer.toString()).append(LINE_BREAK);
              }
            }

            if(exData.getDetail2() != null && exData.getDetail2().trim().length() > 0){
              detailBuffer.append(exData.getDetail2().trim()).append(LINE_BREAK);
            }

            // Newlines typed inside detail1 or detail2 are turned into breaks only here, after the
            // whole details text has been assembled.
            fileBuffer.append(getRowData("Details",parseAndInsertLineBreaks(detailBuffer.toString()),"header","normal"));
    } // end of checking for details


  }

  /** This method prints the size (square feet and stories) details
   * associated with the project
   * @param fileBuffer It is the String buffer to which the size is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printSize(StringBuffer fileBuffer , ExtractData exData){

   StringBuffer sqft_story_text = new StringBuffer();
   if(exData.getSqFtList() != null && exData.getSqFtList().size() > 0){

              ArrayList sqftList = exData.getSqFtList();
              Iterator itor = sqftList.iterator();
              ProjectSqFtData temp_sqft;
              while(itor.hasNext()){
                temp_sqft = (ProjectSqFtData)itor.next();

                if(temp_sqft.getSFType() != null && (temp_sqft.getSFText() != null || temp_sqft.getSFNumber() != null ||
                     temp_sqft.getStoriesText() != null || temp_sqft.getStories() != null)){

                  if(sqft_story_text.length() > 0)
		  sqft_story_text.append("; ");

		  sqft_story_text.append("<b>"+temp_sqft.getSFType().trim()+",</b>");

		  if(temp_sqft.getSFNumber() != null)
		    sqft_story_text.append(" "+ValidateNumber.formatAmountString(temp_sqft.getSFNumber().toString()));

                  if(temp_sqft.getSFUnit() != null)
		    sqft_story_text.append(" "+temp_sqft.getSFUnit().trim());

                  if(temp_sqft.getSFText() != null)
		    sqft_story_text.append(" "+temp_sqft.getSFText().trim());

                  if(temp_sqft.getStories() != null && !temp_sqft.getStories().trim().equals("")){
					          String story_string = temp_sqft.getStories().trim();
					          if (story_string.indexOf(" over")>=0){
						          story_string = story_string.substring(story_string.indexOf(" over")+5).trim();
					          }
        						// A stories value that is still not a number falls to the default
        						// case, which prints it as typed.
        						int stories = 0;
        						try{ stories = Integer.parseInt(story_string); }catch(NumberFormatException nfe){}
        						switch (stories){

											case 1:{
												sqft_story_text.append(" one");
												break;
                                                                                        }
											case 2:{
												sqft_story_text.append(" two");
												break;
                                                                                        }
											case 3:{
												sqft_story_text.append(" three");
												break;
                                                                                        }
											case 4:{
												sqft_story_text.append(" four");
												break;
                                                                                        }
											case 5:{
												sqft_story_text.append(" five");
												break;
                                                                                        }
											case 6:{
												sqft_story_text.append(" six");
												break;
                                                                                        }
											case 7:{
												sqft_story_text.append(" seven");
												break;
                                                                                        }
											case 8:{
												sqft_story_text.append(" eight");
												break;
                                                                                        }
											case 9:{
												sqft_story_text.append(" nine");
												break;
                                                                                        }

											default :{
												sqft_story_text.append(" "+temp_sqft.getStories().trim());
											}

                                                                                }

				          }

				          if(temp_sqft.getStoriesText() != null)
				            sqft_story_text.append(" "+temp_sqft.getStoriesText().trim());

                  if(temp_sqft.getSFDETAILS() != null)
		    sqft_story_text.append(" "+temp_sqft.getSFDETAILS().trim());
                }
              }
				if(sqft_story_text.length() > 0)
				fileBuffer.append(getRowData("Size",parseAndInsertLineBreaks(sqft_story_text.toString()),"normal","normal"));
	    }//sqft list is not empty
  }

  private static void printUse(StringBuffer fileBuffer , ExtractData exData){

    StringBuffer useText = new StringBuffer();
	if((exData.getNationalChain() != null && exData.getNationalChain().equals("Y")) ||
	   (exData.getDetail1() != null && !exData.getDetail1().trim().equals(""))){
			if(exData.getNationalChain() != null && exData.getNationalChain().equals("Y")){
			 // The national chain text comes before detail1, so a chain with no detail1 still
			 // prints the Use row.
			 useText.append("National Chain. ");
			}
			if(exData.getDetail1() != null && !exData.getDetail1().trim().equals("")){

			 useText.append(exData.getDetail1().trim());
			}
		fileBuffer.append(getRowData("Use",parseAndInsertLineBreaks(useText.toString()),"normal","normal"));
	  }


  }

  private static void printScope(StringBuffer fileBuffer, ExtractData exData){

  	// A non-empty scope of work list takes precedence for the first Scope row. Its items are
  	// joined by loadScopeText.
  	if(exData.getProjectScopeOfWork() != null && exData.getProjectScopeOfWork().size()>0){
        	fileBuffer.append(getRowData("Scope",loadScopeText(exData.getProjectScopeOfWork()),"normal","normal"));
  	}

		if(exData.getDetail2() != null && !exData.getDetail2().trim().equals(""))
		  fileBuffer.append(getRowData("Scope",parseAndInsertLineBreaks(exData.getDetail2().trim()),"normal","normal"));

	}

	private static void printMIEQ(StringBuffer fileBuffer, ExtractData exData){

		if(exData.getMIEQText() != null && !exData.getMIEQText().trim().equals("")){

		  fileBuffer.append(getRowData("MIEQ",parseAndInsertLineBreaks(exData.getMIEQText().trim()),"normal","normal"));
		}

	}
	private static void printDivisions(StringBuffer fileBuffer, ExtractData exData){

    StringBuffer divisionsBuffer = new StringBuffer();
    Division div = null;
    ArrayList divisionsList = exData.getDivisions();

    if (divisionsList != null){
                      Iterator divItr = divisionsList.iterator();
                      int parent_id_prev = -1;
                      int parent_id_curr = -1;
                      while (divItr.hasNext()) {
                        div = (Division)divItr.next();
                        if (div.getParentId() == 0 && div.getGrandparentId() == 0) {
                          parent_id_curr = div.getDivisionId();
                        }
                        else if (div.getParentId() != 0 && div.getGrandparentId() == 0) {
                          parent_id_curr = div.getParentId();
                        }
                        else {
                          parent_id_curr = div.getGrandparentId();
                        }
                        // This keeps the same grouping rules as the division block in
                        // printDetails, but the header form differs: "<b>DivN</b> " here against
                        // "<b>Div</b>N: " there, and the line break is a literal "<BR>" rather
                        // than LINE_BREAK.
                        if (divisionsBuffer.length() == 0) {
          								try{
                                                                   String divNumText = div.getCSICode();
									     if(divNumText !=null)
					divisionsBuffer.append("<b>Div").append(Integer.parseInt(divNumText.substring(0,2))).append("</b> ");
                                }catch(Exception e){}
                        }
                        else {
                          if (parent_id_prev == parent_id_curr) {
                            divisionsBuffer.append(", ");
                          }
                          else {
				          try {
                     String divNumText = div.getCSICode();
			                    if(divNumText != null)
					   divisionsBuffer.append("<BR><b>Div").append(Integer.parseInt(divNumText.substring(0,2))).append("</b> ");
  		                  }catch(Exception e){}
                          }
                        }
                        divisionsBuffer.append(div.getDivisionName().trim().toLowerCase());
                        if (div.getAddendum() != null && !div.getAddendum().trim().equals(""))
                          divisionsBuffer.append(" (" + div.getAddendum().trim() + ")");
                        parent_id_prev = parent_id_curr;

                      }

                      if(divisionsBuffer.length() > 0){
                                      fileBuffer.append(getRowData("Divisions", parseAndInsertLineBreaks(divisionsBuffer.toString()), "normal", "normal"));
                              }
                      }

	}

	private static void printProjectNotes(StringBuffer fileBuffer, ExtractData exData){


	  if(exData.getDetail3() != null && !exData.getDetail3().trim().equals("")){

  			fileBuffer.append(getRowData("Notes",parseAndInsertLineBreaks(exData.getDetail3().trim()),"normal","normal"));
		}
	}


  /**
   * This method prints the technical contacts (detail titles) and the
   * special conditions associated with this project.
   * @param fileBuffer It is the String buffer to which the contact is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printTechnicalContact(StringBuffer fileBuffer, ExtractData exData){

    if(exData.getDetailTitle1() != null && !exData.getDetailTitle1().trim().equals("")){
      fileBuffer.append(getRowData("Contact","<b>"+exData.getDetailTitle1().trim()+"</b>","normal","normal"));
    }

    if(exData.getDetailTitle2() != null && !exData.getDetailTitle2().trim().equals("")){
      fileBuffer.append(getRowData("Contact","<b>"+exData.getDetailTitle2().trim()+"</b>","normal","normal"));
    }

    if(exData.getDetailTitle3() != null && !exData.getDetailTitle3().trim().equals("")){
      fileBuffer.append(getRowData("Contact","<b>"+exData.getDetailTitle3().trim()+"</b>","normal","normal"));
    }

	if(exData.getSpecialConditions1() != null && !exData.getSpecialConditions1().trim().equals("")){
      fileBuffer.append(getRowData("Spec Cond","<b>"+exData.getSpecialConditions1().trim()+"</b>","normal","normal"));
    }


  }


  /**
   * This method prints the industry to which this project
   * belongs to. It prints both main industry type as well
   * as sub industry type each as hyperlink
   * @param fileBuffer It is the String buffer to which the industry types appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printIndustry(StringBuffer fileBuffer, ExtractData exData) throws LeadsException{

    if(exData.getMainIndustryType() != null){
      StringTokenizer mainIndTokens = new StringTokenizer(exData.getMainIndustryType().trim(),"|");
      String mainInd = null;
      short counter = 0;

      StringBuffer mainIndBuf = new StringBuffer();
      Hashtable industryMap = new Hashtable();
      while(mainIndTokens.hasMoreElements()){
        mainInd = (String) mainIndTokens.nextElement();

        // Repeated industry names are printed once, in first-seen order. StringTokenizer skips
        // empty pieces between adjacent pipes, so "Retail||Office|Retail" gives two links,
        // "Retail, Office".
        if(industryMap.get(mainInd) != null){
          continue;
        }
        industryMap.put(mainInd,mainInd);
        if(counter > 0){
          mainIndBuf.append(", ");
        }
      mainIndBuf.append("<a href=\"../list_industry.cfm?industry=")
                               .append(URLEncoder.encode(mainInd)).append("\"")
                               .append(" target=\"_self\">")
                               .append(mainInd).append("</a>");
        counter++;
      }
      // The row is printed only when at least one non-empty token was found, so a value of only
      // pipes adds nothing.
      if(counter > 0){
        fileBuffer.append(getRowData("Industry",mainIndBuf.toString(),"normal","normal"));
      }
    }

    if(exData.getIndustryType() != null){
      StringTokenizer subIndTokens = new StringTokenizer(exData.getIndustryType().trim(),"|");
      String subInd = null;
      short counter = 0;

      StringBuffer subIndBuf = new StringBuffer();
      Hashtable industryMap = new Hashtable();
      while(subIndTokens.hasMoreElements()){
        subInd = (String)subIndTokens.nextElement();

        if(industryMap.get(subInd) != null){
          continue;
        }
        industryMap.put(subInd,subInd);
        if(counter > 0){
           subIndBuf.append(", ");
        }
      subIndBuf.append("<a href=\"../list_industry.cfm?industrySub=")
                               .append(URLEncoder.encode(subInd)).append("\"")
                               .append(" target=\"_self\">")
                               .append(subInd).append("</a>");
        counter ++;
      }
      if(counter > 0){
        fileBuffer.append(getRowData("Sub Industry",subIndBuf.toString(),"normal","normal"));
      }
    } // end of if subIndType != null

  }

  /**
   * This method prints the plans available field to the buffer
   * @param fileBuffer It is the buffer where the plans available text is appended
   */
  private static void printPlansAvailable(StringBuffer fileBuffer,ExtractData exData){

    String plansTitle = exData.getPlansAvailableTitle();
    String plansText = exData.getPlansAvailFrom();

    // The plan room block below is reached only when a plans available text exists.
    if(plansText != null && !plansText.trim().equals("")){
      fileBuffer.append(getRowData("Plans",plansText.trim(),"normal","normal"));

// The extra plan room rows are added only when the publication code, subsection and county all
// match and the plan express flag is 'Y' or 'y'. getWebPublicationCode and getSubsectionName must
// be non-null here; a project without a county gets no such rows.
if((exData.getWebPublicationCode().equals("652") ||
	exData.getWebPublicationCode().equals("667") ||
	exData.getWebPublicationCode().equals("654")) &&
	(exData.getSubsectionName().equalsIgnoreCase("Currently Bidding") ||
	exData.getSubsectionName().equalsIgnoreCase("Sub Bid")) &&
	exData.getCounty() != null &&
	(exData.getCounty().equalsIgnoreCase("Brevard") ||
	 exData.getCounty().equalsIgnoreCase("Indian River") ||
	 exData.getCounty().equalsIgnoreCase("St. Lucie") ||
	 exData.getCounty().equalsIgnoreCase("Martin") ||
	 exData.getCounty().equalsIgnoreCase("Palm Beach") ||
	 exData.getCounty().equalsIgnoreCase("Miami-Dade") ||
	 exData.getCounty().equalsIgnoreCase("Monroe")) &&
	 (exData.getPlanexpressReceived() != ' ') &&
	 (exData.getPlanexpressReceived() == 'Y' || exData.getPlanexpressReceived() == 'y')
){
	fileBuffer.append(getRowDataWithSpan("<b>Example Blueprint Center</b>", "normal"));
	if(exData.getPlanBinNumber() != null && !exData.getPlanBinNumber().trim().equals("")){
		fileBuffer.append(getRowDataWithSpan("<b>BIN # "+ exData.getPlanBinNumber().trim()+"</b>", "normal"));
	}
	if(exData.getAddendaIssueDate() != null && !exData.getAddendaIssueDate().equals("")){
		// The addenda date goes through ValidateDate.getDateString rather than this class's
		// getDateString.
		fileBuffer.append(getRowDataWithSpan("<b>Addendum dated "+ValidateDate.getDateString(exData.getAddendaIssueDate())
			+" available</b>", "normal"));
	}
	fileBuffer.append(getRowDataWithSpan("100 Example Street Suite 1", "normal"));
	fileBuffer.append(getRowDataWithSpan("Exampleton XX 00000", "normal"));
	fileBuffer.append(getRowDataWithSpan("Phone (555) 555-0100 Fax (555) 555-0101", "normal"));
	fileBuffer.append(getRowDataWithSpan("Online at www.publisher.example/plans", "normal"));


}
    }

  }


  /**
   * This method prints the prebid meeting date. If the prebid meeting time is
   * present this method appends that information also to the date.
   * @param fileBuffer It is the String buffer to which the prebid meeting date is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printPrebidMeetingDate(StringBuffer fileBuffer, ExtractData exData){

    StringBuffer strPrebidDate = new StringBuffer();

	if((exData.getPrebidMeetDate() != null && !exData.getPrebidMeetDate().trim().equals("")) ||
	   (exData.getPrebidMeetText() != null && !exData.getPrebidMeetText().trim().equals(""))){
		if(exData.getPrebidMeetDate() != null && !exData.getPrebidMeetDate().trim().equals("")){
		  strPrebidDate.append("<b>");
		  strPrebidDate.append(ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getPrebidMeetDate()))).append(" ");
		  strPrebidDate.append("</b>");
		}

      if(exData.getMandatoryMeetFlag() == 'Y')
        strPrebidDate.append("Mandatory ");
      // The site flag selects exactly one wording: 'S' gives a site visit, 'P' a pre-bid meeting,
      // 'J' a job walk, and any other flag adds nothing.
      if(exData.getSitePrebidFlag() == 'S')
          strPrebidDate.append("Site visit ");
      else if(exData.getSitePrebidFlag() == 'P')
          strPrebidDate.append("Pre-bid meeting ");
      else if(exData.getSitePrebidFlag() == 'J')
          strPrebidDate.append("Job walk ");

      // Only the date may be present, without a prebid text.
      if(exData.getPrebidMeetText() != null)
        strPrebidDate.append(exData.getPrebidMeetText().trim());
      fileBuffer.append(getRowData("Pre Bid",strPrebidDate.toString(),"normal","normal"));
		} // end of if prebid meeting date or text present
    else if(exData.getPrebidMeetDetails() != null && !exData.getPrebidMeetDetails().trim().equals("N")){
      // 'N' prints nothing. 'T', 'U' and 'S' print fixed texts, and any other non-null code
      // appends a spanned row with empty text.
      if(exData.getPrebidMeetDetails().trim().equals("T")){
        strPrebidDate.append("Pre-bid Meeting: To Be Announced");      
      }else if(exData.getPrebidMeetDetails().trim().equals("U")){
        strPrebidDate.append("Pre-bid Meeting: Unobtainable at Press Time");
      }else if(exData.getPrebidMeetDetails().trim().equals("S")){
        strPrebidDate.append("Pre-bid Meeting: None Scheduled");
      }
      fileBuffer.append(getRowDataWithSpan(strPrebidDate.toString(),"prebid"));
    } // end of else if prebid meeting details present
    
  }

  /**
   * This method prints the plan details of the input project
   * @param currentProject It is the input project for which the plan details is formatted to a string
   * @param fileBuffer It is the input buffer where the plan deposit is appended
   */
  private static void printPlanDep(StringBuffer fileBuffer , ExtractData currentProject){

    StringBuffer plansBuf = new StringBuffer();
    String plan_dep = null;
    if(currentProject.getPlanDeposit() != null){
      // A deposit that the decimal formatter cannot format is left out, and the refund texts may
      // still form the row. The refund text goes in parentheses, and the final trim removes the
      // trailing space.
      plan_dep = ValidateNumber.formatAmountStringWithDecimal(currentProject.getPlanDeposit().toString(),2,2);
      if(plan_dep != null){
        plansBuf.append("$").append(plan_dep);
      }
    }

    if(currentProject.getRefundText() != null && !currentProject.getRefundText().trim().equals("")){
      plansBuf.append(" ("+currentProject.getRefundText().trim()+") ");
    }
    if(currentProject.getRefundDetails() != null && !currentProject.getRefundDetails().trim().equals("")){
      plansBuf.append(currentProject.getRefundDetails().trim());
    }

    if(plansBuf.length() > 0){
      fileBuffer.append(getRowData("Plan Dep", plansBuf.toString().trim(), "normal", "normal"));
    }

  }

  /**
   * This method prints the mailing fee of the input project
   */
  private static void printMailingFee(StringBuffer fileBuffer , ExtractData currentProject){

    String mail_fee = null;

    if(currentProject.getMailingFee() != null){
      // Mailing fee is printed only when the formatter returns a value. A null fee or a failed
      // format adds no row.
      mail_fee = ValidateNumber.formatAmountStringWithDecimal(currentProject.getMailingFee().toString(),2,2);
      if(mail_fee != null){
        fileBuffer.append(getRowData("Mail Fee", "$"+mail_fee.trim(), "normal", "normal"));
      }
    }

  }

  /**
   * This method prints the bonds i.e., Bid, Payment, Performance, Maint
   */
  public static void printBonds(StringBuffer fileBuffer, ExtractData currentProject){
    StringBuffer bonds = new StringBuffer();

    // Bonds are listed in the order bid, performance, payment, maintenance, joined by "; ". A
    // percent sign is added only to values isNumber accepts, so "5" and "100" give "Bid 5%;
    // Performance 100%".
    if(currentProject.getBidBondPerct() != null && !currentProject.getBidBondPerct().trim().equals("")){
      bonds.append("Bid "+currentProject.getBidBondPerct().trim());
      if(ValidateNumber.isNumber(currentProject.getBidBondPerct().trim())){
        bonds.append("%");
      }
    }
    if(currentProject.getPerfBondText() != null && !currentProject.getPerfBondText().trim().equals("")){
      if(bonds.length() > 0){
        bonds.append("; ");
      }
      bonds.append("Performance "+currentProject.getPerfBondText().trim());
      if(ValidateNumber.isNumber(currentProject.getPerfBondText().trim())){
        bonds.append("%");
      }
    }

    if(currentProject.getPayBondPerct() != null && !currentProject.getPayBondPerct().trim().equals("")){
      if(bonds.length() > 0){
        bonds.append("; ");
      }
      bonds.append("Payment "+currentProject.getPayBondPerct().trim());
      if(ValidateNumber.isNumber(currentProject.getPayBondPerct().trim())){
        bonds.append("%");
      }
    }

    if(currentProject.getMaintBondPerct() != null && !currentProject.getMaintBondPerct().trim().equals("")){
      if(bonds.length() > 0){
        bonds.append("; ");
      }
      bonds.append("Maint. "+currentProject.getMaintBondPerct().trim());
      if(ValidateNumber.isNumber(currentProject.getMaintBondPerct().trim())){
        bonds.append("%");
      }
    }

    if(bonds.length() > 0){
      fileBuffer.append(getRowData("Bonds",bonds.toString().trim(),"normal","normal"));
    }

  }

  /**
   * This method prints the text indications of certified/cashier funds
   */
  public static void printCertFunds(StringBuffer fileBuffer, ExtractData currentProject){

    // Only 'Y' prints the row. Any other flag, including a blank, prints nothing.
    if(currentProject.getCertCashFlag() == 'Y'){
      fileBuffer.append(getRowData("Cert Funds", "Certified/Cashiers Check", "normal", "normal"));
    }

  }

  /**
   * This method prints the prequalification details
   */
  public static void printPreQual(StringBuffer fileBuffer, ExtractData currentProject){

    StringBuffer prequalBuf = new StringBuffer();

    if(currentProject.getPreQualFlag() == 'Y'){
      prequalBuf.append("Required");
    }
    if(currentProject.getPreQualDate() != null && !currentProject.getPreQualDate().trim().equals("")){
      String prequalstring = currentProject.getPreQualDate().trim();
      // The prequalification date is expected as yyyy-MM-dd. A date that does not parse is left
      // out with no message, and the row may still print from the other parts.
      String prequaldate = getDateString(prequalstring);
      if (prequaldate != null){
         if(prequalBuf.length() > 0){
           prequalBuf.append("; ");
         }
         prequalBuf.append("Due- "+prequaldate);
      }
    }

    if(currentProject.getOtherPreQual() != null && !currentProject.getOtherPreQual().trim().equals("")){
       if(prequalBuf.length() > 0){
         prequalBuf.append("; ");
       }
      prequalBuf.append(currentProject.getOtherPreQual().trim());
    }

    if(prequalBuf.length() > 0){
      fileBuffer.append(getRowData("Pre-Qual", prequalBuf.toString().trim(), "normal", "normal"));
    }

  }

  /**
   * The function prints other details like plan deposit, mailing fees,
   * different types of bonds, prequalification, prebid meeting details
   * associated with this project
   * @param fileBuffer it is the input StringBuffer to which the values are printed
   * @param exData it is the ExtractData object which contains all the
   * data for this project
   */
  private static void printOtherDetails(StringBuffer fileBuffer , ExtractData exData){

    // print plan deposit
    if(exData.getPlanDeposit() != null && exData.getPlanDeposit().intValue() != 0){
      // Only a deposit whose int value is nonzero reaches this line, so a deposit of 0.50
      // truncates to 0 and prints no row.
      String planDeposit = "$"+ValidateNumber.formatAmountString(exData.getPlanDeposit().toString());

      if(exData.getRefundText() != null && !exData.getRefundText().trim().equals("")){
        planDeposit = planDeposit + "&nbsp;"+ exData.getRefundText().trim();
      }
      if(exData.getRefundDetails() != null && !exData.getRefundDetails().trim().equals("")){
        planDeposit = planDeposit + "&nbsp;"+ exData.getRefundDetails().trim();
      }
      fileBuffer.append(getRowData("Plan Dep",planDeposit,"header","normal"));
    }

    // print mailing fee
    if(exData.getMailingFee() != null){
      String mailFee = "$"+ValidateNumber.formatAmountString(exData.getMailingFee().toString());
      fileBuffer.append(getRowData("Mail Fee",mailFee,"header","normal"));
    }

    // print bid bond percentage
    if(exData.getBidBondPerct() != null && !exData.getBidBondPerct().trim().equals("")){
      fileBuffer.append(getRowData("BID BOND",exData.getBidBondPerct().trim(),"header","normal"));
    }

    // print cert/cashier check flag
    if(exData.getCertCashFlag() == 'Y'){
      // Flags in printOtherDetails print a fixed text only for 'Y'. Any other value, including a
      // blank, prints nothing.
      fileBuffer.append(getRowDataWithSpan("CERTIFIED/CASHIERS CHECK","normal"));
    }

    // print performance bond percentage
    if(exData.getPerfBondText() != null && !exData.getPerfBondText().trim().equals("")){
      fileBuffer.append(getRowData("PERF. BOND",exData.getPerfBondText().trim(),"header","normal"));
    }

    // print paymend bond percentage
    if(exData.getPayBondPerct() != null && !exData.getPayBondPerct().trim().equals("")){
      fileBuffer.append(getRowData("PAYMENT BOND",exData.getPayBondPerct().trim(),"header","normal"));
    }

    // print maintenance bond percentage
    if(exData.getMaintBondPerct() != null && !exData.getMaintBondPerct().trim().equals("")){
      fileBuffer.append(getRowData("MAINT. BOND",exData.getMaintBondPerct().trim(),"header","normal"));
    }

    // print DBC pre-qualification flag
    if(exData.getDbcPreQualFlag() == 'Y'){
      fileBuffer.append(getRowDataWithSpan("D.B.C. Pre-qualification required","normal"));
    }

    // print small business flag
    if(exData.getSmallBusinessFlag() == 'Y'){
      fileBuffer.append(getRowDataWithSpan("100% Set Aside for Small Business","normal"));
    }

    // print WBE/MBE flag
    if(exData.getWbeMbeFlag() == 'Y'){
      fileBuffer.append(getRowDataWithSpan("WBE/MBE Required","normal"));
    }

    // print pre-qualification flag
    if(exData.getPreQualFlag() == 'Y'){
      fileBuffer.append(getRowDataWithSpan("Pre-qualification Required","normal"));
    }

    // print pre-qualification date
    if(exData.getPreQualDate() != null && !exData.getPreQualDate().trim().equals("")){
      String prequalDate = ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getPreQualDate().trim()));
      fileBuffer.append(getRowData("Pre-qualification due",prequalDate,"header","normal"));
    }

    // print other pre-qualification text
    if(exData.getOtherPreQual() != null && !exData.getOtherPreQual().trim().equals("")){
      fileBuffer.append(getRowDataWithSpan(exData.getOtherPreQual().trim(),"normal"));
    }

    // print the pre bid meeting details
    printPrebidMeetingDate(fileBuffer,exData);



	}

  /**
	 * The function prints the contracting method details of this
	 * project
	 * @param fileBuffer it is the input StringBuffer to which the values are printed
	 * @param exData it is the ExtractData object which contains all the
	 * data for this project
	 */
  private static void printContractingMethod(StringBuffer fileBuffer , ExtractData exData){

    if(exData.getContractingMethod() != null && !exData.getContractingMethod().trim().equals("")){
      fileBuffer.append(getRowData("Bid Type","<b>"+exData.getContractingMethod().trim()+"</b>","normal","normal"));
    }

  }

	/**
	 * The function prints all bidders associated with this
	 * project. It prints general contractors, plan holders and
	 * all other bid related contacts except project awards
	 * @param fileBuffer it is the input StringBuffer to which the values are printed
	 * @param exData it is the ExtractData object which contains all the
	 *               data for this project
	 */
  private static void printAllBidders(StringBuffer fileBuffer , ExtractData exData)
                                                  throws LeadsException{

    Iterator it = null;
    ArrayList bidders = null;
    ExtractContact contact = null;

    bidders = exData.getBidders();
    if(bidders == null)
      bidders = new ArrayList();

    String contactType = null;

    // group the bidders by contact type
    it = bidders.iterator();

    String genConKey = "GENERAL CONTRACTOR(S)";

    String planHolderKey = "PLAN HOLDER(S)";

    HashMap biddersMap = new HashMap();
    ArrayList contactGroup = null;

    while(it.hasNext()){
      contact = (ExtractContact)it.next();
      contactType = contact.getContactTypeText().trim();

      // check if this contact is of type gen con, plan holder or
      // any other type
      if(contactType.equalsIgnoreCase("GENERAL CONSTRUCTION")){
        // Bidders whose type is "GENERAL CONSTRUCTION" are filed under the heading "GENERAL
        // CONTRACTOR(S)". The heading text is the map key, not the contact's own type.
        if(biddersMap.containsKey(genConKey)){
          ((ArrayList)biddersMap.get(genConKey)).add(contact);
        }else{
          contactGroup = new ArrayList();
          contactGroup.add(contact);
          biddersMap.put(genConKey, contactGroup);
        }
      }else if(contactType.equalsIgnoreCase("PlanHolder") ||
                       contactType.equalsIgnoreCase("PlanHolders") ||
                       contactType.equalsIgnoreCase("Plan Holder") ||
                       contactType.equalsIgnoreCase("Plan Holders") ||
                       contactType.equalsIgnoreCase("Plan Holders(s)") ||
                       contactType.equalsIgnoreCase(planHolderKey)){

        // Every plan holder spelling in the condition above, including the heading text itself, is
        // merged into one "PLAN HOLDER(S)" group. The comparisons ignore case but depend on the
        // type text having been trimmed.
        if(biddersMap.containsKey(planHolderKey)){
          ((ArrayList)biddersMap.get(planHolderKey)).add(contact);
        }else{
          contactGroup = new ArrayList();
          contactGroup.add(contact);
          biddersMap.put(planHolderKey, contactGroup);
        }
      }else{
        // Any other type becomes its own group, keyed by the trimmed type text. Types that differ
        // only in case form separate groups.
        if(biddersMap.containsKey(contactType)){
          ((ArrayList)biddersMap.get(contactType)).add(contact);
        }else{
          contactGroup = new ArrayList();
          contactGroup.add(contact);
          biddersMap.put(contactType, contactGroup);
        }
      }
    } // end of while outer loop

    // The disclaimer and the nested bidder table are opened only when there is at least one
    // bidder. 'P' selects the public disclaimer, 'Y' the private one, and any other flag prints
    // none. The matching BIDDER_TABLE_END below uses the same size test, so the two stay paired.
    if(bidders.size() > 0){
      if(exData.getBiddersListDisclmr() == 'P'){
        fileBuffer.append(getRowDataWithSpan(PUBLIC_DISCLAIMER,"normal"));
      }else if(exData.getBiddersListDisclmr() == 'Y'){
        fileBuffer.append(getRowDataWithSpan(PRIVATE_DISCLAIMER,"normal"));
      }
      fileBuffer.append(BIDDER_TABLE_START);
    }


    ArrayList genConList = (ArrayList)biddersMap.get(genConKey);
    if(genConList != null && genConList.size()>0){
      fileBuffer.append(getRowDataForBidderHeaders(genConKey,"header_underlined"));
      it = genConList.iterator();
      while(it.hasNext()){
        ExtractContact genCon = (ExtractContact)it.next();
        fileBuffer.append(getRowDataForBidders(getContactLink(genCon),
                                               "<strong>"+getContactPhone(genCon)+"</strong>","header","normal"));
        fileBuffer.append(getRowDataForBidders(getAddress(genCon),
                                               getContactFax(genCon),"normal","normal"));
      }
      biddersMap.remove(genConKey);
    }

    ArrayList phConList = (ArrayList)biddersMap.get(planHolderKey);
    if(phConList != null && phConList.size()>0){
      fileBuffer.append(getRowDataForBidderHeaders(planHolderKey,"header_underlined"));
      it = phConList.iterator();
      while(it.hasNext()){
        ExtractContact phCon = (ExtractContact)it.next();
        fileBuffer.append(getRowDataForBidders(getContactLink(phCon),
                                               "<strong>"+getContactPhone(phCon)+"</strong>","header","normal"));
        fileBuffer.append(getRowDataForBidders(getAddress(phCon),
                                               getContactFax(phCon),"normal","normal"));
      }
      biddersMap.remove(planHolderKey);
    }

    // By now the general contractor and plan holder groups have been removed from the map, so each
    // group is printed once. The remaining types come out in HashMap iteration order, which is
    // unspecified and can differ between runs.
    Set keySet = biddersMap.keySet();
    Iterator keyItr = keySet.iterator();


    while(keyItr.hasNext()){
      contactType = (String)keyItr.next();
      fileBuffer.append(getRowDataForBidderHeaders(contactType,"header_underlined"));
      ArrayList bidConList = (ArrayList)biddersMap.get(contactType);
      it = bidConList.iterator();
      while(it.hasNext()){
        ExtractContact bidCon = (ExtractContact)it.next();
        fileBuffer.append(getRowDataForBidders(getContactLink(bidCon),
                                               "<strong>"+getContactPhone(bidCon)+"</strong>","header","normal"));
        fileBuffer.append(getRowDataForBidders(getAddress(bidCon),
                                               getContactFax(bidCon),"normal","normal"));
      }
    }


    if(bidders.size() > 0){
      fileBuffer.append(BIDDER_TABLE_END);
    }

  }

  /**
	 * This method prints the apparent low bidder details
	 * associated with this project.
	 * @param fileBuffer It is the String buffer to which the apparent low bidder is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printLowBidders(StringBuffer fileBuffer, ExtractData exData) throws LeadsException{

    Iterator it = null;
    ArrayList lowBidders = null;
    ExtractContact contact = null;

    lowBidders = exData.getLowBidders();
    if(lowBidders == null)
      lowBidders = new ArrayList();

    HashMap lowBiddersMap = new HashMap();
    it = lowBidders.iterator();


    String contactType = null;
    ArrayList contactGroup = null;
    String appLowBidder = "APPARENT LOW BIDDER(S)";

    // load the arraylist according to the key that is obtained from contact type
    while(it.hasNext()){
      contact = (ExtractContact)it.next();
      contactType = contact.getContactTypeText().trim();
      if(lowBiddersMap.containsKey(contactType)){
        ((ArrayList)lowBiddersMap.get(contactType)).add(contact);
      }else{
        contactGroup = new ArrayList();
        contactGroup.add(contact);
        lowBiddersMap.put(contactType,contactGroup);
      }
    } // end of while outer loop

    if(lowBidders.size() > 0){
      fileBuffer.append(getRowDataWithSpan("&nbsp;","header"));
      fileBuffer.append(getRowDataWithSpan(appLowBidder,"header"));

      // HashMap iteration order is unspecified, so the order of contact-type groups among low
      // bidders is not guaranteed to be stable.
      Set keySet = lowBiddersMap.keySet();
      Iterator keyItr = keySet.iterator();

      fileBuffer.append(BIDDER_TABLE_START);
      while(keyItr.hasNext()){
        contactType = (String)keyItr.next();
        // A blank type prints no heading row, but its contacts are still listed.
        if(contactType != null && contactType.trim().length() > 0){
          fileBuffer.append(getRowDataForBidders(contactType,"&nbsp;","header","normal"));
        }
        ArrayList lowBidList = (ArrayList)lowBiddersMap.get(contactType);
        it = lowBidList.iterator();
        while(it.hasNext()){
          ExtractContact lowBidCon = (ExtractContact)it.next();
          String conDetStr = "<b>"+getContactLink(lowBidCon)+"</b>";
          String amtStr = "&nbsp;";
          if(lowBidCon.getLowBidAmount()!=null){
            amtStr = "<STRONG>$"+ValidateNumber.formatAmountString(lowBidCon.getLowBidAmount().toString())+"</STRONG>";
          }

          // Company name row => company name
          fileBuffer.append(getRowDataForBidders(conDetStr,"&nbsp;","normal","normal"));
          String address = getAddress(lowBidCon);
          
          // address row => address
          if(address != null && address.length() > 0){
            fileBuffer.append(getRowDataForBidders(address,"&nbsp;","normal","normal"));
          }
          String lowBidPhoneFax = "";
          String lowBidPhone = getContactPhone(lowBidCon);
          
          if(lowBidPhone != null && lowBidPhone.length() > 0){
            lowBidPhoneFax = lowBidPhone;
          }
          String lowBidFax = getContactFax(lowBidCon);
          
          if(lowBidFax != null && lowBidFax.length() > 0){
            // With a fax but no phone, the text starts with " FAX# ".
            lowBidPhoneFax = lowBidPhoneFax + " FAX# " + lowBidFax;
          }
          
          // contact row => phone and fax , amount
          fileBuffer.append(getRowDataForBidders(lowBidPhoneFax,amtStr,"normal","normal"));

        }
      }

      fileBuffer.append(BIDDER_TABLE_END);

    }// end of if low bidders size > 0

  }

  /**
	 * This method prints the award details
	 * associated with this project.
	 * @param fileBuffer It is the String buffer to which the award list is appended
   * @param exData It is the ExtractData object containing the input data for the content page
   */
  private static void printAwards(StringBuffer fileBuffer, ExtractData exData) throws LeadsException{

    ArrayList awards = exData.getAwards();
    HashMap awardsMap = new HashMap();
    ArrayList awardList = null;
    Iterator it = null;
    ExtractContact awardCon = null;
    String contactType = null;
    ArrayList contactGroup = null;
    String awardStr = "AWARDS";

    if(awards == null)
      awards = new ArrayList();

    // load the award's hashmap with the arraylist values
    it = awards.iterator();
    while(it.hasNext()){
      awardCon = (ExtractContact)it.next();
      contactType = awardCon.getContactTypeText().trim();
      if(awardsMap.containsKey(contactType)){
        ((ArrayList)awardsMap.get(contactType)).add(awardCon);
      }else{
        contactGroup = new ArrayList();
        contactGroup.add(awardCon);
        awardsMap.put(contactType,contactGroup);
      }
    }

    if(awards.size() > 0){
      fileBuffer.append(getRowDataWithSpan("&nbsp;","header"));
      fileBuffer.append(getRowDataWithSpan(awardStr,"header"));

      fileBuffer.append(BIDDER_TABLE_START);

      // As with low bidders, award groups come out in unspecified HashMap order.
      Set keySet = awardsMap.keySet();
      Iterator keyItr = keySet.iterator();
          while(keyItr.hasNext()){
            contactType = (String)keyItr.next();
            if(contactType != null && contactType.trim().length() > 0){
              fileBuffer.append(getRowDataForBidders(contactType,"&nbsp;","header","normal"));
            }
            awardList = (ArrayList)awardsMap.get(contactType);
        it = awardList.iterator();
        while(it.hasNext()){
          awardCon = (ExtractContact)it.next();
          // company name row
          String conDetStr = "<b>"+getContactLink(awardCon)+"</b>";
          String amtStr = "&nbsp;";
          // Awards take their amount from getLowBidAmount, just as low bidders do.
          if(awardCon.getLowBidAmount()!=null){
            amtStr = "<STRONG>$"+ValidateNumber.formatAmountString(awardCon.getLowBidAmount().toString())+"</STRONG>";
          }
          fileBuffer.append(getRowDataForBidders(conDetStr,"&nbsp;","normal","normal"));

          // address row
          String address = getAddress(awardCon);
          if(address != null && address.length() > 0){
            fileBuffer.append(getRowDataForBidders(address,"&nbsp;","normal","normal"));
          }

          String awardPhoneFax = "";
          String awardPhone = getContactPhone(awardCon);
          if(awardPhone != null && awardPhone.length() > 0){
            awardPhoneFax = awardPhone;
          }
          String awardFax = getContactFax(awardCon);
          if(awardFax != null && awardFax.length() > 0){
            awardPhoneFax = awardPhoneFax + " FAX# "  + awardFax;
          }

          // phone, fax row
          fileBuffer.append(getRowDataForBidders(awardPhoneFax,amtStr,"normal","normal"));

        }
      }

      fileBuffer.append(BIDDER_TABLE_END);
}
}

  /**
	 * The method prints the create date by which this information
   * was entered into LEADS
   * @param fileBuffer It is the input String Buffer to which the
   * footer info is appended
   * @param exData It is the input data object containing the project information
   */
  private static void printFooterInfo(StringBuffer fileBuffer , ExtractData exData){

    // The entry date must be non-null. The modified date is optional.
    String createDate = "First Reported "+
                                  ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getEntryDate().trim()));
    fileBuffer.append(getRowDataWithSpan(createDate,"normal"));

    // print the last modified date
    if(exData.getModifiedDate() != null){
      String modDate = "Last Updated "+
                                   ValidateDate.formatPrintableDate(ValidateDate.getDateStringMMDDYY(exData.getModifiedDate().trim()));
      fileBuffer.append(getRowDataWithSpan(modDate,"normal"));
    }

    // print the copyrights
    fileBuffer.append(getRowDataWithSpan(COPYRIGHTS,"normal"));

  }


	public static String getDateString(String dateStr){

    Date tempDate = null;
		// Locale normalizes the arguments, so this is the same locale as English, US.
		Locale usLocale = new Locale("EN", "us");

	   try{
    	  // Null input returns null. Any parse failure also returns null, and callers such as
    	  // printPreQual then drop the date silently.
    	  if(dateStr == null)
	        return dateStr;

        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,usLocale);

        // The input is read as yyyy-MM-dd and rewritten as MM/dd/yy. SimpleDateFormat is lenient
        // by default, so out-of-range fields roll over instead of failing, and text after a
        // matching date prefix is ignored.
        tempDate = sdf.parse(dateStr);

        dateFormat = "MM/dd/yy";
		sdf = new SimpleDateFormat(dateFormat,usLocale);

	      return sdf.format(tempDate);

     }catch(Exception e){
      return null;
    }
  }

  /**
   * The function prints the end of file marker i.e., string of stars (*) to
   * the input string buffer
   * @param fileBuffer It is the input StringBuffer where the EOF sequence
   * is appended
   */
  private static void printEOFMarker(StringBuffer fileBuffer){

    // The marker starts on its own line after the table.
    fileBuffer.append(NEW_LINE).append("*****");

  }

  /**
   * The function prints the contents of the planning news section
   * to the input buffer
   * @param fileBuffer It is the input buffer to which the contents are
   * inserted in correct order
   * @param exData It an object of ExtractData
   * @throws LeadsException
   */
  private static void printPlanningNews(StringBuffer fileBuffer , ExtractData exData)
                                        throws LeadsException{
  printIFBNumber(fileBuffer,exData);
  printLocation(fileBuffer,exData);
  printEstimatedAmount(fileBuffer,exData);
  printContractingMethod(fileBuffer,exData);
  printStatusForPlanningNews(fileBuffer,exData);
  printEstimatedDetails(fileBuffer,exData);
  printAllOwners(fileBuffer,exData);

  printUse(fileBuffer,exData);
  printScope(fileBuffer,exData);
  printMIEQ(fileBuffer,exData);
  printSize(fileBuffer,exData);
  printDivisions(fileBuffer,exData);
  printProjectNotes(fileBuffer,exData);
  printTechnicalContact(fileBuffer,exData);
  printIndustry(fileBuffer,exData);
  printPlansAvailable(fileBuffer,exData);
  printPlanDep(fileBuffer,exData);
  printMailingFee(fileBuffer,exData);
  printBonds(fileBuffer,exData);
  printCertFunds(fileBuffer,exData);
  printPrebidMeetingDate(fileBuffer,exData);
  printPreQual(fileBuffer,exData);
  printAllBidders(fileBuffer,exData);

  }

  /**
   * The function prints the contents of Currently bidding section
   * to the input buffer
   * @param fileBuffer It is the input buffer to which the contents are
   * inserted in correct order
   * @param exData It an object of ExtractData
   * @throws LeadsException
   */
  private static void printCurrentlyBidding(StringBuffer fileBuffer , ExtractData exData)
                                            throws LeadsException{

  // print the title
  printIFBNumber(fileBuffer,exData);
  // print the location
  printLocation(fileBuffer,exData);
  // print estimated amount
  printEstimatedAmount(fileBuffer,exData);
  // print contracting method
  printContractingMethod(fileBuffer,exData);
  // print current bids due date
  printBidsDueDate(fileBuffer,exData);
  // print open date only if it differs from bids due date
  if(exData.getBidsOpenDate() != null && exData.getNewBidDate() != null &&
    !exData.getBidsOpenDate().equals(exData.getNewBidDate())){
    // The open date row is added when the open date differs from the new bid date. Otherwise it is
    // added when the bid date text differs from the opened text after trimming. The first
    // comparison is on untrimmed values.
    printBidsOpenDate(fileBuffer,exData);
  }else if(exData.getBidDateText() != null && exData.getBidsOpenedText() != null &&
           !exData.getBidDateText().trim().equals(exData.getBidsOpenedText().trim())){
    printBidsOpenDate(fileBuffer,exData);
  }
  // print set asides
  printSetAsides(fileBuffer,exData);
  // print filed sub bid due date if any
  printFiledSubbidDueDate(fileBuffer,exData);
  // print project status
  printStatus(fileBuffer,exData);
  // print estimated details
  printEstimatedDetails(fileBuffer,exData);
  // print all owners
  printAllOwners(fileBuffer,exData);

  printUse(fileBuffer,exData);
  printScope(fileBuffer,exData);
  printMIEQ(fileBuffer,exData);
  printSize(fileBuffer,exData);
  printDivisions(fileBuffer,exData);
  printProjectNotes(fileBuffer,exData);
  printTechnicalContact(fileBuffer,exData);


  printIndustry(fileBuffer,exData);
    printPlansAvailable(fileBuffer,exData);
    printPlanDep(fileBuffer,exData);
    printMailingFee(fileBuffer,exData);
    printBonds(fileBuffer,exData);
    printCertFunds(fileBuffer,exData);
    printPrebidMeetingDate(fileBuffer,exData);
    printPreQual(fileBuffer,exData);
    printAllBidders(fileBuffer,exData);
    printAwards(fileBuffer,exData);
    printLowBidders(fileBuffer,exData);

  }

  /**
	 * The method prints the BID RESULTS section of this project to
	 * the input fileBuffer
   * @param fileBuffer It is the input String Buffer to which the
   * BID RESULTS section of this project is appended
   * @param exData It is the input data object containing the project information
   */
  private static void printBidResults(StringBuffer fileBuffer , ExtractData exData)
                                      throws LeadsException{

  // print the title
  printIFBNumber(fileBuffer,exData);
  // print location
  printLocation(fileBuffer,exData);
  // print bids opened date if any
  printBidsOpenedDate(fileBuffer,exData);
  // print estimated details
  printEstimatedDetails(fileBuffer,exData);
  // print owners, architect and other contact details
  printAllOwners(fileBuffer,exData);

  printUse(fileBuffer,exData);
  printScope(fileBuffer,exData);
  printMIEQ(fileBuffer,exData);
  printSize(fileBuffer,exData);
  printDivisions(fileBuffer,exData);
  printProjectNotes(fileBuffer,exData);
  printIndustry(fileBuffer,exData);
  printPlanDep(fileBuffer,exData);
  printMailingFee(fileBuffer,exData);
  printBonds(fileBuffer,exData);
  printCertFunds(fileBuffer,exData);
  printPrebidMeetingDate(fileBuffer,exData);
  printPreQual(fileBuffer,exData);
  printAllBidders(fileBuffer,exData);
  printAwards(fileBuffer,exData);
  printLowBidders(fileBuffer,exData);


  }

  /**
   * The function prints the SUB BID section of the content text page
   * @param fileBuffer It is the input StringBuffer where the section is printed
   * @param exData It is the input ExtractData object
   * @throws LeadsException
   */
  private static void printSubBids(StringBuffer fileBuffer , ExtractData exData)
                                   throws LeadsException{

  // print the title
  printIFBNumber(fileBuffer,exData);
  // print the location
  printLocation(fileBuffer,exData);
  // print estimated amount
  printEstimatedAmount(fileBuffer,exData);
  // print contracting method
  printContractingMethod(fileBuffer,exData);
  //print sub bid due date
  printSubbidsDueDate(fileBuffer,exData);
  // print filed sub due date if any
  printFiledSubbidDueDate(fileBuffer,exData);
  // print set asides
  printSetAsides(fileBuffer,exData);
  // print project status
  printStatus(fileBuffer,exData);
  // print estimated details
  printEstimatedDetails(fileBuffer,exData);
  // print all owners
  printAllOwners(fileBuffer,exData);

  printUse(fileBuffer,exData);
  printScope(fileBuffer,exData);
  printMIEQ(fileBuffer,exData);
  printSize(fileBuffer,exData);
  printDivisions(fileBuffer,exData);
  printProjectNotes(fileBuffer,exData);
  printTechnicalContact(fileBuffer,exData);


  printIndustry(fileBuffer,exData);
  printPlansAvailable(fileBuffer,exData);
  printPlanDep(fileBuffer,exData);
  printMailingFee(fileBuffer,exData);
  printBonds(fileBuffer,exData);
  printCertFunds(fileBuffer,exData);
  printPrebidMeetingDate(fileBuffer,exData);
  printPreQual(fileBuffer,exData);
  printAllBidders(fileBuffer,exData);
  printAwards(fileBuffer,exData);
  printLowBidders(fileBuffer,exData);

  }

  /**
   * The function prints the content of Contracts Awarded section
   */
  private static void printContractsAwarded(StringBuffer fileBuffer , ExtractData exData)
                                            throws LeadsException{

    // print IFB number
    printIFBNumber(fileBuffer,exData);
    // print location
    printLocation(fileBuffer,exData);
    // print estimated amount
    printEstimatedAmount(fileBuffer,exData);
    // print project status
    printStatus(fileBuffer,exData);
    // print project estimated start and end date
    printEstimatedDetails(fileBuffer,exData);
    // print owners, architects and other contacts if any
    printAllOwners(fileBuffer,exData);

    printUse(fileBuffer,exData);
    printScope(fileBuffer,exData);
    printMIEQ(fileBuffer,exData);
    printSize(fileBuffer,exData);
    printDivisions(fileBuffer,exData);
    printProjectNotes(fileBuffer,exData);
    printIndustry(fileBuffer,exData);

    // print awards info if any
    printAwards(fileBuffer,exData);
    // print low bidders if any
    printLowBidders(fileBuffer,exData);

  }

  /**
   * The function prints the Delayed bids and Deleted sections
   * @param fileBuffer It is the input StringBuffer where the section is printed
   * @param exData It is the input ExtractData object
   * @throws LeadsException
   */
  private static void printDelayedDeleted(StringBuffer fileBuffer , ExtractData exData)
                                          throws LeadsException{


    // print IFB number
    printIFBNumber(fileBuffer,exData);
    //printLocation
    printLocation(fileBuffer,exData);
    // print estimated amount
    printEstimatedAmount(fileBuffer,exData);
    // print contracting method
    printContractingMethod(fileBuffer,exData);
    // print new bids due date
    printBidsDueDate(fileBuffer,exData);
    // print Top Set Asides
    printSetAsides(fileBuffer,exData);
    // print new bids open date only if it differs from bids due date
    if(exData.getBidsOpenDate() != null && exData.getNewBidDate() != null &&
       !exData.getNewBidDate().equals(exData.getBidsOpenDate()))
        printBidsOpenDate(fileBuffer,exData);
    else if(exData.getBidDateText() != null && exData.getBidsOpenedText() != null &&
       !exData.getBidDateText().trim().equals(exData.getBidsOpenedText().trim()))
        printBidsOpenDate(fileBuffer,exData);

    // print filed subbids due date
    printFiledSubbidDueDate(fileBuffer,exData);
    // print project status
    printStatus(fileBuffer,exData);
    // print estimated details
    printEstimatedDetails(fileBuffer,exData);
    // print all owners
    printAllOwners(fileBuffer,exData);

    // In this layout the size row comes before use and scope, unlike the other section layouts.
    printSize(fileBuffer,exData);
    printUse(fileBuffer,exData);
    printScope(fileBuffer,exData);
    printMIEQ(fileBuffer,exData);
    printDivisions(fileBuffer,exData);
    printProjectNotes(fileBuffer,exData);
    printTechnicalContact(fileBuffer,exData);

    printIndustry(fileBuffer,exData);

      printPlansAvailable(fileBuffer,exData);
      // The delayed and deleted layout uses printOtherDetails in place of the separate plan
      // deposit, mailing fee, bonds, certified funds, prebid and prequalification rows.
      // printOtherDetails already prints the prebid meeting itself, in upper-case label style.
      printOtherDetails(fileBuffer,exData);
      printAllBidders(fileBuffer,exData);



    printAwards(fileBuffer,exData);
    printLowBidders(fileBuffer,exData);

  }

  private static String loadScopeText(ArrayList scopeOfWork){
		if(scopeOfWork==null)
			return "";
    String scopeText = "";

    for(int i=0; i<scopeOfWork.size(); i++){

      ExtractScopeOfWorkData data = (ExtractScopeOfWorkData)scopeOfWork.get(i);

      // getAllowFreeText chooses, per item, between the free text and the title. Whichever one is
      // chosen must be non-null.
      if(data.getAllowFreeText())
        scopeText = scopeText + data.getFreeText().trim() + ", ";
      else
        scopeText = scopeText + data.getScopeOfWorkTitle().trim() + ", ";

    }

    // The list must be non-empty, because with no items the text is "" and substring(0, -2)
    // throws. printScope only calls this after checking size() > 0. For titles "Paving" and
    // "Striping" the result is "Paving, Striping".
    return scopeText.substring(0,scopeText.length() - 2);

  }

}
