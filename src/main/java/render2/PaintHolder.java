/*
 * Base for fill and stroke objects, each owning one Paint.
 */
package render2;

import android.graphics.Paint;

import lifecycle.Releasable;

public abstract class PaintHolder extends Releasable {
  public final Paint paint = new Paint();
}
