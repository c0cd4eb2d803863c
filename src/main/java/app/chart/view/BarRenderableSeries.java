/*
 * Renders a bar series from one shared RangeState in three steps. u copies an inclusive index
 * slice of source x and y values, with their indices, into the ValueSeries it is given. t reads
 * the pixel x list to set start, used as the bar width, and end, used as the baseline pixel y. s
 * then draws one filled and outlined rectangle per point from those two fields, so t must run
 * after the pixel lists are filled and before s.
 */
package app.chart.view;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.ISciListDouble;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

import coordinates.AxisRange;
import coordinates.ValueRange;
import app.ixvevio.series.ListBackedSeries;
import app.ixvevio.series.SeriesRangeProvider;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.FillOptions;
import drawing.FillPaint;
import drawing.FillStyle;
import drawing.RenderCache;
import drawing.StrokePaint;
import app.hittest.HitTestSelector;
import app.hittest.HitTester;
import range.RangeMode;
import app.render2.RenderErrorLog;
import chart.series.RangeState;
import chart.series.SeriesBase;
import chart.series.ValueSeries;

public final class BarRenderableSeries extends com.ixvevio.charting.visuals.renderableSeries.a_2 {

    public BarRenderableSeries(RangeState dataSeries, HitTester hitTester, HitTestSelector hitTestSelector) {
        super(dataSeries, hitTester, hitTestSelector);
    }

    @Override
    public final void s(DrawingCanvas canvas, DrawingFactory drawingFactory, SeriesBase data) {
        // Both casts throw ClassCastException unless a RangeState and a RenderCache are passed;
        // one stroke and one fill serve every bar in the loop.
        RangeState barRenderableSeries = (RangeState) data;
        RenderCache chartDoubleRenderCache = (RenderCache) drawingFactory;
        StrokePaint strokePaint = chartDoubleRenderCache.obtainStroke(r(), 1.0F);
        FillPaint fillPaint = chartDoubleRenderCache.obtainFill((FillStyle) E.a, (FillOptions) F.a, 1.0F);

        int count = barRenderableSeries.xCoords.size();
        for (int i = 0; i < count; i++) {
            float yValue = barRenderableSeries.yCoords.get(i);

            // Each bar spans half of start on either side of its pixel x, e.g. x 50 with start 20
            // gives 40 to 60.
            float left = barRenderableSeries.xCoords.get(i) - barRenderableSeries.start / 2;
            float right = barRenderableSeries.xCoords.get(i) + barRenderableSeries.start / 2;

            // A bar runs vertically from its own y coordinate to the shared baseline in end; the
            // fill goes first, so the outline is drawn over it.
            canvas.fillRect(left, yValue, right, barRenderableSeries.end, fillPaint);
            canvas.strokeRect(left, yValue, right, barRenderableSeries.end, strokePaint);
        }
    }

    @Override
    public final void t(DrawingFactory drawingFactory, RenderErrorLog errorLog) {
        RangeState s = (RangeState) this.w;
        ValueRange vr = s.xCalculator;
        FloatValues x = s.xCoords;
        // Width starts at the viewport size, so it never exceeds it, and with zero or one point it
        // stays there.
        float defaultWidth = ((AxisRange) vr).viewportSize;
        int count = x.size();

        if (count > 1) {
            float[] items = x.getItemsArray();

            // Up to three points whose outer ones lie beyond the viewport: width comes from their spacing.
            if (count <= 3) {
                float first = items[0];
                float second = items[count - 1];
                // Only taken when the first point is left of 0 and the last is right of the
                // viewport, e.g. two points at -10 and 120 with viewport 100 give width 130;
                // otherwise the general scan below runs.
                if (first < 0.0f && second > defaultWidth) {
                    if (count == 2) {
                        defaultWidth = Math.abs(second - first);
                    } else {
                        float middle = items[1];
                        // With three points the narrower gap wins: -10, 40 and 130 give min(50,
                        // 90) = 50.
                        defaultWidth = Math.min(Math.abs(middle - first), Math.abs(second - middle));
                    }
                    s.start = (float) (defaultWidth * G.a);
                    s.end = s.yCalculator.getCoordinate(l.a);
                    return;
                }
            }

            float prev = items[0];
            for (int i = 1; i < count; i++) {
                // Gaps are taken between list neighbours as absolute values, and the smallest one
                // below the current width is kept, e.g. 0, 30, 50 with viewport 400 give 20.
                float diff = Math.abs(items[i] - prev);
                if (diff < defaultWidth) {
                    defaultWidth = diff;
                }
                prev = items[i];
            }
        }

        // The smallest gap is scaled by G.a to give the bar width, and end is the pixel y that
        // yCalculator maps l.a to.
        s.start = (float) (defaultWidth * G.a);
        s.end = s.yCalculator.getCoordinate(l.a);
    }

    @Override
    public final void u(SeriesBase dc, SeriesRangeProvider options, RangeMode rangeMode, NativePointResamplerFactory pointResamplerFactory) {
        ValueSeries barDataSeries = (ValueSeries) dc;
        ListBackedSeries<?, ?, ?> reverseDataSeries = (ListBackedSeries<?, ?, ?>) options;
        // The source lists must be ISciListDouble or the casts throw; the arrays come from r() on
        // the x list and on getValues().
        double[] pXValues = ((ISciListDouble) reverseDataSeries.xValues).r();
        double[] pYValues = ((ISciListDouble) reverseDataSeries.getValues()).r();
        // min and max are boxed Integers giving an inclusive range that must lie inside both
        // source arrays; with min above max nothing is added.
        int firstIndex = (Integer) barDataSeries.rangeHelper.min;
        int lastIndex = (Integer) barDataSeries.rangeHelper.max;
        for (int i = firstIndex; i <= lastIndex; i++) {
            barDataSeries.xValues.add(pXValues[i]);
            barDataSeries.yValues.add(pYValues[i]);
            // Each point also gets its source index i, so the three lists grow by the same count.
            barDataSeries.indexValues.add(i);
        }
    }
}
