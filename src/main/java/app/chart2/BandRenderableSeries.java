/*
 * Draws a band series, which has two y curves over one x array. The area between the curves is
 * filled, and each area uses one of two fills as chosen by a flag that comes out of a native
 * iteration. Each curve is then stroked, and point markers are drawn for both. updateRenderState
 * must run before drawSeries, because it copies the digital-line toggle and the ClosedLines test
 * into the StackedSeriesState flags that drawSeries reads. The drawing manager comes from the
 * services. It gets the canvas and state through K before its float and integer lists are passed
 * to the native iteration and read back as area ranges.
 */
package app.chart2;

import com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import app.hittest.CompositeHitTester;
import app.hittest.HitTester;
import app.hittest.HitTestFactory;
import app.hittest.HitTestSelector;
import app.render2.RenderErrorLog;
import axis.AxisRange;
import chart.series.SeriesBase;
import chart.series.StackedSeriesState;
import chart.series.XyyRenderData;
import drawing.CanvasWrapper;
import drawing.ColorStroke;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.FillPaint;
import drawing.FillStyle;
import drawing.Granularity;
import drawing.RenderCache;
import drawing.SolidFill;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import properties.ToggleProperty;
import properties.ValueProperty;
import style.ServiceBinder;

/**
 * Adds a second stroke style, two fill styles and a digital-line toggle to the inherited stroke
 * style.
 */
public final class BandRenderableSeries extends com.ixvevio.charting.visuals.renderableSeries.c_2 {
    public final ValueProperty strokeY1StyleProperty;
    public final ValueProperty fillY1StyleProperty;
    public final ValueProperty fillStyleProperty;
    public final ToggleProperty digitalLineProperty;

    public BandRenderableSeries() {
        // drawSeries and updateRenderState both cast their state to StackedSeriesState, which
        // matches the state object passed here.
        super(new StackedSeriesState(), new CompositeHitTester(new HitTester(4), new HitTester(StackedSeriesState.class, 0)), new HitTestSelector(XyyRenderData.class, 1));
        ColorStroke colorStroke = ColorStroke.DEFAULT;
        this.strokeY1StyleProperty = new ValueProperty(0, propertyListener, colorStroke);
        SolidFill solidFill = new SolidFill(-1);
        this.fillY1StyleProperty = new ValueProperty(0, propertyListener, solidFill);
        // Both fill properties start from SolidFill(-1), and the main fill's color is what
        // getBottomSeriesIndex reports.
        this.fillStyleProperty = new ValueProperty(0, propertyListener, new SolidFill(-1));
        addHitTestFactory(new HitTestFactory(2));
        this.digitalLineProperty = new ToggleProperty(0, propertyListener, false);
        addHitTestFactory(new HitTestFactory(2));
    }

    @Override
    public final int getBottomSeriesIndex() {
        // Returns the color of the main fill. It returns -1 only when no fill style is set.
        FillStyle fillStyle = (FillStyle) this.fillStyleProperty.value;
        if (fillStyle != null) {
            return fillStyle.getColor();
        }
        return -1;
    }

    @Override
    public final void updateStyle(ServiceBinder serviceBinder) {
        // All four styles take theme values, but the digital-line toggle has no theme value.
        strokeStyleProperty.setThemeValue(serviceBinder.bandStrokeStyle);
        this.strokeY1StyleProperty.setThemeValue(serviceBinder.bandStrokeY1Style);
        this.fillStyleProperty.setThemeValue(serviceBinder.bandFillStyle);
        this.fillY1StyleProperty.setThemeValue(serviceBinder.bandFillY1Style);
    }

    @Override
    public final void drawSeries(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory, SeriesBase seriesBase) {
        float f = opacity.value;
        // When opacity is exactly 0, nothing is drawn at all, not even point markers.
        if (f != 0.0f) {
            StrokeStyle strokeStyle = getStrokeStyle();
            FillStyle fillStyle = (FillStyle) this.fillStyleProperty.value;
            StrokeStyle strokeY1Style = (StrokeStyle) this.strokeY1StyleProperty.value;
            FillStyle fillY1Style = (FillStyle) this.fillY1StyleProperty.value;
            // Drawing goes ahead when at least one of the four styles is non-null and visible. The
            // other styles are still passed to getFillPaint and getStrokePaint below, even if they
            // are null.
            if (strokeStyle != null && strokeStyle.isVisible() || (fillStyle != null && fillStyle.isVisible()) || ((strokeY1Style != null && strokeY1Style.isVisible()) || (fillY1Style != null && fillY1Style.isVisible()))) {
                StackedSeriesState stackedSeriesState = (StackedSeriesState) seriesBase;
                SeriesDrawingManager manager = (SeriesDrawingManager) services.getService(DrawingManagerHost.class);
                // K takes the canvas and state before the manager's lists are used, and P runs
                // only after all strokes.
                manager.K(drawingCanvas, stackedSeriesState);
                // updateRenderState set these two flags from the digital-line toggle and from
                // whether the line mode is ClosedLines.
                boolean leftFlag = stackedSeriesState.hasLeftFlag;
                FloatValues floatValues = stackedSeriesState.y1Floats;
                FloatValues floatValues2 = stackedSeriesState.yFloats;
                FloatValues floatValues3 = stackedSeriesState.xFloats;
                boolean rightFlag = stackedSeriesState.hasRightFlag;
                // The y range's isFlipped value goes into the native iteration together with the
                // two flags.
                boolean flipped = ((AxisRange) stackedSeriesState.yCalculator).isFlipped;
                RenderCache renderCache = (RenderCache) drawingFactory;
                // Both fills use per-screen granularity and the series opacity.
                Granularity granularity = Granularity.PerScreen;
                FillPaint fillPaint = renderCache.getFillPaint(fillStyle, granularity, f);
                FillPaint fillY1Paint = renderCache.getFillPaint(fillY1Style, granularity, f);
                float[] itemsArray = floatValues3.getItemsArray();
                float[] itemsArray2 = floatValues2.getItemsArray();
                float[] itemsArray3 = floatValues.getItemsArray();
                // The x count drives the iteration, and the y and y1 arrays are read with that
                // same count, so they must hold at least as many items as x.
                int size = floatValues3.size();
                FloatValues floatValues4 = manager.b;
                IntegerValues integerValues = manager.c;
                SeriesDrawingManager.nativeIterateBandAreaStatic(floatValues4, integerValues, itemsArray, itemsArray2, itemsArray3, size, leftFlag, rightFlag, flipped);
                int size2 = integerValues.size();
                FloatValues floatValues5 = manager.b;
                // Areas are filled only when the iteration produced both points and index entries.
                // If either list is empty, L is skipped too.
                if (!(floatValues5.size() == 0) && size2 != 0) {
                    float[] itemsArray4 = floatValues5.getItemsArray();
                    int[] itemsArray5 = integerValues.getItemsArray();
                    // Each index triple holds the start, the count and which of the two fills to use
                    int i = size2 / 3;
                    // For example, 9 index entries give 3 areas, and area 1 reads its start at
                    // [3], its count at [4] and its fill flag at [5]. Any entries left over after
                    // the last full triple are ignored.
                    for (int i2 = 0; i2 < i; i2++) {
                        int i3 = i2 * 3;
                        // A flag of 0 selects the y1 fill, and any other value selects the main
                        // fill.
                        FillPaint areaPaint = itemsArray5[i3 + 2] == 0 ? fillY1Paint : fillPaint;
                        CanvasWrapper canvasWrapper = manager.d;
                        int i4 = i3 + 1;
                        canvasWrapper.fillArea(itemsArray4, itemsArray5[i3], itemsArray5[i4], areaPaint);
                    }
                    manager.L();
                }
                StrokePaint strokePaint = renderCache.getStrokePaint(strokeStyle, f);
                StrokePaint strokeY1Paint = renderCache.getStrokePaint(strokeY1Style, f);
                // The main stroke follows y and the y1 stroke follows y1. Both use the same x
                // values and the same two flags.
                manager.Z(strokePaint, stackedSeriesState.xFloats, stackedSeriesState.yFloats, leftFlag, rightFlag);
                manager.Z(strokeY1Paint, stackedSeriesState.xFloats, stackedSeriesState.y1Floats, leftFlag, rightFlag);
                manager.P();
                // Markers are drawn after P, first for the y curve and then for the y1 curve.
                drawPointMarkers(drawingCanvas, renderCache, floatValues3, floatValues2);
                drawPointMarkers(drawingCanvas, renderCache, floatValues3, floatValues);
            }
        }
    }

    @Override
    public final void updateRenderState(DrawingFactory drawingFactory, RenderErrorLog renderErrorLog) {
        // The base update runs first, and then the flags are overwritten so that drawSeries sees
        // the current toggle and line mode.
        super.updateRenderState(drawingFactory, renderErrorLog);
        StackedSeriesState stackedSeriesState = (StackedSeriesState) this.renderPassData;
        stackedSeriesState.hasLeftFlag = this.digitalLineProperty.value;
        stackedSeriesState.hasRightFlag = ((LineMode) this.lineModeProperty.value) == LineMode.ClosedLines;
    }
}
