/*
 * Marker interface that only extends AxisApi and adds no members.
 */
package app.chart;

public interface ChartOverlayApi extends AxisApi {
}
