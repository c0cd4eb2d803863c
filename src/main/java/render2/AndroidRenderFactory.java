/*
 * Turns the drawing layer's style descriptors into Android-backed objects: regions and textures
 * become BitmapRenderTarget, fills become PaintBrush and strokes become PenRenderer. Styles other
 * than SolidFill, GradientFill and ColorStroke are rejected with an exception.
 */
package render2;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.shop.NavDestination;
import drawing.ColorStroke;
import drawing.FillPaint;
import drawing.FillStyle;
import drawing.Granularity;
import drawing.GradientFill;
import drawing.RenderCache;
import drawing.SolidFill;
import drawing.StrokePaint;
import drawing.StrokeStyle;
import drawing.Texture;
import drawing.Tile;

public final class AndroidRenderFactory extends RenderCache {
  @Override
  public Tile createRegion(int width, int height) {
    return new BitmapRenderTarget(width, height);
  }

  @Override
  public FillPaint createFillPaint(FillStyle brushStyle, Granularity fillMode, float opacity) {
    if (brushStyle instanceof SolidFill) {
      SolidFill fill = (SolidFill) brushStyle;
      // Solid fills get their final color now, combined with opacity by NavDestination.blendColor,
      // and type 1 makes CanvasRenderer draw the paint unchanged.
      PaintBrush paint = new PaintBrush(fill, opacity, fillMode, 1);
      paint.paint.setColor(NavDestination.blendColor(opacity, fill.color));
      return paint;
    } else if (brushStyle instanceof GradientFill) {
      GradientFill fill = (GradientFill) brushStyle;
      // Gradients get type 0 and no shader yet, because CanvasRenderer applies the gradient on
      // each draw once the filled area is known.
      return new PaintBrush(fill, opacity, fillMode, 0);
    } else {
      throw new IllegalArgumentException("Unsupported brush style");
    }
  }

  @Override
  public StrokePaint createStrokePaint(StrokeStyle strokeStyle, float antiAliasing) {
    if (strokeStyle instanceof ColorStroke) {
      // The value passed as antiAliasing becomes the PenRenderer width.
      return new PenRenderer((ColorStroke) strokeStyle, antiAliasing);
    } else {
      throw new UnsupportedOperationException("Unsupported pen style");
    }
  }

  @Override
  public Texture createTexture(Bitmap nativeImage, RectF rect) {
    return new BitmapRenderTarget(nativeImage, rect);
  }
}
