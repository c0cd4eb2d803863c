/*
 * Base of stroke styles, holding width, optional dash intervals and an anti-alias flag. equals and
 * hashCode cover those three, so equal styles fall on the same stroke cache key, and applyTo
 * copies them onto an Android Paint.
 */
package drawing;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.Arrays;

import app.shop.NavDestination;

public abstract class StrokeStyle extends StyleBase
{
  public final float strokeWidth;
  /**
   * Null means a solid line; otherwise the caller's array is kept as given and passed to
   * DashPathEffect as alternating on and off lengths.
   */
  public final float[] dashIntervals;
  public final boolean antiAlias;
  
  public StrokeStyle(boolean antiAlias, float strokeWidth, float[] dashIntervals)
  {
    this.antiAlias = antiAlias;
    this.strokeWidth = strokeWidth;
    this.dashIntervals = dashIntervals;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    StrokeStyle that = (StrokeStyle) o;
    return antiAlias == that.antiAlias &&
      Float.compare(that.strokeWidth,  strokeWidth) == 0 &&
      Arrays.equals(dashIntervals, that.dashIntervals);
  }
  
  @Override
  public int hashCode()
  {
    int result = (antiAlias ? 1 : 0);
    // A width of 0.0 or -0.0 adds 0 to the hash.
    result = 31 * result + ((strokeWidth != 0.0f) ? Float.floatToIntBits(strokeWidth) : 0);
    result = 31 * result + (dashIntervals != null ? Arrays.hashCode(dashIntervals) : 0);
    return result;
  }

  /**
   * Butt caps end each line exactly at its endpoints; the color goes through
   * NavDestination.applyAlpha with alpha.
   */
  public final void applyTo(Paint paint, float alpha)
  {
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(NavDestination.applyAlpha(alpha, ((ColorStroke) this).color));
    paint.setStrokeWidth(strokeWidth);
    paint.setAntiAlias(antiAlias);
    paint.setStrokeCap(Paint.Cap.BUTT);
    if (dashIntervals != null)
    {
      // Phase 0 starts the dash pattern at the path's beginning.
      paint.setPathEffect(new DashPathEffect(dashIntervals, 0.0f));
    }
  }
}
