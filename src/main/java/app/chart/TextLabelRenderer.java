/*
 * Label renderer that lays text out with a StaticLayout. measureText styles the paint and records
 * the measured size, and draw copies a cached Tile keyed by cacheKey into bounds, creating and
 * storing a new tile when the cache misses. drawText paints the layout once it has been measured,
 * and clearLayout drops it.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.shop.CodecFactory;

import core.AnnotationBase;
import core.ChartResource;

import app.social.DispatchHolder;

import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.RenderCache;
import drawing.TextStyle;
import drawing.Tile;

public class TextLabelRenderer extends LabelBase {
    public final AppHelpers cacheKey = new AppHelpers(2);
    public final Rect bounds = new Rect();
    public final DispatchHolder dispatch = new DispatchHolder(this, 4);
    public boolean hasLayout;
    public StaticLayout staticLayout = null;
    public final TextPaint textPaint = new TextPaint();

    public void drawText(Canvas canvas) {
        StaticLayout staticLayout2 = this.staticLayout;
        if (staticLayout2 != null) {
            staticLayout2.draw(canvas);
        }
    }

    /**
     * The width is the desired width rounded up, so 41.3 becomes 42 and the layout is exactly as
     * wide as the text. The height is whatever the StaticLayout computes at that width, with a
     * spacing multiplier of 1 and no extra spacing.
     */
    public void measureText(CharSequence charSequence, TextStyle textStyle) {
        Typeface typeface = textStyle.typeface;
        TextPaint textPaint2 = this.textPaint;
        textPaint2.setTypeface(typeface);
        textPaint2.setColor(textStyle.color);
        textPaint2.setTextSize(textStyle.textSize);
        textPaint2.setAntiAlias(textStyle.antiAlias);
        int ceil = (int) Math.ceil(Layout.getDesiredWidth(charSequence, textPaint2));
        StaticLayout staticLayout2 = new StaticLayout(charSequence, textPaint2, ceil, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        this.staticLayout = staticLayout2;
        int height = staticLayout2.getHeight();
        this.measuredWidth = ceil;
        this.measuredHeight = height;
    }

    /**
     * Draws nothing until hasLayout is set. The tile must match the width and height of bounds. On
     * a miss, a new region is created and stored in the RenderCache resources under cacheKey, and
     * whatever put returns is disposed, which requires drawingFactory to be a RenderCache.
     */
    @Override
    public final void draw(DrawingCanvas drawingCanvas, DrawingFactory drawingFactory) {
        if (this.hasLayout) {
            Rect rect = this.bounds;
            int width = rect.width();
            int height = rect.height();
            AppHelpers appHelpers = this.cacheKey;
            Tile tile = (Tile) CodecFactory.findCached(drawingFactory, appHelpers, width, height, Tile.class);
            if (tile == null) {
                Tile createRegion = drawingFactory.createRegion(width, height);
                RenderCache renderCache = (RenderCache) drawingFactory;
                AnnotationBase.dispose((ChartResource) renderCache.resources.put(appHelpers, createRegion));
                tile = createRegion;
            }
            drawingCanvas.drawRegion(tile, this.dispatch);
            drawingCanvas.drawImageInRect(tile, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * With the layout dropped, drawText paints nothing until measureText runs again.
     */
    @Override
    public final void clearLayout() {
        this.staticLayout = null;
    }
}
