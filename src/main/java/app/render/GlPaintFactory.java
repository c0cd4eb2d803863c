/*
 * Builds GL-backed paints and textures for the drawing layer. Solid fills become SolidColorBrush.
 * Gradient fills are rasterized once into a 256x256 BitmapTexture, cached by the brush's hashCode
 * and wrapped in a new TextureBrush on each call. ColorStroke pens become GradientBrush, and
 * regions become SurfaceTextureTexture. Every path that creates a texture issues GL calls, so
 * those paths need the GL thread. dispose runs the base cleanup, then disposes both caches.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;

import drawing.ColorStroke;
import drawing.FillPaint;
import drawing.FillStyle;
import drawing.GradientFill;
import drawing.Granularity;
import drawing.RenderCache;
import drawing.SolidFill;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import drawing.Texture;
import drawing.Tile;
import lifecycle.Resource;

public final class GlPaintFactory extends RenderCache {
    public final SparseArray<BitmapTexture> shapeCache = new SparseArray<>();
    /**
     * Gradient textures keyed by brush.hashCode(); brushes with the same hash share one texture.
     */
    public final SparseArray<BitmapTexture> brushCache = new SparseArray<>();

    @Override
    public final Tile createRegion(int width, int height) {
        return new SurfaceTextureTexture(width, height);
    }

    @Override
    public final FillPaint createFillPaint(FillStyle brush, Granularity style, float opacity) {
        if (brush instanceof SolidFill) {
            return new SolidColorBrush((SolidFill) brush, opacity);
        }

        // Any brush that is neither solid nor gradient and has no cached entry reaches the throw
        // below.
        final int brushCode = brush.hashCode();
        BitmapTexture texture = brushCache.get(brushCode);

        if (texture == null) {
            if (brush instanceof GradientFill) {
                // Rasterize the gradient once and cache the texture per brush
                final Paint paint = new Paint();

                // The gradient is always drawn at 256x256, and applyTo receives the same bounds,
                // so it spans the whole bitmap whatever size is later drawn.
                final Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);

                brush.applyTo(paint, 1.0f, 0, 0, 256, 256);
                final int size = 256;
                canvas.drawRect(0.0f, 0.0f, size, size, paint);

                texture = new BitmapTexture(bitmap);
                // Safe to recycle here because the upload in BitmapTexture has already copied the
                // pixels to GL.
                bitmap.recycle();

                brushCache.append(brushCode, texture);
            } else {
                throw new IllegalArgumentException("Unsupported brush style");
            }
        }

        // Each TextureBrush counts a reference on the texture, so the cached texture survives
        // dispose calls until every brush made from it is disposed.
        return new TextureBrush(texture, style, opacity);
    }

    @Override
    public final StrokePaint createStrokePaint(StrokeStyle pen, float opacity) {
        if (pen instanceof ColorStroke) {
            return new GradientBrush((ColorStroke) pen, opacity);
        }

        throw new IllegalArgumentException("Unsupported brush style");
    }

    @Override
    public final Texture createTexture(Bitmap image, RectF slice) {
        final int w = image.getWidth();
        final int h = image.getHeight();
        // slice holds fractions of the image. For a 200x100 image and a slice with left 0.25, top
        // 0, width 0.5 and height 1, the clip starts at (50, 0) and is 100x100; casts truncate
        // toward zero.
        final Bitmap clip = Bitmap.createBitmap(image, (int) (w * slice.left), (int) (h * slice.top), (int) (w * slice.width()), (int) (h * slice.height()));
        return new BitmapTexture(clip);
    }

    @Override
    public final void dispose() {
        super.dispose();

        // BitmapTexture.dispose skips any texture whose refCount is above zero, so textures still
        // held by live brushes are not deleted here.
        Resource.disposeAll(shapeCache);
        Resource.disposeAll(brushCache);
    }
}
