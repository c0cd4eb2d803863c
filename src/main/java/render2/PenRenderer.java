/*
 * Stroke paint built from a StrokeStyle. The style configures the Paint once at construction and
 * also decides which LineDrawer CanvasRenderer will use.
 */
package render2;


import drawing.ColorStroke;
import drawing.StrokePaint;
import drawing.StrokeStyle;

public final class PenRenderer extends PaintHolder implements StrokePaint {
    public final StrokeStyle pen;
    public final float width;
    public final LineDrawer lineRenderer;

    public PenRenderer(StrokeStyle pen, float width) {
        this.pen = pen;
        this.width = width;
        // At least two dash intervals select the Path-based drawer; otherwise lines go straight to
        // Canvas.drawLines.
        final boolean useStrip = pen.dashIntervals != null && pen.dashIntervals.length >= 2;
        pen.applyTo(paint, width);
        lineRenderer = useStrip ? new PathLineRenderer(paint) : new LineRenderer(paint);
    }

    @Override
    public int getColor() {
        // Only ColorStroke pens work here, because other styles throw ClassCastException.
        return ((ColorStroke) pen).color;
    }

    @Override
    public float getStrokeWidth() {
        // Reports the style's strokeWidth, not the width field.
        return pen.strokeWidth;
    }

    @Override
    public boolean isAntiAlias() {
        return pen.antiAlias;
    }

    public final void prepare() {

    }

    @Override
    public void release() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PenRenderer that = (PenRenderer) o;

        // Equality and hash use only width and pen.
        return Float.compare(that.width, width) == 0 && pen.equals(that.pen);
    }

    @Override
    public int hashCode() {
        int result = pen.hashCode();
        result = 31 * result + (width != +0.0f ? Float.floatToIntBits(width) : 0);
        return result;
    }
}
