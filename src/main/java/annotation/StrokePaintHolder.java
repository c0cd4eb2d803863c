/*
 * Holds one stroke paint, 20 pixels wide, whose color is passed through ColorHelper.withAlpha with
 * 0.4.
 */
package annotation;

import android.graphics.Paint;

import util.ColorHelper;

public final class StrokePaintHolder implements PaintHolder {
  public final Paint paint;

  public StrokePaintHolder() {
    this.paint = new Paint();
    this.paint.setStyle(Paint.Style.STROKE);
    this.paint.setColor(ColorHelper.withAlpha(0.4f, -65536));
    this.paint.setStrokeWidth(20f);
  }
}
