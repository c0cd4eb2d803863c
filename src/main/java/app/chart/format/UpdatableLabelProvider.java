/*
 * Label provider whose formatting can be reconfigured from an axis's current settings.
 */
package app.chart.format;

import app.chart.AxisApi;

public interface UpdatableLabelProvider
extends LabelProvider {
    void update(AxisApi axisApi);
}
