/*
 * Wraps three remote EJB interfaces (Project, ProjectSession and ProjectSearch) behind static
 * methods, so callers get plain results or a LeadsException instead of RMI exceptions. Each stub
 * is held in a static field, looked up by JNDI name through ServerUtil on first use, and then
 * reused by every later call. Every public method forwards its arguments unchanged to one bean
 * method. When that call fails with a RemoteException or NoSuchObjectException, the method calls
 * ContextUtil.init(), looks the stub up again and repeats the call once. Search and proofing
 * methods go through ProjectSearch, getCDCId goes through ProjectSession, and the remaining
 * project, screen and batch methods go through Project.
 */
package utils;

import datamodel.ProjectData;
import datamodel.ProjectSearchData;

import ejbeans.Project;
import ejbeans.ProjectSearch;
import ejbeans.ProjectSession;

import exception.LeadsException;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * All members are static, so the class carries no per-instance state and every method shares the
 * same three cached stubs and logger.
 */
public class ProjectUtil {

	/**
	 * Log4j category shared by all methods. Lookup failures and second-attempt failures are logged
	 * at error level, while first-attempt RMI failures are logged only at warn level because a
	 * retry follows them.
	 */
	private static Category cat = Category.getInstance(ProjectUtil.class.getName());
	
	//Session Beans
    private static Project project = null;
    /**
     * Cached stubs, like project above, start as null and are filled lazily; because they are
     * static, one stub of each kind serves every caller. Writes to them are not synchronized: two
     * threads that both see null may each perform a lookup, and the later assignment is the one
     * kept.
     */
    private static ProjectSession projectSession = null;
    /**
     * Stub behind the search and proofing methods. Every retry path overwrites it through
     * getProjectSearchEJB, even when it is not null, so a stale stub is replaced rather than
     * reused.
     */
    private static ProjectSearch projectSearch = null;  
    
    
    //looks up Project ejb
    private static void getProjectEJB() throws java.rmi.RemoteException, LeadsException{
    	// Builds a new ServerUtil for each lookup and resolves the bean by its JNDI name. The cast
    	// to Project happens inside the try, so a wrong bean type also ends in the catch below.
    	// Any exception, checked or unchecked, is logged and rethrown as a LeadsException that
    	// carries only the original message, so no RemoteException actually leaves this method. On
    	// failure the field is not assigned and keeps its previous value.
    	try {
    		ServerUtil server = new ServerUtil();
    		String jndi = "ejb:ejbeans/ejbclients//ProjectBean!ejbeans.Project";
    		project = (Project)server.locateEJB(jndi);
    	}catch(Exception ne){
    		cat.error("ProjectUtil: Naming Exception occured while lookup of  Project Bean " + ne.getMessage());
    		throw new LeadsException(ne.getMessage());
    	}
    }

    //looks up Project Session ejb
    private static void getProjectSessionEJB() throws RemoteException, LeadsException {
        // Same lookup pattern as getProjectEJB, for the ProjectSession bean, which only getCDCId
        // uses. On failure projectSession keeps whatever it held before, which may be null or an
        // older stub.
        try {
    		ServerUtil server = new ServerUtil();
    		String jndi = "ejb:ejbeans/ejbclients//ProjectSessionBean!ejbeans.ProjectSession";
    		projectSession = (ProjectSession)server.locateEJB(jndi);
        	
        }catch(Exception ne) {
            cat.error("ProjectUtil: Naming Exception occured while lookup of  ProjectSession Bean " + ne.getMessage());
            throw new LeadsException(ne.getMessage());
        }
    }   

    //looks up Project Search ejb
    private static void getProjectSearchEJB() throws RemoteException, LeadsException {
        // Same lookup pattern for the ProjectSearch bean. While the field is still null, a failure
        // here makes each search and proofing wrapper throw LeadsException before it ever calls
        // the bean.
        try {
    		ServerUtil server = new ServerUtil();
    		String jndi = "ejb:ejbeans/ejbclients//ProjectSearchBean!ejbeans.ProjectSearch";
    		projectSearch = (ProjectSearch)server.locateEJB(jndi);	
        	
        }catch(Exception ne) {
            cat.error("ProjectUtil: Naming Exception occured while lookup of  ProjectSearch Bean " + ne.getMessage());
            throw new LeadsException(ne.getMessage());
        }
    }

    
	
	
	
	/*
	 * Search features
	 */

	public static ArrayList searchProjects(ProjectSearchData psData, char sort_type)
		throws LeadsException{
			
		// The result is a raw ArrayList whose element type is decided by the bean. sort_type is
		// passed through unchanged and is not checked here.
		ArrayList searchResults = null;
			
		// Only LeadsException and RemoteException types are handled. An unchecked exception from
		// the lookup-free first call propagates unchanged and without a log entry from this class.
		try {
			// Lazy lookup: the stub is fetched only when the field is still null, and after that
			// later calls reuse it until a retry replaces it. A lookup failure here surfaces as a
			// LeadsException and is caught by the first handler below, so it is rethrown without
			// any retry.
			if(projectSearch == null) getProjectSearchEJB();
			searchResults = projectSearch.searchProjects(psData, sort_type);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in search "
					+" Projects "+le.getMessage());
			// The original LeadsException object is rethrown, not wrapped, so its type and stack
			// trace reach the caller intact. Because it is handled before the RMI handlers, it is
			// never retried.
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in searchProjects :"+nsoe.getMessage());
		    try {
			    // Recovery order is ContextUtil.init() first, then a forced lookup that ignores
			    // the cached stub, then exactly one repeat of the call. There is no loop, so a
			    // second failure ends the method.
			    ContextUtil.init();
			    getProjectSearchEJB();
				searchResults = projectSearch.searchProjects(psData, sort_type);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion searchProjects"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of searchProjects"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    // Any other RemoteException, such as a dropped connection, takes the same recovery
		    // path; only the log text differs from the handler above.
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" searchProjects: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				searchResults = projectSearch.searchProjects(psData, sort_type);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of searchProjects"+ex.getMessage());
				// When both attempts fail, the caller sees one LeadsException that names the
				// retry. The first RemoteException appears only in the warn log, not in the thrown
				// exception.
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" searchProjects"+ex.getMessage());			    	
		    }					    
		}
			
		// Reached only after one of the two calls succeeded, so the null initializer is never what
		// this method returns. Any null here came back from the bean itself.
		return searchResults;
	}
			
		
	/**
	 * Same wrapper pattern as searchProjects, returning the bean's count for a criteria object.
	 * The count and a result list from searchProjects come from two separate remote calls, and
	 * nothing here keeps them consistent with each other.
	 */
	public static int getSearchCount(ProjectSearchData psData)
		throws LeadsException{
			
		// Zero is only a placeholder: every returning path assigns the bean's result, so a
		// returned 0 means the bean itself returned 0.
		int searchCount = 0;
			
		try {
			if(projectSearch == null) getProjectSearchEJB();
			searchCount = projectSearch.getSearchCount(psData);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
					+" Project search count "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getSearchCount :"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				searchCount = projectSearch.getSearchCount(psData);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion getSearchCount"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getSearchCount"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getSearchCount: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				searchCount = projectSearch.getSearchCount(psData);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getSearchCount"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getSearchCount"+ex.getMessage());			    	
		    }					    
		}
			
		return searchCount;
	}



	/*
	 * Proofing features
	 */

	public static ArrayList getProjectsForPreview(ArrayList cdcIdList, char sort_type)
		throws LeadsException{
		
		// cdcIdList is handed to the bean as is. An empty or null list gets whatever handling the
		// bean gives it, because no check happens here.
		ArrayList previewList = null;
		
		try {
			if(projectSearch == null) getProjectSearchEJB();
			previewList = projectSearch.getProjectsForPreview(cdcIdList, sort_type);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
					+" Projects for preview "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getProjectsForPreview:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				previewList = projectSearch.getProjectsForPreview(cdcIdList, sort_type);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion getProjectsForPreview"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getProjectsForPreview"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getProjectsForPreview: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				previewList = projectSearch.getProjectsForPreview(cdcIdList, sort_type);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getProjectsForPreview"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getProjectsForPreview"+ex.getMessage());			    	
		    }					    
		}
		
		return previewList;
	}

	/**
	 * Forwards the project id array, the cdc id list, the editor and sort_type together in a
	 * single bean call, with no null or length checks on the array or the list.
	 */
	public static ArrayList getProjectsForProofing(int[] projectIdList, ArrayList cdcIdList, 
				String editor, char sort_type) throws LeadsException{
		
		ArrayList projectList = null;
		
		try {
			if(projectSearch == null) getProjectSearchEJB();
			projectList = projectSearch.getProjectsForProofing(projectIdList, cdcIdList, 
					editor, sort_type);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
					+" Projects for proofing "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getProjectsForProofing:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectList = projectSearch.getProjectsForProofing(projectIdList, cdcIdList, 
						editor, sort_type);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion " 
		    				+" of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getProjectsForProofing"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getgetProjectsForProofing: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectList = projectSearch.getProjectsForProofing(projectIdList, cdcIdList, 
							editor, sort_type);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getProjectsForProofing"+ex.getMessage());			    	
		    }					    
		}
		
		return projectList;
	}

	/**
	 * Returns the bean's flag for a single project id. The false initializer is replaced on every
	 * returning path, so false reaches the caller only when the bean answered false; every failure
	 * throws instead.
	 */
	public static boolean proofProject(int projectId, String editor) throws LeadsException{
		
		boolean isProofed = false;
		
		try {
			if(projectSearch == null) getProjectSearchEJB();
			isProofed = projectSearch.proofProject(projectId, editor); 
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
					+" Projects for proofing "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getProjectsForProofing:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				isProofed = projectSearch.proofProject(projectId, editor);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion " 
		    				+" of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getProjectsForProofing"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getgetProjectsForProofing: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				isProofed = projectSearch.proofProject(projectId, editor);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getProjectsForProofing"+ex.getMessage());			    	
		    }					    
		}
		
		return isProofed;		
	}
	
	/**
	 * Sends the whole cdcids list to the bean's proofProjects in one remote call and returns
	 * nothing. A caller learns of a failure only through LeadsException.
	 */
	public static void updateQProjects(ArrayList cdcids) throws LeadsException{
		try{
			if(projectSearch == null) getProjectSearchEJB();
			// The retry below repeats proofProjects with the same list after a fresh lookup. A
			// RemoteException does not show whether the first attempt already reached the bean, so
			// the work may have been done before the repeat is sent.
			projectSearch.proofProjects(cdcids);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
					+" Projects for proofing "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getProjectsForProofing:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectSearch.proofProjects(cdcids);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion " 
		    				+" of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getProjectsForProofing"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getgetProjectsForProofing: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectSearch.proofProjects(cdcids);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getProjectsForProofing"+ex.getMessage());			    	
		    }					    
		}
	}

	/**
	 * Passes the project id array and the editor name in one call. Like the other void wrappers,
	 * it has no result, and failure shows only through the LeadsException path.
	 */
	public static void insertProofingHistoryForProjects(int[] projectIds, String editor) throws LeadsException{
		try{
			if(projectSearch == null) getProjectSearchEJB();
			projectSearch.insertProofingHistoryForProjects(projectIds, editor);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
					+" Projects for proofing "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getProjectsForProofing:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectSearch.insertProofingHistoryForProjects(projectIds, editor);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion " 
		    				+" of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getProjectsForProofing"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getgetProjectsForProofing: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectSearch.insertProofingHistoryForProjects(projectIds, editor);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getProjectsForProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getProjectsForProofing"+ex.getMessage());			    	
		    }					    
		}
	}
	
	/**
	 * Sends the rejection notes together with the project id and returns the bean's flag. The
	 * notes string is forwarded without trimming, null checks or length checks.
	 */
	public static boolean rejectProject(int projectId, String rejectionNotes) 
			throws LeadsException{
	
	boolean isRejected = false;
	
	try {
		if(projectSearch == null) getProjectSearchEJB();
		isRejected = projectSearch.rejectProject(projectId, rejectionNotes);
	}catch(LeadsException le){
		cat.error("ProjectUtil: LeadsException occurred in getting "
				+" Projects for proofing "+le.getMessage());
		throw le;
	}catch(NoSuchObjectException nsoe) {
	    cat.warn("ProjectUtil:NSOE in getProjectsForProofing:"+nsoe.getMessage());
	    try {
	    	ContextUtil.init();
	    	getProjectSearchEJB();
			isRejected = projectSearch.rejectProject(projectId, rejectionNotes);
	    } catch(Exception ex) {
	    	cat.error("Exception occurred in recursion " 
	    				+" of getProjectsForProofing"+ex.getMessage());
			throw new LeadsException(
					"Exception occurred in recursion "
					+" of getProjectsForProofing"+ex.getMessage());			    	
	    }    			
	}catch(java.rmi.RemoteException re) {
	    cat.warn("ProjectUtil: RemoteException Occurred in "
	            +" getgetProjectsForProofing: Reconnecting... "+re.getMessage());
		try {
		    ContextUtil.init();
		    getProjectSearchEJB();
			isRejected = projectSearch.rejectProject(projectId, rejectionNotes);
	    } catch(Exception ex) {
	    	cat.error("Exception occurred in recursion for remote "
					+" exception of getProjectsForProofing"+ex.getMessage());
			throw new LeadsException(
					"Exception occurred in recursion for Remote Exception of "
					+" getProjectsForProofing"+ex.getMessage());			    	
	    }					    
	}
	
	return isRejected;		
}

	/**
	 * Lists projects for re-proofing using the editor alone as input. The ArrayList is returned
	 * exactly as received from the bean, with no filtering or sorting here.
	 */
	public static ArrayList getProjectsForReProofing(String editor)
	throws LeadsException{
		
		ArrayList projectList = null;
		
		try {
			if(projectSearch == null) getProjectSearchEJB();
			projectList = projectSearch.getProjectsForReProofing(editor);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting "
						+" Projects for ReProof "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in getProjectsForReProofing:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectList = projectSearch.getProjectsForReProofing(editor);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion " 
		    				+" of getProjectsForReProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of getProjectsForReProofing"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +" getProjectsForReProofing: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectList = projectSearch.getProjectsForReProofing(editor);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of getProjectsForReProofing"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for Remote Exception of "
						+" getProjectsForReProofing"+ex.getMessage());			    	
		    }					    
		}
		
		return projectList;
	}
	
	/**
	 * Saves notes for all entries of projDataList in a single remote call. If both attempts fail,
	 * the LeadsException does not say which entries, if any, were stored.
	 */
	public static void saveProofingNotes(ArrayList projDataList) throws LeadsException{
		try{
			if(projectSearch == null) getProjectSearchEJB();
			projectSearch.saveProofingNotes(projDataList);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in saving "
					+" Proofing notes  "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in saveProofingNotes:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectSearch.saveProofingNotes(projDataList);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion " 
		    				+" of saveProofingNotes"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion "
						+" of saveProofingNotes"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in "
		            +"saveProofingNotes: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSearchEJB();
				projectSearch.saveProofingNotes(projDataList);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote "
						+" exception of saveProofingNotes"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for " 
						+" Remote Exception of saveProofingNotes"
						+ex.getMessage());			    	
		    }					    
		}
	}	
	
	
	/*
	 * General Features
	 */
	
	public static String getCDCId() throws LeadsException{
		
		// getCDCId is the only wrapper on the ProjectSession stub, so it is the only method here
		// that triggers getProjectSessionEJB. The empty-string initializer is never returned,
		// because each returning path takes its value from the bean.
		String cdcId = "";
		
		try {
			if(projectSession == null) getProjectSessionEJB();
			cdcId = projectSession.getCDCId();
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting CDC Id "+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getCDCId():"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectSessionEJB();
				cdcId = projectSession.getCDCId();
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of getCDCId()"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of getCDCId()"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in getCDCId: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectSessionEJB();
				cdcId = projectSession.getCDCId();
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of getCDCId"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for  Remote Exception of getCDCId"+ex.getMessage());			    	
		    }					    
		}
		
		return cdcId;
	}
	
	/**
	 * Adds a project through the Project stub and returns the string the bean gives back, which is
	 * kept in a variable named cdcId.
	 */
	public static String addProject(ProjectData projData)
		throws LeadsException{
			
		String cdcId = "";
			
		try {
			// The first call of any Project-stub wrapper performs the lookup, and later wrappers
			// reuse the field until some retry refreshes it.
			if(project == null) getProjectEJB();
			cdcId = project.addProject(projData);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in adding Project" +le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in addProject:"+nsoe.getMessage());
		    try {
			    // This retry sends addProject again with the same projData. A RemoteException does
			    // not show whether the first attempt reached the bean, so this code cannot tell
			    // whether the project was added once or twice.
			    ContextUtil.init();
			    getProjectEJB();
				cdcId = project.addProject(projData);			
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of addProject"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of addProject"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in addProject: Reconnecting... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
				cdcId = project.addProject(projData);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of addProject"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for  Remote Exception of addProject"+ex.getMessage());			    	
		    }					    
		}
			
		return cdcId;
	}
			
		
	/**
	 * Fetches one project's data by cdcId and includes the id in the error log on a
	 * LeadsException, so a failed fetch can be matched to its key. The null initializer is
	 * replaced on every returning path.
	 */
	public static ProjectData getProject(String cdcId)
		throws LeadsException{
			
		ProjectData projData = null;
			
		try {
			if(project == null) getProjectEJB();
			projData = project.getProject(cdcId);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in getting Project for CDC Id"+cdcId +le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
		    cat.warn("ProjectUtil:NSOE in getProject:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectEJB();
				projData = project.getProject(cdcId);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of getProject"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of getProject"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in getProject: Reconnecting.... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
			    projData = project.getProject(cdcId);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of getProject"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion for  Remote Exception of getProject"+ex.getMessage());			    	
		    }					    
		}
			
		return projData;
	}
			
		
	/**
	 * Returns the status string the bean produces for the update. This class passes it back
	 * without interpreting it, and a failure arrives as LeadsException rather than as a status
	 * value.
	 */
	public static String updateProject(ProjectData projData)
		throws LeadsException{
			
		String updateStatus = "";
			
		try {
			if(project == null) getProjectEJB();
			updateStatus = project.updateProject(projData);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in updateProject"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in updateProject:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectEJB();
				updateStatus = project.updateProject(projData);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of updateProject"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of updateProject"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in updateProject: Reconnecting.... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
				updateStatus = project.updateProject(projData);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of updateProject"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of updateProject"+ex.getMessage());			    	
		    }					    
		}
			
		return updateStatus;
	}
	
	/**
	 * Runs the bean's batch processing, which takes no arguments, and returns its flag. A retry
	 * after a RemoteException starts the whole batch call over from the client side.
	 */
	public static boolean processIncentivesForBatch() throws LeadsException{
		
		boolean isProcessed = false;
			
		try {
			if(project == null) getProjectEJB();
			isProcessed = project.processIncentivesForBatch();
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in processIncentivesForBatch"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in processIncentivesForBatch:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectEJB();
				isProcessed = project.processIncentivesForBatch();
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of processIncentivesForBatch"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of processIncentivesForBatch"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in processIncentivesForBatch: Reconnecting.... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
				isProcessed = project.processIncentivesForBatch();
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of processIncentivesForBatch"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of processIncentivesForBatch"+ex.getMessage());			    	
		    }					    
		}
			
		return isProcessed;
	}
	
	/**
	 * Stores a screen built from projData under the given officeCode and screenName. All three
	 * values go to the bean as given, and nothing is returned, so success is silent.
	 */
	public static void storeScreen(ProjectData projData, String officeCode, String screenName) 
		throws LeadsException{
			
		try {
			if(project == null) getProjectEJB();
			project.storeScreen(projData, officeCode, screenName);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in storeScreen"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in storeScreen:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectEJB();
				project.storeScreen(projData, officeCode, screenName);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of storeScreen"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of storeScreen"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in storeScreen: Reconnecting.... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
				project.storeScreen(projData, officeCode, screenName);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of storeScreen"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of storeScreen"+ex.getMessage());			    	
		    }					    
		}
	 
	}
			
	/**
	 * Returns the raw HashMap of screens the bean holds for the office. Its keys and values are
	 * whatever the bean puts in, and a null officeCode is forwarded unchanged.
	 */
	public static HashMap getScreensForOffice(String officeCode)
		throws LeadsException{
			
			HashMap screenMap  = null;
					
			try {
				if(project == null) getProjectEJB();
				screenMap = project.getScreensForOffice(officeCode);
			}catch(LeadsException le){
				cat.error("ProjectUtil: LeadsException occurred in getScreensForOffice"+le.getMessage());
				throw le;
			}catch(NoSuchObjectException nsoe) {
				cat.warn("ProjectUtil:NSOE in getScreensForOffice:"+nsoe.getMessage());
			    try {
				    ContextUtil.init();
				    getProjectEJB();
					screenMap = project.getScreensForOffice(officeCode);
			    } catch(Exception ex) {
			    	cat.error("Exception occurred in recursion  of getScreensForOffice"+ex.getMessage());
					throw new LeadsException(
							"Exception occurred in recursion  of getScreensForOffice"+ex.getMessage());			    	
			    }    			
			}catch(java.rmi.RemoteException re) {
			    cat.warn("ProjectUtil: RemoteException Occurred in getScreens: Reconnecting.... "+re.getMessage());
				try {
				    ContextUtil.init();
				    getProjectEJB();
					screenMap = project.getScreensForOffice(officeCode);
			    } catch(Exception ex) {
			    	cat.error("Exception occurred in recursion for remote  exception of getScreens"+ex.getMessage());
					throw new LeadsException(
							"Exception occurred in recursion 2 of getScreens"+ex.getMessage());			    	
			    }					    
			}
				
			return screenMap;
		}
		
	/**
	 * Asks the bean whether the office already has a screen with this name. Nothing here ties this
	 * check to a later storeScreen or deleteScreen, so another caller may change the screens in
	 * between.
	 */
	public static boolean checkScreenExists(String officeCode, String screenName)
		throws LeadsException{
					
		boolean screenExists = false;
						
		try {
			if(project == null) getProjectEJB();
			screenExists = project.checkScreenExists(officeCode, screenName);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in checkScreenExists"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in checkScreenExists:"+nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectEJB();
				screenExists = project.checkScreenExists(officeCode, screenName);
			} catch(Exception ex) {
				cat.error("Exception occurred in recursion  of checkScreenExists"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of checkScreenExists"+ex.getMessage());			    	
			}    			
		}catch(java.rmi.RemoteException re) {
			cat.warn("ProjectUtil: RemoteException Occurred in checkScreen: Reconnecting.... "+re.getMessage());
			try {
				ContextUtil.init();
				getProjectEJB();
				screenExists = project.checkScreenExists(officeCode, screenName);
			} catch(Exception ex) {
				cat.error("Exception occurred in recursion for remote  exception of checkScreen"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of checkScreen"+ex.getMessage());			    	
			}					    
		}
					
		return screenExists;
	}
		
	/**
	 * Deletes the named screen of the office. No existence check is made here, so how a missing
	 * screen is treated is up to the bean.
	 */
	public static void deleteScreen(String officeCode, String screenName)
		throws LeadsException{
				
		try {
			if(project == null) getProjectEJB();
			project.deleteScreen(officeCode, screenName);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in deleteScreen"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in deleteScreen:"+nsoe.getMessage());
			try {
				ContextUtil.init();
				getProjectEJB();
				project.deleteScreen(officeCode, screenName);
			} catch(Exception ex) {
				cat.error("Exception occurred in recursion  of deleteScreen"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of deleteScreen"+ex.getMessage());			    	
			}    			
		}catch(java.rmi.RemoteException re) {
			cat.warn("ProjectUtil: RemoteException Occurred in deleteScreen: Reconnecting.... "+re.getMessage());
			try {
				ContextUtil.init();
				getProjectEJB();
				project.deleteScreen(officeCode, screenName);
			} catch(Exception ex) {
				cat.error("Exception occurred in recursion for remote  exception of deleteScreen"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of deleteScreen"+ex.getMessage());			    	
			}					    
		}
				
	 }
	
	/**
	 * Closes every project named in cdcIdList with one remote call. On a double failure the caller
	 * cannot tell from the exception how many projects were closed.
	 */
	public static void closeProjects(ArrayList cdcIdList)
		throws LeadsException{
			
		try {
			if(project == null) getProjectEJB();
			project.closeProjects(cdcIdList);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in closeProjects"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in closeProjects:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectEJB();
				project.closeProjects(cdcIdList);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of closeProjects"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of closeProjects"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in closeProjects: Reconnecting.... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
				project.closeProjects(cdcIdList);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of closeProjects"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of closeProjects"+ex.getMessage());			    	
		    }					    
		}
	 }
	
	/**
	 * Passes both id lists and the new owner to the bean in one call. The lists travel as two
	 * separate arguments, and this method does not compare their sizes or contents.
	 */
	public static void changeOwner(ArrayList cdcIdList,ArrayList projectIdList,String owner)
		throws LeadsException{
			
		try {
			if(project == null) getProjectEJB();
			project.changeOwner(cdcIdList, projectIdList, owner);
		}catch(LeadsException le){
			cat.error("ProjectUtil: LeadsException occurred in changeOwner"+le.getMessage());
			throw le;
		}catch(NoSuchObjectException nsoe) {
			cat.warn("ProjectUtil:NSOE in changeOwner:"+nsoe.getMessage());
		    try {
			    ContextUtil.init();
			    getProjectEJB();
				project.changeOwner(cdcIdList, projectIdList, owner);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion  of changeOwner"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion  of changeOwner"+ex.getMessage());			    	
		    }    			
		}catch(java.rmi.RemoteException re) {
		    cat.warn("ProjectUtil: RemoteException Occurred in changeOwner: Reconnecting.... "+re.getMessage());
			try {
			    ContextUtil.init();
			    getProjectEJB();
				project.changeOwner(cdcIdList, projectIdList, owner);
		    } catch(Exception ex) {
		    	cat.error("Exception occurred in recursion for remote  exception of changeOwner"+ex.getMessage());
				throw new LeadsException(
						"Exception occurred in recursion 2 of changeOwner"+ex.getMessage());			    	
		    }					    
		}
	 }
	
	/**
	 * Forwards a single project id and a one-character request_flag. The allowed flag values are
	 * decided by the bean, not here.
	 */
	public static boolean setPlanexpressRequest(int project_id, char request_flag)
		throws LeadsException{
			
		boolean requestUpdated = false;
				
			try {
				if(project == null) getProjectEJB();
				requestUpdated = project.setPlanexpressRequest(project_id, request_flag);
			}catch(LeadsException le){
				cat.error("ProjectUtil: LeadsException occurred in setPlanexpressRequest"+le.getMessage());
				throw le;
			}catch(NoSuchObjectException nsoe) {
				cat.warn("ProjectUtil:NSOE in setPlanexpressRequest:"+nsoe.getMessage());
			    try {
				    ContextUtil.init();
				    getProjectEJB();
					requestUpdated = project.setPlanexpressRequest(project_id, request_flag);
			    } catch(Exception ex) {
			    	cat.error("Exception occurred in recursion  of setPlanexpressRequest"+ex.getMessage());
					throw new LeadsException(
							"Exception occurred in recursion  of setPlanexpressRequest"+ex.getMessage());			    	
			    }    			
			}catch(java.rmi.RemoteException re) {
			    cat.warn("ProjectUtil: RemoteException Occurred in setPlanexpressRequest: Reconnecting.... "+re.getMessage());
				try {
				    ContextUtil.init();
				    getProjectEJB();
					requestUpdated = project.setPlanexpressRequest(project_id, request_flag);
			    } catch(Exception ex) {
			    	cat.error("Exception occurred in recursion for remote  exception of setPlanexpressRequest"+ex.getMessage());
					throw new LeadsException(
							"Exception occurred in recursion 2 of setPlanexpressRequest"+ex.getMessage());			    	
			    }					    
			}
		 	
		 return requestUpdated;
	 }
	
	/**
	 * Takes the cdc ids as an int array, unlike the ArrayList used by closeProjects and
	 * changeOwner, and returns the bean's flag for the update.
	 */
	public static boolean updateProjectPlansEvent(int []cdcIds)
		throws LeadsException{
			
		boolean planElementsUpdated = false;
				
			try {
				if(project == null) getProjectEJB();
				planElementsUpdated = project.updateProjectPlansEvent(cdcIds);
			}catch(LeadsException le){
				cat.error("ProjectUtil: LeadsException occurred in updateProjectPlansEvent"+le.getMessage());
				throw le;
			}catch(NoSuchObjectException nsoe) {
				cat.warn("ProjectUtil:NSOE in getProject:"+nsoe.getMessage());
			    try {
				    ContextUtil.init();
				    getProjectEJB();
					planElementsUpdated = project.updateProjectPlansEvent(cdcIds);
			    } catch(Exception ex) {
			    	cat.error("Exception occurred in recursion  of updateProjectPlansEvent"+ex.getMessage());
					throw new LeadsException(
							"Exception occurred in recursion  of updateProjectPlansEvent"+ex.getMessage());			    	
			    }    			
			}catch(java.rmi.RemoteException re) {
			    cat.warn("ProjectUtil: RemoteException Occurred in updateProjectPlansEvent: Reconnecting.... "+re.getMessage());
				try {
				    ContextUtil.init();
				    getProjectEJB();
					planElementsUpdated = project.updateProjectPlansEvent(cdcIds);
			    } catch(Exception ex) {
			    	cat.error("Exception occurred in recursion for remote  exception of updateProjectPlansEvent"+ex.getMessage());
					throw new LeadsException(
							"Exception occurred in recursion for  Remote Exception of updateProjectPlansEvent"+ex.getMessage());			    	
			    }					    
			}
				
		 return planElementsUpdated;
	 }
	
	/**
	 * Passes the date range as two strings. No parsing or ordering check happens here, so format
	 * and start-before-end order depend on the caller and the bean.
	 */
	public static ArrayList getProjectUpdateChangeDetails(String startDate, String endDate)
	 	throws LeadsException{
	 		
	 	ArrayList projectChangeDetails = null;
	 			
	 		try {
	 			if(project == null) getProjectEJB();
	 			projectChangeDetails = project.getProjectUpdateChangeDetails(startDate, endDate);
	 		}catch(LeadsException le){
	 			cat.error("ProjectUtil: LeadsException occurred in getProjectUpdateChangeDetails"+le.getMessage());
	 			throw le;
	 		}catch(NoSuchObjectException nsoe) {
	 			cat.warn("ProjectUtil:NSOE in getProject:"+nsoe.getMessage());
	 		    try {
	 			    ContextUtil.init();
	 			    getProjectEJB();
	 				projectChangeDetails = project.getProjectUpdateChangeDetails(startDate, endDate);
	 		    } catch(Exception ex) {
	 		    	cat.error("Exception occurred in recursion  of getProjectUpdateChangeDetails"+ex.getMessage());
	 				throw new LeadsException(
	 						"Exception occurred in recursion  of getProjectUpdateChangeDetails"+ex.getMessage());			    	
	 		    }    			
	 		}catch(java.rmi.RemoteException re) {
	 		    cat.warn("ProjectUtil: RemoteException Occurred in getProjectUpdateChangeDetails: Reconnecting.... "+re.getMessage());
	 			try {
	 			    ContextUtil.init();
	 			    getProjectEJB();
	 				projectChangeDetails = project.getProjectUpdateChangeDetails(startDate, endDate);
	 		    } catch(Exception ex) {
	 		    	cat.error("Exception occurred in recursion for remote  exception of getProjectUpdateChangeDetails"+ex.getMessage());
	 				throw new LeadsException(
	 						"Exception occurred in recursion for  Remote Exception of getProjectUpdateChangeDetails"+ex.getMessage());			    	
	 		    }					    
	 		}
	 			
	 	 return projectChangeDetails;
	 }
	
	
	/**
	 * Same shape as getProjectUpdateChangeDetails, with a reporter argument placed before the date
	 * range. All three strings go to the bean unchanged.
	 */
	public static ArrayList getReporterWiseProjectChanges(String reporter, String startDate, String endDate)
	 	throws LeadsException{
	 		
	 	ArrayList projectChangeDetails = null;
	 			
	 		try {
	 			if(project == null) getProjectEJB();
	 			projectChangeDetails = project.getReporterWiseProjectChanges(reporter, startDate, endDate);
	 		}catch(LeadsException le){
	 			cat.error("ProjectUtil: LeadsException occurred in getProjectUpdateChangeDetails"+le.getMessage());
	 			throw le;
	 		}catch(NoSuchObjectException nsoe) {
	 			cat.warn("ProjectUtil:NSOE in getProject:"+nsoe.getMessage());
	 		    try {
	 			    ContextUtil.init();
	 			    getProjectEJB();
	 				projectChangeDetails = project.getReporterWiseProjectChanges(reporter, startDate, endDate);
	 		    } catch(Exception ex) {
	 		    	cat.error("Exception occurred in recursion  of getReporterWiseProjectChanges"+ex.getMessage());
	 				throw new LeadsException(
	 						"Exception occurred in recursion  of getReporterWiseProjectChanges"+ex.getMessage());			    	
	 		    }    			
	 		}catch(java.rmi.RemoteException re) {
	 		    cat.warn("ProjectUtil: RemoteException Occurred in getReporterWiseProjectChanges: Reconnecting.... "+re.getMessage());
	 			try {
	 			    ContextUtil.init();
	 			    getProjectEJB();
	 				projectChangeDetails = project.getReporterWiseProjectChanges(reporter, startDate, endDate);
	 		    } catch(Exception ex) {
	 		    	cat.error("Exception occurred in recursion for remote  exception of getReporterWiseProjectChanges"+ex.getMessage());
	 				throw new LeadsException(
	 						"Exception occurred in recursion for  Remote Exception of getReporterWiseProjectChanges"+ex.getMessage());			    	
	 		    }					    
	 		}
	 			
	 	 return projectChangeDetails;
	 }
			
}
