/*
 * Marker interface that only extends AxisApi and adds no members.
 */
package app.chart;

public interface LabelApi extends AxisApi {
}
