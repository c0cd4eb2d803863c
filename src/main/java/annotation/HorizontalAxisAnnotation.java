/*
 * Horizontal line annotation whose extent along X comes from its gravity. updateLayout first lets
 * the base class compute both points, then flattens the line onto pt1's y. It then rewrites the x
 * ends from the masked horizontal gravity and the layout width. EdgeGripAdorner, created with kind
 * 0, reads the same masked gravity through maskedHorizontalGravity to choose which grips to draw
 * and hit-test, so layout and grips stay in step.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;
import core.MaskedIntProperty;
import ranges.AxisRangeBase;

/**
 * A horizontal line annotation.
 */
public final class HorizontalAxisAnnotation extends LabeledAxisAnnotation {

//----------------------------------------------------------------------
// Properties
//----------------------------------------------------------------------
  public final MaskedIntProperty gravityProp =
      new MaskedIntProperty(Gravity.FILL_HORIZONTAL);

  public HorizontalAxisAnnotation(@NonNull final Context context) {
    super(context);
  }

  /**
   * Static access to the masked gravity for EdgeGripAdorner, since the masking getter is private.
   */
  public static int maskedHorizontalGravity(@NonNull final HorizontalAxisAnnotation annotation) {
    return annotation.getHorizontalGravityMasked();
  }

  @Override
  public final void updateLayout(@NonNull final AnnotationCoordinates coords,
                                 @NonNull final LayoutAwareAxis axisLayout,
                                 final AxisRangeBase xRange,
                                 final AxisRangeBase yRange) {
    super.updateLayout(coords, axisLayout, xRange, yRange);

    // Forces a horizontal line by copying pt1's y into pt2.
    coords.pt2.y = coords.pt1.y;

    final float x1;
    final float x2;
    // With a layout width of 500, FILL gives 0 to 500, LEFT runs from pt1.x down to 0, RIGHT from
    // pt1.x to 500, and CENTER keeps both computed x values. NO_GRAVITY or any unlisted value
    // throws.
    switch (this.getHorizontalGravityMasked()) {
      case Gravity.CENTER_HORIZONTAL:
        x1 = coords.pt1.x;
        x2 = coords.pt2.x;
        break;

      case Gravity.FILL_HORIZONTAL:
        x1 = 0;
        x2 = axisLayout.getLayoutWidth();
        break;

      case Gravity.LEFT:
        x1 = coords.pt1.x;
        x2 = 0;
        break;

      case Gravity.RIGHT:
        x1 = coords.pt1.x;
        x2 = axisLayout.getLayoutWidth();
        break;

      default:
        throw new UnsupportedOperationException(
            "The only supported gravity is Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL and Gravity.FILL_HORIZONTAL");
    }

    coords.pt1.x = x1;
    coords.pt2.x = x2;
  }

  @Override
  public final void drawLine(@NonNull final Canvas canvas, @NonNull final PointF pt1, @NonNull final PointF pt2) {
    if (handlers.size() > 0) {
      throw new ClassCastException();
    }
    float widthOffset = 0;
    if (pt1.x < pt2.x) {
      pt1.x += widthOffset;
      pt2.x -= widthOffset;
    } else {
      pt2.x += widthOffset;
      pt1.x -= widthOffset;
    }
    super.drawLine(canvas, pt1, pt2);
  }

  public final int getHorizontalGravity() {
    return gravityProp.value;
  }

  @Override
  public AxisModifierApi getUsedAxis() {
    AxisBase xAxis = (AxisBase) getXAxis();
    // Uses the Y axis while the X axis is horizontal, otherwise the X axis.
    return xAxis.isHorizontal()
        ? getYAxis()
        : xAxis;
  }

  @Override
  public final AnnotationModifier createModifier() {
    // Kind 0 selects the horizontal branches of EdgeGripAdorner.
    return new EdgeGripAdorner(this, true, 0);
  }

  public final void setHorizontalGravity(int gravity) {
    gravityProp.set(gravity);
  }

  private int getHorizontalGravityMasked() {
    // Drops vertical bits, so for example Gravity.LEFT | Gravity.TOP is handled as LEFT.
    return getHorizontalGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
  }
}
