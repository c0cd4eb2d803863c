/*
 * Fill paint from AndroidRenderFactory that pairs an Android Paint with the style, opacity and
 * fill mode CanvasRenderer reads while drawing.
 */
package render2;

import android.graphics.RectF;

import drawing.FillPaint;
import drawing.FillStyle;
import drawing.Granularity;
import drawing.GradientFill;
import drawing.SolidFill;

public final class PaintBrush extends PaintHolder implements FillPaint {
  // 0 for a gradient fill, 1 for a solid fill
  public final int type;
  public final float opacity;
  public final FillStyle brush;
  /**
   * Scratch rectangle where fillPoints stores path bounds for gradient layout.
   */
  public final RectF bounds = new RectF();
  public final Granularity fillMode;

  public PaintBrush(FillStyle brush, float opacity, Granularity fillMode, int type) {
    this.type = type;
    this.brush = brush;
    this.opacity = opacity;
    this.fillMode = fillMode;
  }

  @Override
  public int getColor() {
    switch (type) {
      case 0:
        // Gradients report their first color.
        return ((GradientFill) brush).colors[0];
      default:
        return ((SolidFill) brush).color;
    }
  }

  @Override
  public void release() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PaintBrush that = (PaintBrush) o;

    // Equality ignores type and bounds. hashCode uses the same three fields, and both zero
    // opacities hash to 0 because -0.0f == +0.0f.
    return Float.compare(that.opacity, opacity) == 0 && brush.equals(that.brush) && fillMode == that.fillMode;
  }

  @Override
  public int hashCode() {
    int result = brush.hashCode();
    result = 31 * result + (opacity != +0.0f ? Float.floatToIntBits(opacity) : 0);
    result = 31 * result + fillMode.hashCode();
    return result;
  }
}
