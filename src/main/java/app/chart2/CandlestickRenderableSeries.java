/*
 * Draws candlestick series. When a point is wider than one pixel, it fills bodies with two fill
 * styles and draws lines with the inherited E and F strokes. Otherwise it hands the factory,
 * manager and data to the inherited C. The geometry comes from native iterations that write into
 * the manager's float and integer lists. Those lists are read back as start/count groups for
 * fillRects and drawLines, with L between the passes and P at the very end. A ColoredPalette
 * switches the bodies to a dynamic iteration, where groups after the first two carry their own
 * color. A PerPointPalette raises ClassCastException before anything is drawn.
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
import drawing.FillPaint;
import drawing.FillStyle;
import drawing.Granularity;
import drawing.RenderCache;
import drawing.SolidFill;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import palette.ColoredPalette;
import palette.PaletteKeys;
import palette.PerPointPalette;
import palette.SeriesPalette;
import properties.ValueProperty;
import style.ServiceBinder;

/**
 * Adds up and down fill styles to the two strokes inherited as E and F.
 */
public final class CandlestickRenderableSeries extends com.ixvevio.charting.visuals.renderableSeries.b_2 {
    public final ValueProperty fillUpStyleProperty;
    public final ValueProperty fillDownStyleProperty;

    public CandlestickRenderableSeries() {
        super(new RenderData(), new HitTester(1), new HitTestSelector(1));
        this.fillUpStyleProperty = new ValueProperty(0, propertyListener, new SolidFill(0));
        // The up fill defaults to SolidFill(0) and the down fill to a fixed color constant.
        // updateStyle then applies theme values to both.
        this.fillDownStyleProperty = new ValueProperty(0, propertyListener, new SolidFill(-12156236));
    }

    @Override
    public final void updateStyle(ServiceBinder serviceBinder) {
        // The base styles are themed first, and then the two fills.
        super.updateStyle(serviceBinder);
        this.fillDownStyleProperty.setThemeValue(serviceBinder.candlestickFillDownStyle);
        this.fillUpStyleProperty.setThemeValue(serviceBinder.candlestickFillUpStyle);
    }

    @Override
    public final void drawSeries(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory, SeriesBase seriesBase) {
        RenderData renderData = (RenderData) seriesBase;
        SeriesDrawingManager manager = (SeriesDrawingManager) services.getService(DrawingManagerHost.class);
        // K runs before any branch. P at the end runs on every path, including the narrow path and
        // the paths that draw nothing.
        manager.K(drawingCanvas, renderData);
        IntegerValues integerValues = manager.c;
        FloatValues floatValues = manager.b;
        CanvasWrapper canvasWrapper = manager.d;
        float f = renderData.dataPointWidth;
        DoubleValues doubleValues = renderData.closeValues;
        DoubleValues doubleValues2 = renderData.openValues;
        FloatValues floatValues2 = renderData.closeFloats;
        FloatValues floatValues3 = renderData.lowFloats;
        FloatValues floatValues4 = renderData.highFloats;
        FloatValues floatValues5 = renderData.openFloats;
        FloatValues floatValues6 = renderData.xFloats;
        // A point width of one pixel or less takes the C path. For example, a width of 0.8 goes to
        // C, while 1.5 draws bodies and lines.
        if (f > 1.0f) {
            float f2 = this.opacity.value;
            if (f2 != 0.0f) {
                StrokeStyle strokeStyle = (StrokeStyle) this.E.value;
                StrokeStyle strokeStyle2 = (StrokeStyle) this.F.value;
                FillStyle fillStyle = (FillStyle) this.fillUpStyleProperty.value;
                FillStyle fillStyle2 = (FillStyle) this.fillDownStyleProperty.value;
                // All four styles must be non-null and at least one must be visible. Otherwise
                // nothing is drawn, but P still runs.
                if (!(strokeStyle == null || strokeStyle2 == null || fillStyle == null || fillStyle2 == null) && (strokeStyle.isVisible() || strokeStyle2.isVisible() || fillStyle.isVisible() || fillStyle2.isVisible())) {
                    RenderCache renderCache = (RenderCache) drawingFactory;
                    StrokePaint strokePaint = renderCache.getStrokePaint(strokeStyle, f2);
                    StrokePaint strokePaint2 = renderCache.getStrokePaint(strokeStyle2, f2);
                    // Fills here use per-primitive granularity, unlike the per-screen fills of the
                    // band series.
                    Granularity granularity = Granularity.PerPrimitive;
                    FillPaint fillPaint = renderCache.getFillPaint(fillStyle, granularity, f2);
                    FillPaint fillPaint2 = renderCache.getFillPaint(fillStyle2, granularity, f2);
                    SeriesPalette seriesPalette = this.paletteProvider;
                    if (seriesPalette != null) {
                        // A per-point palette is rejected at this point, before any paint is
                        // cached or any geometry is built.
                        if (ChartUtils.tryCast(PerPointPalette.class, seriesPalette) != null) {
                            throw new ClassCastException();
                        }
                        // tryCast gives null for a palette that is not a ColoredPalette, and then
                        // the block under coloredPalette != null is skipped.
                        ColoredPalette coloredPalette = (ColoredPalette) ChartUtils.tryCast(ColoredPalette.class, seriesPalette);
                        // The fill cache is keyed by color and starts with the down fill paint
                        // under the default palette key.
                        SparseArray sparseArray = new SparseArray();
                        sparseArray.put(PaletteKeys.defaultKey, fillPaint2);
                        SparseArray sparseArray2 = new SparseArray();
                        sparseArray2.put(PaletteKeys.defaultKey, strokePaint2);
                        strokePaint2.getStrokeColor();
                        strokePaint2.getStrokeThickness();
                        float f3 = renderData.dataPointWidth;
                        float[] itemsArray = floatValues6.getItemsArray();
                        float[] itemsArray2 = floatValues5.getItemsArray();
                        float[] highArray = floatValues4.getItemsArray();
                        float[] lowArray = floatValues3.getItemsArray();
                        float[] itemsArray3 = floatValues2.getItemsArray();
                        double[] itemsArray4 = doubleValues2.getItemsArray();
                        double[] itemsArray5 = doubleValues.getItemsArray();
                        int size = floatValues6.size();
                        if (coloredPalette != null) {
                            int[] itemsArray6 = coloredPalette.getColors().getItemsArray();
                            // The dynamic box iteration also receives the palette's color array,
                            // so that groups after the first two can carry a color.
                            SeriesDrawingManager.nativeIterateCandlestickBoxDynamic(floatValues, integerValues, itemsArray, itemsArray2, itemsArray3, itemsArray4, itemsArray5, itemsArray6, size, f3);
                            int size2 = integerValues.size();
                            if (!(floatValues.size() == 0) && size2 != 0) {
                                float[] itemsArray7 = floatValues.getItemsArray();
                                int[] itemsArray8 = integerValues.getItemsArray();
                                // The first two triples are fixed. Entries 0 and 1 give the start
                                // and count for up-fill bodies, and entries 3 and 4 do the same
                                // for down-fill bodies. A count of zero skips that call.
                                if (itemsArray8[1] != 0) {
                                    canvasWrapper.fillRects(itemsArray7, itemsArray8[0], itemsArray8[1], fillPaint);
                                }
                                if (itemsArray8[4] != 0) {
                                    canvasWrapper.fillRects(itemsArray7, itemsArray8[3], itemsArray8[4], fillPaint2);
                                }
                                // Remaining triples hold start, count and the color of the point
                                for (int i = 2; i < size2 / 3; i++) {
                                    // For example, 12 index entries give size2/3 = 4, so triples 2
                                    // and 3 are read at offsets 6 and 9. Triple 2 takes its start
                                    // from [6], its count from [7] and its color from [8].
                                    int i2 = i * 3;
                                    int i3 = itemsArray8[i2 + 2];
                                    // Each distinct color gets one paint, created once and reused.
                                    // These paints use the series opacity.
                                    FillPaint pointPaint = (FillPaint) sparseArray.get(i3);
                                    // A color equal to PaletteKeys.defaultKey finds the seeded
                                    // entry and reuses the down fill paint. A miss builds the
                                    // paint with the same per-primitive granularity.
                                    if (pointPaint == null) {
                                        pointPaint = renderCache.getFillPaint(new SolidFill(i3), granularity, f2);
                                        sparseArray.put(i3, pointPaint);
                                    }
                                    canvasWrapper.fillRects(itemsArray7, itemsArray8[i2], itemsArray8[i2 + 1], pointPaint);
                                }
                            }
                            // L runs after the body pass whether or not any bodies were filled,
                            // and only then is the line iteration called.
                            manager.L();
                            // Lines use the static iteration even when a palette is set, so the
                            // lines keep the E and F strokes instead of point colors.
                            SeriesDrawingManager.nativeIterateCandlestickLinesStatic(floatValues, integerValues, itemsArray, itemsArray2, highArray, lowArray, itemsArray3, itemsArray4, itemsArray5, size, f3);
                            int sizeLines = integerValues.size();
                            if (!(floatValues.size() == 0) && sizeLines != 0) {
                                float[] linePoints = floatValues.getItemsArray();
                                int[] lineIndices = integerValues.getItemsArray();
                                // Line groups are pairs, not triples. Entries 0 and 1 are for the
                                // E stroke, and entries 2 and 3 are for the F stroke.
                                if (lineIndices[1] != 0) {
                                    canvasWrapper.drawLines(linePoints, lineIndices[0], lineIndices[1], strokePaint);
                                }
                                if (lineIndices[3] != 0) {
                                    canvasWrapper.drawLines(linePoints, lineIndices[2], lineIndices[3], strokePaint2);
                                }
                            }
                            manager.L();
                        }
                    } else {
                        float f4 = renderData.dataPointWidth;
                        float[] itemsArray9 = floatValues6.getItemsArray();
                        float[] itemsArray10 = floatValues5.getItemsArray();
                        float[] itemsArray11 = floatValues4.getItemsArray();
                        float[] itemsArray12 = floatValues3.getItemsArray();
                        float[] itemsArray13 = floatValues2.getItemsArray();
                        double[] itemsArray14 = doubleValues2.getItemsArray();
                        double[] itemsArray15 = doubleValues.getItemsArray();
                        int size3 = floatValues6.size();
                        // With no palette, the static body iteration gets no color array, so every
                        // body uses one of the two fills.
                        SeriesDrawingManager.nativeIterateCandlestickBoxStatic(floatValues, integerValues, itemsArray9, itemsArray10, itemsArray13, itemsArray14, itemsArray15, size3, f4);
                        int size4 = integerValues.size();
                        if (!(floatValues.size() == 0) && size4 != 0) {
                            float[] itemsArray16 = floatValues.getItemsArray();
                            int[] itemsArray17 = integerValues.getItemsArray();
                            // The static body output uses pairs, [0] and [1] for the up fill and
                            // [2] and [3] for the down fill, unlike the triples of the dynamic
                            // path.
                            if (itemsArray17[1] != 0) {
                                canvasWrapper.fillRects(itemsArray16, itemsArray17[0], itemsArray17[1], fillPaint);
                            }
                            if (itemsArray17[3] != 0) {
                                canvasWrapper.fillRects(itemsArray16, itemsArray17[2], itemsArray17[3], fillPaint2);
                            }
                        }
                        manager.L();
                        // After L, the same manager lists are filled again for the lines, this
                        // time with the high and low arrays.
                        SeriesDrawingManager.nativeIterateCandlestickLinesStatic(floatValues, integerValues, itemsArray9, itemsArray10, itemsArray11, itemsArray12, itemsArray13, itemsArray14, itemsArray15, size3, f4);
                        int size5 = integerValues.size();
                        if (!(floatValues.size() == 0) && size5 != 0) {
                            float[] itemsArray18 = floatValues.getItemsArray();
                            int[] itemsArray19 = integerValues.getItemsArray();
                            if (itemsArray19[1] != 0) {
                                canvasWrapper.drawLines(itemsArray18, itemsArray19[0], itemsArray19[1], strokePaint);
                            }
                            if (itemsArray19[3] != 0) {
                                canvasWrapper.drawLines(itemsArray18, itemsArray19[2], itemsArray19[3], strokePaint2);
                            }
                        }
                        manager.L();
                    }
                }
            }
        } else {
            // Narrow points skip the opacity and style checks made on the wide path.
            C(drawingFactory, manager, renderData);
        }
        manager.P();
    }
}
