/*
 * Static checks and formatters for user-entered numbers, money amounts, phone numbers and postal
 * codes. Each validator tries to parse the input and turns any exception into false. Each
 * formatter first strips punctuation with the matching filter method, then validates or parses the
 * result and rebuilds the text, returning null when the input does not pass. The filter methods
 * call toCharArray outside any try block, so every caller except the two amount formatters needs a
 * non-null string.
 */
package datavalidation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ValidateNumber {

	public static boolean isInteger(String num) {
		boolean result = true;
		try {
			// Integer.parseInt rejects surrounding spaces, decimals and values outside the int
			// range, so "2147483648" gives false.
			Integer.parseInt(num);
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public static boolean isNumber(String num) {
		boolean result = true;
		try {
			// BigDecimal accepts signs, decimals and exponents such as "1.5E3", but not grouping
			// commas or currency signs.
			new BigDecimal(num);
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public static boolean isPositiveInteger(String num) {
		boolean result = true;
		try {
			int number = Integer.parseInt(num);
			// Zero passes, and only negative values are rejected.
			if (number < 0)
				result = false;
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public static boolean isCDCPoint(String num) {
		boolean result = true;
		try {
			int number = Integer.parseInt(num);
			// The range is inclusive: -250 and 250 pass, and 251 fails.
			if ((number < -250) || (number > 250))
				result = false;
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public static boolean isAmount(String amt) {
		boolean result = true;
		// "$1,234.50" becomes "1234.50". An empty input becomes null, which makes the BigDecimal
		// constructor throw, so the method returns false.
		String amountString = filterAmountField(amt);
		try {
			BigDecimal decimalAmt = new BigDecimal(amountString);
			// Negative amounts pass. The upper bound is exclusive, so 922000000000000 itself
			// fails.
			if (decimalAmt.compareTo(new BigDecimal("922000000000000")) >= 0)
				result = false;
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public static boolean isPositiveAmount(String amt) {
		boolean result = true;
		String amountString = filterAmountField(amt);
		try {
			BigDecimal decimalAmt = new BigDecimal(amountString);
			// Zero and negative values fail here, before the same upper bound as isAmount is
			// checked.
			if (decimalAmt.compareTo(BigDecimal.ZERO) <= 0)
				return false;
			if (decimalAmt.compareTo(new BigDecimal("922000000000000")) >= 0)
				return false;
			return result;

		} catch (Exception e) {
			result = false;
			return result;
		}
	}

	public static String filterAmountField(String str) {
		// There is no null check, so a null argument throws NullPointerException here.
		char[] amtchars = str.toCharArray();
		char[] newchars = new char[amtchars.length];
		String filteredString = null;
		int j = 0;

		// Kept characters are packed to the front with j counting them, and the rest of newchars
		// stays '\0'.
		for (int i = 0; i < amtchars.length; i++)
			if (amtchars[i] != '$' && amtchars[i] != ',') {
				newchars[j] = amtchars[i];
				j++;
			}

		// unused trailing slots are '\0', which trim() strips
		if (newchars.length > 0)
			filteredString = new String(newchars).trim();
		// An empty input yields null rather than an empty string.
		return filteredString;
	}

	public static String formatAmountString(String s) {
		// A null input skips parsing and returns null.
		String amtString = (s != null) ? filterAmountField(s) : null;
		String formattedString = null;
		if (s != null)
			try {
				// Text that fails to parse, including an empty input that was filtered to null,
				// returns null from the catch.
				double amt = Double.parseDouble(amtString);
				Locale usLocale = new Locale("EN", "us");
				NumberFormat usNumberFormatter = NumberFormat
						.getInstance(usLocale);
				// getInstance gives grouping and at most three fraction digits, so "$1234.5678"
				// formats as "1,234.568".
				formattedString = usNumberFormatter.format(amt);
			} catch (Exception e) {
				return null;
			}

		return formattedString;
	}

	public static String formatAmountStringWithDecimal(String s,
			int min_decimal_places, int max_decimal_places) {
		String amtString = (s != null) ? filterAmountField(s) : null;
		String formattedString = null;
		if (s != null)
			try {
				double amt = Double.parseDouble(amtString);
				Locale usLocale = new Locale("EN", "us");
				NumberFormat usNumberFormatter = NumberFormat
						.getInstance(usLocale);
				// With a minimum and maximum of 2, "1234.5" gives "1,234.50".
				usNumberFormatter.setMinimumFractionDigits(min_decimal_places);
				usNumberFormatter.setMaximumFractionDigits(max_decimal_places);
				formattedString = usNumberFormatter.format(amt);
			} catch (Exception e) {
				return null;
			}

		return formattedString;
	}

	public static String formatDecimalAmount(double num) {
		// There is no grouping, and up to two fraction digits are kept with trailing zeros
		// dropped, so 1234.5 gives "1234.5" and 3.0 gives "3". The separator follows the default
		// locale.
		DecimalFormat numFormatter = new DecimalFormat("###.##");
		return numFormatter.format(num);
	}

	public static String filterPhoneNumberString(String s) {
		char[] phonechars = s.toCharArray();
		char[] newchars = new char[phonechars.length];
		String filteredString = null;
		int j = 0;

		for (int i = 0; i < phonechars.length; i++)
			if (phonechars[i] != '(' && phonechars[i] != ')'
					&& phonechars[i] != ' ' && phonechars[i] != '-') {
				newchars[j] = phonechars[i];
				j++;
			}

		if (newchars.length > 0)
			filteredString = new String(newchars).trim();
		return filteredString;
	}

	public static boolean isPhoneNumber(String s) {
		String filteredPhone = filterPhoneNumberString(s);
		try {
			// The parse only rejects non-numeric text; the allowed lengths are checked afterwards.
			new Long(filteredPhone);
		} catch (Exception e) {
			return (false);
		}

		// An 11-digit number must start with '1'.
		if ((filteredPhone.length() == 11)
				&& (filteredPhone.charAt(0) != '1'))
			return (false);

		// The accepted lengths are 7, 10 and 11 digits; "(555) 123-4567" filters to 10 digits and
		// passes.
		if ((filteredPhone.length() != 11)
				&& (filteredPhone.length() != 10)
				&& (filteredPhone.length() != 7))
			return (false);

		return (true);
	}

	public static String formatPhoneNumber(String s) {
		int i;
		String formattedPhoneNumber = "";

		if (!isPhoneNumber(s))
			return null;

		char[] phonenumber = filterPhoneNumberString(s).toCharArray();

		int j = 0;
		// Digits are copied from the end while j counts them, so each separator is placed by its
		// distance from the last digit and the string is built backwards; the reversal below
		// restores the order.
		for (i = phonenumber.length - 1; i >= 0; i--) {
			formattedPhoneNumber += phonenumber[i];
			j++;

			if (j == 4)
				formattedPhoneNumber = formattedPhoneNumber + '-';
			// For a 7-digit number j never goes past 7, so no ')' is added.
			if ((j == 7) && (j < phonenumber.length))
				formattedPhoneNumber = formattedPhoneNumber + ')';
			// Written backwards, "(-" reads "-(" after reversal: "15551234567" gives
			// "1-(555)123-4567", and ten digits give "(555)123-4567".
			if ((j == 10) && (j < phonenumber.length)) {
				formattedPhoneNumber = formattedPhoneNumber + '(';
				formattedPhoneNumber = formattedPhoneNumber + '-';
			} else if ((j == 10) && (phonenumber.length == 10))
				formattedPhoneNumber = formattedPhoneNumber + '(';

		}

		/**
		 * Need reverse the phone string now
		 */
		char[] tempArray1 = formattedPhoneNumber.toCharArray();
		char[] tempArray2 = new char[tempArray1.length];
		for (i = 0; i < tempArray1.length; i++)
			tempArray2[i] = tempArray1[tempArray1.length - 1 - i];
		return new String(tempArray2);
	}

	public static String formatPhoneNumberwithoutParenthesis(String s) {
		int i;
		String formattedPhoneNumber = "";

		if (!isPhoneNumber(s))
			return null;

		char[] phonenumber = filterPhoneNumberString(s).toCharArray();

		int j = 0;
		for (i = phonenumber.length - 1; i >= 0; i--) {
			formattedPhoneNumber += phonenumber[i];
			j++;

			// Dashes replace the brackets, so "15551234567" gives "1-555-123-4567", ten digits
			// give "555-123-4567" and seven give "123-4567".
			if (j == 4)
				formattedPhoneNumber = formattedPhoneNumber + '-';
			if ((j == 7) && (j < phonenumber.length))
				formattedPhoneNumber = formattedPhoneNumber + '-';
			if ((j == 10) && (j < phonenumber.length))
				formattedPhoneNumber = formattedPhoneNumber + '-';

		}

		/**
		 * Need reverse the phone string now
		 */
		char[] tempArray1 = formattedPhoneNumber.toCharArray();
		char[] tempArray2 = new char[tempArray1.length];
		for (i = 0; i < tempArray1.length; i++)
			tempArray2[i] = tempArray1[tempArray1.length - 1 - i];
		return new String(tempArray2);
	}

	/**
	 * Accepts the forms that formatZipCode handles, once spaces and dashes are stripped: five or
	 * nine digits ("12345", "12345-6789") or six characters like "A1B 2C3".
	 */
	public static boolean isZipCode(String s) {
		String zip = filterZipCode(s);
		// The null check covers an empty input, which filterZipCode turns into null.
		return zip != null && zip.matches("[0-9]{5}|[0-9]{9}|[A-Za-z][0-9][A-Za-z][0-9][A-Za-z][0-9]");
	}

	public static String filterZipCode(String s) {
		char[] zipchars = s.toCharArray();
		char[] newchars = new char[zipchars.length];
		String filteredString = null;
		int j = 0;

		// Spaces and dashes are dropped anywhere, so "12345-6789" and "123 45 6789" both filter to
		// "123456789".
		for (int i = 0; i < zipchars.length; i++)
			if (zipchars[i] != ' ' && zipchars[i] != '-') {
				newchars[j] = zipchars[i];
				j++;
			}

		if (newchars.length > 0)
			filteredString = new String(newchars).trim();
		return filteredString;
	}

	public static String formatZipCode(String s) {
		if (!isZipCode(s))
			return null;

		StringBuffer formattedZipBuffer = new StringBuffer();
		char[] zipcode = filterZipCode(s).toCharArray();
		// "A1B2C3" becomes "A1B 2C3".
		if (zipcode.length == 6) {
			for (int i = 0; i < zipcode.length; i++) {
				if (i == 3)
					formattedZipBuffer.append(" ").append(zipcode[i]);
				else
					formattedZipBuffer.append(zipcode[i]);
			}
		} else if (zipcode.length == 9) {
			// "123456789" becomes "12345-6789", and five digits pass through unchanged.
			for (int i = 0; i < zipcode.length; i++) {
				if (i == 5)
					formattedZipBuffer.append("-").append(zipcode[i]);
				else
					formattedZipBuffer.append(zipcode[i]);
			}
		} else
			formattedZipBuffer.append(zipcode);

		return formattedZipBuffer.toString();
	}

	public static int compareAmounts(String amount1, String amount2) {
		// Filtering runs before validation, so a null argument throws instead of returning -1.
		String amt1 = filterAmountField(amount1);
		String amt2 = filterAmountField(amount2);

		// An invalid argument returns -1, the same value returned when amount1 is the larger.
		if (!isAmount(amount1))
			return -1;
		if (!isAmount(amount2))
			return -1;

		BigDecimal decimalAmt1 = new BigDecimal(amt1);
		BigDecimal decimalAmt2 = new BigDecimal(amt2);
		// The operands are reversed, so the result is positive when amount2 is larger: ("$5",
		// "10") gives 1.
		return decimalAmt2.compareTo(decimalAmt1);
	}

}
