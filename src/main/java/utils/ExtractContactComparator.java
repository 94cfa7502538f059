/*
 * Orders ExtractContact objects by low bid amount, ascending, with null amounts placed before any
 * non-null one.
 */
package utils;

import datamodel.ExtractContact;

import java.util.Comparator;

public class ExtractContactComparator implements Comparator {

    public int compare(Object o1, Object o2)
    {
        // Two nulls compare equal; null against, say, an amount of 5 returns -1, and the reverse
        // returns 1.
        if(((ExtractContact)o1).getLowBidAmount() == null && ((ExtractContact)o2).getLowBidAmount() == null)
            return 0;
        else if(((ExtractContact)o1).getLowBidAmount() == null && ((ExtractContact)o2).getLowBidAmount() != null)
            return -1;
        else if(((ExtractContact)o1).getLowBidAmount() != null && ((ExtractContact)o2).getLowBidAmount() == null)
            return 1;
        return ((ExtractContact) o1).getLowBidAmount().compareTo(((ExtractContact) o2).getLowBidAmount());
    }


}


// end of ExtractContactComparator.java
