/*
 * Draws OHLC bars as lines with the inherited E and F strokes when the point width is greater than
 * one pixel, and otherwise defers to the inherited C. With no palette, a native iteration writes
 * the bar geometry into the manager's float and integer lists, which are read back as two
 * start/count pairs. K runs first and P runs last on every path, with L after the static pass.
 */
package app.chart2;

import android.util.SparseArray;

import com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import app.hittest.HitTester;
import app.hittest.HitTestSelector;
import app.util3.ChartUtils;
import chart.series.RenderData;
import chart.series.SeriesBase;
import drawing.CanvasWrapper;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.RenderCache;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import palette.PaletteKeys;
import palette.PerPointPalette;
import palette.SeriesPalette;

public final class OhlcRenderableSeries extends com.ixvevio.charting.visuals.renderableSeries.b_2 {
    @Override
    public final void drawSeries(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory, SeriesBase seriesBase) {
        RenderData renderData = (RenderData) seriesBase;
        SeriesDrawingManager manager = (SeriesDrawingManager) services.getService(DrawingManagerHost.class);
        // K runs before any branch, and P at the end runs on every path.
        manager.K(drawingCanvas, renderData);
        float f = renderData.dataPointWidth;
        DoubleValues doubleValues = renderData.closeValues;
        DoubleValues doubleValues2 = renderData.openValues;
        FloatValues floatValues = renderData.closeFloats;
        FloatValues floatValues2 = renderData.lowFloats;
        FloatValues floatValues3 = renderData.highFloats;
        FloatValues floatValues4 = renderData.openFloats;
        FloatValues floatValues5 = renderData.xFloats;
        // A width of one pixel or less goes to C. For example, 0.5 goes to C, and 2.0 draws line
        // bars.
        if (f > 1.0f) {
            float f2 = this.opacity.value;
            if (f2 != 0.0f) {
                StrokeStyle strokeStyle = (StrokeStyle) this.E.value;
                StrokeStyle strokeStyle2 = (StrokeStyle) this.F.value;
                // Both strokes must be non-null and at least one must be visible.
                if (strokeStyle != null && strokeStyle2 != null && (strokeStyle.isVisible() || strokeStyle2.isVisible())) {
                    RenderCache renderCache = (RenderCache) drawingFactory;
                    StrokePaint strokePaint = renderCache.getStrokePaint(strokeStyle, f2);
                    StrokePaint strokePaint2 = renderCache.getStrokePaint(strokeStyle2, f2);
                    SeriesPalette seriesPalette = this.paletteProvider;
                    if (seriesPalette != null) {
                        // A per-point palette raises ClassCastException before any bar is drawn.
                        if (ChartUtils.tryCast(PerPointPalette.class, seriesPalette) != null) {
                            throw new ClassCastException();
                        }
                        SparseArray sparseArray = new SparseArray();
                        sparseArray.put(PaletteKeys.defaultKey, strokePaint2);
                        strokePaint2.getStrokeColor();
                        strokePaint2.getStrokeThickness();
                        floatValues5.getItemsArray();
                        floatValues4.getItemsArray();
                        floatValues3.getItemsArray();
                        floatValues2.getItemsArray();
                        floatValues.getItemsArray();
                        doubleValues2.getItemsArray();
                        doubleValues.getItemsArray();
                        floatValues5.size();
                    } else {
                        float f3 = renderData.dataPointWidth;
                        float[] itemsArray = floatValues5.getItemsArray();
                        float[] itemsArray2 = floatValues4.getItemsArray();
                        float[] itemsArray3 = floatValues3.getItemsArray();
                        float[] itemsArray4 = floatValues2.getItemsArray();
                        float[] itemsArray5 = floatValues.getItemsArray();
                        double[] itemsArray6 = doubleValues2.getItemsArray();
                        double[] itemsArray7 = doubleValues.getItemsArray();
                        int size = floatValues5.size();
                        // Takes the x, open, high, low and close screen arrays plus the open and
                        // close data values, with the count taken from x.
                        SeriesDrawingManager.nativeIterateOhlcStatic(manager.b, manager.c, itemsArray, itemsArray2, itemsArray3, itemsArray4, itemsArray5, itemsArray6, itemsArray7, size, f3);
                        CanvasWrapper canvasWrapper = manager.d;
                        FloatValues floatValues6 = manager.b;
                        IntegerValues integerValues = manager.c;
                        int size2 = integerValues.size();
                        // Lines are drawn only when both the points list and the index list are
                        // non-empty.
                        if (!(floatValues6.size() == 0) && size2 != 0) {
                            float[] itemsArray8 = floatValues6.getItemsArray();
                            int[] itemsArray9 = integerValues.getItemsArray();
                            // Entries 0 and 1 give the start and count for the E stroke, and
                            // entries 2 and 3 do the same for the F stroke. A count of zero skips
                            // that call.
                            if (itemsArray9[1] != 0) {
                                canvasWrapper.drawLines(itemsArray8, itemsArray9[0], itemsArray9[1], strokePaint);
                            }
                            if (itemsArray9[3] != 0) {
                                canvasWrapper.drawLines(itemsArray8, itemsArray9[2], itemsArray9[3], strokePaint2);
                            }
                        }
                        manager.L();
                    }
                }
            }
        } else {
            // Narrow bars skip the opacity and stroke checks.
            C(drawingFactory, manager, renderData);
        }
        manager.P();
    }

    /**
     * The render data, hit tester and selector are supplied by the caller and not built here.
     */
    public OhlcRenderableSeries(RenderData renderData, HitTester hitTester, HitTestSelector hitTestSelector) {
        super(renderData, hitTester, hitTestSelector);
    }
}
