/*
 * Line modes. Series compare the mode with ClosedLines to set a flag for stroke drawing, and Gaps
 * leaves that flag false.
 */
package app.chart2;

public enum LineMode {
    ClosedLines,
    Gaps
}
