package datamodel;

import java.math.BigDecimal;

/**
 * Object to hold incentive role data attached to a
 * specific incentive.
 */

public class IncentiveRoleData
{
        /**
         * Fields are private and default to 0 or null until set. Unlike IncentiveReportData, this
         * class does not implement Serializable, so it cannot be written with Java serialization
         * as it stands.
         */
        private int incentiveRoleId;
        private int projectId;
        private String ownerId;
        private int contactId;
        private String contactTitle;
        private BigDecimal lowbidAmount;
        private int reporterIncentiveId;
        /**
         * The date is kept as a String; no format is checked or parsed here.
         */
        private String addedDate;
        /**
         * Any string is accepted, including null; the class attaches no meaning to the flag's
         * values.
         */
        private String bidderFlag;
        /**
         * Defaults to 0. Nothing here sorts by it; it is only stored for callers that order roles.
         */
        private int sortOrder;    
    
    /**
     * Default constuctor
     */
    
    public IncentiveRoleData()
    {
        
    }
    
    /**
     * Set the IncentiveRole Id
     */
    
    public void setIncentiveRoleId( int incentiveRoleId )
    {
        this.incentiveRoleId = incentiveRoleId;
    }
    
    /**
     * Get the IncentiveRole Id
     */
    
    public int getIncentiveRoleId()
    {
        return this.incentiveRoleId;
    }
    
    /**
     * Set the project id
     */
    
    public void setProjectId( int projectId )
    {
        this.projectId = projectId;
    }
    
    /**
     * Get the project id
     */
    
    public int getProjectId()
    {
        return this.projectId;
    }
    
    /**
     * set the Owner Id
     */
    
    public void setOwnerId( String ownerId )
    {
        this.ownerId = ownerId;
    }
    
    /**
     * Get the owner id
     */
    
    public String getOwnerId()
    {
        return this.ownerId;
    }
    
    /**
     * Set the contact id
     */
    
    public void setContactId( int contId )
    {
        this.contactId = contId;
    }
    
    /**
     * Get the contact id
     */
    
    public int getContactId()
    {
        return this.contactId;
    }
    
    /**
     * Set the contact title
     */
    
    public void setContactTitle( String contTitle )
    {
        this.contactTitle = contTitle;
    }
    
    /**
     * Get the contact title
     */
    
    public String getContactTitle()
    {
        return this.contactTitle;
    }
    
    /**
     * Set the low bidder amount
     */
    
    public void setLowbidAmount( BigDecimal lowbidAmount )
    {
        // Stored as given, null included. BigDecimal is immutable, so sharing the instance with
        // the caller cannot change this value later.
        this.lowbidAmount = lowbidAmount;
    }
    
    /**
     * Get the low bidder amount
     */
    
    public BigDecimal getLowbidAmount()
    {
        return this.lowbidAmount;
    }
    
    /**
     * Set the reporterIncentid ID
     */
    
    public void setReporterIncentiveId( int reporterIncentiveId )
    {
        this.reporterIncentiveId = reporterIncentiveId;
    }
    
    /**
     * Get the reporterIncentive id
     */
    
    public int getReporterIncentiveId()
    {
        return this.reporterIncentiveId;
    }
    
    /**
     * Set the added date
     */
    
    public void setAddedDate( String addedDate )
    {
        this.addedDate = addedDate;
    }
    
    /**
     * Get the Added date
     */
    
    public String getAddedDate()
    {
        return this.addedDate;
    }
    
    /**
     * Set the Bidder flag
     */
    
    public void setBidderFlag( String bidderFlag )
    {
        this.bidderFlag = bidderFlag;
    }
    
    
    /**
     * Get the bidder flag
     */
    
    public String getBidderFlag()
    {
        return this.bidderFlag;
    }
    
    /**
     * Set the sort order
     */
    
     public void setSortOrder( int sortOrder )
    {
        this.sortOrder = sortOrder;
    }
    
    /**
     * Get the sort order
     */
    
    public int getSortOrder()
    {
        return this.sortOrder;
    }
}
