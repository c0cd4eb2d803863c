/*
 * Measures and stacks horizontal bands of axes along one edge of a chart. The mode chosen at
 * construction decides which LayoutMeasurements field receives the band's total height. It also
 * decides whether arrange stacks items down from the top bound or up from the bottom bound.
 * measure refreshes each axis's tick state and must run before arrange, because arrange only reads
 * the tickState sizes and margins that measure produced.
 */
package chart.layout;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.chart.AxisTickState;

import java.util.ArrayList;

public final class AxisLayoutGroup extends StackLayoutGroup {
    /**
     * Mode 0 records into bottomAnnotationSize and stacks bottom-up, 1 into bottomAxisSize
     * top-down, 2 into topAnnotationSize top-down, and any other value into topAxisSize bottom-up.
     */
    public final int mode;

    public AxisLayoutGroup(int mode) {
        // Orientation 0 makes StackLayoutGroup.addItem set every added axis's orientation to 0.
        super(0);
        this.mode = mode;
    }

    /**
     * Sums size plus top and bottom margins over all axes; for example, two axes of size 20 with
     * margins 2 and 3 give 50. The edge field is raised to that total only if the total is larger.
     * The largest left and right margins also raise leftAxisSize and rightAxisSize, so outMeas
     * accumulates across groups and must be cleared between passes.
     */
    public final void measure(int availableWidth, int availableHeight, LayoutMeasurements outMeas) {
        switch (mode) {
            case 0: {
                ArrayList<AxisModifierApi> items = this.items;
                int totalHeight = 0;
                for (int i = 0, size = items.size(); i < size; i++) {
                    // Every item must be an AxisBase, and updateTickState runs first so the
                    // margins read next are current.
                    AxisBase axis = (AxisBase) items.get(i);
                    axis.updateTickState();
                    AxisTickState state = axis.tickState;
                    totalHeight += state.size + state.marginTop + state.marginBottom;
                    outMeas.leftAxisSize = Math.max(outMeas.leftAxisSize, state.marginLeft);
                    outMeas.rightAxisSize = Math.max(outMeas.rightAxisSize, state.marginRight);
                }
                outMeas.bottomAnnotationSize = Math.max(outMeas.bottomAnnotationSize, totalHeight);
                return;
            }
            case 1: {
                ArrayList<AxisModifierApi> items = this.items;
                int totalHeight = 0;
                for (int i = 0, size = items.size(); i < size; i++) {
                    AxisBase axis = (AxisBase) items.get(i);
                    axis.updateTickState();
                    AxisTickState state = axis.tickState;
                    totalHeight += state.size + state.marginTop + state.marginBottom;
                    outMeas.leftAxisSize = Math.max(outMeas.leftAxisSize, state.marginLeft);
                    outMeas.rightAxisSize = Math.max(outMeas.rightAxisSize, state.marginRight);
                }
                outMeas.bottomAxisSize = Math.max(outMeas.bottomAxisSize, totalHeight);
                return;
            }
            case 2: {
                ArrayList<AxisModifierApi> items = this.items;
                int totalHeight = 0;
                for (int i = 0, size = items.size(); i < size; i++) {
                    AxisBase axis = (AxisBase) items.get(i);
                    axis.updateTickState();
                    AxisTickState state = axis.tickState;
                    totalHeight += state.size + state.marginTop + state.marginBottom;
                    outMeas.leftAxisSize = Math.max(outMeas.leftAxisSize, state.marginLeft);
                    outMeas.rightAxisSize = Math.max(outMeas.rightAxisSize, state.marginRight);
                }
                outMeas.topAnnotationSize = Math.max(outMeas.topAnnotationSize, totalHeight);
                return;
            }
            default: {
                ArrayList<AxisModifierApi> items = this.items;
                int totalHeight = 0;
                for (int i = 0, size = items.size(); i < size; i++) {
                    AxisBase axis = (AxisBase) items.get(i);
                    axis.updateTickState();
                    AxisTickState state = axis.tickState;
                    totalHeight += state.size + state.marginTop + state.marginBottom;
                    outMeas.leftAxisSize = Math.max(outMeas.leftAxisSize, state.marginLeft);
                    outMeas.rightAxisSize = Math.max(outMeas.rightAxisSize, state.marginRight);
                }
                outMeas.topAxisSize = Math.max(outMeas.topAxisSize, totalHeight);
                return;
            }
        }
    }

    public final void arrange(int left, int top, int right, int bottom) {
        switch (mode) {
            // Bottom-up starts at the bottom bound and is not given top, while top-down starts at
            // the top bound and is not given bottom.
            case 0: arrangeBottomUp(left, bottom, right, items);
                return;
            case 1: arrangeTopDown(left, top, right, items);
                return;
            case 2: arrangeTopDown(left, top, right, items);
                return;
            default: arrangeBottomUp(left, bottom, right, items);
                return;
        }
    }
}
