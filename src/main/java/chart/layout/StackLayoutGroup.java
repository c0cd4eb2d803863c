/*
 * Holds axes that are stacked one after another along an edge. addItem adds an axis once and
 * forces its orientation to match the group, invalidating it only when that changes. The static
 * arrange helpers walk a list of axes and give each the span between its margins. They then move a
 * running cursor past size plus both margins, so each axis's tickState must be current before they
 * run.
 */
package chart.layout;

import analytics.auth.LayoutGroup;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.chart.AxisTickState;

import app.functions.TextHelpers;

import app.util3.ChartUtils;

import java.util.ArrayList;

public abstract class StackLayoutGroup extends LayoutGroup {
    /**
     * 0 forces added axes to orientation 0; any other value forces 1.
     */
    public final int orientation;

    public StackLayoutGroup(int orientation) {
        super(1);
        this.orientation = orientation;
    }

    @Override public final void addItem(AxisModifierApi axis) {
        switch (orientation) {
            case 0: {
                ChartUtils.addIfAbsent(items, axis);
                AxisBase axisBase = (AxisBase) axis;
                // Invalidation and redraw happen only when the orientation actually changes, so
                // re-adding a matching axis triggers no redraw.
                if (axisBase.orientation != 0) {
                    axisBase.orientation = 0;
                    axisBase.invalidateLayout();
                    axisBase.invalidateElement();
                    axisBase.requestRedraw(true);
                }
                return;
            }
            default: {
                ChartUtils.addIfAbsent(items, axis);
                AxisBase axisBase = (AxisBase) axis;
                if (axisBase.orientation != 1) {
                    axisBase.orientation = 1;
                    axisBase.invalidateLayout();
                    axisBase.invalidateElement();
                    axisBase.requestRedraw(true);
                }
                return;
            }
        }
    }

    public static void arrangeLeftToRight(int left, int top, int bottom, ArrayList<AxisModifierApi> items) {
        for (int i = 0; i < items.size(); i++) {
            AxisBase axis1 = (AxisBase) items.get(i);
            AxisTickState state = axis1.tickState;
            int axisSize = state.size;
            int marginLeft = state.marginLeft;
            int marginRight = state.marginRight;
            // The axis gets the span inside its margins, and the cursor moves to nextLeft for the
            // next item.
            int nextLeft = TextHelpers.sum4(left, axisSize, marginLeft, marginRight);
            axis1.arrange(left + marginLeft, top, nextLeft - marginRight, bottom);
            left = nextLeft;
        }
    }

    public static void arrangeRightToLeft(int right, int top, int bottom, ArrayList<AxisModifierApi> items) {
        for (int i = 0; i < items.size(); i++) {
            AxisBase axis1 = (AxisBase) items.get(i);
            AxisTickState state = axis1.tickState;
            int axisSize = state.size;
            int marginLeft = state.marginLeft;
            int marginRight = state.marginRight;
            // For example, right 300, size 40 and margins 4 and 6 give nextRight 250 and an axis
            // from 254 to 294.
            int nextRight = right - axisSize - marginLeft - marginRight;
            axis1.arrange(marginLeft + nextRight, top, right - marginRight, bottom);
            right = nextRight;
        }
    }

    public static void arrangeTopDown(int left, int top, int right, ArrayList<AxisModifierApi> items) {
        for (int i = 0, size = items.size(); i < size; i++) {
            AxisBase axis1 = (AxisBase) items.get(i);
            AxisTickState state = axis1.tickState;
            int axisSize = state.size;
            int marginTop = state.marginTop;
            int marginBottom = state.marginBottom;
            // The next item begins at topNextCandidate, below this axis's bottom margin.
            int topNextCandidate = TextHelpers.sum4(top, axisSize, marginBottom, marginTop);
            axis1.arrange(left, top + marginTop, right, topNextCandidate - marginBottom);
            top = topNextCandidate;
        }
    }

    public static void arrangeBottomUp(int left, int bottom, int right, ArrayList<AxisModifierApi> items) {
        for (int i = 0, size = items.size(); i < size; i++) {
            AxisBase item = (AxisBase) items.get(i);

            AxisTickState state = item.tickState;
            int axisSize = state.size;
            int marginTop = state.marginTop;
            int marginBottom = state.marginBottom;

            // For example, bottom 500, size 30, marginTop 5 and marginBottom 2 give nextBottom 463
            // and an axis from 468 to 498; later items stack above it.
            int nextBottom = bottom - axisSize - marginBottom - marginTop;
            item.arrange(left, marginTop + nextBottom, right, bottom - marginBottom);
            bottom = nextBottom;
        }
    }
}
