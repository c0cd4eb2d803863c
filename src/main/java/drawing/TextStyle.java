/*
 * Text settings applied to a TextView: size in pixels, color, a typeface fixed to Typeface.DEFAULT
 * and anti-aliasing. Since typeface and anti-aliasing never vary, two styles differ only in size
 * or color.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Objects;

/**
 * The style with which text is rendered.
 *
 */
@SuppressWarnings("boxing")
public final class TextStyle extends StyleBase
{
  /** The Default text style of black, 16px text, with anti-aliasing */
  public final static TextStyle DEFAULT = new TextStyle(16, Color.BLACK);
  
  /**
   * Raw pixels, because applyTo sets it with COMPLEX_UNIT_PX, so display density does not scale
   * it.
   */
  public final float textSize;
  public final int color;
  public final boolean antiAlias;
  public final Typeface typeface;

  public TextStyle(float textSize, int color)
  {
    this(textSize, color, 0);
  }

  public TextStyle(float textSize, int color, int flags)
  {
    this.typeface = Typeface.DEFAULT;
    this.textSize = textSize;
    this.color = color;
    // flags is ignored; anti-aliasing is always on
    this.antiAlias = true;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TextStyle textStyle = (TextStyle) o;
    // Float.compare makes two NaN sizes equal and 0.0 unequal to -0.0.
    return Float.compare(textStyle.textSize, textSize) == 0 && color == textStyle.color && antiAlias == textStyle.antiAlias && typeface.equals(textStyle.typeface);
  }

  @Override
  public boolean isVisible()
  {
    return Color.alpha(color) > 0;
  }

  @Override
  public int hashCode()
  {
    // Agrees with equals, because equal fields hash alike once Objects.hash boxes them.
    return Objects.hash(typeface, textSize, color, antiAlias);
  }

  /**
   * Size, color and typeface go on the view; anti-aliasing is set on its paint only if getPaint
   * returns one.
   */
  public void applyTo(TextView target)
  {
    target.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    target.setTextColor(color);
    target.setTypeface(typeface);
    Paint paint = target.getPaint();
    if (paint != null) paint.setAntiAlias(antiAlias);
  }
}
