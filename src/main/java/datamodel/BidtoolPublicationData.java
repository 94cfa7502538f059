/*
 * Serializable pairing of a bidtool publication id with a leads publication id, plus a publication
 * code and a combo flag. The four-argument constructor fills all fields at once; the empty one
 * leaves the ids and the flag at 0 and the code null for the setters to fill.
 */
package datamodel;

import java.io.Serializable;

public class BidtoolPublicationData implements Serializable
{
    
	private int bidtool_pub_ID = 0;
	private int leads_pub_ID = 0;
	private String pub_code = null;
	/**
	 * Kept as an int; the class puts no range on it.
	 */
	private int isPubCombo = 0;
    
    public BidtoolPublicationData(){}
    public BidtoolPublicationData(int bidtoolPubid , int leadspubId , String pubCode , int isPubCombo)
    {
        this.bidtool_pub_ID = bidtoolPubid;
        this.leads_pub_ID = leadspubId;
        this.pub_code = pubCode;
        this.isPubCombo = isPubCombo;
    }
    
    
    public void setBidtoolPubId(int bidtoolid)
    {
        this.bidtool_pub_ID = bidtoolid;
    }
    public int getBidtoolPubId()
    {
        return this.bidtool_pub_ID;
    }
    
    public void setLeadsPubId(int leadsid)
    {
        this.leads_pub_ID = leadsid;
    }
    public int getLeadsPubId()
    {
        return this.leads_pub_ID;
    }
    
    public void setPubCode(String pubcode)
    {
        this.pub_code = pubcode;
    }
    
    public String getPubCode()
    {
        return this.pub_code;
    }
    
    public void setIsPubCombo(int isCombo)
	{
		isPubCombo = isCombo;
	}
	
	public int getIsPubCombo()
	{
		return isPubCombo;
	}
}
