package drawing;

import android.graphics.Paint;

/**
 * The style of the inside of a closed shape.
 * 
 */
public abstract class FillStyle extends StyleBase
{
  /**
   * Gradient fills use these bounds; solid fills ignore them.
   */
  public abstract void applyTo(Paint paint, float expectedOpacity, int x, int y, int width, int height);
  
  public abstract int getColor();

}
