/*
 * Grip adorner for axis line annotations: gripKind 0 casts the owner to HorizontalAxisAnnotation,
 * and any other kind casts it to VerticalAxisAnnotation. It always passes mode 1 to GripAdorner,
 * so centered or filled lines reuse that class's two-endpoint grips. Lines anchored to one side
 * get a single grip at their first point. drawGrips and findGripIndex both read the owner's masked
 * gravity on every call, so changing gravity changes which grips appear and respond.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.annotations.AdornerLayer;

import app.util3.ChartUtils;
import views.AnchorInfo;

public final class EdgeGripAdorner extends GripAdorner {

  public EdgeGripAdorner(@NonNull final BaseAnnotation owner, final boolean showGrips, final int gripKind) {
    // Mode 1 is fixed regardless of kind, so every super call takes GripAdorner's mode-1 branch.
    super(owner, showGrips, 1);
    this.gripKind = gripKind;
  }

  public final int gripKind;

  @Override
  public final void applyTo(@NonNull final AnnotationCoordinates coords, @NonNull final AnchorInfo params) {
    // Mode 1 in GripAdorner.applyTo places the adorner at 0,0 with MATCH_PARENT width and height.
    super.applyTo(coords, params);

    if (((LabeledAxisAnnotation) owner).handlers.size() > 0) {
      throw new ClassCastException();
    }
  }

  @Override
  public final void buildOutline(@NonNull final Path clipPath, @NonNull final AnnotationCoordinates coords) {
    // No case adds anything to the clip path, so the line outline GripAdorner builds in mode 1 is
    // not used.
    switch (gripKind) {
      case 0:
        break;
      default:
        break;
    }
  }

  @Override
  public final void drawGrips(@NonNull final Canvas annotationsSurface,
                              @NonNull final AnnotationCoordinates coords) {
    float offsetX;
    float offsetY;

    PointF pt1;
    switch (gripKind) {
      case 0:
        HorizontalAxisAnnotation axis = (HorizontalAxisAnnotation) owner;
        // Centered and filled lines show grips at both ends; LEFT and RIGHT lines show one grip at
        // pt1, shifted by the surface bounds into canvas coordinates.
        switch (HorizontalAxisAnnotation.maskedHorizontalGravity(axis)) {
          case Gravity.CENTER_HORIZONTAL:
          case Gravity.FILL_HORIZONTAL:
            super.drawGrips(annotationsSurface, coords);
            break;
          default:
            pt1 = coords.pt1;
            offsetX = pt1.x + coords.annotationsSurfaceBounds.left;
            offsetY = pt1.y + coords.annotationsSurfaceBounds.top;
            ResizingGrip handler = (ResizingGrip) axis.getResizingGrip();

            handler.drawGrip(annotationsSurface, offsetX, offsetY);
            break;
        }
        break;
      default:
        // Any kind other than 0 is treated as a vertical line and resolved the same way by
        // vertical gravity.
        VerticalAxisAnnotation verticalAxis = (VerticalAxisAnnotation) owner;
        switch (VerticalAxisAnnotation.maskedVerticalGravity(verticalAxis)) {
          case Gravity.CENTER_VERTICAL:
          case Gravity.FILL_VERTICAL:
            super.drawGrips(annotationsSurface, coords);
            break;
          default:
            pt1 = coords.pt1;
            offsetX = pt1.x + coords.annotationsSurfaceBounds.left;
            offsetY = pt1.y + coords.annotationsSurfaceBounds.top;
            ResizingGrip verticalGripHandler = (ResizingGrip) verticalAxis.getResizingGrip();
            verticalGripHandler.drawGrip(annotationsSurface, offsetX, offsetY);
            break;
        }
    }
  }

  /**
   * Returns the grip under (x, y), or -1. Centered lines report GripAdorner's 0 or 3, filled lines
   * collapse either end to 0, one-sided lines test only pt1 and report 0, and any other gravity
   * gives -1.
   */
  @Override
  public final int findGripIndex(final float x, final float y, @NonNull final AnnotationCoordinates coords) {
    int index;

    PointF pt1;
    switch (gripKind) {
      case 0:
        HorizontalAxisAnnotation axis = (HorizontalAxisAnnotation) owner;
        switch (HorizontalAxisAnnotation.maskedHorizontalGravity(axis)) {
          case Gravity.CENTER_HORIZONTAL:
            index = super.findGripIndex(x, y, coords);
            break;
          case Gravity.FILL_HORIZONTAL:
            // A hit on either end of a filled line, for example index 3, is reported as 0, so such
            // a line exposes a single grip index.
            index = super.findGripIndex(x, y, coords) != -1 ? 0 : -1;
            break;
          case Gravity.LEFT:
            pt1 = coords.pt1;
            // Tested against pt1 in annotation coordinates, the same space GripAdorner uses for
            // its hit test.
            index = ((ResizingGrip) axis.getResizingGrip()).isWithinRadius(x, y, pt1.x, pt1.y) ? 0 : -1;
            break;
          case Gravity.RIGHT:
            pt1 = coords.pt1;
            index = ((ResizingGrip) axis.getResizingGrip()).isWithinRadius(x, y, pt1.x, pt1.y) ? 0 : -1;
            break;
          default:
            index = -1;
        }
        break;
      default:
        VerticalAxisAnnotation verticalAxis = (VerticalAxisAnnotation) owner;
        switch (VerticalAxisAnnotation.maskedVerticalGravity(verticalAxis)) {
          case Gravity.CENTER_VERTICAL:
            index = super.findGripIndex(x, y, coords);
            break;
          case Gravity.FILL_VERTICAL:
            index = super.findGripIndex(x, y, coords) != -1 ? 0 : -1;
            break;
          case Gravity.TOP:
            pt1 = coords.pt1;
            // Vertical lines anchored at the top or bottom also test only pt1 and report 0.
            index = ((ResizingGrip) verticalAxis.getResizingGrip()).isWithinRadius(x, y, pt1.x, pt1.y) ? 0 : -1;
            break;
          case Gravity.BOTTOM:
            pt1 = coords.pt1;
            index = ((ResizingGrip) verticalAxis.getResizingGrip()).isWithinRadius(x, y, pt1.x, pt1.y) ? 0 : -1;
            break;
          default:
            index = -1;
        }
    }
    return index;
  }

  /**
   * Returns the handle from AnnotationModifier.findHandle when there is one, and only otherwise
   * scans the owner's handlers; null means no handle was found.
   */
  @Override
  public final GripCallback findHandle(final float x, final float y, @NonNull final AdornerLayer adorner) {
    GripCallback mCallback;
    GripCallback result = super.findHandle(x, y, adorner);
    if (result != null) {
      return result;
    }

    for (int i = 0; i < ((LabeledAxisAnnotation) owner).handlers.size(); ++i) {
      if (((LabeledAxisAnnotation) owner).handlers.get(i) != null) {
        throw new ClassCastException();
      }
      if (ChartUtils.isPointInView(null, x, y, adorner)) {
        switch (gripKind) {
          case 0:
            mCallback = new logging.Logger(this, 17);
            break;
          default:
            mCallback = new logging.Logger(this, 21);
        }

        return mCallback;
      }
    }
    return null;
  }

  private void applyMask(@NonNull Path clipPath, @NonNull AnnotationCoordinates coords) {
    switch (gripKind) {
      case 0:
        break;
      default:
        break;
    }

  }

  private void applyClipPath(@NonNull Path clipPath, @NonNull AnnotationCoordinates coords) {
    switch (gripKind) {
      case 0:
        break;
      default:
        break;
    }
  }

}
