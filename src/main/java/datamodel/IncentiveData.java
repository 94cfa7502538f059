/*
 * Carries one incentive record: an int id, a report string and a long list of BigDecimal amounts.
 * Each value is reachable both as a public field and through a get/set pair. Values go in and out
 * unchanged, and no method computes, validates, rounds or relates one field to another, so any
 * totals or bucket choices happen in callers. Every BigDecimal starts null, which callers must
 * tell apart from zero before doing arithmetic. Accessor names often differ from field names in
 * spelling or suffix, so a rename needs both forms searched.
 */
package datamodel;

import java.math.BigDecimal;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field keeps
 * its declared default until set. Unlike the other datamodel beans this class does not implement
 * Serializable, so writing it through ObjectOutputStream throws NotSerializableException.
 */
public class IncentiveData
{
    /**
     * Defaults to 0, so an unset id cannot be told apart from an id that really is 0.
     */
    public int incentive_id = 0;
    /**
     * Plain string, null until set; nothing here parses or checks its contents.
     */
    public String incentive_report = null;
    /**
     * Null here and in every BigDecimal field below means not set. Calling add, multiply or
     * compareTo on a null field throws NullPointerException, so a caller summing these must
     * substitute a value such as BigDecimal.ZERO first.
     */
    public BigDecimal street_money = null;
    public BigDecimal estimated_amount_money = null;
    public BigDecimal sqft_money = null;
    public BigDecimal floors_money = null;
    public BigDecimal divisions_money = null;
    public BigDecimal sub_bids_money = null;
    public BigDecimal owner_money = null;
    public BigDecimal architect_money = null;
    public BigDecimal engineer_money = null;
    public BigDecimal structural_money = null;
    public BigDecimal mech_elec_eng_money = null;
    public BigDecimal proj_cont_role4_money = null;
    public BigDecimal proj_cont_role5_money = null;
    public BigDecimal role_contact_big_money = null;
    public BigDecimal role_contact_small_money = null;
    public BigDecimal bidder_money = null;
    public BigDecimal apl_onlist_money = null;
    public BigDecimal apl_notonlist_money = null;
    public BigDecimal apl_amount_money = null;
    public BigDecimal gc_award_amount_money = null;
    public BigDecimal gc_award_cont_amount_money = null;
    public BigDecimal sub_awards_money = null;
    public BigDecimal planning_lead_time_366_money = null;
    public BigDecimal planning_lead_time_181_365_money = null;
    public BigDecimal planning_lead_time_91_180_money = null;
    public BigDecimal planning_lead_time_60_90_money = null;
    public BigDecimal planning_lead_time_30_60_money = null;
    public BigDecimal planning_lead_time_1_59_money = null;
    public BigDecimal bidding_lead_time_21_money = null;
    public BigDecimal bidding_lead_time_14_20_money = null;
    public BigDecimal bidding_lead_time_6_13_money = null;
    public BigDecimal bidding_lead_time_1_5_money = null;
    public BigDecimal mand_prebid_time_10_money = null;
    public BigDecimal mand_prebid_time_7_9_money = null;
    public BigDecimal mand_prebid_time_4_5_money = null;
    public BigDecimal timely_lows_0_money = null;
    public BigDecimal timely_lows_1_money = null;
    public BigDecimal timely_lows_2_4_money = null;
    public BigDecimal timely_lows_5_money = null;
    public BigDecimal time_gc_award_1_14_money = null;
    public BigDecimal time_gc_award_15_60_money = null;
    public BigDecimal time_gc_award_61_money = null;
    public  BigDecimal first_low_bidder_money = null;
    public  BigDecimal second_low_bidder_money = null;
    public  BigDecimal third_low_bidder_money = null;
    /**
     * Same type and null default as the _money fields, despite lacking the suffix; its accessors
     * are getEditorsCut and setEditorsCut.
     */
    public BigDecimal editors_cut = null;
    public BigDecimal unusual_site_work_money = null;
    public BigDecimal structural_frame_money = null;
    public BigDecimal exterior_wall_money = null;
    public BigDecimal roofing_type_money = null;
    public BigDecimal roofing_support_money = null;
    public BigDecimal hvac_money = null;
    public BigDecimal fire_suppression_money = null;
    public BigDecimal unusual_electrical_money = null;
    public BigDecimal interior_finishes_money = null;
    public BigDecimal specialty_money = null;
    /**
     * These five fields drop the _money suffix, and their setters name the parameter money, but
     * they are stored and returned exactly like the others.
     */
    public BigDecimal parking_space= null;
    public BigDecimal disturbed_acres= null;
    public BigDecimal below_grade= null;
    public BigDecimal above_grade= null;
    public BigDecimal completion_time_days= null;
    public BigDecimal minor_subcon_award_money = null;
    public BigDecimal major_subcon_award_money = null;
    /**
     * These are two separate fields; the second is reached through setNew_Project_money1 and
     * getNew_Project_money1, not through a name ending in _1.
     */
    public BigDecimal new_project_money = null;
    public BigDecimal new_project_money_1 = null;
    public BigDecimal index_spec_money = null;
    public BigDecimal conversion_money = null;
//
// *** SETTER and GETTERS ***
//
	public void setIncentiveId(int id)
	{
		// Overwrites the id with no range check; negative values and 0 are accepted.
		this.incentive_id = id;
	}
	
	public int getIncentiveId()
	{
		return this.incentive_id;
	}	
	
	public void setIncentiveReport(String report)
	{
		this.incentive_report = report;
	}
	
	public String getIncentiveReport()
	{
		return this.incentive_report;
	}	
	
	/**
	 * Each setter stores the given reference. Because BigDecimal is immutable, the caller cannot
	 * change the stored amount afterwards, and passing null returns the field to its unset state.
	 */
	public void setStreetMoney(BigDecimal money)
	{
		this.street_money = money;
	}
	
	/**
	 * Returns the stored object itself. Compare amounts with compareTo rather than equals, because
	 * equals also compares scale: 5.0 and 5.00 are not equal, while compareTo returns 0.
	 */
	public BigDecimal getStreetMoney()
	{
		return this.street_money;
	}	
	
    /**
     * Writes estimated_amount_money; the accessor pair drops the _money suffix, so search for both
     * names when renaming.
     */
    public void setEstimatedAmount(BigDecimal money)
    {
        this.estimated_amount_money = money;
    }
    
    public BigDecimal getEstimatedAmount()
    {
        return this.estimated_amount_money;
    }
    
    /**
     * The parameter is called money here and in the next four setters, but the value is stored
     * unchanged whatever it measures.
     */
    public void setParkingSpace(BigDecimal money)
    {
        this.parking_space = money;
    }
    
    public BigDecimal getParkingSpace()
    {
        return this.parking_space;
    }
    
    public void setDisturbedAcres(BigDecimal money)
    {
        this.disturbed_acres = money;
    }
    
    public BigDecimal getDisturbedAcres()
    {
        return this.disturbed_acres;
    }
    
    public void setBelowGrade(BigDecimal money)
    {
        this.below_grade = money;
    }
    
    public BigDecimal getBelowGrade()
    {
        return this.below_grade;
    }
    
    public void setAboveGrade(BigDecimal money)
    {
        this.above_grade = money;
    }
    
    public BigDecimal getAboveGrade()
    {
        return this.above_grade;
    }
    
    /**
     * Held as BigDecimal like the amounts, so fractional values are accepted and kept; no rounding
     * or integer check is done.
     */
    public void setCompletionTimeDays(BigDecimal money)
    {
        this.completion_time_days = money;
    }
    
    public BigDecimal getCompletionTimeDays()
    {
        return this.completion_time_days;
    }
    
	/**
	 * The accessor spelling SqFt maps to the field sqft_money, and the case differs, which matters
	 * for reflection or bean-property lookups by name.
	 */
	public void setSqFtMoney(BigDecimal money)
	{
		this.sqft_money = money;
	}
	
	public BigDecimal getSqFtMoney()
	{
		return this.sqft_money;
	}	
	
	/**
	 * Floors and divisions amounts, like the rest, keep whatever scale the caller's BigDecimal
	 * carries; nothing here sets a scale or rounding mode.
	 */
	public void setFloorsMoney(BigDecimal money)
	{
		this.floors_money = money;
	}
	
	public BigDecimal getFloorsMoney()
	{
		return this.floors_money;
	}	
	
    public void setDivisionsMoney(BigDecimal money)
    {
        this.divisions_money = money;
    }
    
    public BigDecimal getDivisionsMoney()
    {
        return this.divisions_money;
    }
    
    public void setSubBidsMoney(BigDecimal money)
    {
        this.sub_bids_money = money;
    }
    
    public BigDecimal getSubBidsMoney()
    {
        return this.sub_bids_money;
    }
    
    /**
     * Owner, architect and structural amounts each have their own field, and setting one never
     * touches another.
     */
    public void setOwnerMoney(BigDecimal money)
    {
        this.owner_money = money;
    }
    
    public BigDecimal getOwnerMoney()
    {
        return this.owner_money;
    }
    
    public void setArchitectMoney(BigDecimal money)
    {
        this.architect_money = money;
    }
    
    public BigDecimal getArchitectMoney()
    {
        return this.architect_money;
    }
    
    /**
     * Writes structural_money, which is separate from structural_frame_money, set by
     * setStructural_frame_money further down.
     */
    public void setStructuralMoney(BigDecimal money)
    {
        this.structural_money = money;
    }
    
    public BigDecimal getStructuralMoney()
    {
        return this.structural_money;
    }
    
    public void setMechElecEngMoney(BigDecimal money)
    {
        this.mech_elec_eng_money = money;
    }
    
    public BigDecimal getMechElecEngMoney()
    {
        return this.mech_elec_eng_money;
    }
    
    /**
     * The role4 and role5 amounts are two independent fields; setting one leaves the other
     * unchanged.
     */
    public void setProjContRole4Money(BigDecimal money)
    {
        this.proj_cont_role4_money = money;
    }
    
    public BigDecimal getProjContRole4Money()
    {
        return this.proj_cont_role4_money;
    }
    
    public void setProjContRole5Money(BigDecimal money)
    {
        this.proj_cont_role5_money = money;
    }
    
    public BigDecimal getProjContRole5Money()
    {
        return this.proj_cont_role5_money;
    }
    
    /**
     * Big and small contact amounts are stored separately, and nothing here picks between them.
     */
    public void setRoleContactBigMoney(BigDecimal money)
    {
        this.role_contact_big_money = money;
    }
    
    public BigDecimal getRoleContactBigMoney()
    {
        return this.role_contact_big_money;
    }
    
    public void setRoleContactSmallMoney(BigDecimal money)
    {
        this.role_contact_small_money = money;
    }
    
    public BigDecimal getRoleContactSmallMoney()
    {
        return this.role_contact_small_money;
    }
    
    public void setBidderMoney(BigDecimal money)
    {
        this.bidder_money = money;
    }
    
    public BigDecimal getBidderMoney()
    {
        return this.bidder_money;
    }
    
    /**
     * The on-list, not-on-list and amount values are three independent fields; the class never
     * derives one from another.
     */
    public void setAplOnlistMoney(BigDecimal money)
    {
        this.apl_onlist_money = money;
    }
    
    public BigDecimal getAplOnlistMoney()
    {
        return this.apl_onlist_money;
    }
    
    public void setAplNotOnlistMoney(BigDecimal money)
    {
        this.apl_notonlist_money = money;
    }
    
    public BigDecimal getAplNotOnlistMoney()
    {
        return this.apl_notonlist_money;
    }
    
    public void setAplAmountMoney(BigDecimal money)
    {
        this.apl_amount_money = money;
    }
    
    public BigDecimal getAplAmountMoney()
    {
        return this.apl_amount_money;
    }
    
    /**
     * Writes gc_award_amount_money; the Cont variant below writes a different field,
     * gc_award_cont_amount_money.
     */
    public void setGCAwardAmountMoney(BigDecimal money)
    {
        this.gc_award_amount_money = money;
    }
    
    public BigDecimal getGCAwardAmountMoney()
    {
        return this.gc_award_amount_money;
    }
    
    public void setGCAwardContAmountMoney(BigDecimal money)
    {
        this.gc_award_cont_amount_money = money;
    }
    
    public BigDecimal getGCAwardContAmountMoney()
    {
        return this.gc_award_cont_amount_money;
    }
    
    /**
     * sub_awards_money is independent of minor_subcon_award_money and major_subcon_award_money,
     * and the class never sums them.
     */
    public void setSubAwardsMoney(BigDecimal money)
    {
        this.sub_awards_money = money;
    }
    
    public BigDecimal getSubAwardsMoney()
    {
        return this.sub_awards_money;
    }
    
    /**
     * Starts the planning lead time group, which has one field per bucket named in the identifier.
     * Nothing in this class maps a measured value to a bucket, so a caller choosing one, say the
     * 91_180 field, must call that setter itself, and the other buckets keep their values.
     */
    public void setPlanningLeadTime366Money(BigDecimal money)
    {
        this.planning_lead_time_366_money = money;
    }
    
    public BigDecimal getPlanningLeadTime366Money()
    {
        return this.planning_lead_time_366_money;
    }

    /**
     * From here the accessor names put underscores around the bucket bounds, unlike
     * getPlanningLeadTime366Money above; search with both styles.
     */
    public void setPlanningLeadTime_181_365_Money(BigDecimal money)
    {
        this.planning_lead_time_181_365_money = money;
    }
    
    public BigDecimal getPlanningLeadTime_181_365_Money()
    {
        return this.planning_lead_time_181_365_money;
    }
    
    public void setPlanningLeadTime_91_180_Money(BigDecimal money)
    {
        this.planning_lead_time_91_180_money = money;
    }
    
    public BigDecimal getPlanningLeadTime_91_180_Money()
    {
        return this.planning_lead_time_91_180_money;
    }
    
    public void setPlanningLeadTime_60_90_Money(BigDecimal money)
    {
        this.planning_lead_time_60_90_money = money;
    }
    
    public BigDecimal getPlanningLeadTime_60_90_Money()
    {
        return this.planning_lead_time_60_90_money;
    }
    
    public void setPlanningLeadTime_30_60_Money(BigDecimal money)
    {
        this.planning_lead_time_30_60_money = money;
    }
    
    public BigDecimal getPlanningLeadTime_30_60_Money()
    {
        return this.planning_lead_time_30_60_money;
    }
    
    public void setPlanningLeadTime_1_59_Money(BigDecimal money)
    {
        this.planning_lead_time_1_59_money = money;
    }
    
    public BigDecimal getPlanningLeadTime_1_59_Money()
    {
        return this.planning_lead_time_1_59_money;
    }
    
    /**
     * The bidding lead time buckets follow the same pattern: independent fields, no range logic,
     * null until set.
     */
    public void setBiddingLeadTime_21_Money(BigDecimal money)
    {
        this.bidding_lead_time_21_money = money;
    }
    
    public BigDecimal getBiddingLeadTime_21_Money()
    {
        return this.bidding_lead_time_21_money;
    }
    
    public void setBiddingLeadTime_14_20_Money(BigDecimal money)
    {
        this.bidding_lead_time_14_20_money = money;
    }
    
    public BigDecimal getBiddingLeadTime_14_20_Money()
    {
        return this.bidding_lead_time_14_20_money;
    }
    
    public void setBiddingLeadTime_6_13_Money(BigDecimal money)
    {
        this.bidding_lead_time_6_13_money = money;
    }
    
    public BigDecimal getBiddingLeadTime_6_13_Money()
    {
        return this.bidding_lead_time_6_13_money;
    }
    
    public void setBiddingLeadTime_1_5_Money(BigDecimal money)
    {
        this.bidding_lead_time_1_5_money = money;
    }
    
    public BigDecimal getBiddingLeadTime_1_5_Money()
    {
        return this.bidding_lead_time_1_5_money;
    }
    
    /**
     * The mand_prebid_time buckets are likewise plain storage for three separate fields.
     */
    public void setMandPrebidTime_10_Money(BigDecimal money)
    {
        this.mand_prebid_time_10_money = money;
    }
    
    public BigDecimal getMandPrebidTime_10_Money()
    {
        return this.mand_prebid_time_10_money;
    }
    
    public void setMandPrebidTime_7_9_Money(BigDecimal money)
    {
        this.mand_prebid_time_7_9_money = money;
    }
    
    public BigDecimal getMandPrebidTime_7_9_Money()
    {
        return this.mand_prebid_time_7_9_money;
    }
    
    public void setMandPrebidTime_4_5_Money(BigDecimal money)
    {
        this.mand_prebid_time_4_5_money = money;
    }
    
    public BigDecimal getMandPrebidTime_4_5_Money()
    {
        return this.mand_prebid_time_4_5_money;
    }
    
    /**
     * The timely_lows buckets are four independent fields; setting the 0 bucket does not clear the
     * 1, 2_4 or 5 buckets.
     */
    public void setTimelyLows_0_Money(BigDecimal money)
    {
        this.timely_lows_0_money = money;
    }
    
    public BigDecimal getTimelyLows_0_Money()
    {
        return this.timely_lows_0_money;
    }
    
    public void setTimelyLows_1_Money(BigDecimal money)
    {
        this.timely_lows_1_money = money;
    }
    
    public BigDecimal getTimelyLows_1_Money()
    {
        return this.timely_lows_1_money;
    }
    
    public void setTimelyLows_2_4_Money(BigDecimal money)
    {
        this.timely_lows_2_4_money = money;
    }
    
    public BigDecimal getTimelyLows_2_4_Money()
    {
        return this.timely_lows_2_4_money;
    }
    
    public void setTimelyLows_5_Money(BigDecimal money)
    {
        this.timely_lows_5_money = money;
    }
    
    public BigDecimal getTimelyLows_5_Money()
    {
        return this.timely_lows_5_money;
    }
    
    /**
     * The three time_gc_award buckets are each a separate field, with no overlap or range check in
     * code.
     */
    public void setTimeGCAward_1_14_Money(BigDecimal money)
    {
        this.time_gc_award_1_14_money = money;
    }
    
    public BigDecimal getTimeGCAward_1_14_Money()
    {
        return this.time_gc_award_1_14_money;
    }
    
    public void setTimeGCAward_15_60_Money(BigDecimal money)
    {
        this.time_gc_award_15_60_money = money;
    }
    
    public BigDecimal getTimeGCAward_15_60_Money()
    {
        return this.time_gc_award_15_60_money;
    }
    
    public void setTimeGCAward_61_Money(BigDecimal money)
    {
        this.time_gc_award_61_money = money;
    }
    
    public BigDecimal getTimeGCAward_61_Money()
    {
        return this.time_gc_award_61_money;
    }
    
    /**
     * The first, second and third low bidder amounts are separate fields. This class keeps no
     * ordering between them, so a second amount larger than the first is accepted.
     */
    public void setFirstLowBidderMoney(BigDecimal money)
    {
        this.first_low_bidder_money = money;
    }
    
    public BigDecimal getFirstLowBidderMoney()
    {
        return this.first_low_bidder_money;
    }
    
    public void setSecondLowBidderMoney(BigDecimal money)
    {
        this.second_low_bidder_money = money;
    }
    
    public BigDecimal getSecondLowBidderMoney()
    {
        return this.second_low_bidder_money;
    }
    
    public void setThirdLowBidderMoney(BigDecimal money)
    {
        this.third_low_bidder_money = money;
    }
    
    public BigDecimal getThirdLowBidderMoney()
    {
        return this.third_low_bidder_money;
    }
    
    public void setEditorsCut(BigDecimal money)
    {
        this.editors_cut = money;
    }
    
    public BigDecimal getEditorsCut()
    {
        return this.editors_cut;
    }
    
    /**
     * From here accessor names keep the field's snake case after get/set, so bean property names
     * such as unusual_site_work_money differ from the camel-case ones above.
     */
    public void setUnusual_site_work_money(BigDecimal money)
    {
        this.unusual_site_work_money = money;
    }
    
    public BigDecimal getUnusual_site_work_money()
    {
        return this.unusual_site_work_money;
    }
    
    public void setStructural_frame_money(BigDecimal money)
    {
        this.structural_frame_money = money;
    }
    
    public BigDecimal getStructural_frame_money()
    {
        return this.structural_frame_money;
    }
    
    public void setExterior_wall_money(BigDecimal money)
    {
        this.exterior_wall_money = money;
    }
    
    public BigDecimal getExterior_wall_money()
    {
        return this.exterior_wall_money;
    }
    
    public void setRoofing_type_money(BigDecimal money)
    {
        this.roofing_type_money = money;
    }
    
    public BigDecimal getRoofing_type_money()
    {
        return this.roofing_type_money;
    }
    
    /**
     * The roofing type and roofing support amounts are two separate fields.
     */
    public void setRoofing_support_money(BigDecimal money)
    {
        this.roofing_support_money = money;
    }
    
    public BigDecimal getRoofing_support_money()
    {
        return this.roofing_support_money;
    }
    
    public void setHvac_money(BigDecimal money)
    {
        this.hvac_money = money;
    }
    
    public BigDecimal getHvac_money()
    {
        return this.hvac_money;
    }
    
    public void setFire_suppression_money(BigDecimal money)
    {
        this.fire_suppression_money = money;
    }
    
    public BigDecimal getFire_suppression_money()
    {
        return this.fire_suppression_money;
    }
    
    public void setUnusual_electrical_money(BigDecimal money)
    {
        this.unusual_electrical_money = money;
    }
    
    public BigDecimal getUnusual_electrical_money()
    {
        return this.unusual_electrical_money;
    }
    
    public void setInterior_finishes_money(BigDecimal money)
    {
        this.interior_finishes_money = money;
    }
    
    public BigDecimal getInterior_finishes_money()
    {
        return this.interior_finishes_money;
    }

    /**
     * The setter and getter spell Speciality while the field is specialty_money, so a text search
     * for one spelling misses the other.
     */
    public void setSpeciality_money(BigDecimal money)
    {
        this.specialty_money = money;
    }
    
    public BigDecimal getSpeciality_money()
    {
        return this.specialty_money;
    }

    /**
     * The minor and major amounts are two independent fields, with no check that one is smaller
     * than the other.
     */
    public void setMinor_subcon_award_money(BigDecimal minor_money)
    {
        this.minor_subcon_award_money = minor_money;
    }
    
    public BigDecimal getMinor_subcon_award_money()
    {
        return this.minor_subcon_award_money;
    }
    
    public void setMajor_subcon_award_money(BigDecimal major_money)
    {
        this.major_subcon_award_money = major_money;
    }
    
    public BigDecimal getMajor_subcon_award_money()
    {
        return this.major_subcon_award_money;
    }

    /**
     * The accessors for engineer_money sit here, far from its field declaration near
     * architect_money.
     */
    public void setEngineer_money(BigDecimal engineermoney)
    {
        this.engineer_money = engineermoney;
    }
    
    public BigDecimal getEngineer_money()
    {
        return this.engineer_money;
    }
    
    /**
     * Writes new_project_money; its sibling with the suffix _1 has its own pair just below.
     */
    public void setNew_Project_money(BigDecimal new_project)
    {
        this.new_project_money = new_project;
    }
    
    public BigDecimal getNew_Project_money()
    {
        return this.new_project_money;
    }
    
    /**
     * Targets new_project_money_1, not new_project_money; mixing up the two setters silently
     * writes the wrong field.
     */
    public void setNew_Project_money1(BigDecimal new_project)
    {
        this.new_project_money_1 = new_project;
    }
    
    public BigDecimal getNew_Project_money1()
    {
        return this.new_project_money_1;
    }
    
    /**
     * Same plain storage as every other amount, and null clears it.
     */
    public void setIndex_spec_money(BigDecimal money)
    {
        this.index_spec_money = money;
    }

    public BigDecimal getIndex_spec_money()
    {
        return this.index_spec_money;
    }
    
    /**
     * Writes conversion_money; despite the field name, no conversion is performed here.
     */
    public void setConversionMoney(BigDecimal conv_money)
    {
        this.conversion_money = conv_money;
    }

    /**
     * Returns null until setConversionMoney is called with a value.
     */
    public BigDecimal getConversionMoney()
    {
        return this.conversion_money;
    }
}
