/*
 * Measures and places one group of chart axes stacked side by side on one edge of the plot, with
 * the edge chosen by kind. measure runs computeLayout on each axis in the inherited axes list,
 * then reads its tick state. It adds up their thicknesses and folds the total into a shared
 * LayoutMeasurements using max, so several layouts can report into the same object. It also
 * records the largest start and end overflow any axis reports. arrange passes the group's outer
 * bound to the base class, which lays the axes out from the left or from the right.
 */
package chart.layout;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.chart.AxisTickState;

import java.util.ArrayList;

public class StackLayout extends StackLayoutGroup {

    /**
     * 0 is outer left, 1 is outer right, 2 is inner right, and any other value is inner left. This
     * matches both the measurement field each kind writes and the edge arrange starts from.
     */
    public final int kind;

    public StackLayout(int axisType) {
        super(1);
        this.kind = axisType;
    }

    /**
     * width and height are not read. The four branches differ only in which measurement field
     * receives the total.
     */
    public void measure(int width, int height, LayoutMeasurements measurements) {
        switch (kind) {
            case 0: {
                ArrayList axes = this.axes;
                int count = axes.size();
                int thickness = 0;
                for (int index = 0; index < count; ++index) {
                    AxisBase axis = (AxisBase) (AxisModifierApi) axes.get(index);
                    // computeLayout is called on every axis before its tickState is read.
                    axis.computeLayout();
                    AxisTickState tickState = axis.tickState;
                    // Thickness adds up across the axes. For example, two axes with sizes 4+20+2
                    // and 0+16+0 give 42.
                    thickness += tickState.leadingSize + tickState.bodySize + tickState.trailingSize;
                    // Overflows are not summed; each keeps the largest value from any axis of any
                    // layout sharing these measurements.
                    measurements.maxStartOverflow = Math.max(measurements.maxStartOverflow, tickState.startOverflow);
                    measurements.maxEndOverflow = Math.max(measurements.maxEndOverflow, tickState.endOverflow);
                }

                // Max, rather than assignment, keeps a larger width already written by another
                // layout; for example, 30 stays 30 when this group totals 20. An empty group
                // totals 0 and changes nothing unless the field was negative.
                measurements.leftWidth = Math.max(measurements.leftWidth, thickness);
                break;
            }
            case 1: {
                ArrayList axes = this.axes;
                int count = axes.size();
                int thickness = 0;
                for (int index = 0; index < count; ++index) {
                    AxisBase axis = (AxisBase) (AxisModifierApi) axes.get(index);
                    axis.computeLayout();
                    AxisTickState tickState = axis.tickState;
                    thickness += tickState.leadingSize + tickState.bodySize + tickState.trailingSize;
                    measurements.maxStartOverflow = Math.max(measurements.maxStartOverflow, tickState.startOverflow);
                    measurements.maxEndOverflow = Math.max(measurements.maxEndOverflow, tickState.endOverflow);
                }

                // Same total as kind 0, stored as the outer right width.
                measurements.rightWidth = Math.max(measurements.rightWidth, thickness);
                break;
            }
            case 2: {
                ArrayList axes = this.axes;
                int count = axes.size();
                int thickness = 0;
                for (int index = 0; index < count; ++index) {
                    AxisBase axis = (AxisBase) (AxisModifierApi) axes.get(index);
                    axis.computeLayout();
                    AxisTickState tickState = axis.tickState;
                    thickness += tickState.leadingSize + tickState.bodySize + tickState.trailingSize;
                    measurements.maxStartOverflow = Math.max(measurements.maxStartOverflow, tickState.startOverflow);
                    measurements.maxEndOverflow = Math.max(measurements.maxEndOverflow, tickState.endOverflow);
                }

                // Inner right axes report into their own field, separate from the outer right
                // width.
                measurements.innerRightWidth = Math.max(measurements.innerRightWidth, thickness);
                break;
            }
            default: {
                ArrayList axes = this.axes;
                int count = axes.size();
                int thickness = 0;
                for (int index = 0; index < count; ++index) {
                    AxisBase axis = (AxisBase) (AxisModifierApi) axes.get(index);
                    axis.computeLayout();
                    AxisTickState tickState = axis.tickState;
                    thickness += tickState.leadingSize + tickState.bodySize + tickState.trailingSize;
                    measurements.maxStartOverflow = Math.max(measurements.maxStartOverflow, tickState.startOverflow);
                    measurements.maxEndOverflow = Math.max(measurements.maxEndOverflow, tickState.endOverflow);
                }

                // Any kind other than 0, 1 or 2 is treated as inner left here and in arrange.
                measurements.innerLeftWidth = Math.max(measurements.innerLeftWidth, thickness);
            }
        }

    }

    /**
     * Only the edge on the group's own side is used, along with top and bottom; the opposite edge
     * is ignored.
     */
    public final void arrange(int left, int top, int right, int bottom) {
        switch (kind) {
            case 0:
                arrangeLeftToRight(left, top, bottom, axes);
                break;
            case 1:
                // Outer right and inner right both start from the right edge. They differ only in
                // the width field measure fills.
                arrangeRightToLeft(right, top, bottom, axes);
                break;
            case 2:
                arrangeRightToLeft(right, top, bottom, axes);
                break;
            default:
                arrangeLeftToRight(left, top, bottom, axes);
        }
    }
}
