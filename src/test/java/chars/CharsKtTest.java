/*
 * Checks character classification, digit values and case mapping, including one-to-many titlecase
 * results and the dotted and dotless i of a Turkish locale.
 */
package chars;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class CharsKtTest {

    @Test
    public void classifiesAndMapsCase() {
        assertEquals(Character.UPPERCASE_LETTER, CharsKt.getCharType('A'));
        assertEquals(7, CharsKt.getDigitValue('7'));
        assertEquals(-1, CharsKt.getDigitValue('x'));
        assertTrue(CharsKt.isLetterOrDigit('é'));
        assertFalse(CharsKt.isLetterOrDigit('-'));
        assertTrue(CharsKt.isWhitespace('\u00A0'));
        // ß has no single titlecase character, so the result is a two-character string.
        assertEquals("Ss", CharsKt.titlecase('ß'));
        assertEquals("ǅ", CharsKt.titlecase('ǆ'));
        assertEquals("İ", CharsKt.uppercase('i', new Locale("tr")));
        assertEquals("ı", CharsKt.lowercase('I', new Locale("tr")));
    }
}
