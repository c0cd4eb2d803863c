/*
 * Adorner that places, outlines, draws and hit-tests grips for an annotation according to
 * gripMode. Mode 0 sizes the layout params to the bounding box of the two annotation points and
 * leaves outline, drawing and hit testing to AnnotationModifier. Mode 1 fills the parent, outlines
 * a straight line between the points and puts a resizing grip on each end. Other modes follow mode
 * 1 for placement and mode 0 for the rest.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import views.AnchorInfo;

public class GripAdorner extends AnnotationModifier {
  public final int gripMode;

  public GripAdorner(@NonNull final BaseAnnotation owner, final boolean showGrips, final int gripMode) {
    super(owner, showGrips);
    this.gripMode = gripMode;
  }

  @Override
  public void applyTo(@NonNull final AnnotationCoordinates coords, @NonNull final AnchorInfo params) {
    switch (gripMode) {
      case 0:
        float x1 = coords.pt1.x;
        float x2 = coords.pt2.x;
        float y1 = coords.pt1.y;
        float y2 = coords.pt2.y;

        // Normalises the points so x1 <= x2 and y2 <= y1. For example, pt1=(10,40) and pt2=(30,10)
        // give left 10, top 10, width 21 and height 31, the +1 counting both edge pixels.
        if (x2 < x1) {
          float tempX1 = x1;
          x1 = x2;
          x2 = tempX1;
        }

        if (!(y2 < y1)) {
          float tempY1 = y1;
          y1 = y2;
          y2 = tempY1;
        }

        float width = x2 - x1 + 1;
        float height = y1 - y2 + 1;

        params.setTop((int) y2);
        params.setLeft((int) x1);
        params.width = (int) width;
        params.height = (int) height;
        break;
      default:
        // Every mode other than 0 covers the whole parent from its top-left corner.
        params.setLeft(0);
        params.setTop(0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
  }

  @Override
  public void buildOutline(@NonNull final Path clipPath, @NonNull final AnnotationCoordinates coords) {
    PointF pt1 = coords.pt1;
    switch (gripMode) {
      case 1:
        float x1 = pt1.x;
        float y1 = pt1.y;
        Rect annotationRect = coords.annotationsSurfaceBounds;
        float offsetX = annotationRect.left;
        float offsetY = annotationRect.top;
        PointF pt2 = coords.pt2;
        float x2 = pt2.x + offsetX;
        float y2 = pt2.y + offsetY;
        // Both ends are shifted by the surface bounds' top-left so the line lands in canvas
        // coordinates.
        clipPath.moveTo(x1 + offsetX, y1 + offsetY);
        clipPath.lineTo(x2, y2);
        break;
      default:
        super.buildOutline(clipPath, coords);
    }
  }

  @Override
  public void drawGrips(@NonNull Canvas annotationsSurface, @NonNull AnnotationCoordinates coords) {
    switch (gripMode) {
      case 1:
        ResizingGrip gripHandler;
        Rect annotationRect = coords.annotationsSurfaceBounds;

        int offsetX = annotationRect.left;
        int offsetY = annotationRect.top;
        // Grips go at both endpoints, each shifted by the surface bounds; the owner must be a
        // StrokedAnnotation or the cast throws ClassCastException.
        PointF pt2 = coords.pt1;
        float x1 = pt2.x;
        float y1 = pt2.y;
        PointF pt3 = coords.pt2;
        float x2 = pt3.x + offsetX;
        float y2 = pt3.y + offsetY;
        BaseAnnotation axisAnnotation = owner;
        gripHandler = (ResizingGrip) ((StrokedAnnotation) axisAnnotation).getResizingGrip();
        gripHandler.drawGrip(annotationsSurface, x1 + offsetX, y1 + offsetY);
        gripHandler.drawGrip(annotationsSurface, x2, y2);
        break;
      default:
        super.drawGrips(annotationsSurface, coords);
        break;
    }
  }

  @Override
  public int findGripIndex(float x, float y, @NonNull AnnotationCoordinates coords) {
    switch (gripMode) {
      case 1:
        float x1 = coords.pt1.x;
        float x2 = coords.pt2.x;
        float y1 = coords.pt1.y;
        float y2 = coords.pt2.y;
        BaseAnnotation axisAnnotation = owner;
        ResizingGrip strokedAnnotation = (ResizingGrip) ((StrokedAnnotation) axisAnnotation).getResizingGrip();
        // pt1 is tested first, so where the two grip circles overlap index 0 wins; pt2 reports 3,
        // and points are compared without the surface offset.
        if (strokedAnnotation.isWithinRadius(x, y, x1, y1)) {
          return 0;
        }
        if (strokedAnnotation.isWithinRadius(x, y, x2, y2)) {
          return 3;
        }
        return -1;
      default:
        return super.findGripIndex(x, y, coords);
    }
  }
}
