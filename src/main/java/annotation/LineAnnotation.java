/*
 * Draws the annotation as a straight segment. The DispatchHolder's rectangle is reset to the
 * view's size and the end points are passed to clipLine with it. The segment is then stroked with
 * linePaint through a reused path that is rewound after each draw.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import drawing.StrokeStyle;
import app.social.DispatchHolder;

public class LineAnnotation extends StrokedAnnotation {
    public final Paint linePaint;
    public final DispatchHolder lineBounds;
    public final Path linePath;

    public LineAnnotation(Context context) {
        super(context);
        this.linePaint = new Paint();
        this.lineBounds = new DispatchHolder(new RectF(), 15);
        this.linePath = new Path();
    }

    @Override
    public void drawLine(Canvas canvas, PointF start, PointF end) {
        DispatchHolder holder = this.lineBounds;
        RectF bounds = (RectF) holder.target;
        bounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        holder.clipLine(start, end);
        float x = start.x;
        float y = start.y;
        Path path = this.linePath;
        path.moveTo(x, y);
        path.lineTo(end.x, end.y);
        canvas.drawPath(path, this.linePaint);
        path.rewind();
    }

    @Override
    public void applyLineStroke(StrokeStyle stroke) {
        Paint paint = this.linePaint;
        if (stroke != null) {
            stroke.applyTo(paint, 1.0f);
        } else {
            // Color 0 is fully transparent, so a null stroke leaves the line invisible.
            paint.setColor(0);
        }
    }
}
