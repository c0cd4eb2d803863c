/*
 * Places a label inside, on one of four sides, or automatically.
 */
package app.chart;

public enum LabelPosition {
   Inside,
   Left,
   Right,
   Top,
   Bottom,
   Auto
}
