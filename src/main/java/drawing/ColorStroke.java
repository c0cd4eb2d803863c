/*
 * A stroke style with one ARGB color added to StrokeStyle's width, dash and anti-alias settings;
 * equals and hashCode add the color to the parent's checks, so styles differing only in color get
 * separate cached stroke paints.
 */
package drawing;

import android.graphics.Color;

public final class ColorStroke extends StrokeStyle
{
  /**
   * Black, 1 wide, no anti-aliasing and no dash intervals, so the line is solid.
   */
  public final static ColorStroke DEFAULT = new ColorStroke(Color.BLACK, false, 1, null);
  public final int color;
  
  public ColorStroke(int color, boolean antiAlias, float strokeWidth, float[] dashIntervals)
  {
    super(antiAlias, strokeWidth, dashIntervals);
    this.color = color;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    ColorStroke that = (ColorStroke) o;
    return color == that.color;
  }
  
  @Override
  public boolean isVisible()
  {
    // Hidden when the width is 0 or less or the alpha is 0, e.g. 0x00FF0000 is invisible at any
    // width.
    return strokeWidth > 0 && Color.alpha(color) > 0;
  }
  
  @Override
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + color;
    return result;
  }
}
