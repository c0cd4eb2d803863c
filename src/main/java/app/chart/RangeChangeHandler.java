/*
 * Reacts to range changes for an axis in one of two modes. Mode 0 checks the visible range and
 * either applies the values to the current range or restores them and logs an error; any other
 * mode re-runs coerceVisibleRange.
 */
package app.chart;

import android.util.Log;

import java.util.Objects;

import app.chart.view.ChartSurfaceApi;

public final class RangeChangeHandler {
    public final AxisBase axis;
    public final int mode;

    public RangeChangeHandler(AxisBase axisBase, int i) {
        this.mode = i;
        this.axis = axisBase;
    }

    public final void onRangeChanged(Comparable comparable, Comparable comparable2) {
        switch (this.mode) {
            case 0:
                AxisBase axisBase = this.axis;
                com.ixvevio.data.model.i_2 visibleRange = axisBase.visibleRange;
                if (axisBase.isRangeValid(visibleRange)) {
                    axisBase.isZoomAllowed(visibleRange);
                }
                com.ixvevio.data.model.i_2 currentRange = axisBase.currentRange;
                // A range that fails isRangeValid or isZoomAllowed is rolled back. The handler
                // removes itself from visibleRange.d while holding the range's lock, passes the
                // two values it received to l, hands itself back through a, and then logs an error
                // that names coerceVisibleRange as the fallback hook.
                if (!axisBase.isRangeValid(visibleRange) || !axisBase.isZoomAllowed(visibleRange)) {
                    synchronized (visibleRange) {
                        visibleRange.d.remove(this);
                    }
                    visibleRange.l(comparable, comparable2);
                    visibleRange.a(this);
                    Log.e("Axis", "VisibleRange was restored to its last valid value. The range " + Objects.toString(visibleRange) + " either is not valid or it doesn't satisfy MinimalZoomConstrain or MaximumZoomConstrain. To provide fallback value please override AxisCore#coerceVisibleRange(IRange) method");
                    break;
                } else {
                    // Accepted values go to currentRange; the axis then recalculates and calls
                    // invalidate(true).
                    currentRange.l(comparable, comparable2);
                    boolean animating = axisBase.rangeAnimator.animating;
                    axisBase.recalculate();
                    axisBase.invalidate(true);
                    ChartSurfaceApi chartSurfaceApi = axisBase.surfaceApi;
                    if (chartSurfaceApi != null) {
                        chartSurfaceApi.getViewportManager();
                        break;
                    }
                }
                break;
            default:
                // Mode 1, which maxHandler uses, ignores the passed values and clamps the visible
                // range against pendingRange.
                AxisBase axisBase2 = this.axis;
                axisBase2.coerceVisibleRange(axisBase2.visibleRange);
                break;
        }
    }
}
