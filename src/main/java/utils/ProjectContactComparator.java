/*
 * Sorts ProjectContact objects in ascending order of low bid amount. Contacts with no amount come
 * before all others, and two missing amounts count as equal.
 */
package utils;

import datamodel.ProjectContact;

import java.util.Comparator;

/**
 * Sorts project contacts by low bid amount, missing amounts first.
 */
public class ProjectContactComparator implements Comparator
{
	public int compare(Object o1,Object o2)
	{
	    // Example: a null amount against 500 returns -1, so the contact without an amount sorts
	    // first.
	    if (((ProjectContact)o1).getLowBidAmount() == null && ((ProjectContact)o2).getLowBidAmount() == null)
	         return 0;
	    else if (((ProjectContact)o1).getLowBidAmount() == null && ((ProjectContact)o2).getLowBidAmount() != null)
	         return -1;
	    else if  (((ProjectContact)o1).getLowBidAmount() != null && ((ProjectContact)o2).getLowBidAmount() == null)
	        return 1;
	    else
	        return ((ProjectContact)o1).getLowBidAmount().compareTo(((ProjectContact)o2).getLowBidAmount());

	}
}
