/*
 * A fill of one ARGB color; equals and hashCode depend on the color alone, so styles with equal
 * colors share cached fill paints.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;

import app.shop.NavDestination;

public final class SolidFill extends FillStyle
{
  public final int color;
  
  public SolidFill(int color)
  {
    this.color = color;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SolidFill solidFill = (SolidFill) o;
    return color == solidFill.color;
  }
  
  @Override
  public boolean isVisible()
  {
    // Invisible only when the alpha byte is 0; e.g. 0x80FFFFFF is visible.
    return Color.alpha(color) > 0;
  }
  
  @Override
  public int hashCode()
  {
    return this.color;
  }
  
  @Override
  public int getColor()
  {
    return color;
  }
  
  @Override
  public void applyTo(Paint paint, float expectedOpacity, int x, int y, int width, int height)
  {
    // Position and size are unused; only the style and the color, combined with expectedOpacity
    // through NavDestination.applyAlpha, are set.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(NavDestination.applyAlpha(expectedOpacity, color));
  }
}
