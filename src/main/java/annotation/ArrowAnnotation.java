/*
 * Draws an arrow as a stroked shaft plus a filled triangular head, and extends hit testing to that
 * head. drawLine computes the two base corners of the head from the line angle and the configured
 * length and width. It then finds where the shaft should stop by meeting it with the head's base,
 * clips it to the view and draws both parts through one reused Path. The corners stored in
 * headLeft and headRight are read later by hitTest, so hit results follow the last drawn frame.
 * applyLineStroke sets the paints used for both parts.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import app.social.DispatchHolder;
import drawing.StrokeStyle;
import app.shop.GeometryUtil;
import observable.ValueProperty2;

public final class ArrowAnnotation extends StrokedAnnotation {
    public final Paint fillPaint;
    public final PointF clipPoint;
    public final PointF headRight;
    public final DispatchHolder clipper;
    public final PointF headLeft;
    public final Paint strokePaint;
    public final ValueProperty2 headLengthValue;
    public final ValueProperty2 headWidthValue;
    public final Path linePath;

    public ArrowAnnotation(Context context) {
        super(context);
        // Head length defaults to 8 and head width to 16. Each corner is offset by the full width
        // on its side, so the default base spans 32.
        this.headLengthValue = new ValueProperty2(bounds, 8.0f);
        this.headWidthValue = new ValueProperty2(bounds, 16.0f);

        this.linePath = new Path();
        this.fillPaint = new Paint();
        this.strokePaint = new Paint();
        this.headLeft = new PointF();
        this.headRight = new PointF();
        this.clipPoint = new PointF();
        // The clip rectangle starts empty and is resized to the view's width and height on every
        // drawLine call before it is used.
        this.clipper = new DispatchHolder(new RectF(), 15);
    }

    @Override
    public void drawLine(Canvas canvas, PointF p1, PointF p2) {
        // The angle points from the tip p2 back toward p1, so adding multiples of cos and sin
        // moves from the tip toward the tail.
        double angle = Math.atan2(p1.y - p2.y, p1.x - p2.x);
        float sin = (float) Math.sin(angle);
        float cos = (float) Math.cos(angle);
        float headLength = getHeadLength();
        float headWidth = getHeadWidth();
        float tipX = p2.x;
        // Worked example: p1=(0,0) and p2=(10,0) give angle π, cos -1 and sin 0. The defaults then
        // give corners (2,-16) and (2,16). The base sits 8 behind the tip, and each corner is 16
        // to one side.
        float lengthX = headLength * cos;
        float widthX = headWidth * sin;
        float leftX = lengthX - widthX + tipX;
        float tipY = p2.y;
        float lengthY = headLength * sin;
        float widthY = headWidth * cos;
        float leftY = lengthY + widthY + tipY;
        float rightX = lengthX + widthX + tipX;
        float rightY = lengthY - widthY + tipY;
        // The corners are kept in fields, not locals, because hitTest reads them after drawing.
        headLeft.set(leftX, leftY);
        headRight.set(rightX, rightY);
        // The branch taken depends on what isSegment reports for the shaft and for the head base.
        // Each branch either sets clipPoint and marks the arrow valid, or leaves it invalid.
        boolean segment1 = GeometryUtil.isSegment(p1, p2);
        boolean segment2 = GeometryUtil.isSegment(headLeft, headRight);
        boolean valid;
        if (segment1 && segment2) {
            valid = Float.compare(GeometryUtil.crossProduct(p1.x, p1.y, headLeft.x, headLeft.y), 0.0f) == 0;
            if (valid) {
                clipPoint.set(p1);
            }
        } else if (segment1) {
            valid = Float.compare(GeometryUtil.turnSign(p1, headLeft, headRight), 0.0f) == 0;
            if (valid) {
                clipPoint.set(p1);
            }
        } else if (segment2) {
            valid = Float.compare(GeometryUtil.turnSign(headLeft, p1, p2), 0.0f) == 0;
            if (valid) {
                clipPoint.set(headLeft);
            }
        } else {
            // General case: the shaft p1 + t*(p2-p1) is solved against the head base line using 2D
            // cross products, with denominator the cross of the two directions.
            float headDy = headRight.y - headLeft.y;
            float dx1 = p2.x - p1.x;
            float headDx = headRight.x - headLeft.x;
            float dy1 = p2.y - p1.y;
            float denominator = dx1 * headDy - dy1 * headDx;
            float offsetY = p1.y - headLeft.y;
            float offsetX = p1.x - headLeft.x;
            float a = headDx * offsetY - headDy * offsetX;
            float b = offsetY * dx1 - offsetX * dy1;
            // Only when both a and b are non-zero is t solved. A zero in either one sends the code
            // to the overlap branch, and a zero denominator (parallel lines) leaves the arrow
            // invalid.
            if (a != 0.0f && b != 0.0f) {
                if (denominator != 0.0f) {
                    // With p1 (0,0), p2 (10,0) and corners (2,-16), (2,16): denominator 320 and a
                    // 64, so t is 0.2 and clipPoint is (2,0), where the shaft meets the head base.
                    float t = a / denominator;
                    clipPoint.set(dx1 * t + p1.x, dy1 * t + p1.y);
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                // collinear case: clip to the overlap of both segments
                float segMin;
                float segMax;

                // The code projects along the larger shaft component so it never divides by a zero
                // or tiny delta.
                if (Math.abs(dx1) > Math.abs(dy1)) {
                    segMin = (headLeft.x - p1.x) / dx1;
                    segMax = (headRight.x - p1.x) / dx1;
                } else {
                    segMin = (headLeft.y - p1.y) / dy1;
                    segMax = (headRight.y - p1.y) / dy1;
                }

                float min = Math.min(segMin, segMax);
                float max = Math.max(segMin, segMax);
                // The projections are shaft parameters. Clamping min at 0 keeps the clip point
                // from starting before p1, and a min beyond min(1, max) means no overlap, so
                // nothing is drawn.
                min = Math.max(0.0f, min);
                if (!(min > Math.min(1.0f, max))) {
                    // Interpolates between p1 (min 0) and p2 (min 1).
                    clipPoint.set(min * p2.x + (1.0f - min) * p1.x, min * p2.y + (1.0f - min) * p1.y);
                    valid = true;
                } else {
                    valid = false;
                }
            }
        }

        // Nothing at all is drawn unless a clip point was found.
        if (valid) {
            ((RectF) clipper.target).set(0.0f, 0.0f, getWidth(), getHeight());
            clipper.clipLine(p1, clipPoint);
            linePath.moveTo(p1.x, p1.y);
            linePath.lineTo(clipPoint.x, clipPoint.y);
            canvas.drawPath(linePath, strokePaint);
            // rewind clears the path but keeps its storage, so one Path serves both shaft and
            // head. Without it the shaft would also be filled with the head.
            linePath.rewind();
            linePath.moveTo(p2.x, p2.y);
            linePath.lineTo(headLeft.x, headLeft.y);
            linePath.lineTo(headRight.x, headRight.y);
            linePath.close();
            canvas.drawPath(linePath, fillPaint);
            linePath.rewind();
        }
    }

    @Override
    public void applyLineStroke(StrokeStyle stroke) {
        // A null stroke makes both paints transparent (colour 0) rather than leaving the previous
        // colours in place.
        if (stroke != null) {
            stroke.applyTo(fillPaint, 1.0F);
            stroke.applyTo(strokePaint, 1.0F);
            // The head paint takes the stroke's settings but is switched to FILL afterwards, so
            // the triangle is solid while the shaft stays stroked.
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            strokePaint.setColor(0);
            fillPaint.setColor(0);
        }

    }


    public float getHeadLength() {
        return headLengthValue.value;
    }

    public float getHeadWidth() {
        return headWidthValue.value;
    }


    public void setHeadLength(float value) {
        ValueProperty2 property = headLengthValue;
        try {
            // The listener is told only when the value really changes. The updating flag is
            // cleared in finally, even if the listener throws.
            if (property.value != value) {
                property.value = value;
                property.listener.onChanged();
            }
        } finally {
            property.updating = false;
        }
    }


    public void setHeadWidth(float value) {
        ValueProperty2 property = headWidthValue;
        try {
            if (property.value != value) {
                property.value = value;
                property.listener.onChanged();
            }
        } finally {
            property.updating = false;
        }
    }


    @Override
    public boolean hitTest(float x, float y) {
        // A hit on the shaft, as decided by the superclass, wins. Otherwise the point is tested
        // against the head, using the shape origin and the corners stored by the last drawLine.
        if (!super.hitTest(x, y)) {
            PointF point = new PointF(x, y);
            PointF origin = shape.origin;
            boolean originIsLeft = origin.equals(this.headLeft);
            boolean headCollapsed = this.headLeft.equals(this.headRight);
            boolean hit;
            // When the head has collapsed to a single point that is also the origin, only an exact
            // match counts.
            if (originIsLeft && headCollapsed) {
                hit = point.equals(origin);
            } else if (!originIsLeft && !headCollapsed) {
                if (origin.equals(this.headRight)) {
                    hit = GeometryUtil.turnSign(point, origin, this.headLeft) < Float.MIN_NORMAL;
                } else {
                    // inside the triangle when all edge tests agree
                    boolean side1 = GeometryUtil.crossSign(point, origin, this.headLeft) < Float.MIN_NORMAL;
                    // Float.MIN_NORMAL serves as the tolerance for each side test, so a point
                    // lying on an edge still counts.
                    boolean side2 = GeometryUtil.crossSign(point, this.headLeft, this.headRight) < Float.MIN_NORMAL;
                    boolean side3 = GeometryUtil.crossSign(point, this.headRight, origin) < Float.MIN_NORMAL;
                    hit = side1 == side2 && side2 == side3;
                }
            } else {
                // Cases where the origin is headLeft or the head is collapsed, but not both, are
                // decided by the one turn test against origin and headRight.
                hit = GeometryUtil.turnSign(point, origin, this.headRight) < Float.MIN_NORMAL;
            }

            if (!hit) {
                return false;
            }
        }
        return true;
    }
}
