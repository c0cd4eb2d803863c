/*
 * Creates offscreen regions of a given size and textures taken from a source rectangle of a
 * bitmap.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.RectF;

import vm.ChartAnnotation;

public interface DrawingFactory extends ChartAnnotation
{
  Tile createRegion(int width, int height);

  Texture createTexture(Bitmap source, RectF srcRect);
}
