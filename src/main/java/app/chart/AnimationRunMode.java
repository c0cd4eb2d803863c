/*
 * Three animation run modes; AxisCore builds its runModeProperty with Once.
 */
package app.chart;

public enum AnimationRunMode {
    Once,
    Always,
    Never
}
