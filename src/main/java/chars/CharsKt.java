package chars;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards unchanged: type, whitespace and case mapping go to CharsJvm, while digit,
 * letter-or-digit and titlecase go to CharsBase.
 */
public final class CharsKt extends CharsBase {

    public static int getCharType(int $this$getCharType) {
        return CharsJvm.getCharType($this$getCharType);
    }

    public static int getDigitValue(char $this$digitToIntOrNull) {
        return CharsBase.getDigitValue($this$digitToIntOrNull);
    }

    public static boolean isLetterOrDigit(char $this$isLetterOrDigit) {
        return CharsBase.isLetterOrDigit($this$isLetterOrDigit);
    }

    public static boolean isWhitespace(char $this$isWhitespace) {
        return CharsJvm.isWhitespace($this$isWhitespace);
    }

    @NotNull
    public static String lowercase(char $this$lowercase, @NotNull Locale locale) {
        return CharsJvm.lowercase($this$lowercase, locale);
    }

    @NotNull
    public static String titlecase(char $this$titlecase) {
        return CharsBase.titlecase($this$titlecase);
    }

    @NotNull
    public static String uppercase(char $this$uppercase, @NotNull Locale locale) {
        return CharsJvm.uppercase($this$uppercase, locale);
    }
}
