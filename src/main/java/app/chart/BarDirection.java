/*
 * Bar orientations, including a flipped vertical form and an automatic choice.
 */
package app.chart;

public enum BarDirection {
   Horizontal,
   Vertical,
   VerticalFlipped,
   Auto
}
