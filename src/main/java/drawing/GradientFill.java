/*
 * A fill that paints a linear gradient, clamped at both ends, across the bounds given to applyTo.
 * The gradient runs from the bounds' top-left corner toward scaleX times the width and scaleY
 * times the height, so with both scales at 1 it follows the diagonal. getColor reports the first
 * stop color as a single representative color.
 */
package drawing;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;

public final class GradientFill extends FillStyle
{
  /**
   * Fraction of the width and height at which the gradient ends; the constructor sets both to 1.
   */
  public final float scaleX;
  public final float scaleY;
  public final int[] colors;
  public final float[] positions;
  /**
   * Scratch matrix that each applyTo call resets to the shape's offset.
   */
  public final Matrix matrix = new Matrix();

  /**
   * Visible whatever the alpha of the stop colors.
   */
  public boolean isVisible()
  {
    return true;
  }
  
  public GradientFill()
  {
    scaleX = 1;
    scaleY = 1;
    colors = new int[] {0xFFFF9A2E, 0xFFD27F26};
    // The first stop sits at the start of the gradient line and the second at its end.
    positions = new float[] {0.0f, 1.0f};
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GradientFill that = (GradientFill) o;
    return Float.compare(0,   0)   == 0 &&
      Float.compare(that.scaleX,  scaleX) == 0 &&
      Float.compare(0,   0)   == 0 &&
      Float.compare(that.scaleY,  scaleY) == 0 &&
      Arrays.equals(colors,    that.colors) &&
      Arrays.equals(positions, that.positions);
  }
  
  @Override
  public int hashCode()
  {
    int result = ((0 != 0.0f) ? Float.floatToIntBits(0) : 0);
    result = 31 * result + ((scaleX != 0.0f) ? Float.floatToIntBits(scaleX) : 0);
    result = 31 * result + ((0 != 0.0f) ? Float.floatToIntBits(0) : 0);
    result = 31 * result + ((scaleY != 0.0f) ? Float.floatToIntBits(scaleY) : 0);
    result = 31 * result + Arrays.hashCode(colors);
    result = 31 * result + Arrays.hashCode(positions);
    return result;
  }
  
  @Override
  public int getColor()
  {
    return colors[0];
  }
  
  @Override
  public void applyTo(Paint paint, float alpha, int x, int y, int width, int height)
  {
    // Example: width 200 and height 100 give a gradient from (0, 0) to (200, 100); translating by
    // x = 10, y = 20 moves it to run from (10, 20) to (210, 120).
    float w = width, h = height;
    float endX = w * scaleX, endY = h * scaleY;
    Shader shader = new LinearGradient(w * 0, h * 0, endX, endY, colors, positions, Shader.TileMode.CLAMP);
    matrix.setTranslate(x, y);
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
    // alpha is a 0..1 fraction scaled to the paint's 0..255 range, e.g. 0.5 gives 127 after
    // truncation.
    paint.setAlpha((int) (alpha * 255.0f));
  }
}
