/*
 * Pairs a fill style with a stroke style as a PaintSpec. The fill must be non-null, and the stroke
 * must be non-null when the fill is not visible.
 */
package app.chart2;

import drawing.FillStyle;
import drawing.PaintSpec;
import drawing.StrokeStyle;
import properties.PropertyBase;

public final class SeriesSource extends PropertyBase implements PaintSpec {
    public final FillStyle fillStyle;
    public final StrokeStyle strokeStyle;

    public SeriesSource(FillStyle fillStyle, StrokeStyle strokeStyle) {
        this.fillStyle = fillStyle;
        this.strokeStyle = strokeStyle;
        // A stroke is required when the fill is not visible
        if (!fillStyle.isVisible()) {
            // Calling getClass on a null stroke throws NullPointerException, so construction fails
            // here.
            strokeStyle.getClass();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getPaintColor() {
        throw null;
    }
}
