/*
 * Lays out a chart around its series area once attach has bound the render pass and chart surface.
 * measure has eight groups of axes and annotations write their sizes into one shared
 * LayoutMeasurements, then derives the series-area rectangle inside the chart padding. It hands
 * that rectangle to the drawing surfaces and arranges axis groups outside it and annotation groups
 * inside it. add and detach route each axis to a group through selectGroup, keyed by its alignment
 * and peek flag, and reset unbinds the chart.
 */
package chart.layout;

import com.ixvevio.charting.visuals.ChartModifierSurface;
import com.ixvevio.charting.visuals.RenderableSeriesArea;

import analytics.auth.LayoutGroup;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import app.chart.view.ChartSurfaceApi;

import enums.ChoiceUtil;

import render.RenderPass;

import metrics.MeasuredSize;

public class ChartLayoutManager implements ChartMeasurable {
    public ChartSurfaceApi chart;
    /**
     * Set only by attach and cleared by reset; measure returns MeasuredSize.NONE while it is
     * false.
     */
    public boolean attached;

    public RenderPass renderPass;

    public final StackLayout leftAxes, rightAxes; // for vertical axes
    public final AxisLayoutGroup topAxes, bottomAxes; // for horizontal axes
    public final StackLayout leftAnnotations, rightAnnotations;
    public final AxisLayoutGroup topAnnotations, bottomAnnotations;

    /**
     * Shared by all groups during one measure call, which clears it before returning.
     */
    public final LayoutMeasurements measurements = new LayoutMeasurements();

    public ChartLayoutManager(StackLayout leftAxes, StackLayout rightAxes, AxisLayoutGroup topAxes, AxisLayoutGroup bottomAxes,
                               StackLayout leftAnnotations, StackLayout rightAnnotations, AxisLayoutGroup topAnnotations, AxisLayoutGroup bottomAnnotations) {
        this.leftAxes = leftAxes;
        this.rightAxes = rightAxes;
        this.topAxes = topAxes;
        this.bottomAxes = bottomAxes;
        this.leftAnnotations = leftAnnotations;
        this.rightAnnotations = rightAnnotations;
        this.topAnnotations = topAnnotations;
        this.bottomAnnotations = bottomAnnotations;
    }

    @Override public final void attach(RenderPass target) {
        renderPass = target;
        // Obtained as a service of the render pass; selectGroup returns null until this is set.
        chart = (ChartSurfaceApi) target.getService(ChartSurfaceApi.class);
        this.attached = true;
    }

    @Override public MeasuredSize measure(int parentWidth, int parentHeight) {
        if (!attached) {
            return MeasuredSize.NONE;
        }

        int paddingRight = chart.getPaddingRight();
        int paddingLeft = chart.getPaddingLeft();
        int paddingTop = chart.getPaddingTop();
        int paddingBottom = chart.getPaddingBottom();
        int availableWidth = parentWidth - paddingLeft - paddingRight;
        int availableHeight = parentHeight - paddingTop - paddingBottom;

        try {
            // All eight groups must have written into measurements before any of it is read below.
            topAxes.measure(availableWidth, availableHeight, measurements);
            bottomAxes.measure(availableWidth, availableHeight, measurements);
            leftAxes.measure(availableWidth, availableHeight, measurements);
            rightAxes.measure(availableWidth, availableHeight, measurements);

            leftAnnotations.measure(availableWidth, availableHeight, measurements);
            rightAnnotations.measure(availableWidth, availableHeight, measurements);
            topAnnotations.measure(availableWidth, availableHeight, measurements);
            bottomAnnotations.measure(availableWidth, availableHeight, measurements);

            // Minimum size of the series area.
            int seriesAreaWidth = Math.max(measurements.leftAnnotationSize + measurements.rightAnnotationSize, 10);
            int seriesAreaHeight = Math.max(measurements.topAnnotationSize + measurements.bottomAnnotationSize, 10);

            int axisLeftLength = measurements.leftAxisSize;
            int axisRightLength = measurements.rightAxisSize;
            int axisTopLength = measurements.topAxisSize;
            int axisBottomLength = measurements.bottomAxisSize;

            // Sum of the left and right axis column widths; verticalAxesSize likewise sums the top
            // and bottom band heights.
            int horizontalAxesSize = axisLeftLength + axisRightLength;
            int verticalAxesSize = axisTopLength + axisBottomLength;

            int seriesAreaLeft;
            int seriesAreaRight;
            int seriesAreaTop;
            int seriesAreaBottom;
            int rightPlusAxisRight;

            {
                // calculate series area rect
                // [ VL | horizontalMargin | VR ]

                int horizontalMargin = availableWidth - horizontalAxesSize;
                // The series area never gets narrower than its minimum. For example, a parent
                // width of 400 with padding 10 on each side leaves 380, and axes of 50 and 30
                // leave a margin of 300. If only 70 were available, the margin would be -10 and is
                // raised to 10, pushing the right axis past the padding.
                if (horizontalMargin < seriesAreaWidth) {
                    horizontalMargin = seriesAreaWidth;
                }

                // With the numbers above, seriesAreaLeft is 60, the series right edge is 360 and
                // the right axis column ends at 390.
                int probableRight = paddingLeft + axisLeftLength + horizontalMargin;
                rightPlusAxisRight = probableRight + axisRightLength;

                seriesAreaLeft = paddingLeft + axisLeftLength;
                seriesAreaRight = probableRight;
            }

            {
                // calculate series area rect
                // [ HT | verticalMargin | HB ]

                int verticalMargin = availableHeight - verticalAxesSize;
                // Same clamp vertically; the minimum covers the top and bottom annotation bands so
                // they fit inside the series area.
                if (verticalMargin < seriesAreaHeight) {
                    verticalMargin = seriesAreaHeight;
                }

                int probableSeriesAreaBottom = paddingTop + axisTopLength + verticalMargin;

                int seriesAreaBottomPlusEnd = probableSeriesAreaBottom + axisBottomLength;

                seriesAreaTop = paddingTop + axisTopLength;
                seriesAreaBottom = probableSeriesAreaBottom;

                // Lay out the drawing surfaces

                ((RenderableSeriesArea) chart.getRenderableSeriesArea()).c(seriesAreaLeft, seriesAreaTop, seriesAreaRight, seriesAreaBottom);
                // The annotation surfaces and, below, the modifier surface get the same bounds as
                // the series area.
                chart.getAnnotationUnderlaySurface().c(seriesAreaLeft, seriesAreaTop, seriesAreaRight, seriesAreaBottom);
                chart.getAnnotationOverlaySurface().c(seriesAreaLeft, seriesAreaTop, seriesAreaRight, seriesAreaBottom);

                ((ChartModifierSurface) (chart.getModifierSurface())).c(seriesAreaLeft, seriesAreaTop, seriesAreaRight, seriesAreaBottom);

                // arrange axis
                leftAxes.arrange(paddingLeft, seriesAreaTop, seriesAreaLeft, seriesAreaBottom);
                // Axis columns and bands sit between the padding and the series area; the right
                // column spans from the series edge to rightPlusAxisRight.
                rightAxes.arrange(seriesAreaRight, seriesAreaTop, rightPlusAxisRight, seriesAreaBottom);

                topAxes.arrange(seriesAreaLeft, paddingTop, seriesAreaRight, seriesAreaTop);
                // Bottom axes fill the band from the series bottom down to
                // seriesAreaBottomPlusEnd.
                bottomAxes.arrange(seriesAreaLeft, probableSeriesAreaBottom, seriesAreaRight, seriesAreaBottomPlusEnd);

                // Annotation bands lie inside the series area, each inset from its edge by its
                // measured size; for example, seriesAreaBottom 300 and bottomAnnotationSize 40
                // give a band from 260 to 300.
                int leftAnnotationBound = seriesAreaLeft + measurements.leftAnnotationSize;
                int rightAnnotationBound = seriesAreaRight - measurements.rightAnnotationSize;
                int topAnnotationBound = seriesAreaTop + measurements.topAnnotationSize;
                int bottomAnnotationBound = seriesAreaBottom - measurements.bottomAnnotationSize;


                leftAnnotations.arrange(seriesAreaLeft, seriesAreaTop, leftAnnotationBound, seriesAreaBottom);
                rightAnnotations.arrange(rightAnnotationBound, seriesAreaTop, seriesAreaRight, seriesAreaBottom);

                topAnnotations.arrange(seriesAreaLeft, seriesAreaTop, seriesAreaRight, topAnnotationBound);
                bottomAnnotations.arrange(seriesAreaLeft, bottomAnnotationBound, seriesAreaRight, seriesAreaBottom);
            }

            // At least 10 in each direction, and never less than the combined annotation sizes on
            // that axis.
            return new MeasuredSize(seriesAreaRight - seriesAreaLeft, seriesAreaBottom - seriesAreaTop);
        } finally {
            // Runs on return or exception so values from this pass never feed the Math.max
            // accumulation of the next one.
            measurements.clear();
        }

    }

    /**
     * Even when selectGroup returns null because no chart is bound, the axis is still attached,
     * with a render pass that may be null, and marked for redraw.
     */
    public final void add(AxisModifierApi axisView, boolean isPeek) {
        int mode = ((AxisBase) axisView).axisAlignment;
        LayoutGroup layoutGroup = selectGroup(mode, isPeek);

        if (layoutGroup != null) {
            layoutGroup.addItem(axisView);
        }

        AxisBase axis = (AxisBase) axisView;
        axis.attach(renderPass);
        // Stored so that detach picks the same group that add used.
        axis.isPeek = isPeek;
        axis.invalidateLayout();
        axis.invalidateElement();
        axis.requestRedraw(true);
    }

    public final void detach(AxisModifierApi axisView) {
        AxisBase base = (AxisBase) axisView;
        int mode = base.axisAlignment;
        LayoutGroup layoutGroup = selectGroup(mode, base.isPeek);

        if (layoutGroup != null) {
            layoutGroup.items.remove(axisView);
        }
        base.reset();
    }

    /**
     * Maps ChoiceUtil.kindOf(mode) to a group: 0 is right, 1 left, 2 top and 3 bottom. 4 is bottom
     * when peeking and right otherwise, and anything else is null. The result is also null
     * whenever no chart is bound.
     */
    public final LayoutGroup selectGroup(int mode, boolean isPeek) {
        if (chart == null) return null;

        switch (ChoiceUtil.kindOf(mode)) {
            case 0: return rightAxes;
            case 1: return leftAxes;
            case 2: return topAxes;
            case 3: return bottomAxes;
            case 4: return (isPeek) ? bottomAxes : rightAxes;
            default: return null;
        }
    }

    @Override public final void reset() {
        // Groups keep their items; only the binding to the chart and render pass is dropped.
        chart = null;
        renderPass = null;
        attached = false;
    }

    @Override public final boolean isAttached() {
        return attached;
    }
}
