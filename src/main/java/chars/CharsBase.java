/*
 * Gives digit values, letter-or-digit tests and titlecase strings for single chars, with case
 * mapping under Locale.ROOT so results ignore the default locale.
 */
package chars;

import java.util.Locale;

/**
 * Digit values, letter-or-digit and titlecase.
 */
public class CharsBase {

    /**
     * The decimal digit value of ch, or -1 when ch is no digit.
     */
    public static int getDigitValue(char ch) {
        // Decimal digits of other scripts count as well, while letters such as 'a' give -1.
        return Character.digit(ch, 10);
    }

    public static boolean isLetterOrDigit(char ch) {
        return Character.isLetterOrDigit(ch);
    }

    /**
     * A char whose uppercase is several chars keeps only its first one upper: 'ß' gives "Ss".
     */
    public static String titlecase(char ch) {
        String uppercase = String.valueOf(ch).toUpperCase(Locale.ROOT);
        if (uppercase.length() > 1) {
            return ch == '\u0149' ? uppercase : uppercase.charAt(0) + uppercase.substring(1).toLowerCase(Locale.ROOT);
        }
        // A one-char uppercase goes through true titlecase, which can differ from uppercase: 'ǆ'
        // gives 'ǅ', not 'Ǆ'.
        return String.valueOf(Character.toTitleCase(ch));
    }
}
