/*
 * Circular grip that draws a filled disc with a stroked outline and reports whether a point lies
 * inside its radius.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import util.MathUtils;

public final class ResizingGrip implements AnnotationMarker {
  public final float radius;

  public final Paint strokePaint;
  public final Paint fillPaint;

  public ResizingGrip(float strokeWidth, float radius, int strokeColor, int fillColor) {
    this.strokePaint = new Paint();
    this.strokePaint.setColor(strokeColor);
    this.strokePaint.setStrokeWidth(strokeWidth);
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.fillPaint = new Paint();
    this.fillPaint.setColor(fillColor);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.radius = radius;
  }

  public final boolean isWithinRadius(float x1, float y1, float x2, float y2) {
    // Strictly less than the radius: with radius 10, a point 6 and 8 pixels away (distance 10) is
    // outside.
    return MathUtils.distance(x2, y2, x1, y1) < this.radius;
  }

  public final void drawGrip(@NonNull final Canvas canvas, final float x, final float y) {
    // Fill first so the stroke ring is drawn on top of it.
    canvas.drawCircle(x, y, radius, fillPaint);
    canvas.drawCircle(x, y, radius, strokePaint);
  }
}
