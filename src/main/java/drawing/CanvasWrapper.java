/*
 * Passes drawing calls to a delegate canvas but reports its own width and height, so a
 * sub-rectangle of another canvas can be drawn on as if it started at (0, 0). attach saves the
 * delegate's state, shifts its origin to the rectangle's top-left corner and can clip to the
 * rectangle's size. detach restores that state and drops the delegate. Each attach needs one
 * matching detach, and drawing calls work only between the two, since the delegate is null before
 * attach and after detach.
 */
package drawing;

import android.graphics.Rect;

import um.RegionRenderer;
import vm.AnnotationBase;

public final class CanvasWrapper extends AnnotationBase implements DrawingCanvas
{
  /**
   * Set by attach and cleared by detach; any forwarding call made while it is null throws
   * NullPointerException.
   */
  public DrawingCanvas delegate;
  /**
   * Size of the rect passed to attach, reported as this canvas's size; both go back to 0 on
   * detach.
   */
  public int width, height;

  /**
   * Empty, so disposing the wrapper leaves the delegate untouched.
   */
  @Override public void onDispose()
  {
  }

  @Override
  public int getCanvasHeight()
  {
    return height;
  }

  @Override
  public int getCanvasWidth()
  {
    return width;
  }

  @Override
  public void clear()
  {
    delegate.clear();
  }
  
  @Override
  public void translate(float dx, float dy)
  {
    delegate.translate(dx, dy);
  }
  
  @Override
  public void fillPoints(float[] floatArr, int offset, int count, FillPaint paint)
  {
    delegate.fillPoints(floatArr, offset, count, paint);
  }
  
  @Override
  public void strokePoints(float[] floatArr, int offset, int count, StrokePaint paint)
  {
    delegate.strokePoints(floatArr, offset, count, paint);
  }
  
  @Override
  public void fillTriangles(float[] floatArr, int offset, int count, FillPaint paint)
  {
    delegate.fillTriangles(floatArr, offset, count, paint);
  }
  
  @Override
  public void strokeTriangles(float[] floatArr, int offset, int count, StrokePaint paint)
  {
    delegate.strokeTriangles(floatArr, offset, count, paint);
  }
  
  @Override
  public void fillRect(float left, float top, float right, float bottom, FillPaint paint)
  {
    delegate.fillRect(left, top, right, bottom, paint);
  }
  
  @Override
  public void strokeRect(float left, float top, float right, float bottom, StrokePaint paint)
  {
    delegate.strokeRect(left, top, right, bottom, paint);
  }
  
  @Override
  public void strokeLines(float[] floatArr, int offset, int count, StrokePaint paint)
  {
    delegate.strokeLines(floatArr, offset, count, paint);
  }
  
  @Override
  public void clipRect(float left, float top, float right, float bottom)
  {
    delegate.clipRect(left, top, right, bottom);
  }
  
  @Override
  public void save()
  {
    delegate.save();
  }
  
  @Override
  public void restore()
  {
    delegate.restore();
  }
  
  @Override
  public void drawSprite(Sized sized, float[] floatArr, int offset, int count, float opacity)
  {
    delegate.drawSprite(sized, floatArr, offset, count, opacity);
  }
  
  @Override
  public void drawRegion(Tile region, RegionRenderer renderer)
  {
    delegate.drawRegion(region, renderer);
  }
  
  @Override
  public void drawImageBounds(Sized sized, float left, float top, float right, float bottom)
  {
    throw null;
  }
  
  @Override
  public void drawImageInRect(Sized sized, float left, float top, float right, float bottom)
  {
    delegate.drawImageInRect(sized, left, top, right, bottom);
  }
  
  @Override
  public void drawImageAt(Sized sized, float x, float y, float opacity)
  {
    throw null;
  }
  
  @Override
  public void drawImageAtOrigin(Sized sized)
  {
    delegate.drawImageAtOrigin(sized);
  }
  
  @Override
  public void flush()
  {
    delegate.flush();
  }
  
  /**
   * Example: rect (10, 20, 110, 70) gives width 100 and height 50, so drawing at (0, 0) lands at
   * (10, 20) on the delegate, and with clip set the delegate is clipped to (0, 0, 100, 50) in the
   * shifted space.
   */
  public void attach(DrawingCanvas canvas, Rect rect, boolean clip)
  {
    this.delegate = canvas;
    this.width    = rect.width();
    this.height   = rect.height();
    // save comes before translate and clipRect so that the restore in detach can undo both.
    this.delegate.save();
    this.delegate.translate(rect.left, rect.top);
    if (clip)
      this.delegate.clipRect(0,   0,    width,  height);
  
  }
  
  /**
   * restore pairs with the save in attach; calling detach twice, or without attach, dereferences a
   * null delegate.
   */
  public void detach()
  {
    this.delegate.restore();
    this.delegate = null;
    this.width = 0;
    this.height = 0;
  }
}
