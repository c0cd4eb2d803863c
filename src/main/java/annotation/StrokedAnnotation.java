/*
 * Base for annotations drawn as a line between their two stored coordinate points. onDraw copies
 * pt1 and pt2 into reused PointF fields and passes them to the subclass's drawLine. hitTest
 * measures how far a touch lies from that segment. The stroke lives in a ValueProperty whose
 * default comes from the applied style, and the background setters do nothing.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import logging.LogHolder;

import common.AnnotationView;
import common.ValueProperty;
import drawing.StrokeStyle;
import floatmath.StringFormatter;
import app.shop.GeometryUtil;
import style.ServiceBinder;
import app.util3.ChartUtils;

public abstract class StrokedAnnotation extends BaseAnnotation {
    public final PointF startPoint;
    public final PointF endPoint;
    public final ValueProperty strokeProperty;

    public StrokedAnnotation(Context context) {
        super(context);
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.strokeProperty = new ValueProperty(1, new f_2(this, 18), null);
        // Turns drawing on, so Android calls onDraw for this view.
        setWillNotDraw(false);
    }

    public abstract void applyLineStroke(StrokeStyle strokeStyle);

    public abstract void drawLine(Canvas canvas, PointF start, PointF end);

    @Override
    public final void setPoint(Comparable x, Comparable y, int index) {
        if (index == 0) {
            setX1(x);
            setY1(y);
        } else if (index == 3) {
            setX2(x);
            setY2(y);
        }
    }

    @Override
    public void applyStyle(ServiceBinder style) {
        super.applyStyle(style);
        this.strokeProperty.setDefaultValue(style.stroke);
    }

    public final StrokeStyle getStroke() {
        return (StrokeStyle) this.strokeProperty.value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AnnotationCoordinates coords = this.coordinates;
        PointF pt1 = coords.pt1;
        // Copies are handed to drawLine, so whatever it does to its arguments leaves the stored
        // coordinates intact.
        PointF start = this.startPoint;
        start.set(pt1);
        PointF pt2 = coords.pt2;
        PointF end = this.endPoint;
        end.set(pt2);
        drawLine(canvas, start, end);
    }

    @Override
    public AnnotationModifier createModifier() {
        return new ResizingAdorner(this, true, 1);
    }

    @Override
    public void setBackground(Drawable drawable) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resId) {
    }

    public final void setStroke(StrokeStyle strokeStyle) {
        this.strokeProperty.setValue(strokeStyle);
    }

    @Override
    public boolean hitTest(float px, float py) {
        float distance;
        AnnotationCoordinates coords = this.coordinates;
        PointF pt1 = coords.pt1;
        float x1 = pt1.x;
        float y1 = pt1.y;
        PointF pt2 = coords.pt2;
        float x2 = pt2.x;
        float y2 = pt2.y;
        float dx = x2 - x1;
        float dy = y2 - y1;
        // Picks the nearest part of the segment: the first test selects the region beyond the
        // second end point, and the dot-product test below selects the region before the first.
        // For segment (0,0)-(10,0) and touch (5,6) between the ends, the distance is |6*10 - 5*0|
        // / 10 = 6.
        if (StringFormatter.subtractMultiplyAdd(py, y2, dy, (px - x2) * dx) > 0.0f) {
            // beyond the second end point
            distance = GeometryUtil.distance(x2, y2, px, py);
        } else {
            float fromStartX = px - x1;
            float fromStartY = py - y1;
            if ((fromStartY * (y1 - y2)) + (fromStartX * (x1 - x2)) > 0.0f) {
                // before the first end point
                distance = GeometryUtil.distance(x1, y1, px, py);
            } else {
                // perpendicular distance to the segment
                distance = Math.abs(((fromStartY * dx) - (fromStartX * dy)) / GeometryUtil.distance(x1, y1, x2, y2));
            }
        }
        // A touch within 14 units of the segment counts as a hit.
        return distance < 14.0f;
    }

    @Override
    public final boolean hitTestView(float x, float y, AnnotationView annotationView) {
        // Maps the point from the given view into this view's coordinates before testing it.
        PointF point = new PointF(x, y);
        ChartUtils.convertPointBetweenViews(annotationView.getView(), point, this);
        return hitTest(point.x, point.y);
    }
}
