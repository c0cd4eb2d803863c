/*
 * Draws the selection, hit-tests grips and moves the annotation for one owner, working in the
 * surface pixel coordinates of AnnotationCoordinates, where pt1 and pt2 are opposite corners.
 * findHandle turns a touch into a callback: a grip index yields a GripDragHandler and a body hit
 * yields an AnnotationEventHandler. moveBy turns a dragged pixel box back into data points through
 * the owner. drawSelection strokes the outline of the annotation view, then paints four corner
 * grips. Subclasses supply applyTo and may override the outline, the grips or the handlers.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.ixvevio.charting.visuals.annotations.AdornerLayer;

import app.chart.AxisModifierApi;
import grips.GripDragHandler;
import layout.AnchorInfo;

public abstract class AnnotationModifier {
    public final BaseAnnotation owner;
    /**
     * Reused scratch path: buildOutline fills it and drawSelection rewinds it after each draw, so
     * no shape carries into the next call.
     */
    public final Path outlinePath;
    public final boolean selectable;

    public AnnotationModifier(BaseAnnotation annotation, boolean allowSelect) {
        this.owner = annotation;
        this.outlinePath = new Path();
        this.selectable = allowSelect;
    }

    /**
     * Id 8 matches no special case in AnnotationEventHandler, so this handler always takes the
     * default branches.
     */
    public AnnotationEventHandler createBodyHandler() {
        return new AnnotationEventHandler(this.owner, 8);
    }

    public GripCallback createGripHandler(int anchorIndex) {
        return new GripDragHandler(this.owner, anchorIndex);
    }

    public final void drawSelection(Canvas canvas, AnnotationCoordinates coords) {
        BaseAnnotation ann = this.owner;
        Path path = this.outlinePath;
        // Stroking and rewinding sit in finally, so if buildOutline throws, whatever it added is
        // still drawn and cleared. Grips are drawn only when the outline completes normally.
        try {
            buildOutline(path, coords);
        } finally {
            canvas.drawPath(path, ((StrokePaintHolder) ann.getAnnotationSelectionDrawable()).paint);
            path.rewind();
        }
        drawGrips(canvas, coords);
    }

    public void drawGrips(Canvas canvas, AnnotationCoordinates coords) {
        // Grip positions are pt1 and pt2 shifted by the surface bounds into canvas space. For
        // example, pt1 (10,20) and pt2 (60,80) with bounds left 5 and top 7 place grips at
        // (15,27), (65,27), (65,87) and (15,87).
        Rect bounds = coords.annotationsSurfaceBounds;
        int offsetX = bounds.left;
        int offsetY = bounds.top;
        PointF pt1 = coords.pt1;
        float x1 = pt1.x + offsetX;
        PointF pt2 = coords.pt2;
        float x2 = pt2.x + offsetX;
        float y1 = pt1.y + offsetY;
        float y2 = pt2.y + offsetY;
        ResizingGrip grip = (ResizingGrip) this.owner.getResizingGrip();
        grip.drawGrip(canvas, x1, y1);
        grip.drawGrip(canvas, x2, y1);
        grip.drawGrip(canvas, x2, y2);
        grip.drawGrip(canvas, x1, y2);
    }

    /**
     * Expects surface-relative coordinates and tests corners in a fixed order, so the first match
     * wins where grips overlap. The pt1 corner returns 0, (pt2.x, pt1.y) returns 2, the pt2 corner
     * returns 3, (pt1.x, pt2.y) returns 1, and a miss returns -1.
     */
    public int findGripIndex(float x, float y, AnnotationCoordinates coords) {
        PointF pt1 = coords.pt1;
        float leftX = pt1.x;
        PointF pt2 = coords.pt2;
        float rightX = pt2.x;
        float topY = pt1.y;
        float bottomY = pt2.y;
        ResizingGrip grip = (ResizingGrip) this.owner.getResizingGrip();
        if (grip.isWithinRadius(x, y, leftX, topY)) {
            return 0;
        }
        if (grip.isWithinRadius(x, y, rightX, topY)) {
            return 2;
        }
        if (grip.isWithinRadius(x, y, rightX, bottomY)) {
            return 3;
        }
        if (grip.isWithinRadius(x, y, leftX, bottomY)) {
            return 1;
        }
        return -1;
    }

    /**
     * Shifts both points by (dx, dy) and stores them as data points at indexes 0 and 3. When the
     * moved box fails the isInRange checks, the delta is first trimmed so that an edge stays on
     * the surface.
     */
    public void moveBy(AnnotationCoordinates coords, float dx, float dy, LayoutAwareAxis surface) {
        float x1, x2, y1, y2;
        PointF pt1 = coords.pt1;
        float leftX = pt1.x;
        PointF pt2 = coords.pt2;
        float rightX = pt2.x;
        float topY = pt1.y;
        float bottomY = pt2.y;
        float newLeftX = leftX + dx;
        float newRightX = rightX + dx;
        float newTopY = topY + dy;
        float newBottomY = bottomY + dy;
        int surfaceHeight = surface.getLayoutHeight();
        int surfaceWidth = surface.getLayoutWidth();
        boolean isInside = false;
        if (BaseAnnotation.isInRange(newLeftX, surfaceWidth) && BaseAnnotation.isInRange(newTopY, surfaceHeight) && BaseAnnotation.isInRange(newRightX, surfaceWidth) && BaseAnnotation.isInRange(newBottomY, surfaceHeight)) {
            isInside = true;
        }
        if (!isInside) {
            // keep the annotation from being dragged entirely off the surface
            if (Float.isNaN(newLeftX)) {
                newLeftX = 0.0f;
            }
            if (Float.isNaN(newRightX)) {
                newRightX = newLeftX;
            }
            if (Float.isNaN(newTopY)) {
                newTopY = 0.0f;
            }
            if (Float.isNaN(newBottomY)) {
                newBottomY = newTopY;
            }
            float maxX = Math.max(newLeftX, newRightX);
            float minX = Math.min(newLeftX, newRightX);
            // If the whole box would end left of 0, dx is cut so its right-most edge lands on 0;
            // edges at -30 and -10 give dx -= -10, ending at -20 and 0. Past the right edge, the
            // left-most edge is pulled back to width - 1.
            if (maxX < 0.0f) {
                dx -= maxX;
            }
            if (minX > ((float) surfaceWidth)) {
                dx -= minX - ((float) (surfaceWidth - 1));
            }
            float maxY = Math.max(newTopY, newBottomY);
            float minY = Math.min(newTopY, newBottomY);
            // The same clamp applies vertically, against 0 and height - 1.
            if (maxY < 0.0f) {
                dy -= maxY;
            }
            if (minY > ((float) surfaceHeight)) {
                dy -= minY - ((float) (surfaceHeight - 1));
            }
        }
        // Final points are the original coordinates plus the possibly trimmed delta; the
        // NaN-replaced values above only shaped that delta.
        x1 = leftX + dx;
        x2 = rightX + dx;
        y1 = topY + dy;
        y2 = bottomY + dy;
        AxisModifierApi xAxis = this.owner.getXAxis();
        AxisModifierApi yAxis = this.owner.getYAxis();
        this.owner.setPointFromPixels(x1, y1, 0, xAxis, yAxis);
        this.owner.setPointFromPixels(x2, y2, 3, xAxis, yAxis);
    }

    // false when both points lie beyond the same edge of the surface
    public boolean isWithinSurface(AnnotationCoordinates coords, LayoutAwareAxis surface) {
        // Only a box lying wholly beyond one edge fails. A box that straddles an edge, such as x1
        // = -5 and x2 = 40, still counts as within.
        PointF pt1 = coords.pt1;
        float x1 = pt1.x;
        float y1 = pt1.y;
        PointF pt2 = coords.pt2;
        float x2 = pt2.x;
        float y2 = pt2.y;
        int surfaceWidth = surface.getLayoutWidth();
        int surfaceHeight = surface.getLayoutHeight();
        boolean xOutside = (x1 < 0.0f && x2 < 0.0f) || (x1 > ((float) surfaceWidth) && x2 > ((float) surfaceWidth));
        boolean yOutside = (y1 < 0.0f && y2 < 0.0f) || (y1 > ((float) surfaceHeight) && y2 > ((float) surfaceHeight));
        if (xOutside || yOutside) {
            return false;
        }
        return true;
    }

    public GripCallback findHandle(float x, float y, AdornerLayer adornerLayer) {
        BaseAnnotation ann = this.owner;
        AnnotationCoordinates coords = ann.coordinates;
        Rect bounds = coords.annotationsSurfaceBounds;
        // The bounds offset is removed because grip tests use surface coordinates. Grips take
        // priority over the body, and null means nothing was hit.
        int gripIndex = findGripIndex(x - ((float) bounds.left), y - ((float) bounds.top), coords);
        if (gripIndex != -1) {
            return createGripHandler(gripIndex);
        }
        if (ann.hitTestView(x, y, adornerLayer)) {
            return createBodyHandler();
        }
        return null;
    }

    /**
     * Outlines the annotation view in the adorner host's coordinates, using the difference of the
     * two window locations as the offset. An annotation at (120, 300) with the host at (20, 100)
     * gives a rectangle starting at (100, 200). The owner must have an adorner layer.
     */
    public void buildOutline(Path path, AnnotationCoordinates coords) {
        RectF bounds = new RectF();
        BaseAnnotation ann = this.owner;
        View host = ann.getAdornerLayer().getView();
        int[] annLoc = new int[2];
        ann.getLocationInWindow(annLoc);
        int[] hostLoc = new int[2];
        host.getLocationInWindow(hostLoc);
        int offsetX = annLoc[0] - hostLoc[0];
        int offsetY = annLoc[1] - hostLoc[1];
        bounds.set((float) offsetX, (float) offsetY, (float) (ann.getWidth() + offsetX), (float) (ann.getHeight() + offsetY));
        path.addRect(bounds, Path.Direction.CW);
    }

    /**
     * AnnotationEventHandler calls this after a deselection, passing the refreshed coordinates and
     * the annotation's anchor info.
     */
    public abstract void applyTo(AnnotationCoordinates annotationCoordinates, AnchorInfo anchorInfo);
}
