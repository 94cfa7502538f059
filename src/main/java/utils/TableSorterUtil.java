/*
 * Turns lists of project, callback and points-report records into two-dimensional Object arrays
 * for Swing tables, and builds a read-only, click-to-sort JTable from the most recent array.
 * getTableData picks a loader by a type string. Each loader copies record fields into fixed column
 * positions, mostly turning null strings into "" and passing date strings through ValidateDate,
 * and stores the result in the shared data field. The PROJECT and DOTSANDCHECKS loaders read the
 * county and state lists of the MainAppFrame, so setMainAppFrame must come before them.
 * getSortableTable reads both the headers given to setColumnHeaders and the data field, so the
 * headers should be set and a load done before it is called.
 */
package utils;

import datamodel.CallbackData;
import datamodel.County;
import datamodel.PointsReportData;
import datamodel.ProjectData;
import datamodel.State;

import datavalidation.ValidateDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import leadsmain.MainAppFrame;

/**
 * Creating this class for sorting and setting up table data. 
 */  
public class TableSorterUtil{
	
	private int columnCount = 0;
	/**
	 * Names of the visible columns. Their count decides how many of each loaded row's leading
	 * cells getSortableTable shows; any further cells stay in the model only.
	 */
	private String[] columnHeaders = null;
	/**
	 * Holds the array built by the last loader call and is replaced on every call, so callers
	 * should keep the returned array rather than rely on this field.
	 */
	private Object[][] data;

	/**
	 * Source of countyList and stateList for the location column. It stays null until
	 * setMainAppFrame is called, and the project loaders dereference it for any record with a
	 * nonzero county or state id.
	 */
	private MainAppFrame parentFrame;

	public TableSorterUtil() {

	}
	
	public void setColumnHeaders(String[] headers){
		// Stores the caller's array reference itself, so later changes to that array change the
		// headers the table sees.
		columnHeaders = headers;
	}
	
	public String[] getColumnHeader(){
		return columnHeaders;
	}

	public int getColumnCount(){

		// With no headers set this gives 0, and getSortableTable then leaves every column hidden.
		if(columnHeaders != null) return columnHeaders.length;
						
		return 0;
	}

	public void setMainAppFrame(MainAppFrame frame){
		parentFrame = frame;
	}
	
	/**
	 * Builds six-cell rows for a contact's open projects: id, title, bid date, subsection,
	 * callback date and project id. A null list gives null, and a list holding only closed or
	 * deleted projects gives zero rows.
	 */
	private Object[][] loadContactProjectData(ArrayList contactProjectList) throws Exception{

		ArrayList actualList = null;

		if(contactProjectList == null) return null;

		actualList = new ArrayList();
		Iterator itr = contactProjectList.iterator();
		
		//skip closed and deleted projects
		while(itr.hasNext()){
			ProjectData actualData = (ProjectData)itr.next();

			// Projects whose flag is C or D are dropped before the array is sized. For example,
			// flags Y, C, U give two rows, so row indices follow the filtered list rather than the
			// input positions.
			if((actualData.getTypeSetFlag() != 'C') && (actualData.getTypeSetFlag() != 'D')){ 
				actualList.add(actualData);
			}
		}//end of while(itr.hasNext()) ...

		Object[] projects = actualList.toArray();
		data = new Object[projects.length][6];
		
		for( int i=0;i<projects.length;i++){

			if( (((ProjectData)projects[i]).getCDCId()) != null)
				data[i][0] = ((ProjectData)projects[i]).getCDCId().trim();
			else
				data[i][0] = "";

			if( (((ProjectData)projects[i]).getTitle1()) != null)
				data[i][1] = ((ProjectData)projects[i]).getTitle1().trim();
			else
				data[i][1] = "";

			// An empty bid date string is treated like null and gives a null cell. The callback
			// date below is checked only for null.
			if(((ProjectData)projects[i]).getNewBidDate() != null && !(((ProjectData)projects[i]).getNewBidDate()).equals("")){
				data[i][2] = ValidateDate.getDateFromDateString( ValidateDate.getDateFromDBDate( ((ProjectData)projects[i]).getNewBidDate() ) );
			}
			else
				data[i][2] = null;

			if( (((ProjectData)projects[i]).getSubsectionName()) != null)
				data[i][3] = ((ProjectData)projects[i]).getSubsectionName();
			else
				data[i][3] = "";

			if( ((ProjectData)projects[i]).getCallbackDate() != null){
				data[i][4] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((ProjectData)projects[i]).getCallbackDate() ));
			}
			else
				data[i][4] = null;

			// The id is stored as a String here, so this column sorts as text, where "10" comes
			// before "9". loadProjectData stores the id as an Integer instead.
			data[i][5] = String.valueOf(((ProjectData)projects[i]).getProjectId());
		}

		return data;

	}//end of loadContactProjectData ...
	
		
	/**
	 * Builds twelve-cell rows for callbacks: id, title, bid date, company, contact and callback
	 * date are shown. Callback id, contact id, row index, priority, callback count and subsection
	 * follow for the hidden columns.
	 */
	private Object[][] loadCallbackData(ArrayList callbackList) throws Exception{
		
		if(callbackList == null) return null;
		
		Object[] callbackArray = callbackList.toArray();
		// Cells 6, 9 and 11 have no else branch, so they stay null when the callback id is 0 or
		// the priority or subsection is null.
		data = new Object[callbackArray.length][12];
		
		// Cell 8 stores the loop index as an Integer, so after the view is sorted a row still
		// tells its position in callbackList. For example, the third callback carries 2.
		for( int i=0; i< callbackArray.length; i++){
			
			//Project CDC Id
			if(((CallbackData)callbackArray[i]).getCDCId() != null)
				data[i][0] = ((CallbackData)callbackArray[i]).getCDCId().trim(); 
			else
				data[i][0] = "";
			
			//Project Title
			if(((CallbackData)callbackArray[i]).getProjectTitle() != null)
				data[i][1] = ((CallbackData)callbackArray[i]).getProjectTitle().trim();
			else
				data[i][1] = "";
			
			//Bid Date
			if(((CallbackData)callbackArray[i]).getBidDate() != null)
				data[i][2] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((CallbackData)callbackArray[i]).getBidDate().trim()));
			else
				data[i][2] = null;			
				
			//Company Name
			if(((CallbackData)callbackArray[i]).getCompanyName() != null)
				data[i][3] = ((CallbackData)callbackArray[i]).getCompanyName().trim();
			else
				data[i][3] = "";			
			
												
			//Contact Name
			if(((CallbackData)callbackArray[i]).getContactName() != null)
				data[i][4] = ((CallbackData)callbackArray[i]).getContactName().trim();				
			else
				data[i][4] = "";				
			
				
			//Callback Date
			data[i][5] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((CallbackData)callbackArray[i]).getCallbackDate()));
			
			//Hidden fields
			
			//callback_id
			if(((CallbackData)callbackArray[i]).getCallbackId() != 0)
				data[i][6] = String.valueOf(((CallbackData)callbackArray[i]).getCallbackId()).trim();				
			
			//contact_id
			data[i][7] = String.valueOf(((CallbackData)callbackArray[i]).getContactId());
						
			//index.
			data[i][8] = new Integer(i);
			
			//callback_priority
			if(((CallbackData)callbackArray[i]).getCallbackPriority() != null)
				data[i][9] = ((CallbackData)callbackArray[i]).getCallbackPriority().trim();
			
			//callback count
			data[i][10] = String.valueOf(((CallbackData)callbackArray[i]).getCallbacks());
			
			//project subsection
			if(((CallbackData)callbackArray[i]).getProjectSubsection() != null) 
				data[i][11] = ((CallbackData)callbackArray[i]).getProjectSubsection();
			
		}
		
		return data;
	}
	
		
	/**
	 * Builds twelve-cell rows: id, title, bid date, job type, location text, low and high
	 * estimates, subsection, status word, callback date, owner, and the project id as an Integer
	 * for the hidden column.
	 */
	private Object[][] loadProjectData(ArrayList projectList) throws Exception{
		
		if(projectList == null) return null;
		
		Object[] projArray = projectList.toArray();
		data = new Object[projArray.length][12];
		
		for( int i=0; i< projArray.length; i++){
			
			//Project cdc_id
			data[i][0] = ((ProjectData)projArray[i]).getCDCId();
			
			//Project title
			if( (((ProjectData)projArray[i]).getTitle1()) != null && !(((ProjectData)projArray[i]).getTitle1()).equals(""))
				data[i][1] = ((ProjectData)projArray[i]).getTitle1().trim();
			else
				data[i][1] = "";
			
			//Bid Date
			if(((ProjectData)projArray[i]).getNewBidDate() != null && !(((ProjectData)projArray[i]).getNewBidDate()).equals(""))
				data[i][2] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((ProjectData)projArray[i]).getNewBidDate()));
			else
				data[i][2] = null;
			
			//Job Type
			data[i][3] = ((ProjectData)projArray[i]).getJobType().trim();
						
			//Bid Location City, State and County information
			String county = "";
			// city, county and state are rebuilt for each project and joined into one location
			// cell below.
			String city = "";
			String state = "";
						
			// Get the county name from the county.
			if( ((ProjectData)projArray[i]).getCountyId() != 0){
								
				// Scans the frame's county list in order and stops at the first id match, giving
				// for example "(Adams Co.)". With no match or an empty list, county stays "".
				if(parentFrame.countyList != null && parentFrame.countyList.size() > 0){
					
					Iterator itr = parentFrame.countyList.iterator();							
					
					while(itr.hasNext()){
						
						County tempCounty = (County)itr.next();
						
						if(tempCounty.getCountyId() == (((ProjectData)projArray[i]).getCountyId())){
							//set the county fetched from the appropriate list for the
							//county_id
							county = "("+tempCounty.getCountyName().trim()+" Co.)";							
							break;
						}	
						
					}//end of while(itr.hasNext()) ...
					
				}						
				
			}else{
				county = "";
			}
			
			//Get the city for the project
			if(((ProjectData)projArray[i]).getCity() != null && !(((ProjectData)projArray[i]).getCity()).equals("")){
				city = ((ProjectData)projArray[i]).getCity().trim();
			}else{
				city = "";
			}
							
			// Get the state code name for the state_code_id stored for 
			// project.
			if( ((ProjectData)projArray[i]).getStateId() != 0){
							
				int state_id = ((ProjectData)projArray[i]).getStateId();
				state = "";
				
				// The state loop has no break, so if several entries share the id the last one
				// wins. A match gives text like ", OH ".
				if(parentFrame.stateList != null && parentFrame.stateList.size() > 0){					
										
					Iterator itr = parentFrame.stateList.iterator();							
										
					while(itr.hasNext()){
										
						State currentState = (State)itr.next();
										
						if(currentState.getStateId() == state_id){							
							state = ", "+ currentState.getStateCode().trim() + " ";
						}
					}//end of while(itr.hasNext()) ...										
										
				}						
										
			}else{
				state = "";
			}
			
			// The parts are joined with single spaces even when a part is empty. For example,
			// "Dayton", "(Montgomery Co.)" and ", OH " give "Dayton (Montgomery Co.) , OH ", and a
			// project with none of the three gives two spaces.
			data[i][4] = city + " " + county + " " + state;
							
			// Estimated Low Amount
			if(((ProjectData)projArray[i]).getEstLowAmt() != null ){
				BigDecimal lowAmt = ((ProjectData)projArray[i]).getEstLowAmt();
				// Converting to Float keeps the column numeric for sorting but keeps only about
				// seven significant digits. For example, 12345678.91 becomes 1.2345679E7.
				data[i][5] = new Float(lowAmt.floatValue());
			
			}else
				data[i][5] = null;
			
			// Estimated High Amount
			if(((ProjectData)projArray[i]).getEstHighAmt() != null){
				BigDecimal highAmt = ((ProjectData)projArray[i]).getEstHighAmt();
				data[i][6] = new Float(highAmt.floatValue());
			}else
				data[i][6] = null;

			//subsection name
			if((( ProjectData)projArray[i]).getSubsectionName() != null)
				data[i][7] = ((ProjectData)projArray[i]).getSubsectionName().trim();
			else
				data[i][7] = "";			

			//Type Flag
			if(((ProjectData)projArray[i]).getTypeSetFlag() == 'Y' ){
				// The status word comes from the flag: Y is Yes, D is Deleted, C is Closed, U is
				// Unverified, and any other flag gives No.
				data[i][8] = "Yes";
			}
			else if(((ProjectData)projArray[i]).getTypeSetFlag() == 'D' ){
				data[i][8] = "Deleted";
			}
			else if(((ProjectData)projArray[i]).getTypeSetFlag() == 'C' ){
				data[i][8] = "Closed";
			}
			else if(((ProjectData)projArray[i]).getTypeSetFlag() == 'U' ){
				data[i][8] = "Unverified";
			}			
			else
				data[i][8] = "No";

			//Callback Date
			if(((ProjectData)projArray[i]).getCallbackDate() != null){
				data[i][9] = ValidateDate.getDateFromDateString( ValidateDate.getDateFromDBDate(((ProjectData)projArray[i]).getCallbackDate())) ;
			}
			else
				data[i][9] = null;
			
			//Project Owner
			if((( ProjectData)projArray[i]).getOwnerId() != null)
				data[i][10] = ((ProjectData)projArray[i]).getOwnerId().trim();
			else
				data[i][10] = "";
			
			//Project id (Hidden Column)
			data[i][11] = new Integer(((ProjectData)projArray[i]).getProjectId());			
			
		}
		
		return data;
	}//end of loadProjectData ...
	
	/**
	 * Builds rows like loadProjectData with two differences: cell 1 holds a New/Updated marker,
	 * which shifts title through status one place right, and there is no callback date. The row is
	 * still twelve cells wide, with the owner at 10 and the Integer project id at 11.
	 */
	private Object[][] loadDotsandChecksData(ArrayList projectList) throws Exception{
		
		if(projectList == null) return null;
		
		Object[] projArray = projectList.toArray();
		data = new Object[projArray.length][12];
		
		for( int i=0; i< projArray.length; i++){
			
			//Project cdc_id
			data[i][0] = ((ProjectData)projArray[i]).getCDCId();			
			
			//New, Updated or Blank
			if(((ProjectData)projArray[i]).getPublishDate() == null){ //new project
				// A null publish date is tested first, so an unpublished project shows New even
				// when its update flag is Y.
				data[i][1] = "New";
			}
			else if(((ProjectData)projArray[i]).getUpdateJobFlag() == 'Y'){
				data[i][1] = "Updated";
			}else
				data[i][1] = "";
			
			//Project title
			if( (((ProjectData)projArray[i]).getTitle1()) != null && !(((ProjectData)projArray[i]).getTitle1()).equals(""))
				data[i][2] = ((ProjectData)projArray[i]).getTitle1().trim();
			else
				data[i][2] = "";
			
			//Bid Date
			if(((ProjectData)projArray[i]).getNewBidDate() != null && !(((ProjectData)projArray[i]).getNewBidDate()).equals(""))
				data[i][3] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((ProjectData)projArray[i]).getNewBidDate()));
			else
				data[i][3] = null;
			
			//Job Type
			data[i][4] = ((ProjectData)projArray[i]).getJobType().trim();
						
			//Bid Location City, State and County information
			String county = "";
			String city = "";
			String state = "";
						
			// Get the county name from the county.
			if( ((ProjectData)projArray[i]).getCountyId() != 0){
								
				// The county lookup is the same as in loadProjectData: a linear scan that stops at
				// the first match, leaving "" when no county matches.
				if(parentFrame.countyList != null && parentFrame.countyList.size() > 0){
					
					Iterator itr = parentFrame.countyList.iterator();							
					
					while(itr.hasNext()){
						
						County tempCounty = (County)itr.next();
						
						if(tempCounty.getCountyId() == (((ProjectData)projArray[i]).getCountyId())){
							//set the county fetched from the appropriate list for the
							//county_id
							county = "("+tempCounty.getCountyName().trim()+" Co.)";							
							break;
						}	
						
					}//end of while(itr.hasNext()) ...
					
				}						
				
			}else{
				county = "";
			}
			
			//Get the city for the project
			if(((ProjectData)projArray[i]).getCity() != null && !(((ProjectData)projArray[i]).getCity()).equals("")){
				city = ((ProjectData)projArray[i]).getCity().trim();
			}else{
				city = "";
			}
							
			// Get the state code name for the state_code_id stored for 
			// project.
			if( ((ProjectData)projArray[i]).getStateId() != 0){
							
				int state_id = ((ProjectData)projArray[i]).getStateId();
				state = "";
				
				if(parentFrame.stateList != null && parentFrame.stateList.size() > 0){					
										
					Iterator itr = parentFrame.stateList.iterator();							
										
					while(itr.hasNext()){
										
						State currentState = (State)itr.next();
										
						if(currentState.getStateId() == state_id){							
							state = ", "+ currentState.getStateCode().trim() + " ";
						}
					}//end of while(itr.hasNext()) ...										
										
				}						
										
			}else{
				state = "";
			}
						
			// The join matches loadProjectData, so a project with no location parts again gives
			// two spaces.
			data[i][5] = city + " " + county + " " + state;
															
			// Estimated Low Amount
			if(((ProjectData)projArray[i]).getEstLowAmt() != null ){
				BigDecimal lowAmt = ((ProjectData)projArray[i]).getEstLowAmt();
				data[i][6] = new Float(lowAmt.floatValue());
			}
			else
				data[i][6] = null;
			
			// Estimated High Amount
			if(((ProjectData)projArray[i]).getEstHighAmt() != null){
				BigDecimal highAmt = ((ProjectData)projArray[i]).getEstHighAmt();
				data[i][7] = new Float(highAmt.floatValue());
			}
			else
				data[i][7] = null;
		
			//subsection name
			if((( ProjectData)projArray[i]).getSubsectionName() != null)
				data[i][8] = ((ProjectData)projArray[i]).getSubsectionName().trim();
			else
				data[i][8] = "";			

			//Type Flag
			if(((ProjectData)projArray[i]).getTypeSetFlag() == 'Y' )
				data[i][9] = "Yes";
			else if(((ProjectData)projArray[i]).getTypeSetFlag() == 'D' )
				data[i][9] = "Deleted";
			else if(((ProjectData)projArray[i]).getTypeSetFlag() == 'C' )
				data[i][9] = "Closed";
			else if(((ProjectData)projArray[i]).getTypeSetFlag() == 'U' )
				data[i][9] = "Unverified";
			else
				data[i][9] = "No";
		
			
			//Project Owner
			if((( ProjectData)projArray[i]).getOwnerId() != null)
				data[i][10] = ((ProjectData)projArray[i]).getOwnerId().trim();
			else
				data[i][10] = "";
			
			//Project id (Hidden Column)
			data[i][11] = new Integer(((ProjectData)projArray[i]).getProjectId());
			
			
		}
		
		return data;
	}
	
	/**
	 * Fills nine of the twelve allocated cells per row: id, title, job type, subsection, state
	 * code, contact name, entry date, who awarded the points, and the point count as an Integer.
	 * Cells 9 to 11 stay null.
	 */
	private Object[][] loadPointsReportData(ArrayList pointsList) throws Exception {
		
		if(pointsList == null) return null;
		
		Object[] pointsArray = pointsList.toArray();
		data = new Object[pointsArray.length][12];
		
		for(int i=0;i<pointsArray.length; i++){
			
			// C D C Id
			data[i][0] = ((PointsReportData)pointsArray[i]).getCDCId();
			
			//Project Title
			if( ((PointsReportData)pointsArray[i]).getTitle() != null)
				data[i][1] = ((PointsReportData)pointsArray[i]).getTitle();
			else
				data[i][1] = "";
			
			//Job Type
			data[i][2] = ((PointsReportData)pointsArray[i]).getJobType();
			
			//Subsection
			data[i][3] = ((PointsReportData)pointsArray[i]).getSubsection();
			
			//State Code For the points report
			data[i][4] = ((PointsReportData)pointsArray[i]).getPStateCode();
			
			//Contact Information
			String f_name = "";
			String l_name = "";
			
			if( ((PointsReportData)pointsArray[i]).getFirstName() != null)
				f_name = ((PointsReportData)pointsArray[i]).getFirstName();
			else
				f_name = "";
			
			if( ((PointsReportData)pointsArray[i]).getLastName() != null)
				l_name = ((PointsReportData)pointsArray[i]).getLastName();
			else
				l_name = "";
			
			// First and last names are joined with one space, so a record with neither name gives
			// " ". A missing entry date leaves cell 6 null, since that step has no else branch.
			data[i][5] = f_name + " " + l_name;
			
			//Entry Date
			if( ((PointsReportData)pointsArray[i]).getPointsEntryDate() != null)
				data[i][6] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((PointsReportData)pointsArray[i]).getPointsEntryDate()));
		
			//Points Awarded By
			if( ((PointsReportData)pointsArray[i]).getAssignedByFirstName() != null)
				f_name = ((PointsReportData)pointsArray[i]).getAssignedByFirstName();
			else
				f_name = "";
			
			// f_name and l_name are reused for the awarding user. Every branch reassigns them, so
			// the contact's names never carry over into this cell.
			if( ((PointsReportData)pointsArray[i]).getAssignedByLastName() != null)
				l_name = ((PointsReportData)pointsArray[i]).getAssignedByLastName();
			else
				l_name = "";
			
			data[i][7] = f_name + " " + l_name;
			
			//Points awarded
			data[i][8] = new Integer(((PointsReportData)pointsArray[i]).getPoints());
						
		}
			
		return data;
	}//end of loadPointsReportData ...
		
	/**
	 * Builds seven-cell rows led by the callback date, then id, company, project type, title,
	 * contact and priority. Each text cell becomes "" when its source is null.
	 */
	private Object[][] loadMissedCallbacksData(ArrayList callbackList) throws Exception{
		
		if(callbackList == null) return null;
		
		Object[] callbackArray = callbackList.toArray();
		data = new Object[callbackArray.length][7];
		
		for( int i=0; i< callbackArray.length; i++){
		
			//Callback Date
			data[i][0] = ValidateDate.getDateFromDateString(ValidateDate.getDateFromDBDate(((CallbackData)callbackArray[i]).getCallbackDate()));
			
			//CDC Id
			if(((CallbackData)callbackArray[i]).getCDCId() != null)
				data[i][1] = ((CallbackData)callbackArray[i]).getCDCId().trim(); 
			else
				data[i][1] = "";
			
			//Company Name
			if(((CallbackData)callbackArray[i]).getCompanyName() != null)
				data[i][2] = ((CallbackData)callbackArray[i]).getCompanyName().trim();
			else
				data[i][2] = "";			

			//Project Type
			if(((CallbackData)callbackArray[i]).getProjectType() != null)
				data[i][3] = ((CallbackData)callbackArray[i]).getProjectType().trim();
			else
				data[i][3] = "";		
			
			//Project Title 
			if(((CallbackData)callbackArray[i]).getProjectTitle() != null)
				data[i][4] = ((CallbackData)callbackArray[i]).getProjectTitle().trim();
			else
				data[i][4] = "";		
			
			//Contact Name
			if(((CallbackData)callbackArray[i]).getContactName() != null)
				data[i][5] = ((CallbackData)callbackArray[i]).getContactName().trim();
			else
				data[i][5] = "";		
			
			//Priority	
			if(((CallbackData)callbackArray[i]).getCallbackPriority() != null)
				data[i][6] = ((CallbackData)callbackArray[i]).getCallbackPriority().trim();
			else
				data[i][6] = "";		
			
		}
		
		return data;
	}
	
	/**
	 * Matching is exact and case-sensitive. An unknown type returns null and leaves the data field
	 * as it was, while a null type throws NullPointerException from equals. Any exception from
	 * ValidateDate inside a loader propagates to the caller.
	 */
	public Object[][] getTableData(String type, ArrayList dataList) throws Exception{
		
		if(type.equals("CALLBACK")){ 
			return loadCallbackData(dataList);			
		}
		else if(type.equals("PROJECT")){ 
			return loadProjectData(dataList);
		}
		else if(type.equals("POINTSREPORT")){
			return loadPointsReportData(dataList);
		}
		else if(type.equals("DOTSANDCHECKS")){
			return loadDotsandChecksData(dataList);
		}		
		else if(type.equals("MISSEDCALLBACKS")){
			return loadMissedCallbacksData(dataList);
		}			
		else if(type.equals("CONTACTPROJECT")){
			return loadContactProjectData(dataList);
		}
		else{
			return null;
		}
		
	}//end of getTableData ...
		
	/**
	 * A table of the last loaded data under the column headers; a click on a header sorts by that
	 * column. Columns past the headers (the hidden ids) stay in the model.
	 */
	public JTable getSortableTable() {

		// Before any load, the model gets zero rows with one column per header.
		Object[][] rows = (data == null) ? new Object[0][getColumnCount()] : data;
		// The model is as wide as the wider of the first row and the header list. For example,
		// twelve cells and eleven headers give twelve model columns, the last one unnamed.
		int width = (rows.length > 0) ? Math.max(rows[0].length, getColumnCount()) : getColumnCount();
		Object[] headers = new Object[width];
		for (int i = 0; i < width; i++) {
			// columnHeaders is indexed only below getColumnCount, which is 0 when the headers are
			// null, so a null header array is never dereferenced.
			headers[i] = (i < getColumnCount()) ? columnHeaders[i] : "";
		}
		DefaultTableModel model = new DefaultTableModel(rows, headers) {
			// Each column's class is the class of its first non-null cell, so Float and Integer
			// columns sort numerically and not as text. A column with no non-null cell reports
			// Object, and the scan repeats on every call.
			public Class getColumnClass(int column) {
				for (int i = 0; i < getRowCount(); i++) {
					if (getValueAt(i, column) != null) return getValueAt(i, column).getClass();
				}
				return Object.class;
			}
			// Every cell is read-only, so edits through the table cannot change the shown values.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		JTable table = new JTable(model);
		// Removes view columns at index getColumnCount until none are left past the headers. Each
		// removal shifts the next one into that index. The model keeps those cells, so hidden ids
		// stay readable by model index.
		while (table.getColumnCount() > getColumnCount()) {
			table.removeColumn(table.getColumnModel().getColumn(getColumnCount()));
		}
		// Sorting reorders only the view; the data array keeps its order. A selected view row must
		// go through convertRowIndexToModel before it is used to read the model's hidden cells.
		table.setRowSorter(new TableRowSorter(model));
		return table;
	}//end of getSortableTable ...

}//end of TableSorterUtil ...
