package format;

/**
 * A value that a LabelFormatter turns into a label.
 */
public class FormatInfo {
}
