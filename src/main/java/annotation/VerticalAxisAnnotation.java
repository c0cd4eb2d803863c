/*
 * Vertical line annotation whose extent along Y comes from its gravity. updateLayout lets the base
 * class compute both points, then pins pt2 to pt1's x. It then rewrites the y ends from the masked
 * vertical gravity and the layout height. EdgeGripAdorner, created with a non-zero kind, reads the
 * same masked gravity through maskedVerticalGravity to choose which grips to draw and hit-test, so
 * layout and grips stay in step.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import core.IntProperty;
import ranges.AxisRangeBase;

/**
 * A vertical line annotation.
 */
public final class VerticalAxisAnnotation extends LabeledAxisAnnotation {

//----------------------------------------------------------------------
// Properties
//----------------------------------------------------------------------
  public final IntProperty gravityProp =
      new IntProperty(new logging.Logger(this, 20), Gravity.FILL_VERTICAL);

  public VerticalAxisAnnotation(@NonNull final Context context) {
    super(context);
  }

  /**
   * Static access to the masked gravity for EdgeGripAdorner, since the masking getter is private.
   */
  public static int maskedVerticalGravity(@NonNull final VerticalAxisAnnotation annotation) {
    return annotation.getVerticalGravityMasked();
  }

  @Override
  public final void updateLayout(@NonNull final AnnotationCoordinates coords,
                                 @NonNull final LayoutAwareAxis axisLayout,
                                 final AxisRangeBase xRange,
                                 final AxisRangeBase yRange) {
    super.updateLayout(coords, axisLayout, xRange, yRange);

    // Forces a vertical line by copying pt1's x into pt2.
    coords.pt2.x = coords.pt1.x;

    final float y1;
    final float y2;
    // With a layout height of 300, TOP runs from pt1.y up to 0, BOTTOM from pt1.y to 300, FILL
    // from 0 to 300, and CENTER keeps both computed y values. NO_GRAVITY or any unlisted value
    // throws.
    switch (this.getVerticalGravityMasked()) {
      case Gravity.TOP:
        y1 = coords.pt1.y;
        y2 = 0;
        break;
      case Gravity.BOTTOM:
        y1 = coords.pt1.y;
        y2 = axisLayout.getLayoutHeight();
        break;
      case Gravity.CENTER_VERTICAL:
        y1 = coords.pt1.y;
        y2 = coords.pt2.y;
        break;
      case Gravity.FILL_VERTICAL:
        y1 = 0;
        y2 = axisLayout.getLayoutHeight();
        break;
      default:
        throw new UnsupportedOperationException(
            "The only supported gravity is Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER_VERTICAL and Gravity.FILL_VERTICAL");
    }

    coords.pt1.y = y1;
    coords.pt2.y = y2;
  }

  @Override
  public final void drawLine(@NonNull final Canvas canvas,
                             @NonNull final PointF pt1,
                             @NonNull final PointF pt2) {

    if (handlers.size() > 0) {
      throw new ClassCastException();
    }
    float heightOffset = 0;
    if (pt1.y < pt2.y) {
      pt1.y += heightOffset;
      pt2.y -= heightOffset;
    } else {
      pt2.y += heightOffset;
      pt1.y -= heightOffset;
    }
    super.drawLine(canvas, pt1, pt2);
  }

  @Override
  public final AnnotationModifier createModifier() {
    // Any kind other than 0 selects EdgeGripAdorner's vertical branches.
    return new EdgeGripAdorner(this, true, 1);
  }

  @Override
  public AxisModifierApi getUsedAxis() {
    AxisBase xAxis = (AxisBase) getXAxis();
    // Uses the X axis while it is horizontal, otherwise the Y axis.
    return xAxis.isHorizontal()
        ? xAxis
        : getYAxis();
  }

  public final int getVerticalGravity() { return gravityProp.value; }

  public final void setVerticalGravity(int gravity) { gravityProp.set(gravity); }

  private int getVerticalGravityMasked() {
    // Drops horizontal bits, so for example Gravity.TOP | Gravity.LEFT is handled as TOP.
    return getVerticalGravity() & Gravity.VERTICAL_GRAVITY_MASK;
  }
}
