/*
 * Forwards to the JVM's Character and String for char types, whitespace tests and locale case
 * mapping of single chars.
 */
package chars;

import java.util.Locale;

/**
 * Character type, whitespace and locale case mapping, from the JVM's Character and String.
 */
public class CharsJvm {

    public static int getCharType(int codePoint) {
        return Character.getType(codePoint);
    }

    /**
     * Whitespace and space separators, including the no-break spaces.
     */
    public static boolean isWhitespace(char ch) {
        // isWhitespace adds tab and newline, which isSpaceChar lacks.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static String lowercase(char ch, Locale locale) {
        // Depends on the locale: under a Turkish locale, 'I' lowercases to dotless 'ı'.
        return String.valueOf(ch).toLowerCase(locale);
    }

    public static String uppercase(char ch, Locale locale) {
        return String.valueOf(ch).toUpperCase(locale);
    }
}
