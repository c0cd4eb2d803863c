package render2;

import android.graphics.Canvas;

/**
 * Stand-in for the IxveVio charting engine's base of a pen's line drawer (lost with the engine;
 * its two drawers name it under the lost name app.notification.BaseBuilder, where R8 merged it):
 * it keeps the Paint it draws with in value.
 */
public abstract class LineDrawer {
    public final Object value;

    protected LineDrawer(Object value) {
        this.value = value;
    }

    public abstract void drawLines(Canvas canvas, float[] points, int offset, int length);

    public abstract void drawLineStrip(Canvas canvas, float[] points, int offset, int length);

    public abstract void drawRect(Canvas canvas, float left, float top, float right, float bottom);
}
