/*
 * Draws one stroked line over x and y, with point markers. updateRenderState must run first,
 * because it sets the two FlagState flags from the digital-line toggle and the ClosedLines mode.
 * drawSeries strokes the line only when the stroke style is visible, but it draws markers whenever
 * opacity is non-zero.
 */
package app.chart2;

import com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager;

import app.hittest.CompositeHitTester;
import app.hittest.HitTester;
import app.hittest.HitTestSelector;
import app.hittest.XyHitTestFactory;
import app.render2.RenderErrorLog;
import chart.series.FlagState;
import chart.series.SeriesBase;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.RenderCache;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import properties.ToggleProperty;
import style.ServiceBinder;

public final class LineRenderableSeries extends ResamplingSeries {
    public final ToggleProperty digitalLineProperty;

    public LineRenderableSeries() {
        super(new FlagState(), new CompositeHitTester(new HitTester(4), new HitTester(FlagState.class, 3)), new HitTestSelector(2));
        // The digital-line toggle, which updateRenderState copies into hasMin on each pass.
        this.digitalLineProperty = new ToggleProperty(propertyListener, 0);
        addHitTestFactory(new XyHitTestFactory(1));
    }

    @Override
    public final void updateStyle(ServiceBinder serviceBinder) {
        // Only the stroke style takes a theme value.
        strokeStyleProperty.setThemeValue(serviceBinder.lineStrokeStyle);
    }

    @Override
    public final void drawSeries(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory, SeriesBase seriesBase) {
        float f = opacity.value;
        // An opacity of exactly 0 draws neither the line nor the markers.
        if (f != 0.0f) {
            StrokeStyle strokeStyle = getStrokeStyle();
            FlagState flagState = (FlagState) seriesBase;
            RenderCache renderCache = (RenderCache) drawingFactory;
            if (strokeStyle != null && strokeStyle.isVisible()) {
                StrokePaint strokePaint = renderCache.getStrokePaint(strokeStyle, f);
                SeriesDrawingManager manager = (SeriesDrawingManager) services.getService(DrawingManagerHost.class);
                // K takes the canvas and state before Z, and P follows the single stroke.
                manager.K(drawingCanvas, flagState);
                // hasMin carries the digital-line toggle and hasMax carries the ClosedLines test,
                // both set in updateRenderState.
                manager.Z(strokePaint, flagState.xFloats, flagState.yFloats, flagState.hasMin, flagState.hasMax);
                manager.P();
            }
            // Markers are drawn even when the stroke style is null or invisible.
            drawPointMarkers(drawingCanvas, renderCache, flagState.xFloats, flagState.yFloats);
        }
    }

    @Override
    public final void updateRenderState(DrawingFactory drawingFactory, RenderErrorLog renderErrorLog) {
        // The base update runs before the flags are set, so these values are the ones drawSeries
        // reads.
        super.updateRenderState(drawingFactory, renderErrorLog);
        FlagState flagState = (FlagState) this.renderPassData;
        flagState.hasMin = this.digitalLineProperty.value;
        flagState.hasMax = ((LineMode) this.lineModeProperty.value) == LineMode.ClosedLines;
    }
}
