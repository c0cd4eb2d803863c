/*
 * Forwards annotation updates and toggles to one RenderableSeries. Each event invalidates the
 * series with the series' own flag for that event and requests a redraw.
 */
package app.chart2;

import properties.AnnotationDragListener;
import properties.AnnotationListener;

public final class SeriesUpdater implements AnnotationDragListener, AnnotationListener {
    public final RenderableSeries series;

    public SeriesUpdater(RenderableSeries renderableSeries) {
        this.series = renderableSeries;
    }

    @Override
    public void onUpdate() {
        RenderableSeries renderableSeries = this.series;
        // An update invalidates first, using invalidateOnUpdate, and then redraws.
        RenderableSeries.invalidate(renderableSeries, renderableSeries.invalidateOnUpdate);
        renderableSeries.redraw();
    }

    @Override
    public void onToggle(boolean z) {
        RenderableSeries renderableSeries = this.series;
        // A toggle redraws first and then invalidates with invalidateOnToggle, which is the
        // reverse of onUpdate. The boolean argument is not used.
        renderableSeries.redraw();
        RenderableSeries.invalidate(renderableSeries, renderableSeries.invalidateOnToggle);
    }
}
