/*
 * Orders ExtractData objects by new bid date, placing entries that have no date first.
 */
package utils;

import datamodel.ExtractData;

import java.util.Comparator;

/*
 * Compare function for extract Data to sort By Bid Date
 */

public class BidDateCompartor implements Comparator {
	@Override
	public int compare(Object parm1, Object parm2) {
		// As a raw Comparator, it throws ClassCastException for arguments that are not
		// ExtractData. Two missing dates count as equal, and a missing date sorts before any
		// present one.
		if ((((ExtractData) parm1).getNewBidDate() == null)
				&& (((ExtractData) parm2).getNewBidDate() == null))
			return 0;
		if ((((ExtractData) parm1).getNewBidDate() == null)
				&& (((ExtractData) parm2).getNewBidDate() != null))
			return -1;
		if ((((ExtractData) parm1).getNewBidDate() != null)
				&& (((ExtractData) parm2).getNewBidDate() == null))
			return 1;

		// Both dates are present here, so ordering follows the dates' own compareTo.
		return (((ExtractData) parm1).getNewBidDate()
				.compareTo(((ExtractData) parm2).getNewBidDate()));

	}
}
