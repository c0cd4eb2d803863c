/*
 * Scaling modes; NumericAxis sets None on its property and formatter.
 */
package app.chart;

public enum ScaleMode {
   None,
   Normalized,
   E,
   LogarithmicBase
}
