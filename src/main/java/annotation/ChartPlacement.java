/*
 * Places an annotation above or below the chart, or on the X or Y axis.
 */
package annotation;

public enum ChartPlacement {
    AboveChart,
    BelowChart,
    XAxis,
    YAxis
}
