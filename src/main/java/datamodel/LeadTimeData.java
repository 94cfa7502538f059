/*
 * Holds one lead-time record as public mutable fields with no methods: dates are kept as Strings,
 * lead-time counts as ints, values as BigDecimal and flags as Strings.
 */
package datamodel;

import java.math.BigDecimal;

/**
 * Object to hold lead time data
 */

public class LeadTimeData {

	public int lead_time_id = 0;
	public String owner_id = null;
	public String cdc_id = null;
	public String first_entered_date = null;
	public String first_published_date = null;
	public String planning_published_date = null;
	/**
	 * The int lead-time fields start at 0, so a lead time that was never set reads the same as one
	 * of zero; the BigDecimal and String fields start null.
	 */
	public int  plan_date_lead_time = 0;
	public BigDecimal planning_lead_time_value = null;
	public String planning_lead_time_paid_date = null;
	public String bid_date_owner = null;
	public String bid_date = null;
	public BigDecimal bidding_lead_time_value = null;
	public String bid_date_published_date = null;
	public int bid_date_lead_time = 0;
	public String bid_date_paid_date = null;
	public String apl_publish_date = null;
	public int time_to_lows = 0;
	public String mandatory_pre_bid_date = null;
	public int mandatory_lead_time = 0;
	public String mand_prebid_owner = null;
	public BigDecimal mand_prebid_time_value = null;
	public String mand_prebid_date = null;
	public String mand_prebid_paid_date = null;
	public String asap_flag = null;
	public String first_entered_subsection = null;
	public String fist_lowbidder_entered_flag = null;
	public String bid_list_Obtained_flag = null;
        
}
