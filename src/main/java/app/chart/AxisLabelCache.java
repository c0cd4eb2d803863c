/*
 * Caches the two formatted labels for one axis value; clear resets them.
 */
package app.chart;

import app.common.Resettable;

import app.util3.ChartUtils;

public final class AxisLabelCache implements Resettable {
    public final AxisModifierApi axis;
    public CharSequence label;
    public CharSequence altLabel;
    public Comparable value;

    public AxisLabelCache(AxisModifierApi axisModifierApi) {
        this.axis = axisModifierApi;
    }

    /**
     * Both labels come from the axis's labelCache after the value is converted to double, so
     * setTickProvider must have run first.
     */
    public final void updateLabels(Comparable comparable) {
        CharSequence text = (CharSequence) ((AxisCore) this.axis).textProperty.value;
        this.value = comparable;
        this.label = ((AxisCore) this.axis).labelCache.formatCursorLabel(ChartUtils.toDouble(comparable));
        this.altLabel = ((AxisCore) this.axis).labelCache.formatLabel(ChartUtils.toDouble(comparable));
    }

    /**
     * Drops both labels but keeps value.
     */
    @Override
    public final void clear() {
        this.label = null;
        this.altLabel = null;
    }
}
