/*
 * Holds one row of incentive report output as public mutable fields: integer ids, a date kept as a
 * String, and BigDecimal amounts split into per-item values and matching totals. There are no
 * methods, so callers set and read the fields directly, and nothing here validates, defaults or
 * adds them up. Every BigDecimal starts as null rather than zero, so code that sums these fields
 * must check for null before calling add. The class is Serializable with no declared
 * serialVersionUID, so renaming, adding or removing a field changes the JVM-computed identifier,
 * and objects serialized before such a change fail to deserialize after it.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Object to hold incentive report data
 */

public class IncentiveReportData implements Serializable {

    /**
     * Integer fields start at 0, so an id that was never set cannot be told apart from one stored
     * as 0.
     */
    public int reporter_incentive_id = 0;
    public int incentive_id = 0;
    public String incentive_date = null;
    public int project_id = 0;
    public String cdc_id = null;
    public BigDecimal est_amount_value = null;
    public BigDecimal owner_value = null;
    public BigDecimal engineer_value = null;
    public BigDecimal architect_value = null;
    public BigDecimal bidder_value = null;
    public BigDecimal gc_award_amount_value = null;
    public BigDecimal timely_lows_value = null;
    public BigDecimal sqft_Value = null;
    public BigDecimal first_low_bidder_value = null;
    public BigDecimal unusual_site_work_value = null;
    public BigDecimal hvac_value = null;
    public BigDecimal unusual_electrical_value = null;
    public BigDecimal interior_finishes_value = null;
    public BigDecimal specialty_value = null;
    public BigDecimal minor_subcon_awards = null;
    public BigDecimal major_subcon_awards = null;
    public BigDecimal new_project_value = null;
    public BigDecimal MIEQ = null;
    public BigDecimal index_spec_value = null;
    /**
     * Nothing in this class derives rowTotal or grandRowTotal; they stay null until a caller
     * assigns them.
     */
    public BigDecimal rowTotal = null;
    public BigDecimal grandRowTotal = null;
    
    public BigDecimal structural_frame_money = null;
    public BigDecimal exterior_wall_money = null;
    public BigDecimal roofing_type_money = null;
    
    public BigDecimal ownerTotal = null;
    public BigDecimal bidderTotal = null;
    public BigDecimal est_amount_Total = null;
    public BigDecimal new_projectTotal = null;
    public BigDecimal architectTotal = null;
    public BigDecimal engineerTotal = null;
    public BigDecimal seleTotal = null;
    public BigDecimal gc_awardTotal = null;
    public BigDecimal mieqTotal = null;
    public BigDecimal unusual_siteworkTotal = null;
    public BigDecimal unusual_hvacTotal = null;
    public BigDecimal unusual_electricalTotal = null;
    public BigDecimal unusual_interiorTotal = null;
    public BigDecimal unusual_specialityTotal = null;
    public BigDecimal structural_frameTotal = null;
    public BigDecimal exterior_wallTotal = null;
    public BigDecimal roofing_typeTotal = null;
    public BigDecimal itsTotal = null;
    public BigDecimal timely_lowsTotal = null;
    public BigDecimal first_low_bidderTotal = null;
    public BigDecimal subcon_awardsTotal = null;
    public BigDecimal conversionTotal = null;
    public BigDecimal sqft_ValueTotal = null;
    
    
    public BigDecimal conversion_value = null;
    
}
