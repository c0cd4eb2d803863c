/*
 * Wraps one Android Bitmap that serves both as an offscreen drawing region and as a drawable
 * texture. Because bounds always covers the whole bitmap, CanvasRenderer copies it entirely.
 */
package render2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import drawing.Texture;
import drawing.Tile;

import lifecycle.Releasable;

public final class BitmapRenderTarget extends Releasable implements Tile, Texture {
    public final Bitmap bitmap;
    public final Rect bounds;

    public BitmapRenderTarget(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bounds = new Rect(0, 0, width, height);
    }

    public BitmapRenderTarget(Bitmap nativeImage, RectF rect) {
        int deviceBitmapWidth = nativeImage.getWidth();
        int deviceBitmapHeight = nativeImage.getHeight();

        // rect is given in fractions of the source image and truncated to pixels: a 200x100 image
        // with rect (0.25, 0.5, 0.75, 1.0) yields a 100x50 crop at (50, 50).
        int deviceLeft = (int) (rect.left * deviceBitmapWidth);
        int deviceTop = (int) (rect.top * deviceBitmapHeight);
        int deviceWidth = (int) (rect.width() * deviceBitmapWidth);
        int deviceHeight = (int) (rect.height() * deviceBitmapHeight);

        // Extract the sub-region from the original Bitmap
        bitmap = Bitmap.createBitmap(nativeImage, deviceLeft, deviceTop, deviceWidth, deviceHeight);
        bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void release() {
        // Recycling frees the pixels, so the target must not be drawn afterwards.
        bitmap.recycle();
    }
}
