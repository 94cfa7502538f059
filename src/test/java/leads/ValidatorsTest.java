/*
 * Checks zip code recognition and formatting, short date parsing and amount comparison in
 * datavalidation.
 */
package leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import datavalidation.ValidateDate;
import datavalidation.ValidateNumber;

import java.text.SimpleDateFormat;

import org.junit.Test;

/** The zip and date rules of datavalidation that the web pages and screens rest on. */
public class ValidatorsTest {

    @Test
    public void zipCodesOfTheThreeFormsAreFormattedAndOthersRefused() {
        assertEquals("02108", ValidateNumber.formatZipCode("02108"));
        // Nine digits, with or without a spaced hyphen, become five digits, a hyphen and four.
        assertEquals("02108-1234", ValidateNumber.formatZipCode("021081234"));
        assertEquals("02108-1234", ValidateNumber.formatZipCode("02108 - 1234"));
        // Six-character letter-digit codes get a space after the third character; lower case and a
        // hyphen are accepted.
        assertEquals("K1A 0B1", ValidateNumber.formatZipCode("K1A0B1"));
        assertTrue(ValidateNumber.isZipCode("k1a-0b1"));

        // Every refused entry gives false from isZipCode and null from formatZipCode.
        String[] refused = {"", "  ", "0210", "021081", "02108-123", "0210A", "1A2B3C", "K1A0B1X", "Boston"};
        for (int i = 0; i < refused.length; i++) {
            assertFalse(refused[i], ValidateNumber.isZipCode(refused[i]));
            assertNull(refused[i], ValidateNumber.formatZipCode(refused[i]));
        }
    }

    @Test
    public void shortDateIsParsedFromTheGivenText() throws Exception {
        SimpleDateFormat db = new SimpleDateFormat("yyyy-MM-dd");
        // The text is read as month/day/year.
        assertEquals("2024-03-05", db.format(ValidateDate.getShortDateFromDateString("03/05/2024")));
        assertEquals("2011-12-31", db.format(ValidateDate.getShortDateFromDateString("12/31/2011")));
        assertNull(ValidateDate.getShortDateFromDateString(""));
    }

    @Test
    public void amountsAreComparedAndEmptyOnesRefused() {
        // As asserted, the result is -1 when the first amount is the larger (1000 against 999.50)
        // and 1 when it is the smaller (5 against 10); dollar signs and commas are accepted, and
        // an empty side gives -1.
        assertEquals(-1, ValidateNumber.compareAmounts("$1,000", "999.50"));
        assertEquals(1, ValidateNumber.compareAmounts("5", "$10"));
        assertEquals(-1, ValidateNumber.compareAmounts("", "5"));
        assertEquals(-1, ValidateNumber.compareAmounts("5", ""));
    }
}
