/*
 * Draws lines and rectangles by building them into one reusable Path, drawing it with the Paint in
 * value, then rewinding it. PenRenderer picks this drawer for dashed pens.
 */
package render2;


import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathLineRenderer extends LineDrawer {
    public final Path path = new Path();

    public PathLineRenderer(Paint paint) {
        super(paint);
    }

    @Override
    public void drawLines(Canvas canvas, float[] points, int offset, int length) {
        // Each four floats add a separate moveTo/lineTo segment, and leftover floats are ignored.
        for (int i = 0, pendingIndex = offset; i < length / 4; i++, pendingIndex += 4) {
            path.moveTo(points[pendingIndex], points[pendingIndex + 1]);
            path.lineTo(points[pendingIndex + 2], points[pendingIndex + 3]);
        }
        canvas.drawPath(path, (Paint) value);
        // rewind empties the path for the next call while keeping its storage.
        path.rewind();
    }

    @Override
    public void drawLineStrip(Canvas canvas, float[] points, int offset, int length) {
        // Strip points form one connected contour, e.g. length 6 gives p0-p1-p2.
        path.moveTo(points[offset], points[offset + 1]);
        for (int i = 1, pendingIndex = offset + 2; i < length / 2; i++) {
            path.lineTo(points[pendingIndex++], points[pendingIndex++]);
        }
        canvas.drawPath(path, (Paint) value);
        path.rewind();
    }

    @Override
    public void drawRect(Canvas canvas, float left, float top, float right, float bottom) {
        path.addRect(left, top, right, bottom, Path.Direction.CW);
        canvas.drawPath(path, (Paint) value);
        path.rewind();
    }
}
