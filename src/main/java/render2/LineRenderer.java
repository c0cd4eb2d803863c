/*
 * Draws lines and rectangles straight through Canvas calls with the Paint held in value, without
 * building a Path.
 */
package render2;


import android.graphics.Canvas;
import android.graphics.Paint;

public final class LineRenderer extends LineDrawer {
    public LineRenderer(Object paint) {
        super(paint);
    }

    @Override
    public void drawLines(Canvas canvas, float[] points, int offset, int length) {
        canvas.drawLines(points, offset, length, (Paint) value);
    }

    @Override
    public void drawLineStrip(Canvas canvas, float[] points, int offset, int length) {
        final Paint paint = (Paint) value;
        // A strip is drawn in two drawLines passes, the second starting one point later to fill
        // the gaps. With four points the first pass draws p0-p1 and p2-p3, and the second draws
        // p1-p2.
        if ((length % 4) == 0) {
            canvas.drawLines(points, offset, length, paint);
            canvas.drawLines(points, offset + 2, length - 4, paint);
        } else {
            canvas.drawLines(points, offset, length - 2, paint);
            canvas.drawLines(points, offset + 2, length - 2, paint);
        }
    }

    @Override
    public void drawRect(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, (Paint) value);
    }
}
