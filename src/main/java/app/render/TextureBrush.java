/*
 * Fill paint that draws with a shared BitmapTexture. The constructor counts a reference on the
 * texture, and dispose removes it and asks the texture to dispose; the texture is deleted only
 * when no holder remains. getColor throws because the paint has no single color.
 */
package app.render;

import drawing.FillPaint;
import drawing.Granularity;
import lifecycle.Resource;

public final class TextureBrush extends Resource implements FillPaint {
    public final BitmapTexture texture;
    public final Granularity style;
    public final float opacity;

    public TextureBrush(BitmapTexture texture, Granularity style, float opacity) {
        this.texture = texture;
        this.texture.refCount.incrementAndGet();
        this.style = style;
        this.opacity = opacity;
    }

    @Override
    public final int getColor() {
        throw new UnsupportedOperationException("TextureBrush doesn't have color code");
    }

    @Override
    public final void dispose() {
        final BitmapTexture texture = this.texture;
        // Decremented before calling dispose, because BitmapTexture.dispose returns early while
        // the count is above zero.
        texture.refCount.decrementAndGet();

        texture.dispose();
    }
}
