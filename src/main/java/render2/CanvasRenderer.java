/*
 * Implements BaseCanvas drawing on an Android Canvas, turning coordinate arrays into rectangles,
 * triangle paths, line segments and bitmap draws. Paints and images are cast to the PaintBrush,
 * PenRenderer and BitmapRenderTarget types that AndroidRenderFactory builds. The owner must assign
 * canvas, width and height before drawing, since nothing here sets them. tmp, tmpPaint and path
 * are scratch state reused by every call.
 */
package render2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ixvevio.core.model.FloatValues;

import drawing.BaseCanvas;
import drawing.FillPaint;
import drawing.Granularity;
import drawing.Sized;
import drawing.StrokePaint;
import drawing.Tile;
import um.RegionRenderer;

public final class CanvasRenderer extends BaseCanvas {
  /**
   * Scratch rectangle overwritten by fillRect and the image methods.
   */
  public final RectF tmp = new RectF();
  public final PathState path;
  /**
   * Shared bitmap paint whose alpha persists between calls.
   */
  public final Paint tmpPaint = new Paint();
  /**
   * Logical size used for strokeRect culling and returned by the size getters.
   */
  public int width;
  public int height;
  public Canvas canvas;

  public CanvasRenderer() {
    new FloatValues();
    path = new PathState(this);
  }

  @Override
  public void fillTriangles(float[] coordinates, int offset, int length, FillPaint paint) {
    // Each four floats are two opposite rectangle corners, filled via fillRect, so length 10 gives
    // two rectangles and ignores the last two floats.
    for (int i = 0; i < length / 4; i++) {
      int index = offset + i * 4;
      float x1 = coordinates[index];
      float y1 = coordinates[index + 1];
      float x2 = coordinates[index + 2];
      float y2 = coordinates[index + 3];

      fillRect(x1, y1, x2, y2, paint);
    }
  }

  @Override
  public void fillPoints(float[] coordinates, int offset, int length, FillPaint paint) {
    float x = coordinates[offset];
    float y = coordinates[offset + 1];

    PathState state = path;
    Path shape = state.path;
    state.brush = (PaintBrush) paint;
    state.currentX = state.startX = x;
    state.currentY = state.startY = y;

    // Triangle strip: each vertex forms a triangle with the previous two. Start and current both
    // begin at the first vertex, so points p0..p3 give (p0,p0,p1), (p0,p1,p2), (p1,p2,p3).
    for (int k = 1; k < length / 2; k++) {
      int currentIndex = offset + k * 2;
      x = coordinates[currentIndex];
      y = coordinates[currentIndex + 1];

      shape.moveTo(state.startX, state.startY);
      shape.lineTo(state.currentX, state.currentY);
      shape.lineTo(x, y);
      shape.lineTo(state.startX, state.startY);

      state.startX = state.currentX;
      state.startY = state.currentY;
      state.currentX = x;
      state.currentY = y;
    }

    PaintBrush brush = state.brush;
    Canvas target = state.renderer.canvas;
    switch (brush.type) {
      case 0: {
        // gradient fills need their shader laid out over the filled area
        Paint fill = brush.paint;
        RectF bounds = brush.bounds;
        // PerPrimitive lays the gradient over this path's bounds; other modes lay it over the
        // whole target canvas.
        if (brush.fillMode == Granularity.PerPrimitive) {
          shape.computeBounds(bounds, true);
          brush.brush.applyTo(fill, brush.opacity, (int) bounds.left, (int) bounds.top, (int) bounds.width(), (int) bounds.height());
        } else {
          brush.brush.applyTo(fill, brush.opacity, 0, 0, target.getWidth(), target.getHeight());
        }
        target.drawPath(shape, brush.paint);
        break;
      }
      default:
        target.drawPath(shape, brush.paint);
        break;
    }
    // Without this reset the next call would redraw these triangles.
    shape.reset();
  }

  @Override
  public void strokeTriangles(float[] coordinates, int offset, int length, StrokePaint paint) {
    // Reads the same four-float rectangles as fillTriangles but outlines them via strokeRect.
    for (int i = 0; i < length / 4; i++) {
      int index = offset + i * 4;
      float x1 = coordinates[index];
      float y1 = coordinates[index + 1];
      float x2 = coordinates[index + 2];
      float y2 = coordinates[index + 3];

      strokeRect(x1, y1, x2, y2, paint);
    }
  }

  @Override
  public void strokePoints(float[] points, int offset, int length, StrokePaint paint) {
    PenRenderer pen = (PenRenderer) paint;
    pen.prepare();
    // The pen's drawer chooses between plain drawLines and a single Path for dashed pens.
    pen.lineRenderer.drawLineStrip(canvas, points, offset, length);
  }

  @Override
  public void strokeLines(float[] points, int offset, int length, StrokePaint paint) {
    PenRenderer pen = (PenRenderer) paint;
    pen.prepare();
    pen.lineRenderer.drawLines(canvas, points, offset, length);
  }

  @Override
  public void strokeRect(float x1, float y1, float x2, float y2, StrokePaint p) {
    // Skips rectangles lying entirely outside 0..width by 0..height: x1=-5, x2=-1 returns, while
    // x1=-5, x2=3 still draws.
    if (x1 < 0 && x2 < 0 || y1 < 0 && y2 < 0 || y1 > height && y2 > height || x1 > width && x2 > width) {
      return;
    }

    // Orders the corners so x1<=x2 and y1<=y2, e.g. (10,5,2,1) becomes (2,1,10,5).
    if (x1 > x2) {
      float x3 = x1;
      x1 = x2;
      x2 = x3;
    }

    if (y1 > y2) {
      float y3 = y1;
      y1 = y2;
      y2 = y3;
    }

    PenRenderer pen = (PenRenderer) p;
    pen.prepare();
    pen.lineRenderer.drawRect(canvas, x1, y1, x2, y2);
  }

  @Override
  public void fillRect(float x1, float y1, float x2, float y2, FillPaint paint) {
    // sort() orders the corners as strokeRect does, but fills are not culled.
    tmp.set(x1, y1, x2, y2);
    tmp.sort();
    PaintBrush brush = (PaintBrush) paint;
    switch (brush.type) {
      case 0: {
        // gradient fills need their shader laid out over the filled area
        Paint fill = brush.paint;
        if (brush.fillMode == Granularity.PerPrimitive) {
          brush.brush.applyTo(fill, brush.opacity, (int) tmp.left, (int) tmp.top, (int) tmp.width(), (int) tmp.height());
        } else {
          brush.brush.applyTo(fill, brush.opacity, 0, 0, canvas.getWidth(), canvas.getHeight());
        }
        canvas.drawRect(tmp, brush.paint);
        break;
      }
      default:
        canvas.drawRect(tmp, brush.paint);
        break;
    }
  }

  @Override
  public int getCanvasWidth() {
    return width;
  }

  @Override
  public int getCanvasHeight() {
    return height;
  }

  @Override
  public void release() {
  }

  @Override
  public void clear() {
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
  }

  @Override
  public void flush() {
  }

  @Override
  public void save() {
    canvas.save();
  }

  @Override
  public void restore() {
    canvas.restore();
  }

  @Override
  public void translate(float x, float y) {
    canvas.translate(x, y);
  }

  @Override
  public void clipRect(float x1, float y1, float x2, float y2) {
    canvas.clipRect(x1, y1, x2, y2);
  }

  @Override
  public void drawImageAt(Sized image, float x1, float y1, float opacity) {
    BitmapRenderTarget texture = (BitmapRenderTarget) image;

    Bitmap bitmap = texture.bitmap;
    Rect bounds = texture.bounds;

    // Opacity 0..1 becomes alpha 0..255 by truncation, e.g. 0.5 gives 127.
    tmpPaint.setAlpha((int) (opacity * 255));

    // The image is drawn at its own size, so it is not scaled.
    float x2 = x1 + image.getWidth();
    float y2 = y1 + image.getHeight();

    tmp.set(x1, y1, x2, y2);
    canvas.drawBitmap(bitmap, bounds, tmp, tmpPaint);
  }

  @Override
  public void drawSprite(Sized image, float[] coordinates, int offset, int length, float alpha) {
    // Each coordinate pair is the top-left corner of one unscaled copy.
    for (int i = 0; i < length / 2; i++) {
      int index = offset + i * 2;
      float x1 = coordinates[index];
      float y1 = coordinates[index + 1];
      drawImageAt(image, x1, y1, alpha);
    }
  }

  @Override
  public void drawImageBounds(Sized image, float left, float top, float right, float bottom) {
    BitmapRenderTarget texture = (BitmapRenderTarget) image;

    Bitmap bitmap = texture.bitmap;
    Rect bounds = texture.bounds;

    boolean flipX = left > right;
    boolean flipY = top > bottom;

    // Restores the full alpha that drawImageAt may have lowered.
    tmpPaint.setAlpha((int) 255);

    // A reversed pair of edges means the image is drawn mirrored on that axis.
    if (!flipX && !flipY) {
      this.tmp.set(left, top, right, bottom);

      canvas.drawBitmap(bitmap, bounds, this.tmp, tmpPaint);
    } else {
      canvas.save();

      // Flip if necessary.
      // We define the to be flipped point (the center) and scale around it.
      float swap;

      if (flipX) {
        // order is around flipping center: scalex(-1), scaley(1), the center for flipping
        canvas.scale(-1, 1, (left + right) / 2, 0);
        swap = right;
        right = left;
        left = swap;
      }

      if (flipY) {
        // order is around flipping center: scalex(1), scaley(-1), the center for flipping
        canvas.scale(1, -1, 0, (bottom + top) / 2);
        swap = bottom;
        bottom = top;
        top = swap;
      }

      this.tmp.set(left, top, right, bottom);

      canvas.drawBitmap(bitmap, bounds, this.tmp, tmpPaint);

      // Undoes the mirroring so later draws are unaffected.
      canvas.restore();
    }
  }

  @Override
  public void drawRegion(Tile region, RegionRenderer painter) {
    BitmapRenderTarget target = (BitmapRenderTarget) region;

    // A separate Canvas on the target bitmap leaves this renderer's canvas, clip and transforms
    // untouched, and the bitmap is cleared to transparent before painting.
    Canvas canvas = new Canvas(target.bitmap);
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);

    painter.draw(canvas);
  }
}
