package datamodel;

import java.math.BigDecimal;

/**
 * Object to hold an Incentive scope 
 */
public class IncentiveScope {

    /**
     * Fields are public and also have getters and setters, so a value may be changed either way.
     * Each starts null, and no setter rejects null or negative amounts.
     */
    public BigDecimal unusual_site_work = null;
	public BigDecimal structural_frame = null;
	public BigDecimal exterior_wall = null;
	public BigDecimal roofing_type = null;
	public BigDecimal roofing_support = null;
	public BigDecimal hvac = null;
	public BigDecimal fire_suppression = null;
	public BigDecimal unusual_electrical = null;
	public BigDecimal interior_finishes = null;
	public BigDecimal speciality_construction = null;
	
	/**
	 * Default constructor
	 */
	
	public IncentiveScope()
	{
		
	}
	
	/**
	 * Set the Unusual Site Work
	 */
	 
	public void setUnusual_site_work( BigDecimal money )
	{
		// Setter and getter names use underscores, such as unusual_site_work. Code that maps
		// values by bean property name depends on these spellings, so renaming a method changes
		// the property name.
		unusual_site_work = money;
	}
	
	/**
	 * Get the Unusual Sitework
	 */
	 
	public BigDecimal getUnusual_site_work()
	{
		return unusual_site_work;
	}
	
	/**
	 * Set the Structural Frame
	 */
	 
	public void setStructural_frame( BigDecimal money )
	{
		structural_frame = money;
	}
	
	/**
	 * Get the Structural Frame
	 */
	 
	public BigDecimal getStructural_frame()
	{
		return structural_frame;
	}
	
	
	/** 
	 * Set the exterior Wall value
	 */
	
	public void setExterior_wall( BigDecimal money )
	{
		exterior_wall = money;
	}
	
	/**
	 * Get the exterior wall value
	 */
	
	public BigDecimal getExterior_wall()
	{
		return exterior_wall;
	}
	
	/**
	 * Set the Roofing Type value
	 */
	
    public void setRoofing_type( BigDecimal money )
	{
		roofing_type = money;
	}
	
	/**
	 * Get the Roofing Type value
	 */
	
	public BigDecimal getRoofing_type()
	{
		return roofing_type;
	}
	
	/**
	 * Set the Roofing Support Value
	 */
	
	public void setRoofing_support( BigDecimal money )
	{
		roofing_support = money;
	}
	
	/**
	 * Get the Roofing Support Value
	 */
	
	public BigDecimal getRoofing_support()
	{
		return roofing_support;
	}
	
	
	/**
	 * Set the HVAC Value
	 */
	
	 public void setHvac( BigDecimal money )
	{
		hvac = money;
	}
	
	/**
	 * Get the HVAC value
	 */
	
	public BigDecimal getHvac()
	{
		return hvac;
	}
	
	
	 /**
     * Set the Fire Suppression value
     */
	
	public void setFire_suppression( BigDecimal money )
	{
		fire_suppression = money;
	}
	
	
	/**
	 * Get the fire suppression value
	 */
	
	public BigDecimal getFire_suppression()
	{
		return fire_suppression;
	}
	
	
	/**
	 * Set the Unusual eleactrical value
	 */
	
	public void setUnusual_electrical( BigDecimal money )
	{
		unusual_electrical = money;
	}
	
	/**
     * Get the Unusual electrical value
     */
    
    public BigDecimal getUnusual_electrical()
	{
		return unusual_electrical;
	}
	
	
	 /**
      * Set the Interior Finishes value
      */
    
    public void setInterior_finishes( BigDecimal money )
	{
		interior_finishes = money;
	}
	
	
    /**
     * Get the Interior Finishes Value
     */
    
    public BigDecimal getInterior_finishes()
	{
		return interior_finishes;
	}
	
	
	/**
	 * Set the speciality construction value
	 */
	 
	public void setSpeciality_construction( BigDecimal money )
	{
		// The speciality spelling is part of the method names; callers must use it exactly.
		speciality_construction = money;
	}
	
	
	/**
	 * Get the speciality construction value
	 */
	
	public BigDecimal getSpeciality_construction()
	{
		return speciality_construction;
	}
	
}
