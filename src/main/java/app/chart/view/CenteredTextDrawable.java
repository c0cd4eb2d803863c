/*
 * Drawable that draws a possibly multi-line string centered in its canvas, with alpha and color
 * filter applied through the TextPaint it was given.
 */
package app.chart.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class CenteredTextDrawable extends Drawable {
    public final TextPaint paint;
    public final String text;

    public CenteredTextDrawable(String text, TextPaint textPaint) {
        this.text = text;
        this.paint = textPaint;
    }

    @Override public final void draw(Canvas canvas) {
        // The layout is rebuilt on every draw at the canvas width, centering each line
        // horizontally; the vertical offset is half the spare height, e.g. height 400 with 100 of
        // text gives 150, and it goes negative when the text is taller than the canvas.
        final StaticLayout staticLayout = new StaticLayout(this.text, this.paint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 1.0F, false);
        float textY = canvas.getHeight() / 2.0F - (float)staticLayout.getHeight() / 2.0F;
        // save and restore keep the translation from affecting later drawing on this canvas.
        canvas.save();
        canvas.translate(0.0F, textY);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.paint.setColorFilter(filter);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent whatever the paint alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
