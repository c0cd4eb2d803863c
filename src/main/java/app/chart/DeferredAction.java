/*
 * Callback bound to an axis, whose mode selects the work that run does; AxisCore hands instances
 * to its properties.
 */
package app.chart;

import core.AnnotationDragListener;

public final class DeferredAction implements AnnotationDragListener {
    public final AxisBase axis;
    public final int mode;

    public DeferredAction(AxisBase axisBase, int i) {
        this.mode = i;
        this.axis = axisBase;
    }

    /**
     * Mode 0 resets zoom and mode 1 recalculates, each followed by invalidate(true). Mode 2 only
     * calls invalidate(true), and any other mode calls invalidate(false).
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AxisBase axisBase = this.axis;
                axisBase.resetZoom();
                axisBase.invalidate(true);
                return;
            case 1:
                AxisBase axisBase2 = this.axis;
                axisBase2.recalculate();
                axisBase2.invalidate(true);
                return;
            case 2:
                this.axis.invalidate(true);
                return;
            default:
                this.axis.invalidate(false);
                return;
        }
    }
}
