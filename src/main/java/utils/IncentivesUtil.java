/*
 * Computes reporter incentive money for a project record from five reference tables that
 * loadIncentiveData stores in static fields, so that call must come first; isIncentiveDataLoaded
 * reports whether all five are set. getReporterIncentiveData and getReporterIncentiveDataForInsert
 * fill a ReporterIncentiveData with identity fields, then run the general, square-feet, details,
 * division and timely-lows steps in that order. The lead-time, scope, contact, bidder,
 * subcontractor, conversion and low-bidder steps are separate public calls. Most steps follow one
 * rule per money field: a null field gets the configured amount from the IncentiveData row for
 * riData.incentive_id. A field that is already non-null, including one holding zero, is
 * overwritten with zero, so a repeat run on the same record yields zero for items paid before. The
 * contact steps also return IncentiveRoleData lists for contacts that are new compared with the
 * previous project version.
 */
package utils;

import datamodel.Divisions2004;
import datamodel.IncentiveData;
import datamodel.IncentiveRoleData;
import datamodel.IncentiveScope;
import datamodel.LeadTimeData;
import datamodel.ProjectContact;
import datamodel.ProjectData;
import datamodel.ProjectSqFtData;
import datamodel.ReporterIncentiveData;
import datamodel.RoleMoneyData;
import datamodel.ScopeOfWorkData;

import datavalidation.ValidateDate;

import exception.LeadsException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

/**
 * All members are static, so the tables set by loadIncentiveData are shared by every caller of the
 * class.
 */
public class IncentivesUtil{
	/**
	 * Both categories are created with this class's name, so they resolve to the same log4j logger
	 * and share its level and appenders.
	 */
	private static Category cat = Category.getInstance(IncentivesUtil.class.getName()) ;
	private static Category incentiveLog = Category.getInstance(IncentivesUtil.class.getName()) ;
	/**
	 * getIncentiveType returns one of these incentive type ids, which are matched against
	 * IncentiveData.incentive_id and RoleMoneyData incentive ids. Tests such as incentive_id <
	 * INCENTIVE_ENGG rely on private and public being 1 and 2.
	 */
	public static final int INCENTIVE_PRIVATE = 1;
	public static final int INCENTIVE_PUBLIC = 2;
	public static final int INCENTIVE_ENGG = 3;
	/**
	 * updateConversionMoney accepts only these two values of riData.subsection_id as the
	 * subsection a project has moved into.
	 */
	public static final int CURRENTLY_BIDDING_ID = 5;
	public static final int SUBBID_ID = 7;	
	
	
	/**
	 * IncentiveData rows, one per incentive type; getIncentiveData scans them linearly.
	 */
	private static ArrayList incentiveList;
	
	/**
	 * Maps an Integer industry id to an Integer incentive type; getIncentiveType casts each value
	 * to Integer, so a value of another type raises ClassCastException.
	 */
	private static HashMap incentiveIndustryMap;
	
	/**
	 * Maps an Integer contact id to a one-character String bidder flag. isBadContact treats a
	 * contact as bad only when its current bidder flag equals the stored one, so the same contact
	 * under another flag still counts.
	 */
	private static HashMap badContactsMap;
	
	/**
	 * RoleMoneyData entries, each matched by contact type name and incentive id in getRoleMoney.
	 */
	private static ArrayList roleMoneyList;
	
	/**
	 * ScopeOfWorkData entries, searched by id in getScopeOfWorkDataForId; a child entry points to
	 * its parent through getParentId.
	 */
	private static ArrayList scopeOfWork;
	
	/**
	 * Zero amount written over any money field that already holds a value. Because zero is
	 * non-null, later checks of the form value == null treat the field as already handled.
	 */
	private static final BigDecimal noMoney = new BigDecimal(0);
	
	/**
	 * Stores the given objects by reference, with no check; any of them may be null, which
	 * isIncentiveDataLoaded reports. Every lookup helper reads these fields, so an update step
	 * called before this throws NullPointerException.
	 */
	public static void loadIncentiveData (ArrayList icList, HashMap bcMap, ArrayList rmList, HashMap indMap, ArrayList sowList){
		incentiveList = icList;
		badContactsMap = bcMap;
		roleMoneyList = rmList;
		incentiveIndustryMap = indMap;
		scopeOfWork = sowList;
	}
	
	/**
	 * Returns false when the type set flag is C or D and true for any other flag value.
	 */
	public static boolean isEligibleForIncentive(ProjectData projData, ReporterIncentiveData riData){
		boolean egbFlag = true;
		if (projData.getTypeSetFlag() == 'C' || projData.getTypeSetFlag() == 'D'){
			egbFlag = false;
		}
		return egbFlag;
	}
	/**
	 * Fills the caller's riData in place for a record about to be inserted. Unlike
	 * getReporterIncentiveData, it sets not_published_flag only when there is no web publish date
	 * and clears project_passed_flag and incentive_paid to null. The steps at the end run in a
	 * fixed order; updateTimelyLows reads the GC award values that updateDetailsIncentive sets, so
	 * it must come after it.
	 */
	public static void getReporterIncentiveDataForInsert (ProjectData projData, ReporterIncentiveData riData) throws LeadsException
	{
		cat.debug("Project Bid Date::"+projData.getBidDate());
		riData.project_id = projData.getProjectId();
		riData.cdc_id = projData.getCDCId();
		
		if (projData.getWebPublishDate() == null ){
			riData.not_published_flag = "Y";
		}		
		// Must precede every step below, since each one fetches its money row through
		// riData.incentive_id.
		riData.incentive_id = getIncentiveType(projData);
		riData.incentive_report = getIncentiveData(riData.incentive_id).incentive_report;
		riData.project_passed_flag = null;
		riData.incentive_paid = null;
		// The last modifier owns the incentive when there is one; otherwise the creator does.
		// bid_date_owner and mand_prebid_owner in getLeadTimeData copy this id.
		if (projData.getModifierId() == null){
			riData.owner_id = projData.getCreatorId();
		}else{
			riData.owner_id = projData.getModifierId();
		}
		riData.office_id = projData.getOfficeId();
		riData.subsection_id = projData.getSubsectionId();
		// Stores the bidders-list disclaimer character as a one-character string.
		riData.disclaimer = String.valueOf(projData.getBiddersListDisclmrFlag());
		if (projData.getBidDate() != null){
			riData.bid_date_entered_flag = "Y";
		}
		if (projData.getPrebidMeetDate() != null){
			riData.mand_pre_bid_entered_flag = "Y";
		}
		if (projData.getWebPublishDate() != null){
			// getSubsectionName is trimmed without a null check, so a published project needs a
			// subsection name here.
			if (projData.getSubsectionName().trim().equalsIgnoreCase("Planning News")){
				riData.printed_planning = "Y";
			}
		}
		// Type set flag D, which also makes isEligibleForIncentive return false, raises the
		// deletion bit.
		if (projData.getTypeSetFlag() == 'D'){
			riData.deletion_bit = "Y";
		}
		// Compute GENERAL INCENTIVE
		updateGeneralIncentive(projData,riData);
		
		// Compute Sq.Feet INCENTIVE
		updateSqFtIncentive(projData,riData);
		
		// Compute DETAILS INCENTIVE
		updateDetailsIncentive( projData, riData);
		
		// Compute DIVISION INCENTIVE
		updateDivisionIncentive( projData, riData );		
		
		//	update timely lows incentive
		updateTimelyLows(projData, riData);		
	}
	/**
	 * Builds a new record for a project treated as passed and paid: not_published_flag,
	 * project_passed_flag and incentive_paid are always Y. The identity fields and update steps
	 * that follow match getReporterIncentiveDataForInsert, in the same order.
	 */
	public static ReporterIncentiveData getReporterIncentiveData (ProjectData projData) throws LeadsException
	{
		cat.debug("Job type..." +projData.getJobType());		
		cat.debug( "Entry Date..."+projData.getEntryDate() );
		ReporterIncentiveData riData = new ReporterIncentiveData();
		riData.project_id = projData.getProjectId();
		riData.cdc_id = projData.getCDCId();
		riData.not_published_flag = "Y";
		riData.incentive_id = getIncentiveType(projData);
		riData.project_passed_flag ="Y";
		riData.incentive_paid="Y";
		riData.incentive_report = getIncentiveData(riData.incentive_id).incentive_report;
		if (projData.getModifierId() == null){
			riData.owner_id = projData.getCreatorId();
		}else{
			riData.owner_id = projData.getModifierId();
		}
		riData.office_id = projData.getOfficeId();
		riData.subsection_id = projData.getSubsectionId();
		riData.disclaimer = String.valueOf(projData.getBiddersListDisclmrFlag());
		
		if (projData.getBidDate() != null ){
			riData.bid_date_entered_flag = "Y";
		}
		if (projData.getPrebidMeetDate() != null){
			riData.mand_pre_bid_entered_flag = "Y";
		}
		if (projData.getWebPublishDate() != null){
			if (projData.getSubsectionName().trim().equalsIgnoreCase("Planning News")){
				riData.printed_planning = "Y";
			}
		}
		if (projData.getTypeSetFlag() == 'D'){
			riData.deletion_bit = "Y";
		}
		// Compute GENERAL INCENTIVE
		updateGeneralIncentive(projData,riData);
		
		// Compute Sq.Feet INCENTIVE
		updateSqFtIncentive(projData,riData);
		
		// Compute DETAILS INCENTIVE
		updateDetailsIncentive( projData, riData);
		
		// Compute DIVISION INCENTIVE
		updateDivisionIncentive( projData, riData );

		//	update timely lows incentive
		updateTimelyLows(projData, riData);

		return riData;
	}	
	/**
	 * Recomputes scope money in iScope. The first block turns every field that already has a value
	 * into zero, so only fields still null can be awarded. Each scope-of-work id in the project
	 * map is then resolved to its parent item, and the parent's title picks the field that gets
	 * the configured amount. Example: iScope.hvac holding money becomes zero and stays zero, while
	 * a null roofing_type with a Roof System item gets roofing_type_money.
	 */
	public static void getIncentiveScope( ProjectData projData, ReporterIncentiveData riData, IncentiveScope iScope)
	{
		if (iScope.unusual_site_work != null ){
			iScope.unusual_site_work = noMoney;
		}
		if (iScope.structural_frame != null ){
			iScope.structural_frame = noMoney;
		}
		if (iScope.exterior_wall != null ){
			iScope.exterior_wall = noMoney;
		}
		if (iScope.roofing_type != null ){
			iScope.roofing_type = noMoney;
		}
		if (iScope.roofing_support != null ){
			iScope.roofing_support = noMoney;
		}
		if (iScope.hvac != null ){
			iScope.hvac = noMoney;
		}
		if (iScope.fire_suppression != null ){
			iScope.fire_suppression = noMoney;
		}
		if (iScope.unusual_electrical != null ){
			iScope.unusual_electrical = noMoney;
		}
		if (iScope.interior_finishes != null ){
			iScope.interior_finishes = noMoney;
		}
		if (iScope.speciality_construction != null ){
			iScope.speciality_construction = noMoney;
		}
		// Keys of this map are Integer scope-of-work ids. With no map or an empty one the method
		// returns after the zeroing, leaving null fields null.
		HashMap projectScopeOfWork = projData.getProjectScopeOfWork();
		if (projectScopeOfWork == null || projectScopeOfWork.size() < 1)
			return;
		
		// Money comes from the row for riData.incentive_id, so that id must already be set.
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		
		Iterator itr = projectScopeOfWork.keySet().iterator();
		int id;
		String title;
		ScopeOfWorkData sow;
		while (itr.hasNext()){
			id = ((Integer)itr.next()).intValue();
			// Only one parent level is followed: a child id is replaced by its parent, and the
			// parent's title is matched. A title that matches none of the ten names gives no
			// money.
			sow = getScopeOfWorkDataForId(id);
			if (sow.getParentId() != 0){
				sow = getScopeOfWorkDataForId(sow.getParentId());
			}
			title = sow.getScopeOfWorkTitle().trim();
			if (title.equalsIgnoreCase("Unusual Site Work")){
				// The null check means several child items under the same parent pay that field
				// only once.
				if (iScope.unusual_site_work == null){
					iScope.unusual_site_work = icData.unusual_site_work_money;
				}
			}else if (title.equalsIgnoreCase("Structural Frame")){
				if (iScope.structural_frame == null){
					iScope.structural_frame = icData.structural_frame_money;
				}
			}else if (title.equalsIgnoreCase("Exterior Walls")){
				if (iScope.exterior_wall == null){
					iScope.exterior_wall = icData.exterior_wall_money;
				}
			}else if (title.equalsIgnoreCase("Roof System")){
				// The Roof System title fills roofing_type and the Deck System title fills
				// roofing_support.
				if (iScope.roofing_type == null){
					iScope.roofing_type = icData.roofing_type_money;
				}
			}else if (title.equalsIgnoreCase("Deck System")){
				if (iScope.roofing_support == null){
					iScope.roofing_support = icData.roofing_support_money;
				}
			}else if (title.equalsIgnoreCase("HVAC")){
				if (iScope.hvac == null){
					iScope.hvac = icData.hvac_money;
				}
			}else if (title.equalsIgnoreCase("Fire Suppression")){
				if (iScope.fire_suppression == null){
					iScope.fire_suppression = icData.fire_suppression_money;
				}
			}else if (title.equalsIgnoreCase("Unusual Electrical")){
				if (iScope.unusual_electrical == null){
					iScope.unusual_electrical = icData.unusual_electrical_money;
				}
			}else if (title.equalsIgnoreCase("Unusual Interior Finishes")){
				if (iScope.interior_finishes == null){
					iScope.interior_finishes = icData.interior_finishes_money;
				}
			}else if (title.equalsIgnoreCase("Specialty Construction")){
				if (iScope.speciality_construction == null){
					iScope.speciality_construction = icData.specialty_money;
				}
			}
		}
	}
	/**
	 * Linear search of the loaded scope-of-work list that returns the first entry with the given
	 * id, or null when none matches.
	 */
	private static ScopeOfWorkData getScopeOfWorkDataForId(int id)
	{
		ScopeOfWorkData sow = null;
		ScopeOfWorkData data;
		for (int i=0; i<scopeOfWork.size(); i++){
			data = (ScopeOfWorkData)scopeOfWork.get(i);
			if (data.getScopeOfWorkId() == id){
				sow = data;
				break;
			}
		}
		return sow;
	}	
	
	/**
	 * Updates the lead-time record ltData and the matching money fields in riData for one save of
	 * the project. batchOperation and noPrevIncRec decide how the planning publish date is
	 * recorded, and oldProjData supplies the previous subsection. Planning, bidding and mandatory
	 * pre-bid lead times are then sized into money buckets. Dates already stored in ltData are
	 * kept, so the first observed entry, publish, planning and bid publish dates win.
	 */
	public static void getLeadTimeData( ProjectData projData, LeadTimeData ltData, 
							ReporterIncentiveData riData, ProjectData oldProjData, 
							boolean batchOperation, boolean noPrevIncRec)
							
	throws LeadsException
	{
		cat.debug("Project Publish Date:: "+projData.getWebPublishDate());
		// The money row is chosen from the project itself through getIncentiveType, not from
		// riData.incentive_id.
		IncentiveData icData = getIncentiveData(getIncentiveType(projData));
		
		// Entry and first publish dates are written once; later saves leave them alone.
		if (ltData.first_entered_date == null){		// First Entered Date
			ltData.first_entered_date = projData.getEntryDate();
		}
		if (projData.getWebPublishDate() != null){
			if (ltData.first_published_date == null){	// Web Publish Date
				ltData.first_published_date = projData.getWebPublishDate(); 				
			}
		}
		// ltData.owner_id is always the creator, while riData.owner_id prefers the modifier.
		ltData.owner_id = projData.getCreatorId();
		ltData.cdc_id = projData.getCDCId();
/*
		The below code checks the condition for Planning News Publish::
		If the project is published through a batch operation, and there is an incentive record for the project
*/		
		if (batchOperation && !noPrevIncRec){									// AND the ltData object doesn't have a publish date
			// planning_published_date is recorded only while ltData has none, so a later publish
			// from Planning News does not move it.
			if (ltData.planning_published_date == null && (projData.getWebPublishDate() != null)){
		 // and if the publish date is there in the current instance, then set it in ltData.
				if (oldProjData != null){
					if (oldProjData.getSubsectionName().trim().equalsIgnoreCase("Planning News")){ // and if the subsection name in the OLD object is Planning News
						ltData.planning_published_date = projData.getWebPublishDate(); 
					}
				}
			}   
		} else if (noPrevIncRec){
			// With no previous incentive record, the current publish date, possibly null, becomes
			// the planning date. Planning money in both records is set to zero, overwriting any
			// earlier value, and the buckets below may then replace the ltData value.
			ltData.planning_published_date = projData.getWebPublishDate();
			ltData.planning_lead_time_value = noMoney; 
			riData.planning_lead_time_value = noMoney; 
		}   

		// The bid publish date is recorded once, on a batch save of a published project whose
		// previous subsection was Currently Bidding, and only if ltData already has a bid date or
		// an asap_flag of A or N. The asap_flag read here is the one left by the previous run,
		// because it is reset and recomputed further down.
		if (batchOperation == true){								// If it is a batch operation	
			if (ltData.bid_date_published_date == null) {													// If Bid Date Published Date IS not present
				if (projData.getWebPublishDate() != null){				// and if the present projData object has a Web publish date
					if (oldProjData != null){
						if (oldProjData.getSubsectionName().trim().equalsIgnoreCase("Currently Bidding"))	// AND The old proj Data object has subsection = Currently Bidding
						{
							if ((ltData.bid_date != null) || (ltData.asap_flag != null && (ltData.asap_flag.equals("A") || ltData.asap_flag.equals("N")))){	// AND if the ltData object has either Bid date OR Asap flag = A or N
								ltData.bid_date_published_date = projData.getWebPublishDate();
							}
						}
					}
				}
			}	
		}
		
			
		// dayDiff between the planning publish date and the bid publish date as stored in ltData.
		// Example: a result of 200 falls in the 181 to 365 bucket. A result of zero or less
		// matches no bucket and leaves planning_lead_time_value as it was.
		int planLeadTime = ValidateDate.dayDiff(ltData.planning_published_date, ltData.bid_date_published_date);
		ltData.plan_date_lead_time = planLeadTime;
		
		/* Computing the Planning Lead Time Money */
		if (planLeadTime > 365){
			// The buckets run over 365 days, 181 to 365, 91 to 180, 60 to 90, 30 to 59, and 1 to
			// 29.
			ltData.planning_lead_time_value = icData.planning_lead_time_366_money;
		} else if (planLeadTime >=181 && planLeadTime<=365){
			ltData.planning_lead_time_value = icData.planning_lead_time_181_365_money;	
		} else if (planLeadTime >=91 && planLeadTime<=180){
			ltData.planning_lead_time_value = icData.planning_lead_time_91_180_money; 
		} else if (planLeadTime >=60 && planLeadTime<=90){
			ltData.planning_lead_time_value = icData.planning_lead_time_60_90_money; 
		} else if (planLeadTime >=30 && planLeadTime<=59){
			ltData.planning_lead_time_value = icData.planning_lead_time_30_60_money;
		} else if (planLeadTime >=1 && planLeadTime<=29){
			ltData.planning_lead_time_value = icData.planning_lead_time_1_59_money;
		}
		
		// riData takes the ltData value only when riData has none, and the paid date is stamped
		// once. When riData already has a value and ltData has one, riData gets zero; when ltData
		// has no value, riData is untouched.
		if (riData.planning_lead_time_value == null && ltData.planning_lead_time_value != null){
			riData.planning_lead_time_value = ltData.planning_lead_time_value;
			if (ltData.planning_lead_time_paid_date == null)
				ltData.planning_lead_time_paid_date = ValidateDate.getTodayDate();
		}else if (ltData.planning_lead_time_value != null){
			riData.planning_lead_time_value = noMoney;
		}	
		
		// The flag is cleared before every recomputation, so a project that lost its ASAP text or
		// gained a bid date does not keep an old flag.
		ltData.asap_flag = null;
		// Only a project without a bid date is ASAP, whether the bid date text or the suffix says
		// so; a real bid date gets its own bucket below.
		if (projData.getBidDate() == null && (projData.getBidDateText()!= null && ((projData.getBidDateText().trim().toLowerCase().indexOf("asap") >= 0 ||
									              projData.getBidDateText().trim().toLowerCase().indexOf("as soon as possible") >=0) )||
				(projData.getSuffix() != null && (projData.getSuffix().trim().toLowerCase().indexOf("asap") >=0 ||
										         projData.getSuffix().trim().toLowerCase().indexOf("as soon as possible") >=0)))
				)
		{
			cat.debug("Found ASAP!");
			// ASAP pays the 14 to 20 day bidding amount, but only when no bidding value is stored
			// yet; an existing value is kept.
			ltData.asap_flag = "A";
			if (ltData.bidding_lead_time_value == null){
				ltData.bidding_lead_time_value= icData.bidding_lead_time_14_20_money;
				if (ltData.bid_date_paid_date == null)
					ltData.bid_date_paid_date = ValidateDate.getTodayDate();
			}
		}
		cat.debug("After ASAP Check : Bidding Lead Time Value:: " + ltData.bidding_lead_time_value);
		// An accepting suffix with no bid date sets flag N and, if no bidding value exists yet,
		// the 6 to 13 day amount. When the ASAP check already set a value, N replaces the flag but
		// the ASAP amount stays.
		if (projData.getBidDate() == null && (projData.getSuffix() != null && projData.getSuffix().trim().toLowerCase().indexOf("accepting")>=0)){
			ltData.asap_flag = "N";
			if (ltData.bidding_lead_time_value == null){
				ltData.bidding_lead_time_value= icData.bidding_lead_time_6_13_money;
				if (ltData.bid_date_paid_date == null)
					ltData.bid_date_paid_date = ValidateDate.getTodayDate();
			}
		}
		cat.debug("After Take Letter Check : Bidding Lead Time Value:: " + ltData.bidding_lead_time_value);
		/* Bidding Lead Time Section */
		if (projData.getBidDate() != null){
			// A real bid date always clears the ASAP flag, even if the text or suffix also says
			// ASAP.
			ltData.asap_flag = null;
			if (ltData.bid_date == null){								// If bid date is not present from
				ltData.bid_date = projData.getBidDate();					// LeadTimeData, set it with the
			}else{													// current project BidDate.
				// When compareDates reports the new bid date GT the stored one, the stored date is
				// replaced only while it is itself GT today. Once the stored bid date is no longer
				// GT today, postponements do not change it.
				if (ValidateDate.compareDates(projData.getBidDate(), ltData.bid_date) == ValidateDate.GT){
					if (ValidateDate.compareDates(ltData.bid_date,ValidateDate.getTodayDate()) == ValidateDate.GT){
							ltData.bid_date = projData.getBidDate();
					}
				}
			}
			// Bid lead time is computed once, when compareDates(bid_date, today) returns LT or EQ.
			// The buckets count days from bid publish to bid date: 21 or more, 14 to 20, 6 to 13,
			// 1 to 5. Zero or fewer days leave the value unset for a later run. Example: a bid
			// date 16 days after bid publish gives bidding_lead_time_14_20_money.
			if (ltData.bidding_lead_time_value == null){
				if (ValidateDate.compareDates(ltData.bid_date, ValidateDate.getTodayDate()) == ValidateDate.LT || 
					ValidateDate.compareDates(ltData.bid_date, ValidateDate.getTodayDate()) == ValidateDate.EQ){
					
					// bid_date_lead_time is recorded only on the run that fixes the money, using
					// the stored bid publish date.
					int bidLeadTime = ValidateDate.dayDiff(ltData.bid_date_published_date, ltData.bid_date);
						 ltData.bid_date_lead_time = bidLeadTime;
					if (bidLeadTime >= 21 ){
						ltData.bidding_lead_time_value = icData.bidding_lead_time_21_money;
					} else if (bidLeadTime >=14 && bidLeadTime <= 20){
						ltData.bidding_lead_time_value = icData.bidding_lead_time_14_20_money;
					} else if (bidLeadTime >=6 && bidLeadTime <= 13){
						ltData.bidding_lead_time_value = icData.bidding_lead_time_6_13_money;
					} else if (bidLeadTime >=1 && bidLeadTime <= 5){
						ltData.bidding_lead_time_value = icData.bidding_lead_time_1_5_money;
					}
				}
			}
		}
		cat.debug("After Bid Date Check : Bidding Lead Time Value:: " + ltData.bidding_lead_time_value);
		// Unlike the planning transfer, the else branch tests riData: any bidding value already in
		// riData becomes zero, even when ltData has none.
		if (riData.bidding_lead_time_value == null && ltData.bidding_lead_time_value != null){
			riData.bidding_lead_time_value = ltData.bidding_lead_time_value;	
			if (ltData.bid_date_paid_date == null)
				ltData.bid_date_paid_date = ValidateDate.getTodayDate();
		}else if (riData.bidding_lead_time_value != null){
			riData.bidding_lead_time_value = noMoney;
		}
		// The bid date owner is set once, from riData.owner_id, as soon as a bidding value or a
		// bid date exists.
		if (ltData.bid_date_owner == null && (ltData.bidding_lead_time_value != null || ltData.bid_date != null)){
			ltData.bid_date_owner = riData.owner_id;	
		}

		/*Mandatory Pre Bid Time*/
		if (projData.getPrebidMeetDate() != null){
			riData.mand_pre_bid_entered_flag = "Y";
			// The stored pre-bid date follows the same replacement rule as the bid date.
			if (ltData.mand_prebid_date == null){
				ltData.mand_prebid_date = projData.getPrebidMeetDate();
			}else{
				if (ValidateDate.compareDates(projData.getPrebidMeetDate(), ltData.mand_prebid_date) == ValidateDate.GT){
					if (ValidateDate.compareDates(ltData.mand_prebid_date ,ValidateDate.getTodayDate()) == ValidateDate.GT ){
						ltData.mand_prebid_date = projData.getPrebidMeetDate();
					}
				}
			}
			// Measured from today to the project's current pre-bid date, not the stored one, and
			// recorded on every call even after the money is fixed. Example: a meeting 8 days out
			// falls in the 7 to 9 bucket.
			int pbLeadTime = ValidateDate.dayDiff(ValidateDate.getTodayDate(), projData.getPrebidMeetDate());
			cat.debug("Prebid Lead Time@@@::"+pbLeadTime);
				ltData.mandatory_lead_time = pbLeadTime;
			// Buckets by days until the meeting: more than 9, 7 to 9, 4 to 6, and fewer than 4,
			// which gives zero money.
			if ( ltData.mand_prebid_time_value == null){
				if ( pbLeadTime > 9){
					ltData.mand_prebid_time_value = icData.mand_prebid_time_10_money;
				}else if ( pbLeadTime > 6 && pbLeadTime <= 9){
					ltData.mand_prebid_time_value = icData.mand_prebid_time_7_9_money;
				}else if ( pbLeadTime >= 4 && pbLeadTime < 7){
					ltData.mand_prebid_time_value = icData.mand_prebid_time_4_5_money;	
				}else if ( pbLeadTime < 4 ){
					ltData.mand_prebid_time_value = noMoney;
				}
			}
		}
		// Same transfer rule as for bidding: copy once into riData with a paid date, otherwise
		// zero an existing riData value.
		if (riData.mand_prebid_time_value == null && ltData.mand_prebid_time_value != null){
			riData.mand_prebid_time_value = ltData.mand_prebid_time_value;
			if (ltData.mand_prebid_paid_date == null)
				ltData.mand_prebid_paid_date = ValidateDate.getTodayDate();
		} else if (riData.mand_prebid_time_value != null){
			riData.mand_prebid_time_value = noMoney;
		}
		// The pre-bid owner is set once, as soon as a pre-bid date is stored.
		if (ltData.mand_prebid_owner == null && ltData.mand_prebid_date != null){
			ltData.mand_prebid_owner = riData.owner_id;
		}
		//	We have to set hasWontedLow bit only if Won Timely Lows.
		if (riData.timely_lows_value != null && ltData.time_to_lows == 0){
			// timely_lows_value comes from updateTimelyLows, so that step must run first for this
			// flag to be raised.
			ltData.time_to_lows = 1;
		}

		if (projData.getSubsectionName() != null && !projData.getSubsectionName().trim().equals("")){
			// The first subsection is recorded once, from the first non-blank name seen.
			if (ltData.first_entered_subsection == null)
				ltData.first_entered_subsection = projData.getSubsectionName();
		}			
		// These two flags follow money set by updateLowBidderIncentive and updateBidderIncentive;
		// they are raised once and are not cleared here.
		if (riData.first_low_bidder_value != null){
			if (ltData.fist_lowbidder_entered_flag == null){
				ltData.fist_lowbidder_entered_flag = "Y";
			}				
		}
		if (riData.bidder_value != null){
			if (ltData.bid_list_Obtained_flag == null){
				ltData.bid_list_Obtained_flag = "Y";
			}	
		}
		
	}
	/**
	 * Linear scan for the row with the given id. If no row matches, the loop ends on the last row,
	 * which is returned; an empty list gives null.
	 */
	public static IncentiveData getIncentiveData( int incentiveId )
	{
		IncentiveData incData = null;
		Iterator itr = incentiveList.iterator();
		while (itr.hasNext()){
			incData = (IncentiveData)itr.next();
			if (incData.incentive_id == incentiveId){
				break;
			}
		}
		return incData;	
	}
		
	/**
	 * The id is boxed to Integer to match the map keys, and the bidder flag becomes a
	 * one-character String to compare with the stored value. Example: an entry 42 to B marks
	 * contact 42 as bad only when it appears as a bidder.
	 */
	private static boolean isBadContact(int contactId, char bidderFlag){
		if ( badContactsMap.containsKey(new Integer(contactId)) && 
			 badContactsMap.get(new Integer(contactId)).equals(String.valueOf(bidderFlag)) ){
				return true;
		}else{
			return false;
		}
	}
	/**
	 * Returns the money of the first entry whose contact type name equals contactType, ignoring
	 * case, and whose incentive id matches. It returns null when none matches, which
	 * updateContactIncentive treats as no money for that role.
	 */
	private static BigDecimal getRoleMoney(String contactType, int incentiveId){
		BigDecimal roleMoney = null;
		RoleMoneyData rmData;
		Iterator itr = roleMoneyList.iterator();
		while(itr.hasNext()){
			rmData = (RoleMoneyData)itr.next();
			if ((rmData.getContactTypeName().equalsIgnoreCase(contactType)) &&
				(rmData.getIncentiveId() == incentiveId)){
				roleMoney = rmData.getRoleMoney();
				break;	
			}	
		}
		return roleMoney;	
	}	
	
	/**
	 * A private job type wins outright. Otherwise industries are tried in list order, and the
	 * first one present in the industry map gives the type; with no match the project is public.
	 * Example: job type Public with industries 12 and 40, where only 40 maps to 3, yields
	 * INCENTIVE_ENGG. getJobType and getIndustryIdList must be non-null.
	 */
	private static int getIncentiveType(ProjectData projData){
		int incentiveType = -1;
		if (projData.getJobType().trim().equalsIgnoreCase("private")){
			incentiveType = INCENTIVE_PRIVATE;
		}
		if (incentiveType == -1 && projData.getIndustryIdList().size() > 0){
			for (int i=0; i<projData.getIndustryIdList().size(); i++){
				Integer indID = ((Integer)projData.getIndustryIdList().get(i));
				if(incentiveIndustryMap.get(indID) != null){
					incentiveType = (Integer)incentiveIndustryMap.get(indID);
					break;
				}
			}
		}
		if (incentiveType == -1){
			incentiveType = INCENTIVE_PUBLIC;
		}
		return incentiveType;
	}
	
	/**
	 * True only when all five tables have been passed to loadIncentiveData as non-null.
	 */
	public static boolean isIncentiveDataLoaded(){
		if (incentiveList != null && incentiveIndustryMap != null && badContactsMap != null && 
			roleMoneyList != null && scopeOfWork != null)
			return true;
		else
			return false;		
	}
	
	/**
	 * Divisions money needs both non-blank MIEQ text and at least one 2004 division with a
	 * non-null code. With MIEQ text but no division list the method returns early, so an existing
	 * divisions value is neither paid nor zeroed. In every other case an existing value becomes
	 * zero.
	 */
	public static void updateDivisionIncentive( ProjectData projData, ReporterIncentiveData riData ){
		boolean mieqFlag = false;
		if (projData.getMIEQText() != null && !projData.getMIEQText().trim().equals("")){
			mieqFlag = true;
		}	
		boolean csiFlag = false;
		if (mieqFlag){
			ArrayList divList = projData.getDivisions2004();
			
			if(divList == null)
				return;
			Iterator itr = divList.iterator();
			System.out.println("Size of DivisionList: " + divList.size());
			while(itr.hasNext()){
				Divisions2004 div = (Divisions2004)itr.next();
				System.out.println("Divisions2004 Name & Code: " + div.getDivisions2004Name() + ":" + div.getCode2004());
				if (div.getCode2004() != null){
					csiFlag = true;
					break;
				}
			}
		}
		if ((csiFlag && mieqFlag ) && riData.divisions_value == null){
			riData.divisions_value = getIncentiveData(riData.incentive_id).divisions_money;
		}else if (riData.divisions_value != null){
			riData.divisions_value = noMoney	;
		}
	}
	/**
	 * Scans every square-footage row, keeping the first positive value of each measure, then pays
	 * each measure once per record. Square-feet money is skipped for engineering projects, and
	 * when any row exceeds 1000 the configured square-feet amount is replaced by a fixed 0.5.
	 * incentiveType is derived from the project, while the money row comes from
	 * riData.incentive_id.
	 */
	public static void updateSqFtIncentive( ProjectData projData, ReporterIncentiveData riData ){
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		int incentiveType = getIncentiveType(projData);
		boolean sqftgt_1000 = false;
		//Adding only 50 cents
		BigDecimal addFiftyCents = new BigDecimal(.5);
		if (projData.getSqFtList() == null)
			return;
		Iterator itr = projData.getSqFtList().iterator(); 
		BigDecimal currSqFtNo = null; 
		String  stories = null;
		String  parkingspace = null;
		String  disturbedacres = null;
		String  belowgrade = null;
		String  abovegrade = null;
		String  completiontimedays =null;
		while(itr.hasNext()){
			ProjectSqFtData sqftData = (ProjectSqFtData)itr.next();
			// intValue truncates, so a square-foot number such as 0.8 counts as not positive and
			// is skipped.
			if (currSqFtNo == null && sqftData.getSFNumber() !=null ){
				if (sqftData.getSFNumber().intValue() > 0){	
					currSqFtNo = sqftData.getSFNumber();
				}
			}
			
			if(stories == null && sqftData.getStories() != null && !sqftData.getStories().equals("")){
				// Stories, parking spaces and grade counts must be integer text. Other text makes
				// Integer.parseInt throw NumberFormatException, which leaves this method before
				// any riData field here is written.
				if(Integer.parseInt(sqftData.getStories().trim()) > 0){
					stories = sqftData.getStories();
				}	
			}		
			if(parkingspace == null && sqftData.getParkingSpaces() != null && !sqftData.getParkingSpaces().equals("")){
				if(Integer.parseInt(sqftData.getParkingSpaces().trim()) > 0){
					parkingspace = sqftData.getParkingSpaces();
				}	
			}
			if(disturbedacres == null && sqftData.getDisturbedAcres() != null && !sqftData.getDisturbedAcres().equals("")){
				// Disturbed acres are parsed as a float, so a value such as 0.5 counts as
				// positive.
				if(Float.parseFloat(sqftData.getDisturbedAcres().trim()) > 0){
					disturbedacres = sqftData.getDisturbedAcres();
				}	
			}
			if(belowgrade == null && sqftData.getBelowGrade() != null && !sqftData.getBelowGrade().equals("")){
				if(Integer.parseInt(sqftData.getBelowGrade().trim()) > 0){
					belowgrade = sqftData.getBelowGrade();
				}	
			}
			if(abovegrade == null && sqftData.getAboveGrade() != null && !sqftData.getAboveGrade().equals("")){
				if(Integer.parseInt(sqftData.getAboveGrade().trim()) > 0){
					abovegrade = sqftData.getAboveGrade();
				}	
			}				
			
			// Checked on every row, not just the one kept: rows of 800 and 1200 keep 800 as the
			// square-foot number but still raise the over-1000 flag.
			if(sqftData.getSFNumber() != null && sqftData.getSFNumber().intValue() > 1000){
				sqftgt_1000 = true;
			}
		}

		// Example: rows of 800 and 1200 on a public project with no sqft value yet give 0.5, not
		// sqft_money. On an engineering project with no value nothing is written, while an
		// existing value is zeroed whatever the type.
		if (currSqFtNo != null && riData.sqft_value == null && incentiveType != INCENTIVE_ENGG){
			// If the square feet is greater than 1000, the value is set to 50 cents
				riData.sqft_value = icData.sqft_money;
				if(sqftgt_1000){
					System.out.println("sqftgt_1000: " + addFiftyCents.toString());
	 				riData.sqft_value = addFiftyCents;
				} else{
					System.out.println("sqftgt < 1000");
				}	
		}else if (currSqFtNo != null && riData.sqft_value != null){
			riData.sqft_value = noMoney;
		}
		// Each remaining measure follows the same rule: money when found and unpaid, zero when
		// found and already paid. A measure that was not found leaves its value as it was.
		if(stories != null &&  riData.floors_value == null){
			riData.floors_value = icData.floors_money;
		}else if (stories != null && riData.floors_value != null){
			riData.floors_value = noMoney;
		}		
		if(parkingspace != null && riData.parking_space_value == null){
			riData.parking_space_value = icData.parking_space;
		}else if (parkingspace != null && riData.parking_space_value != null){
			riData.parking_space_value = noMoney;
		}
		if(disturbedacres != null && riData.disturbed_acres_value == null){
			riData.disturbed_acres_value = icData.disturbed_acres;
		}else if (disturbedacres != null && riData.disturbed_acres_value != null){
			riData.disturbed_acres_value = noMoney;
		}	
		if(belowgrade != null && riData.below_grade_value == null){
			riData.below_grade_value = icData.below_grade;
		}else if (belowgrade != null && riData.below_grade_value != null){
			riData.below_grade_value = noMoney;
		}			
		if(abovegrade != null && riData.above_grade_value == null){
			riData.above_grade_value = icData.above_grade;
		}else if (abovegrade != null && riData.above_grade_value != null){
			riData.above_grade_value = noMoney;
		}																
	}
	/**
	 * Sets award-amount, award-contact and detail-contact money. gcAwardCheckFlag is true only for
	 * a published project in Contracts Awarded or Sub Bid. At the end, contact 3 money is zeroed
	 * whenever a contact 3 role is stored and either award value is non-null, including zero.
	 */
	public static void updateDetailsIncentive( ProjectData projData, ReporterIncentiveData riData )
	{	
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		
		// Award Amount
		boolean gcAwardCheckFlag = false;
		// getSubsectionName is trimmed without a null check, so a published project needs a
		// subsection name here.
		if (projData.getWebPublishDate() != null){
			if ( projData.getSubsectionName().trim().equalsIgnoreCase("Contracts Awarded") || 
		     projData.getSubsectionName().trim().equalsIgnoreCase("Sub Bid") ){
				gcAwardCheckFlag = true;
			}
		}
		
		/* Computing Award Amount Money */
		if (gcAwardCheckFlag && riData.gc_award_amount_value == null){

			// Award amount money is sought only while role 3 has no value, and an owner-side
			// contact typed GC, CM, Dsgn-Build or GC ALB then pays it. If role 3 is set, neither
			// money nor zero is written. getProjectContacts must be non-null here.
			if (riData.role_03_value == null){
			ArrayList projContactList = projData.getProjectContacts();
			Iterator itr = projContactList.iterator();
			ProjectContact pcData;
			while(itr.hasNext()){
				pcData = (ProjectContact)itr.next();
				if (pcData.getBidderFlag() == 'O'){
					if (pcData.getContactTypeText() != null &&
						(pcData.getContactTypeText().trim().equalsIgnoreCase("GC") ||
						pcData.getContactTypeText().trim().equalsIgnoreCase("CM")  ||
						pcData.getContactTypeText().trim().equalsIgnoreCase("Dsgn-Build") ||
						pcData.getContactTypeText().trim().equalsIgnoreCase("GC ALB"))){
							riData.gc_award_amount_value = icData.gc_award_amount_money;
					}
				}
			}
		}
		}else if (riData.gc_award_amount_value != null){
			riData.gc_award_amount_value = noMoney;
		}
		/* Computing Award Contact Money */
		if (gcAwardCheckFlag && riData.gc_award_contact_value == null && getIncentiveType(projData) == INCENTIVE_PRIVATE){
			// Award contact money is for private projects only. With no role stored for contact 3,
			// any non-blank detail title 3 pays. With a role stored, the title must differ from
			// it, ignoring case and surrounding spaces.
			if (riData.contact_03_value == null){
				if (riData.contact_03_role == null){
					if(projData.getDetailTitle3() != null && !projData.getDetailTitle3().trim().equals("")){
						riData.gc_award_contact_value = icData.gc_award_cont_amount_money;
					}
				}else if (riData.contact_03_role != null){
					if (projData.getDetailTitle3() != null && !projData.getDetailTitle3().trim().equalsIgnoreCase(riData.contact_03_role.trim())){
						riData.gc_award_contact_value = icData.gc_award_cont_amount_money;
					}
				}
			}
		}else if (riData.gc_award_contact_value != null){
			riData.gc_award_contact_value = noMoney;
		}
		
		/* Role Contacts (Contacts 1 to 3) Money */
		if (riData.contact_01_value == null && projData.getDetailTitle1() != null){
			// Title 1 pays the big role-contact amount only when it reads as an owner-type title.
			// When contact 1 already has a value, any non-null title 1 replaces the stored role
			// and zeroes the value.
			if (isOwnerContact(projData.getDetailTitle1().trim())){
				riData.contact_01_role = projData.getDetailTitle1().trim();
				riData.contact_01_value = icData.role_contact_big_money;	
			}
		}else if (riData.contact_01_value != null && projData.getDetailTitle1() != null){
				riData.contact_01_role = projData.getDetailTitle1().trim();
				riData.contact_01_value = noMoney;
		}
		if (riData.contact_02_value == null && projData.getDetailTitle2() != null){
			// Title 2 must read as an architect, engineer or design-build title.
			if (isArchitectContact(projData.getDetailTitle2().trim())){
				riData.contact_02_role = projData.getDetailTitle2().trim();
				riData.contact_02_value = icData.role_contact_big_money;	
			}
		}else if (riData.contact_02_value != null && projData.getDetailTitle2() != null){
				riData.contact_02_role = projData.getDetailTitle2().trim();
				riData.contact_02_value = noMoney;
		}
		if (riData.contact_03_value == null && projData.getDetailTitle3() != null){
			// Title 3 pays the big amount for a general contractor or construction manager title
			// and the small amount for any other non-blank title, but only while no award contact
			// value exists. Example: General Contractor gives the big amount, while plain GC has
			// no dots, fails isConstructionContact and gives the small amount.
			if (isConstructionContact(projData.getDetailTitle3().trim()) &&
			 	riData.gc_award_contact_value == null){
			 		riData.contact_03_role = projData.getDetailTitle3().trim();
			 		riData.contact_03_value = icData.role_contact_big_money;	
			}else if (!projData.getDetailTitle3().trim().equals("") && riData.gc_award_contact_value == null){
				riData.contact_03_role = projData.getDetailTitle3().trim();
				riData.contact_03_value = icData.role_contact_small_money;
			}
		}else if (riData.contact_03_value != null && projData.getDetailTitle3() != null){
				riData.contact_03_role = projData.getDetailTitle3().trim();
				riData.contact_03_value = noMoney;
		}
		
		/*just a check for contact 3 and Incentive for Award Amount OR Award Contact*/
		if (riData.contact_03_role != null && 
			(riData.gc_award_amount_value != null || riData.gc_award_contact_value != null) )
		{
			riData.contact_03_value = noMoney;	
		}	
	}
	/**
	 * Pays the general items (street, estimated amount, sub bids, index spec and completion time)
	 * once per record and raises the bid-date and pre-bid flags. getSubsectionName must be
	 * non-null for the sub bid check.
	 */
	public static void updateGeneralIncentive( ProjectData projData, ReporterIncentiveData riData ){
		IncentiveData icData = getIncentiveData(riData.incentive_id);
				
		/* Computing Street Address Money */
		if (riData.street_value == null && projData.getStreet() != null && 
			!projData.getStreet().trim().equals("")){
			// A stored street value becomes zero on any later run, whether or not the street is
			// still filled.
			riData.street_value = icData.street_money;
		}else if (riData.street_value != null){
			riData.street_value = noMoney;
		}
		/* Computing Estimated Amount Money */
		if (riData.est_amount_value == null && projData.getEstLowAmt() != null && riData.CDC_est_amount_value == null){
			// The estimate branches resolve as follows: an estimate with no CDC value stored gives
			// the full amount. An estimate with a CDC value stored gives half the amount and
			// zeroes the CDC value, and a CDC estimate alone with nothing stored puts half on the
			// CDC field. Otherwise any stored value is zeroed, and with neither estimate and
			// nothing stored nothing changes.
			riData.est_amount_value = icData.estimated_amount_money;
		}else if (riData.est_amount_value == null && projData.getEstLowAmt() != null && riData.CDC_est_amount_value == null && projData.getCDCEstLowAmt() != null){
			riData.est_amount_value = icData.estimated_amount_money;
		}else if (riData.est_amount_value == null && projData.getEstLowAmt() != null && riData.CDC_est_amount_value == null && projData.getCDCEstLowAmt() == null){
			riData.est_amount_value = icData.estimated_amount_money;
		}else if (riData.est_amount_value == null && projData.getEstLowAmt() != null && riData.CDC_est_amount_value != null && projData.getCDCEstLowAmt() == null){
			// Rounding is ROUND_UP, and the scale stays that of the configured money.
			// Example: 5 becomes 3, and 5.00 becomes 2.50.
			riData.est_amount_value = (icData.estimated_amount_money).divide(BigDecimal.valueOf(2),BigDecimal.ROUND_UP);
			riData.CDC_est_amount_value = noMoney;
		}else if (riData.est_amount_value == null && projData.getEstLowAmt() != null && riData.CDC_est_amount_value != null && projData.getCDCEstLowAmt() != null){
			riData.est_amount_value = (icData.estimated_amount_money).divide(BigDecimal.valueOf(2),BigDecimal.ROUND_UP);
			riData.CDC_est_amount_value = noMoney;
		}else if (riData.est_amount_value == null && projData.getEstLowAmt() == null && riData.CDC_est_amount_value == null && projData.getCDCEstLowAmt() != null){
			riData.CDC_est_amount_value = (icData.estimated_amount_money).divide(BigDecimal.valueOf(2),BigDecimal.ROUND_UP);
		}else if (riData.est_amount_value != null && riData.CDC_est_amount_value == null){
			riData.est_amount_value = noMoney;
		}else if (riData.CDC_est_amount_value != null && riData.est_amount_value == null){
			riData.CDC_est_amount_value = noMoney;
		}else if (riData.est_amount_value != null && riData.CDC_est_amount_value != null){
			riData.est_amount_value = noMoney ;
			riData.CDC_est_amount_value = noMoney;
		} 
		
		/* Bid Date and Pre Bid Meeting entered flags */
		if (projData.getBidDate() != null){
			riData.bid_date_entered_flag = "Y";
		}
		if (projData.getPrebidMeetDate() != null){
			riData.mand_pre_bid_entered_flag = "Y";
		}		
		
		/* Subcontractor Money */
		if (projData.getSubsectionName().trim().equalsIgnoreCase("Sub Bid") && riData.sub_bids_value == null){	
			riData.sub_bids_value = icData.sub_bids_money;
		}else if (riData.sub_bids_value != null){
			riData.sub_bids_value = noMoney;
		}
		
		/* Index Spec */
		if (projData.getIndexSpec() != null && projData.getIndexSpec().trim().equalsIgnoreCase("Y") && riData.index_spec_value == null){
			riData.index_spec_value = icData.index_spec_money;
		}else if (riData.index_spec_value != null){
			riData.index_spec_value = noMoney	;
		}
		
		/* Completion Time Money */
		if(riData.completion_time_days_value == null && projData.getCompletionTime() != null && !projData.getCompletionTime().trim().equals("")){
			riData.completion_time_days_value = icData.completion_time_days;
		}else if(riData.completion_time_days_value != null){
			riData.completion_time_days_value = noMoney;
		}
	}	
	
	/**
	 * Lists sub-bidder contacts in recognised trades and pays per-head subcontractor money. Bad
	 * and owner-side contacts are dropped without advancing sortOrder; every other contact
	 * advances it, so a record's sortOrder is its position among the remaining contacts. Up to 8
	 * major and 16 minor sub-bidders are listed, and past those caps a contact is neither listed
	 * nor counted.
	 */
	public static ArrayList updateSubContractorIncentive( ProjectData projData, ReporterIncentiveData riData, ProjectData oldProjData)
	{
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		
		ArrayList ibList = new ArrayList();		
		ArrayList projContacts = projData.getProjectContacts();
		Iterator itr = projContacts.iterator();
		int minor_sub_count = 0;
		int major_sub_count = 0;
		int sortOrder = 0;
		
		while(itr.hasNext()){
			String contactTitle;
			ProjectContact pcData = (ProjectContact)itr.next();
			// Only S-flagged contacts reach the title comparisons, so those need non-null contact
			// type text.
			contactTitle = pcData.getContactTypeText();
		// 	1st Condition to eliminate all the Bad Contacts
			if (isBadContact(pcData.getContactId(), pcData.getBidderFlag())) // Eliminating Bad Contacts
				continue;
			if (pcData.getBidderFlag() == 'O')									// Eliminating Owner
				continue;
		//	2nd Sub-Contractor Award Money			
			if ((pcData.getBidderFlag() == 'S') && major_sub_count < 8 &&			// Major SubBidders
				(contactTitle.equalsIgnoreCase("Site Work") ||
				 contactTitle.equalsIgnoreCase("Structural Concrete") ||
				 contactTitle.equalsIgnoreCase("Masonry") ||
				 contactTitle.equalsIgnoreCase("Steel Erection") ||
				 contactTitle.equalsIgnoreCase("Steel Fabrication") ||
				 contactTitle.equalsIgnoreCase("Structural Steel") ||
				 contactTitle.equalsIgnoreCase("Roofing") ||
				 contactTitle.equalsIgnoreCase("Acoustical Ceiling Tile") ||
				 contactTitle.equalsIgnoreCase("Drywall") ||
				 contactTitle.equalsIgnoreCase("HVAC") ||
				 contactTitle.equalsIgnoreCase("Plumbing") ||
				 contactTitle.equalsIgnoreCase("Mechanical") ||
				 contactTitle.equalsIgnoreCase("Electrical")
				))
			{
				IncentiveRoleData irData = new IncentiveRoleData();
				irData.setProjectId(riData.project_id);
				irData.setOwnerId(riData.owner_id);
				irData.setAddedDate(pcData.getAddedDate());
				irData.setBidderFlag(String.valueOf(pcData.getBidderFlag()));
				irData.setContactId(pcData.getContactId());
				irData.setContactTitle(pcData.getContactTypeText());
				irData.setLowbidAmount(pcData.getLowBidAmount());
				irData.setSortOrder(sortOrder);
				ibList.add(irData);
				major_sub_count++;
			}else if ((pcData.getBidderFlag() == 'S') && minor_sub_count < 16 &&		// Minor SubBidders
				(contactTitle.equalsIgnoreCase("Paving") ||
				 contactTitle.equalsIgnoreCase("Site Concrete") ||
				 contactTitle.equalsIgnoreCase("Precast Concrete") ||
				 contactTitle.equalsIgnoreCase("Miscellaneous Metals") ||
				 contactTitle.equalsIgnoreCase("Carpentry") ||
				 contactTitle.equalsIgnoreCase("Flooring") ||
				 contactTitle.equalsIgnoreCase("Tile Work") ||
				 contactTitle.equalsIgnoreCase("Painting") ||
				 contactTitle.equalsIgnoreCase("Caulking") ||
				 contactTitle.equalsIgnoreCase("Access Flooring") ||
				 contactTitle.equalsIgnoreCase("Signage") ||
				 contactTitle.equalsIgnoreCase("Casework/Cabinetry") ||
				 contactTitle.equalsIgnoreCase("Sprinklers") ||
				 contactTitle.equalsIgnoreCase("Fire Proofing") ||
				 contactTitle.equalsIgnoreCase("Plumbing Fixtures") ||
				 contactTitle.equalsIgnoreCase("Voice Data")
				))
			{
				IncentiveRoleData irData = new IncentiveRoleData();
				irData.setProjectId(riData.project_id);
				irData.setOwnerId(riData.owner_id);
				irData.setAddedDate(pcData.getAddedDate());
				irData.setBidderFlag(String.valueOf(pcData.getBidderFlag()));
				irData.setContactId(pcData.getContactId());
				irData.setContactTitle(pcData.getContactTypeText());
				irData.setLowbidAmount(pcData.getLowBidAmount());
				irData.setSortOrder(sortOrder);
				ibList.add(irData);
				minor_sub_count++;
			}
			sortOrder ++;
		}
		// Money scales with the head count. Example: three major trades listed with no value
		// stored gives major_subcon_award_money times 3. A stored value is zeroed even when the
		// count is zero.
		if (minor_sub_count > 0 && riData.minor_subcon_award_value == null){
					riData.minor_subcon_award_value = (icData.minor_subcon_award_money).multiply(BigDecimal.valueOf(minor_sub_count)) ;
		}else if (riData.minor_subcon_award_value != null){
					riData.minor_subcon_award_value = noMoney;
		}
		if (major_sub_count > 0 && riData.major_subcon_award_value == null){
					riData.major_subcon_award_value = (icData.major_subcon_award_money).multiply(BigDecimal.valueOf(major_sub_count)) ;
		}else if (riData.major_subcon_award_value != null){
					riData.major_subcon_award_value = noMoney;
		}		
		return ibList;		
	}
	
	/**
	 * Assigns up to five role slots to new owner-side contacts, pays owner, architect or engineer
	 * title money, and pays new project money. Slots that already hold a value are zeroed first,
	 * and the checks below require null, so those slots can no longer be filled. The returned list
	 * holds a record for every new owner-side contact that is not bad, including ones later
	 * skipped for placeholder names or missing role money.
	 */
	public static ArrayList updateContactIncentive (ProjectData projData, ReporterIncentiveData riData, ProjectData oldProjData )
	{
		int ownerCount = 0;
		int archCount = 0;
		int enggCount = 0;
		boolean awardNewProjectMoney = true;
		String validNewProjectDate = "12/31/2008";
		
		// New project money is withheld when compareDates returns GT for the entry date against the
		// fixed cutoff, or when the previous version has origination code B or D.
		if (ValidateDate.compareDates(projData.getEntryDate(), validNewProjectDate) == ValidateDate.GT){
			awardNewProjectMoney  = false;
		}
		// A previous version with origination code B or D also withholds new project money.
		if (oldProjData  != null){
			if (oldProjData.getOriginationCode() != ' '){
				if (oldProjData.getOriginationCode() == 'B'){
					awardNewProjectMoney = false;
				}
			}
			if (oldProjData.getOriginationCode() != ' '){
				if (oldProjData.getOriginationCode() == 'D'){
					awardNewProjectMoney = false;
				}
			}
		}	
	ArrayList irList = new ArrayList();
	ArrayList projContacts = projData.getProjectContacts();
	Iterator itr = projContacts.iterator();
	int sortOrder = 0;

	if ( riData.role_01_value != null ){
		riData.role_01_value = noMoney;
	}
	if ( riData.role_02_value != null ){
		riData.role_02_value = noMoney;
	}		
	if ( riData.role_03_value != null ){
		riData.role_03_value = noMoney;
	}		
	if ( riData.role_04_value != null ){
		riData.role_04_value = noMoney;
	}
	if ( riData.role_05_value != null ){
		riData.role_05_value = noMoney;
	}
	/*
	Roles 1 - 5 already carrying money are set to 0; only roles without
	money are awarded below.
	*/ 
	while (itr.hasNext()){
		ProjectContact pcData = (ProjectContact)itr.next();
		// Contacts with a bidder flag other than O are ignored entirely and do not advance
		// sortOrder.
		if (isBadContact(pcData.getContactId(), pcData.getBidderFlag()))	// Eliminating other bad contacts
			continue;
		if (pcData.getBidderFlag() == 'O'){									// Only owner-side contacts
			String contactTitle = pcData.getContactTypeText().trim();
		
// Creation of IncentiveRoleData Object at start.
			IncentiveRoleData irData = new IncentiveRoleData();
			irData.setProjectId(riData.project_id);
			irData.setOwnerId(riData.owner_id);
			irData.setAddedDate(pcData.getAddedDate());
			irData.setBidderFlag(String.valueOf(pcData.getBidderFlag()));
			irData.setContactId(pcData.getContactId());
			irData.setContactTitle(contactTitle);
			irData.setLowbidAmount(pcData.getLowBidAmount());
			irData.setSortOrder(sortOrder);
			
			// Contacts already present in the previous version, with the same id, flag and exact
			// type text, are neither listed nor paid.
			if (isOldProjectContact(pcData, oldProjData) == false){	
			// All the new contacts are stored.
				irList.add(irData);		
			// These contacts will be skipped
				if (pcData.getCompanyName() != null && 
					(pcData.getCompanyName().trim().toLowerCase().indexOf("c/o")>=0 || 
					pcData.getCompanyName().trim().toLowerCase().indexOf("in house") >= 0) 
					||	(pcData.getSubContactTypeText() != null && 
						(pcData.getSubContactTypeText().trim().toLowerCase().indexOf("in house")>=0 
						|| pcData.getSubContactTypeText().trim().toLowerCase().indexOf("not yet selected")>=0
						|| pcData.getSubContactTypeText().trim().toLowerCase().indexOf("to be announced")>=0
						|| pcData.getSubContactTypeText().trim().toLowerCase().indexOf("house") >=0
						|| pcData.getSubContactTypeText().trim().toLowerCase().indexOf("c/o")>=0
					   )
				) || (contactTitle.trim().toLowerCase().indexOf("not yet selected") >= 0 ||
					  contactTitle.trim().toLowerCase().indexOf("in house") >= 0 ||
					  contactTitle.trim().toLowerCase().indexOf("house") >=0 	||
					  contactTitle.trim().toLowerCase().indexOf("to be announced") >= 0
					 )
				)
					continue;
				
				// Reached only by contacts that passed the placeholder filter above, which matches
				// substrings ignoring case; any title containing house, such as Warehouse, is
				// therefore skipped too. A title with no configured role money is listed but takes
				// no slot.
				BigDecimal roleMoney = getRoleMoney(contactTitle, riData.incentive_id);
				cat.debug("Money for "+contactTitle+" is "+roleMoney+ " Current Sort Order::"+sortOrder);
				if (roleMoney == null)
					continue;
				// Counts are taken before the slot is filled and only while that slot is free, so
				// a second owner-type contact after role 1 is taken adds nothing to ownerCount.
				// enggCount counts titles outside the owner, architect and GC groups while role 4
				// is free.
				if (riData.role_01_value == null &&
					(contactTitle.equalsIgnoreCase("Developer") ||
					contactTitle.equalsIgnoreCase("Owner Rep") ||
					contactTitle.equalsIgnoreCase("Owner") ||
					contactTitle.equalsIgnoreCase("Tenant") ||
					contactTitle.equalsIgnoreCase("Consultant") ||
					contactTitle.equalsIgnoreCase("Franchisee")))
				{
					ownerCount++;
				}
					
				if (riData.role_02_value == null &&
					(contactTitle.equalsIgnoreCase("Architect") ||
					contactTitle.equalsIgnoreCase("Arch/Engr") ||
					contactTitle.equalsIgnoreCase("Dsgn-Build")))
				{
					archCount++;
				}
						
				if (riData.role_04_value == null &&
					!contactTitle.equalsIgnoreCase("Developer") &&
					!contactTitle.equalsIgnoreCase("Owner Rep") &&
					!contactTitle.equalsIgnoreCase("Owner") &&
					!contactTitle.equalsIgnoreCase("Tenant") &&
					!contactTitle.equalsIgnoreCase("Consultant") &&
					!contactTitle.equalsIgnoreCase("Franchisee") &&
					!contactTitle.equalsIgnoreCase("Architect") &&
					!contactTitle.equalsIgnoreCase("Arch/Engr") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Build") &&
					!contactTitle.equalsIgnoreCase("GC") && 
					!contactTitle.equalsIgnoreCase("CM") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Bld") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Build") &&
					!contactTitle.equalsIgnoreCase("CM-at-Risk")
				)	
				{
					enggCount++;
				}
				cat.debug("Role 1 Money :: " + riData.role_01_value);
				// Slots are tried in order 1 to 5, and a contact takes only the first free slot it
				// matches; sortOrder advances only when a slot is filled. Example: new contacts
				// Owner, Architect, Engineer and Surveyor, all with role money, fill roles 1, 2, 4
				// and 5, giving ownerCount 1, archCount 1 and enggCount 1.
				if (riData.role_01_value == null &&
					(contactTitle.equalsIgnoreCase("Developer") ||
					contactTitle.equalsIgnoreCase("Owner Rep") ||
					contactTitle.equalsIgnoreCase("Owner") ||
					contactTitle.equalsIgnoreCase("Tenant") ||
					contactTitle.equalsIgnoreCase("Consultant") ||
					contactTitle.equalsIgnoreCase("Franchisee")))
				{
					riData.role_type_01 = contactTitle;
					riData.role_01_value = roleMoney;
					sortOrder++;					
					continue;	// to get the next contact...
				}
				if (riData.role_02_value == null && (
					contactTitle.equalsIgnoreCase("Architect") ||
					contactTitle.equalsIgnoreCase("Arch/Engr") ||
					contactTitle.equalsIgnoreCase("Dsgn-Build")))
				{
					riData.role_type_02 = contactTitle;
					riData.role_02_value = roleMoney;
					sortOrder++;
					continue;	// to get the next contact...
				}
				if (riData.role_03_value == null && (
					contactTitle.equalsIgnoreCase("GC") ||
					contactTitle.equalsIgnoreCase("CM") ||
					contactTitle.equalsIgnoreCase("Dsgn-Bld") ||
					contactTitle.equalsIgnoreCase("Dsgn-Build") ||
					contactTitle.equalsIgnoreCase("CM-at-Risk")) && 
					riData.gc_award_amount_value == null)			
				{
					// A GC-type title takes role 3 only when no award amount value exists.
					// Otherwise it gets no slot, because roles 4 and 5 exclude GC titles.
					riData.role_type_03 = contactTitle;
					riData.role_03_value = roleMoney;
					sortOrder++;
					continue;	// to get the next contact...
				}
				if (riData.role_04_value == null &&
					!contactTitle.equalsIgnoreCase("Developer") &&
					!contactTitle.equalsIgnoreCase("Owner Rep") &&
					!contactTitle.equalsIgnoreCase("Owner") &&
					!contactTitle.equalsIgnoreCase("Tenant") &&
					!contactTitle.equalsIgnoreCase("Consultant") &&
					!contactTitle.equalsIgnoreCase("Franchisee") &&
					!contactTitle.equalsIgnoreCase("Architect") &&
					!contactTitle.equalsIgnoreCase("Arch/Engr") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Build") &&
					!contactTitle.equalsIgnoreCase("GC") && 
					!contactTitle.equalsIgnoreCase("CM") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Bld") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Build") &&
					!contactTitle.equalsIgnoreCase("CM-at-Risk")
				)	
				{
					riData.role_type_04 = contactTitle;
					riData.role_04_value = roleMoney;
					sortOrder++;
					continue;	// to get the next contact...
				}
				if (riData.role_05_value == null &&
					!contactTitle.equalsIgnoreCase("Developer") &&
					!contactTitle.equalsIgnoreCase("Owner Rep") &&
					!contactTitle.equalsIgnoreCase("Owner") &&
					!contactTitle.equalsIgnoreCase("Tenant") &&
					!contactTitle.equalsIgnoreCase("Consultant") &&
					!contactTitle.equalsIgnoreCase("Franchisee") &&
					!contactTitle.equalsIgnoreCase("Architect") &&
					!contactTitle.equalsIgnoreCase("Arch/Engr") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Build") &&
					!contactTitle.equalsIgnoreCase("GC") && 
					!contactTitle.equalsIgnoreCase("CM") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Bld") &&
					!contactTitle.equalsIgnoreCase("Dsgn-Build") &&
					!contactTitle.equalsIgnoreCase("CM-at-Risk")
				)	
				{
					riData.role_type_05 = contactTitle;
					riData.role_05_value = roleMoney;
					sortOrder++;
					continue;	// to get the next contact...
				}				
			}	// Old Project Contact 
		} // Owner Contact
	}	// While loop
	
	// The TITLE Section
	IncentiveData icData = getIncentiveData(riData.incentive_id);
	// For private and public projects, owner money needs new owner contacts, no owner value yet
	// and an architect value already present; failing that, owner_value becomes zero. Architect
	// money mirrors this when there is no owner count. Example: ownerCount 1 with owner_value and
	// architect_value both null sets owner_value to zero.
	if (riData.incentive_id < INCENTIVE_ENGG){
		if (ownerCount > 0){
			if (riData.owner_value == null && riData.architect_value != null){
						riData.owner_value = icData.owner_money;
			}else{
						riData.owner_value = noMoney;
			}
		}else if (archCount > 0){
			if (riData.architect_value == null && riData.owner_value != null){
						riData.architect_value = icData.architect_money;
			}else{
						riData.architect_value = noMoney;
			}
		}else{
			if (riData.owner_value != null ){riData.owner_value = noMoney;  }
			if (riData.architect_value != null ){riData.architect_value = noMoney; }
		}
	}else if (riData.incentive_id == INCENTIVE_ENGG){
		// Engineering projects check engineers first and pay engineer money only when an owner
		// value is already present. Owners follow the same rule against engineer_value.
		if (enggCount > 0){
			if (riData.engineer_value == null && riData.owner_value != null){
						riData.engineer_value = icData.engineer_money;
			}else{
						riData.engineer_value = noMoney;
			}
		}else if (ownerCount > 0){
			if (riData.owner_value == null && riData.engineer_value != null){
						riData.owner_value = icData.owner_money;
			}else{
						riData.owner_value = noMoney;
			}
		}else{
			if (riData.owner_value != null ){riData.owner_value = noMoney;  }
			if (riData.engineer_value != null ){riData.engineer_value = noMoney; }
		}		
	}
		
	// New project money
	if (riData.new_project_value == null){
		boolean contactInfoPresent = false;
		Iterator conItr = projContacts.iterator();
		while (conItr.hasNext()){
			ProjectContact projContact = (ProjectContact)conItr.next();
			if (projContact.getBidderFlag() == 'O'){
				if (projContact.getContactCity() != null){
					contactInfoPresent = true;
				}
			} else if (projContact.getBidderFlag() == 'A'){
				if (projContact.getContactCity() != null){
					contactInfoPresent = true;
				}
			}
		}
		
		// New project money depends on which groups gained roles in this run. For private projects
		// an owner plus an architect pays the full amount when the contact check passes, otherwise
		// new_project_money_1. An owner plus an engineer, or an owner or architect alone, pays
		// new_project_money_1. Whenever money is paid, the matching title values are zeroed, and
		// when awardNewProjectMoney is false the value is set to zero.
		if (riData.incentive_id == INCENTIVE_PRIVATE){
			if ((ownerCount > 0 && archCount > 0) ){			
				// Full new project money only when every owner/architect/engineer contact has complete contact info
				ArrayList currentContact = projData.getProjectContacts();
				Iterator currContactItr = currentContact.iterator();
				contactInfoPresent = true;
				// The check covers all contacts by type text, not only owner-side ones, and stops
				// at the first contact typed Developer, Engineer, Owner, Architect or Arch/Engr
				// that lacks an address, a city, a positive state id, or both phone and zip.
				while (currContactItr.hasNext() && contactInfoPresent == true){
					ProjectContact presentContact = (ProjectContact)currContactItr.next();
					if (presentContact.getContactTypeText().trim().equalsIgnoreCase("Developer") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Engineer") ||   
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Owner") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Architect") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Arch/Engr") 	 ){	
						// Example: an Architect contact with address, city and state but neither
						// phone nor zip fails the check and drops the payment to
						// new_project_money_1.
						if ((presentContact.getAddress1()==null) || (presentContact.getContactCity() == null) ||
							(presentContact.getStateId() <= 0) ||
							(presentContact.getTelephone1() == null && presentContact.getZipCode() == null)){
								contactInfoPresent = false;
								break;			    
						}else{
								contactInfoPresent = true;
						}			
					}
				}
				if (riData.new_project_value == null && awardNewProjectMoney){
					if (contactInfoPresent){
						riData.new_project_value = icData.new_project_money;
					}else{
						riData.new_project_value = icData.new_project_money_1;			
					}
					riData.owner_value = noMoney ;
					riData.architect_value = noMoney;
				}else{
					riData.new_project_value = noMoney;
				}
			} else if ((ownerCount > 0 && enggCount > 0) ){
				contactInfoPresent = true;
				if (riData.new_project_value == null && awardNewProjectMoney){
					riData.new_project_value = icData.new_project_money_1;			
					riData.owner_value = noMoney ;
					riData.engineer_value = noMoney;
				}else{
					riData.new_project_value = noMoney;
				}
			} else if ((ownerCount > 0 || archCount > 0) ){
				if (riData.new_project_value == null && awardNewProjectMoney){
					riData.new_project_value = icData.new_project_money_1;			
					if (ownerCount > 0){
						riData.owner_value = noMoney 	;	
					}else{
						riData.architect_value = noMoney	;
					}
				}else{
					riData.new_project_value = noMoney ;
				}		
			}	
		} else if (riData.incentive_id == INCENTIVE_PUBLIC ){
			// Public projects use the same rules as private ones.
			if ((ownerCount > 0 && archCount > 0) ){			
				// Full new project money only when every owner/architect/engineer contact has complete contact info
				ArrayList currentContact = projData.getProjectContacts();
				Iterator currContactItr = currentContact.iterator();
				contactInfoPresent = true;
				while (currContactItr.hasNext() && contactInfoPresent == true){
					ProjectContact presentContact = (ProjectContact)currContactItr.next();
					if (presentContact.getContactTypeText().trim().equalsIgnoreCase("Developer") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Engineer") ||	
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Owner") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Architect") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Arch/Engr") 	 ){	
						if ((presentContact.getAddress1()==null) || (presentContact.getContactCity() == null) ||
							(presentContact.getStateId() <= 0) ||
							(presentContact.getTelephone1() == null && presentContact.getZipCode() == null)){
								contactInfoPresent = false;
								break;			    
						}else{
								contactInfoPresent = true;
						}			
					}
				}
				if (riData.new_project_value == null && awardNewProjectMoney){
					if (contactInfoPresent){
						riData.new_project_value = icData.new_project_money;
					}else{
						riData.new_project_value = icData.new_project_money_1;			
					}
					riData.owner_value = noMoney ;
					riData.architect_value = noMoney;
				}else{
					riData.new_project_value = noMoney;
				}
			} else if ((ownerCount > 0 && enggCount > 0) ){
				contactInfoPresent = true;
				if (riData.new_project_value == null && awardNewProjectMoney){
					riData.new_project_value = icData.new_project_money_1;			
					riData.owner_value = noMoney ;
					riData.engineer_value = noMoney;
				}else{
					riData.new_project_value = noMoney;
				}
			} else if ((ownerCount > 0 || archCount > 0) ){
				if (riData.new_project_value == null && awardNewProjectMoney){
					riData.new_project_value = icData.new_project_money_1;			
					if (ownerCount > 0){
						riData.owner_value = noMoney 	;	
					}else{
						riData.architect_value = noMoney	;
					}
				}else{
					riData.new_project_value = noMoney ;
				}		
			}				
		} else if (riData.incentive_id == INCENTIVE_ENGG){
			// Engineering projects pair owners with engineers: both present runs the contact-info
			// check, and either one alone pays new_project_money_1. Architect counts play no part.
			if ((ownerCount > 0 && enggCount > 0) ){			
				// Full new project money only when every owner/architect/engineer contact has complete contact info
				ArrayList currentContact = projData.getProjectContacts();
				Iterator currContactItr = currentContact.iterator();
				contactInfoPresent = true;
				while (currContactItr.hasNext() && contactInfoPresent == true){
					ProjectContact presentContact = (ProjectContact)currContactItr.next();
					if (presentContact.getContactTypeText().trim().equalsIgnoreCase("Developer") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Engineer") ||	
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Owner") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Architect") ||
						presentContact.getContactTypeText().trim().equalsIgnoreCase("Arch/Engr") 	 ){	
						if ((presentContact.getAddress1()==null) || (presentContact.getContactCity() == null) ||
							(presentContact.getStateId() <= 0) ||
							(presentContact.getTelephone1() == null && presentContact.getZipCode() == null)){
								contactInfoPresent = false;
								break;			    
						}else{
								contactInfoPresent = true;
						}			
					}
				}
				if (riData.new_project_value == null && awardNewProjectMoney){
					if (contactInfoPresent){
						riData.new_project_value = icData.new_project_money;
					}else{
						riData.new_project_value = icData.new_project_money_1;			
					}
					riData.owner_value = noMoney ;
					riData.engineer_value = noMoney;
				}else{
					riData.new_project_value = noMoney;
				}
			} else if ((ownerCount > 0 || enggCount > 0) ){
				if (riData.new_project_value == null && awardNewProjectMoney){
					riData.new_project_value = icData.new_project_money_1;			
					if (ownerCount > 0){
						riData.owner_value = noMoney 	;	
					}else{
						riData.engineer_value = noMoney	;
					}
				}else{
					riData.new_project_value = noMoney ;
				}		
			}				
		}
	}else{
		// A value already stored for new project money is zeroed.
		riData.new_project_value = noMoney;
	}
	return irList;
	}
	//	updating bidder   Money
	public static ArrayList updateBidderIncentive( ProjectData projData, ReporterIncentiveData riData, ProjectData oldProjData)
	{
		// Lists bidder contacts (flag B) while the bid date is ahead and pays bidder money once.
		// On the first paying run every bidder that is not bad is listed and bidderFlag is set. On
		// later runs only bidders new since the previous version are listed and bidderFlag stays
		// false, which zeroes the stored bidder value below.
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		ArrayList ibList = new ArrayList();
		ArrayList projContacts = projData.getProjectContacts();
		Iterator itr = projContacts.iterator();
		// sortOrder counts every contact that is neither bad nor owner-side, whatever its flag.
		int sortOrder = 0;
		boolean bidderFlag = false;
		while(itr.hasNext()){
			ProjectContact pcData = (ProjectContact)itr.next();
			if (isBadContact(pcData.getContactId(), pcData.getBidderFlag()))
				continue;
			if (pcData.getBidderFlag() == 'O')
				continue;
			if (pcData.getBidderFlag() == 'B'){
				IncentiveRoleData irData = new IncentiveRoleData();	
				irData.setProjectId(riData.project_id);
				irData.setOwnerId(riData.owner_id);
				irData.setAddedDate(pcData.getAddedDate());
				irData.setBidderFlag(String.valueOf(pcData.getBidderFlag()));
				irData.setContactId(pcData.getContactId());
				irData.setContactTitle(pcData.getContactTypeText());
				irData.setLowbidAmount(pcData.getLowBidAmount());
				irData.setSortOrder(sortOrder);
				cat.debug("Today.."+ValidateDate.getTodayDate());
				cat.debug("Bid Date.."+projData.getBidDate());
				// Bidders are taken while compareDates(today, bid date) returns LT; otherwise the
				// list is frozen.
				if (ValidateDate.compareDates(ValidateDate.getTodayDate(), projData.getBidDate()) == ValidateDate.LT){
					if (riData.bidder_value == null) {
						bidderFlag = true;		// Means that the bidders money is coming now....
						ibList.add(irData);						
					}else{	//new bidders should be added after this.
							if (isOldProjectContact(pcData, oldProjData) == false){
								ibList.add(irData);	// Hence the current (new) bidder is NOT added has to be.
							}
					}
				}else{
					// Set whenever compareDates does not return LT for today against the bid date;
					// such a bidder is not listed.
					riData.freeze_list = "Y";
				}
			}
			sortOrder ++;
		}
		if (bidderFlag){
			// A disclaimer flag of Y or P blocks bidder money. bidderFlag is set only while
			// bidder_value is null, so in this branch bidder_value stays null.
			if (projData.getBiddersListDisclmrFlag() == 'Y' || projData.getBiddersListDisclmrFlag() == 'P'){
				if (riData.bidder_value != null){
					riData.bidder_value = noMoney;
				}
			}else {
				if (riData.bidder_value == null) {
					riData.bidder_value = icData.bidder_money;
				}else{
					riData.bidder_value = noMoney;
				}
			}
		}else{
			// With no new bidder payment in this run, a value already stored becomes zero.
			if (riData.bidder_value != null){
				riData.bidder_value = noMoney;
			}
		}
		return ibList;	
	}	

	/**
	 * Pays timely-lows money for public and engineering projects that have a low bidder, and
	 * award-timing money for private projects that hold GC award money from
	 * updateDetailsIncentive. The day count runs from the bids open date when it converts to a
	 * date, otherwise from the bid date, up to today. Both branches apply the same rules to that
	 * count.
	 */
	public static void updateTimelyLows( ProjectData projData, ReporterIncentiveData riData )
	throws LeadsException
	{
		if (projData == null || riData == null)
			return;
		
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		ArrayList projContacts = projData.getProjectContacts();
		
		if(projContacts==null)
			return;
		
		Iterator itr = projContacts.iterator();
		boolean lowBidFlag = false;
		boolean awardFlag = false;
		
		while (itr.hasNext()){
			ProjectContact pcData = (ProjectContact)itr.next();
			// lowBidFlag is raised by any contact flagged L.
			if (!lowBidFlag && pcData.getBidderFlag() == 'L'){
				lowBidFlag = true;
			}
		}
		int timeLows;
		// Bids open date takes precedence over the bid date when present
		if(ValidateDate.getDateFromDBDate(projData.getBidsOpenDate()) == null){
			timeLows = ValidateDate.dayDiff(projData.getBidDate(),ValidateDate.getTodayDate());
			String bidday = null;
			String today = null;
			if (projData.getBidDate()!= null){
				if (lowBidFlag){
					 bidday = ValidateDate.dayDate(projData.getBidDate());
					 today = ValidateDate.dayDate(ValidateDate.getTodayDate());
					// A Friday bid reported on a Monday counts as zero days. Example: a public
					// project with a low bidder, bid on Friday and run on Monday, gets
					// timely_lows_0_money.
					if(bidday.equalsIgnoreCase("Fri") && today.equalsIgnoreCase("Mon")){
						timeLows = 0;
					}
					// When validateWeekendDate returns 0 for the bid date, timely lows is set to
					// zero, which blocks the award below because the value is no longer null.
					if (ValidateDate.validateWeekendDate(ValidateDate.getDateMMDDYY(projData.getBidDate())) == 0){
						riData.timely_lows_value = noMoney;
					}
				}
			}
			// Requires incentive_id above INCENTIVE_PRIVATE and a web publish date. The buckets
			// are 0 days, 1 day, 2 to 4 days, and 5 or more; a negative count pays nothing. When
			// the conditions fail, a stored value is zeroed.
			if (lowBidFlag && riData.incentive_id > INCENTIVE_PRIVATE && projData.getWebPublishDate() != null && riData.timely_lows_value == null ){
				if (timeLows == 0){
					riData.timely_lows_value = icData.timely_lows_0_money;
				}else if (timeLows > 0 && timeLows < 2 ){
					riData.timely_lows_value = icData.timely_lows_1_money;
				}else if (timeLows >= 2 && timeLows < 5 ){
					riData.timely_lows_value = icData.timely_lows_2_4_money;
				}else if (timeLows >= 5){
					riData.timely_lows_value = icData.timely_lows_5_money;
				}
			}else if (riData.timely_lows_value != null){
				riData.timely_lows_value = noMoney;		
			}
			
			// awardFlag is raised only while timely lows is still null, which on private projects
			// holds unless a value was stored before this call.
			if (riData.timely_lows_value == null){
				if ((riData.gc_award_contact_value != null || riData.gc_award_amount_value != null)){
					awardFlag = true;
				}
			}
			// The award-timing buckets are 14 days or fewer (negative counts included), 15 to 60,
			// and over 60. Example: a bid date 30 days ago with GC award money stored pays
			// time_gc_award_15_60_money.
			if (awardFlag && riData.incentive_id == INCENTIVE_PRIVATE && riData.time_gc_award_value == null){
				if (timeLows <= 14){
					riData.time_gc_award_value = icData.time_gc_award_1_14_money;
				} else if (timeLows > 14 && timeLows < 61){
					riData.time_gc_award_value = icData.time_gc_award_15_60_money;
				}else if (timeLows > 60 ){
					riData.time_gc_award_value = icData.time_gc_award_61_money;
				}
			}else if (riData.time_gc_award_value != null){
				riData.time_gc_award_value = noMoney;		
			}
		}
		else{
			// The same rules as the branch above, measured from the bids open date.
			timeLows = ValidateDate.dayDiff(ValidateDate.getDateFromDBDate(projData.getBidsOpenDate()),ValidateDate.getTodayDate());
			String bidday = null;
			String today = null;
			if (projData.getBidsOpenDate()!= null){
				if (lowBidFlag){
					 bidday = ValidateDate.dayDate(ValidateDate.getDateFromDBDate(projData.getBidsOpenDate()));
					 today = ValidateDate.dayDate(ValidateDate.getTodayDate());
					if(bidday.equalsIgnoreCase("Fri") && today.equalsIgnoreCase("Mon")){
						timeLows = 0;
					}
					if (ValidateDate.validateWeekendDate(ValidateDate.getDateMMDDYY(ValidateDate.getDateFromDBDate(projData.getBidsOpenDate()))) == 0){
						riData.timely_lows_value = noMoney;
					}
				}
			}
			if (lowBidFlag && riData.incentive_id > INCENTIVE_PRIVATE && projData.getWebPublishDate() != null && riData.timely_lows_value == null ){
				if (timeLows == 0){
					riData.timely_lows_value = icData.timely_lows_0_money;
				}else if (timeLows > 0 && timeLows < 2 ){
					riData.timely_lows_value = icData.timely_lows_1_money;
				}else if (timeLows >= 2 && timeLows < 5 ){
					riData.timely_lows_value = icData.timely_lows_2_4_money;
				}else if (timeLows >= 5){
					riData.timely_lows_value = icData.timely_lows_5_money;
				}
			}else if (riData.timely_lows_value != null){
				riData.timely_lows_value = noMoney;		
			}
			
			if (riData.timely_lows_value == null){
				if ((riData.gc_award_contact_value != null || riData.gc_award_amount_value != null)){
					awardFlag = true;
				}
			}
			if (awardFlag && riData.incentive_id == INCENTIVE_PRIVATE && riData.time_gc_award_value == null){
				if (timeLows <= 14){
					riData.time_gc_award_value = icData.time_gc_award_1_14_money;
				} else if (timeLows > 14 && timeLows < 61){
					riData.time_gc_award_value = icData.time_gc_award_15_60_money;
				}else if (timeLows > 60 ){
					riData.time_gc_award_value = icData.time_gc_award_61_money;
				}
			}else if (riData.time_gc_award_value != null){
				riData.time_gc_award_value = noMoney;		
			}
		}
	}
	
	public static void updateConversionMoney( ProjectData projData, ReporterIncentiveData riData, 
						ProjectData oldProjData, LeadTimeData ltData )
	throws LeadsException
	{
		// Pays conversion money when a project that was in Planning News is now in subsection 5 or
		// 7 and its first publish date is at least 30 days old. A stored value is zeroed only when
		// those conditions hold; otherwise it is left unchanged. oldProjData.SUBSECTION_NAME must
		// be non-null.
		IncentiveData icData = getIncentiveData(riData.incentive_id);
/*-------------------------------------------------------------------------------------
	Present Subsection should be currently bidding or sub bid.
	Previous Subsection should be planning news.
	The First Published Date should be at least 30 days before today.
-------------------------------------------------------------------------------------*/
		if (oldProjData != null && ltData.first_published_date != null){
			if (oldProjData.SUBSECTION_NAME.equalsIgnoreCase("Planning News") &&
				(riData.subsection_id == CURRENTLY_BIDDING_ID || riData.subsection_id == SUBBID_ID) &&
				ValidateDate.dayDiff(ltData.first_published_date, ValidateDate.getTodayDate()) >= 30){
			if (riData.conversion_value == null){
				riData.conversion_value = icData.conversion_money;
			}else{
				riData.conversion_value = noMoney;
			}
			}

		}
	}
	
	public static ArrayList updateLowBidderIncentive( ProjectData projData, ReporterIncentiveData riData, ArrayList ibList, ArrayList bidderList, ProjectData oldProjData )
	throws LeadsException
	{		
		// Reloads the log4j configuration from a fixed properties file on every call, before any
		// other work.
		PropertyConfigurator.configure("C:/IncentiveLogs/log4j.properties");
		// Adds new low-bidder (L) and A-flagged contacts to the caller's ibList and decides first
		// low bidder money. The returned list holds extra ReporterIncentiveData records that pay
		// other reporters, while riData carries the current owner's result. bidderList holds the
		// IncentiveRoleData bidder records that low bidders are checked against.
		ArrayList repIncList = new ArrayList();
		IncentiveData icData = getIncentiveData(riData.incentive_id);
		ArrayList projContacts = projData.getProjectContacts();
		// Sorts the list returned by getProjectContacts in place with ProjectContactComparator, so
		// the order here, and in getFirstLowBidder, follows that comparator.
		Collections.sort(projContacts, new ProjectContactComparator());
		Iterator itr = projContacts.iterator();
		// sortOrder is not advanced in this method, so every record gets 0 and addIncentiveList
		// always takes its first case, filling first_low_bidder_value.
		int sortOrder = 0;
		boolean bidderFlag = false;
		
		// Stays null unless the project moves into Bid Result, so the check at the Bid Result step
		// passes only after such a move.
		ProjectContact firstLowBidder= null;
		
		
		// firstLowBidder is looked up only on a move from Currently Bidding or Awaiting Awards
		// into Bid Result.
		if (projData !=null && oldProjData !=null){
		incentiveLog.info("Inside FSB condtion:"+projData.getCDCId());
			if (projData.getSubsectionName()!=null && projData.getSubsectionName().equalsIgnoreCase("Bid Result")){
				if(oldProjData.getSubsectionName()!=null && (oldProjData.getSubsectionName().equalsIgnoreCase("Currently Bidding")
						|| oldProjData.getSubsectionName().equalsIgnoreCase("Awaiting Awards"))){
						incentiveLog.info("FSB condtion:getFirstLowBidder "+projData.getCDCId());
						firstLowBidder = getFirstLowBidder (projData.getProjectContacts(), bidderList);	
				}					
			}
		}
		
		while (itr.hasNext()){
		incentiveLog.info("WHILE loop "+projData.getCDCId());
			ProjectContact pcData = (ProjectContact)itr.next();
			if (isBadContact(pcData.getContactId(), pcData.getBidderFlag())){
				incentiveLog.info("WHILE loop:Bad contact "+projData.getCDCId()+"Contact Name: "+pcData.getCompanyName());
				continue;	
			}
			if (pcData.getBidderFlag() == 'O'){
				continue;
			}
			// Owner-side and bidder contacts are skipped. Every other contact gets a role record,
			// but only L and A records are listed.
			if (pcData.getBidderFlag() == 'B'){
				continue;
			}
			IncentiveRoleData irData = new IncentiveRoleData();
			irData.setProjectId(riData.project_id);
			irData.setOwnerId(riData.owner_id);
			irData.setAddedDate(pcData.getAddedDate());
			irData.setBidderFlag(String.valueOf(pcData.getBidderFlag()));
			irData.setContactId(pcData.getContactId());
			irData.setContactTitle(pcData.getContactTypeText());
			irData.setLowbidAmount(pcData.getLowBidAmount());
			irData.setSortOrder(sortOrder);
			if(pcData.getBidderFlag() == 'L') {
				// A low bidder is valid when bidderList is null, or when bidderList holds a B
				// record for the contact and that contact's project subsection is Currently
				// Bidding.
				if (isValidLowBidder( pcData.getContactId() , bidderList, projData.getProjectContacts())){
				incentiveLog.info("Low Bidder Valid..Was a Bidder.."+projData.getCDCId()+"Contact Name: "+pcData.getCompanyName());
					if (isOldProjectContact(pcData, oldProjData) == false){		
						ibList.add(irData);
					}
					// Once the first valid low bidder in sorted order has decided the money, the
					// later ones are only listed.
					if (bidderFlag)
						continue;
					// The reporter who entered this contact as a bidder, or null when no B record
					// exists.
					String bidderOwner = getBidderOwner(pcData.getContactId(), bidderList);       // Owner Recognition Code

					if ( projData.getSubsectionName().equalsIgnoreCase("Bid Result") && firstLowBidder !=null){
						if(oldProjData.getSubsectionName().equalsIgnoreCase("Currently Bidding")
						 || oldProjData.getSubsectionName().equalsIgnoreCase("Awaiting Awards")){
					
					
							// When the bidder's reporter differs from the current owner, the money
							// goes to that reporter as a separate record and this record is
							// zeroed. A value already at zero is never paid again. Both outcomes
							// in this block set bidderFlag, so only the first valid low bidder in
							// sorted order decides.
							if ( bidderOwner != null && !bidderOwner.trim().equals(riData.owner_id.trim()) &&
							( ( riData.first_low_bidder_value == null ) || 
							( (riData.first_low_bidder_value.compareTo(noMoney)) != 0 )) ){
						
								// Add Incentive 1st Low Bidder Incentive for this Bidders Owner.
							cat.debug("Giving I Low Bidder Incentive to Bidder Owner.."+bidderOwner);
							addIncentiveList(riData, bidderOwner, icData.first_low_bidder_money, repIncList, sortOrder );
							riData.first_low_bidder_value = noMoney;
							incentiveLog.info("Giving I Low Bidder Incentive to Bidder Owner: "+projData.getCDCId());
							System.out.println("Added to incentive list as bidder owner & curr owner are diff");
							bidderFlag = true;
							}else{
							cat.debug("Giving I Low Bidder Incentive to Current Owner ::"+ riData.owner_id);
							
							
							
							// The current owner is paid only if this contact is the one
							// getFirstLowBidder chose, compared by contact id. Example: two valid
							// low bidders entered by the current owner, where the second is
							// chosen. The first in sorted order ends the decision with no money,
							// so the second is only listed.
							if(pcData.getContactId() == firstLowBidder.getContactId() &&
								( ( riData.first_low_bidder_value == null ) || 
									( (riData.first_low_bidder_value.compareTo(noMoney)) != 0 ))){
								riData.first_low_bidder_value = icData.first_low_bidder_money;
								incentiveLog.info("Giving I Low Bidder Incentive to Current Owner: "+projData.getCDCId());
								System.out.println("Giving I Low Bidder Incentive to Current Owner: "+projData.getCDCId());
								bidderFlag = true;
							}
							else {
								System.out.println("**NOT** Giving I Low Bidder Incentive to Current Owner as first low bidder was not added during currently bidding: "+projData.getCDCId());
								incentiveLog.info("**NOT** Giving I Low Bidder Incentive to Current Owner as first low bidder was not added during currently bidding: "+projData.getCDCId());
								bidderFlag = true;
							}
							}
						}
						else {
							System.out.println("**NOT** Giving I Low Bidder Incentive as project was not moved from CB/AA to bidresults: "+projData.getCDCId()+"SUBSECTION: "+oldProjData.getSubsectionName());
							incentiveLog.info("**NOT** Giving I Low Bidder Incentive as project was not moved from CB/AA to bidresults: "+projData.getCDCId()+"SUBSECTION: "+oldProjData.getSubsectionName());
							riData.first_low_bidder_value = noMoney;
						}
					}
					else {
						System.out.println("**NOT** Giving I Low Bidder Incentive as project was not in bidresults: "+projData.getCDCId()+"SUBSECTION: "+projData.getSubsectionName()+"LowBidder: "+firstLowBidder);
						// Outside a qualifying move into Bid Result, each valid low bidder zeroes
						// first low bidder money, since bidderFlag is not raised on this path.
						riData.first_low_bidder_value = noMoney;
						incentiveLog.info("**NOT** Giving I Low Bidder Incentive as project was not in bidresults: "+projData.getCDCId()+"SUBSECTION: "+projData.getSubsectionName()+"LowBidder: "+firstLowBidder+ "FIRST LOW BIDDER VALUE: "+riData.first_low_bidder_value);
					}
				}
				else {
					incentiveLog.info("**NOT** A VALID LOW BIDDER: "+pcData.getCompanyName()+"CDC ID "+projData.getCDCId());
					// Only money paid before the first valid low bidder is zeroed, so a valid low
					// bidder later in the list can still be paid and one that was paid keeps it.
					if (riData.first_low_bidder_value != null && !bidderFlag)
						riData.first_low_bidder_value = noMoney;
				}
			}else {
				incentiveLog.info("**NOT** A LOW BIDDER: "+pcData.getCompanyName()+"CDC ID "+projData.getCDCId());
			}
			// A-flagged contacts that are new since the previous version are added to ibList as
			// well; they carry no money here.
			if(pcData.getBidderFlag() == 'A'){
					if (isOldProjectContact(pcData, oldProjData) == false){
						ibList.add(irData);
					}
			}
		}
	return repIncList;
	}

	/**
	 * Matches owner-type titles by substring, ignoring case but not surrounding spaces: owner,
	 * developer, arch/engr, tenant, consultant and franchisee. Example: Owner Rep and Arch/Engr
	 * both return true; null returns false.
	 */
	private static boolean isOwnerContact(String conStr){	// Includes owner reps, tenants, consultants and franchisees
		if (conStr == null)
			return false;
		if ((conStr.toLowerCase().indexOf("owner") < 0)) {
         if((conStr.toLowerCase().indexOf("developer")<0)&&
            (conStr.toLowerCase().indexOf("arch/engr") < 0)&&
            (conStr.toLowerCase().indexOf("developer") <0) &&
            (conStr.toLowerCase().indexOf("owner rep")<0) &&
            (conStr.toLowerCase().indexOf("tenant")<0) &&
            (conStr.toLowerCase().indexOf("consultant")<0) &&
            (conStr.toLowerCase().indexOf("franchisee")< 0)){
             return false;
          }else{
          	return true;
          }
		} else {
			return true;
		}
	}
	/**
	 * Substring match, ignoring case, for architect, engineer, arch/engr or dsgn-build; Structural
	 * Engineer returns true.
	 */
	private static boolean isArchitectContact(String conStr){	// Includes engineers and design builds
		if (conStr == null)
			return false;
		if ((conStr.toLowerCase().indexOf("architect") < 0) && 
			(conStr.toLowerCase().indexOf("engineer")  < 0) &&
			(conStr.toLowerCase().indexOf("arch/engr") < 0) &&
			(conStr.toLowerCase().indexOf("dsgn-build")< 0) ){
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Only dotted abbreviations or spelled-out names match, so GC or CM alone returns false while
	 * G.C. returns true.
	 */
	private static boolean isConstructionContact(String conStr){
		if (conStr == null)
			return false;
		if ((conStr.toLowerCase().indexOf("g.c.")                 < 0) &&
			(conStr.toLowerCase().indexOf("c.m.")                 < 0) &&
			(conStr.toLowerCase().indexOf("construction manager") < 0) &&
			(conStr.toLowerCase().indexOf("general contractor")	  < 0)	){
			return false;
		}else {
			return true;
		}
	}
	/**
	 * A contact is old when the previous version has one with the same id, the same bidder flag
	 * and exactly equal type text, case included, so a changed title or flag makes it new. A null
	 * previous version makes every contact new.
	 */
	private static boolean isOldProjectContact( ProjectContact pcData, ProjectData oldProjData )
	{
		if (oldProjData == null) 
			return false;
		boolean existFlag = false;
		ArrayList projContacts = oldProjData.getProjectContacts();
		Iterator itr = projContacts.iterator();
		ProjectContact projCon;
		while(itr.hasNext()){
			projCon = (ProjectContact)itr.next();
			if ((projCon.getContactId() == pcData.getContactId()) &&
				 (projCon.getBidderFlag() == pcData.getBidderFlag()) && 
				 (projCon.getContactTypeText().equals(pcData.getContactTypeText()))){
				existFlag = true;
				break;
			}
		}
	return existFlag;
	}
	
	/**
	 * With no bidder list every low bidder is valid. Otherwise the contact needs a B record in
	 * ibList; the first project contact with that id then decides, valid only if its project
	 * contact subsection is Currently Bidding, ignoring case. If no project contact has that id,
	 * the B record alone makes it valid.
	 */
	private static boolean isValidLowBidder(int contactId, ArrayList ibList, ArrayList projCont){
		if (ibList == null)
			return true;
		boolean lowBidFlag = false;
		Iterator itr = ibList.iterator();
		Iterator pcItr = projCont.iterator();
		IncentiveRoleData irData;
		ProjectContact pcCon;
		while (itr.hasNext()){
			irData = (IncentiveRoleData)itr.next();
			if (irData.getContactId() == contactId && irData.getBidderFlag().equals("B")){
				lowBidFlag = true;
				break;	
			}	
		}
		if (lowBidFlag){
			while(pcItr.hasNext()){
				pcCon = (ProjectContact)pcItr.next();
				if (pcCon.getContactId() == contactId){
					return "Currently Bidding".equalsIgnoreCase(pcCon.getProjectContactSubsection());
				}
			}
			return lowBidFlag;
		}else{
			return lowBidFlag;
		}
	}	
	/**
	 * Returns the owner id of the first B record for the contact, or null when the list is null or
	 * holds no such record.
	 */
	private static String getBidderOwner(int contactId, ArrayList ibList)
	{
		if (ibList == null)
			return null;
		String bidderOwner = null;
		Iterator itr = ibList.iterator();
		IncentiveRoleData irData;
		while(itr.hasNext()){
			irData = (IncentiveRoleData)itr.next();
			if ((irData.getContactId() == contactId) && irData.getBidderFlag().equals("B")){
				bidderOwner = irData.getOwnerId();
				break;	
			}
		}
	return bidderOwner;
	}
	/**
	 * Creates a separate passed record for another reporter, copying the project identity fields
	 * of riData and placing the money in the first, second or third low bidder field by index. Any
	 * other index still adds the record, with no money field set.
	 */
	private static void addIncentiveList (ReporterIncentiveData riData, String ownerId, BigDecimal lowBidMoney, ArrayList incentiveList, int index)
	{
		ReporterIncentiveData newRIData = new ReporterIncentiveData();
		newRIData.project_id = riData.project_id;
		newRIData.incentive_id = riData.incentive_id;
		newRIData.incentive_report = riData.incentive_report;
		newRIData.subsection_id = riData.subsection_id;
		newRIData.office_id = riData.office_id;
		newRIData.cdc_id = riData.cdc_id;
		newRIData.project_passed_flag = "Y";
		newRIData.owner_id = ownerId;
		switch (index){
			case 0:
				newRIData.first_low_bidder_value = lowBidMoney;
				break;
			case 1:
				newRIData.second_low_bidder_value = lowBidMoney;
				break;
			case 2:
				newRIData.third_low_bidder_value = lowBidMoney;
				break;
			default:
				break;
		}
		incentiveList.add(newRIData);			
	}
	/* Gets the lowest bidder based on the low bid amount */
	private static ProjectContact getFirstLowBidder (ArrayList pc, ArrayList bList)
{
		// Returns null when either list is null or there is no L contact, and the single L contact
		// when there is one. With more, it walks the list keeping a running winner: a contact with
		// no low bid amount beats one with an amount, ties keep the earlier one, and otherwise the
		// smaller amount wins. Example: amounts 500, 300 and 400 give 300, while amounts 500, none
		// and 300 give the contact with no amount.
		ProjectContact lowestBidder = new ProjectContact();
		ProjectContact lowBidder1 = new ProjectContact();
		ProjectContact lowBidder2 = new ProjectContact();
		boolean first = true;
	
		ArrayList lowBidderList = new ArrayList();
		if(pc ==null || bList == null)
		return null;
		Iterator itr = pc.iterator();
			ProjectContact projCon;
			while (itr.hasNext()){
				projCon = (ProjectContact)itr.next();
				if (projCon.getBidderFlag() == 'L'){
					lowBidderList.add(projCon);
					
				}
			}
			Object lowBidders [] = lowBidderList.toArray();
			if (lowBidders.length > 1){
			for (int i =0; i < lowBidders.length ; i++ ){
				
				if (first){
					lowBidder1 = (ProjectContact) lowBidders[i];
					// Index i+1 is read only on the first pass, where i is 0 and the length check
					// guarantees a second element. The next pass compares the winner with that
					// same element again, which changes nothing.
					lowBidder2 = (ProjectContact) lowBidders[i+1];
					first = false;
				}
				else {
					lowBidder1 = lowestBidder;
					lowBidder2 = (ProjectContact) lowBidders[i];
				}
			if (lowBidder1.getLowBidAmount() == null && lowBidder2.getLowBidAmount() == null){
				lowestBidder = lowBidder1;
			}
			else if ( lowBidder1.getLowBidAmount() == null && lowBidder2.getLowBidAmount() != null) {
				lowestBidder = lowBidder1;
			}
			else if (lowBidder1.getLowBidAmount() != null && lowBidder2.getLowBidAmount() == null) {
				lowestBidder = lowBidder2;
			}				
			else if ( lowBidder1.getLowBidAmount().compareTo(lowBidder2.getLowBidAmount())==0){
				lowestBidder = lowBidder1;
			}
			else if ( lowBidder1.getLowBidAmount().compareTo(lowBidder2.getLowBidAmount())==-1){
				lowestBidder = lowBidder1;
			}
			else if ( lowBidder1.getLowBidAmount().compareTo(lowBidder2.getLowBidAmount())==1){
				lowestBidder = lowBidder2;
			}
			}
			return lowestBidder;
			}
			else if (lowBidders.length == 1){
			lowestBidder = (ProjectContact) lowBidders[0];
			System.out.println("projCon.length == 1 : "+lowestBidder);		
			}
			else { lowestBidder = null; }
			return lowestBidder;
		
}
}
