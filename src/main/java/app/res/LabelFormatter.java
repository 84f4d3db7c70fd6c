package app.res;

import format.FormatInfo;

/**
 * Formats a {@link FormatInfo} as a readable string.
 */
public interface LabelFormatter {

  /**
   * Formats the given value to a readable label.
   *
   * @param formatInfo the value to format
   * @return the value formatted as a readable {@link String}
   */
  String format(FormatInfo formatInfo);
}
