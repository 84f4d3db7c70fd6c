/*
 * Parses an integer leniently.
 */
package io.bidmachine.rendering.utils;

public final class Utils {

    private Utils() {
    }

    public static Integer toIntOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed first. Empty or non-numeric text gives null.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
