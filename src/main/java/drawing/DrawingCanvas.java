/*
 * Drawing target for chart geometry: shapes come from float arrays read from an offset for a
 * count, plus rectangles, images, sprites and regions, each drawn with a paint or renderer. save
 * and restore bracket changes made by translate and clipRect, as CanvasWrapper's attach and detach
 * pair them. The two convenience image methods can be expressed through drawImageBounds and
 * drawImageAt, which is how BaseCanvas implements them.
 */
package drawing;

import um.RegionRenderer;
import vm.ChartAnnotation;

/**
 * A canvas API is one in which an instance can be passed to a method
 * and used along with a {@link DrawingFactory} to render the chart geometry.
 *
 */
public interface DrawingCanvas extends ChartAnnotation
{
  int getCanvasHeight();

  int getCanvasWidth();

  void clear();
  
  /**
   * Moves the origin for later calls; a restore after an earlier save undoes it.
   */
  void translate(float dx, float dy);

  void fillPoints(float[] points, int offset, int count, FillPaint paint);

  void strokePoints(float[] points, int offset, int count, StrokePaint paint);

  void fillTriangles(float[] points, int offset, int count, FillPaint paint);

  void strokeTriangles(float[] points, int offset, int count, StrokePaint paint);

  void fillRect(float left, float top, float right, float bottom, FillPaint paint);

  void strokeRect(float left, float top, float right, float bottom, StrokePaint paint);

  void strokeLines(float[] floatArr, int offset, int count, StrokePaint paint);

  void clipRect(float left, float top, float right, float bottom);
  
  void save();

  void restore();

  void drawSprite(Sized sized, float[] floatArr, int offset, int count, float opacity);

  void drawRegion(Tile region, RegionRenderer renderer);

  void drawImageBounds(Sized sized, float left, float top, float right, float bottom);

  void drawImageInRect(Sized sized, float left, float top, float right, float bottom);

  void drawImageAt(Sized sized, float x, float y, float opacity);

  void drawImageAtOrigin(Sized sized);
  
  void flush();
}
