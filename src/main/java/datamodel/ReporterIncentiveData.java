/*
 * Holds one incentive record for a project as plain public fields with no methods. The record
 * holds ids, a date and report text, many BigDecimal values, numbered pairs of role or contact
 * text with a value, text flags and a byte array. The class does not implement Serializable, so
 * Java object serialization cannot write it.
 */
package datamodel;

import java.math.BigDecimal;

public class ReporterIncentiveData 
{
	public int reporter_incentive_id = 0;
	public int incentive_id = 0;
	public String incentive_date = null;
	public String incentive_report = null;
	public int project_id = 0;
	public String cdc_id = null;
	public String owner_id = null;
	/**
	 * Every BigDecimal value starts null rather than zero, so each must be checked before any
	 * arithmetic.
	 */
	public BigDecimal street_value = null;
	public BigDecimal est_amount_value = null;
	public BigDecimal sqft_value = null;
	public BigDecimal floors_value = null;
	public BigDecimal divisions_value = null;
	public BigDecimal sub_bids_value = null;
	/**
	 * Role slots 01 to 05 each pair a type text with a BigDecimal value. The pairing is by number
	 * only, so role_type_03 goes with role_03_value.
	 */
	public String role_type_01 = null;
	public BigDecimal role_01_value = null;
	public String role_type_02 = null;
	public BigDecimal role_02_value = null;
	public String role_type_03 = null;
	public BigDecimal role_03_value = null;
	public String role_type_04 = null;
	public BigDecimal role_04_value = null;
	public String role_type_05 = null;
	public BigDecimal role_05_value = null;
	/**
	 * The three contact slots use the same numbered pairing, each with a role text and a value.
	 */
	public String contact_01_role = null;
	public BigDecimal contact_01_value = null;
	public String contact_02_role = null;
	public BigDecimal contact_02_value = null;
	public String contact_03_role = null;
	public BigDecimal contact_03_value = null;
	public BigDecimal bidder_value = null;
	public BigDecimal first_low_bidder_value = null;
	public BigDecimal second_low_bidder_value = null;
	public BigDecimal third_low_bidder_value = null;
	public BigDecimal gc_award_amount_value = null;
	public BigDecimal gc_award_contact_value = null;
	public BigDecimal sub_awards_value = null;
	public BigDecimal planning_lead_time_value = null;
	public BigDecimal bidding_lead_time_value = null;
	public BigDecimal mand_prebid_time_value = null;
	public BigDecimal timely_lows_value = null;
	public BigDecimal time_gc_award_value = null;
	/**
	 * These flags are Strings, not chars, so null, empty and multi-character values are all
	 * possible.
	 */
	public String no_incentive_flag = null;
	public String freeze_list = null;
	public String not_published_flag = null;
	public String project_passed_flag = null;
	public int office_id = 0;
	public int subsection_id = 0;
	public String printed_planning = null;
	public String bid_date_entered_flag = null;
	public String mand_pre_bid_entered_flag = null;
	public String disclaimer = null;
	public String deletion_bit = null;
	public String incentive_paid = null;
	/**
	 * Holds an array reference. The code that sets it shares the array with this object, so later
	 * changes to the array's contents show here.
	 */
	public byte[] reporter_incentive_guide = null;
	public BigDecimal CDC_est_amount_value = null;
	public BigDecimal parking_space_value = null;
	public BigDecimal disturbed_acres_value = null;
	public BigDecimal below_grade_value = null;
	public BigDecimal above_grade_value = null;
	public BigDecimal completion_time_days_value = null;
	public BigDecimal minor_subcon_award_value = null;
	public BigDecimal major_subcon_award_value = null;
	public BigDecimal owner_value = null;
	public BigDecimal architect_value = null;
	public BigDecimal engineer_value = null;
	public BigDecimal new_project_value = null;
	public BigDecimal index_spec_value = null;
	public BigDecimal conversion_value = null;
}
