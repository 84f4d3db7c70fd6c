/*
 * A static facade of character helpers. Each method passes its argument, and any Locale, unchanged
 * to one static method of CharsJvm or CharsBase and returns that result. Classification and
 * whitespace go through CharsJvm, and so do the locale-aware case mappings; digit value,
 * letter-or-digit and titlecase go through CharsBase.
 */
package chars;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class CharsKt extends CharsBase {

    /**
     * Takes an int code point rather than a char, unlike the other helpers here.
     */
    public static int getCharType(int codePoint) {
        return CharsJvm.getCharType(codePoint);
    }

    public static int getDigitValue(char ch) {
        return CharsBase.getDigitValue(ch);
    }

    public static boolean isLetterOrDigit(char ch) {
        return CharsBase.isLetterOrDigit(ch);
    }

    public static boolean isWhitespace(char ch) {
        return CharsJvm.isWhitespace(ch);
    }

    @NotNull
    public static String lowercase(char ch, @NotNull Locale locale) {
        return CharsJvm.lowercase(ch, locale);
    }

    @NotNull
    public static String titlecase(char ch) {
        return CharsBase.titlecase(ch);
    }

    @NotNull
    public static String uppercase(char ch, @NotNull Locale locale) {
        return CharsJvm.uppercase(ch, locale);
    }
}
