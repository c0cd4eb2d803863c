/*
 * An annotation with integer width and height, extended by Texture and Tile.
 */
package drawing;

import vm.ChartAnnotation;

public interface Sized extends ChartAnnotation
{
  int getWidth();

  int getHeight();
}
