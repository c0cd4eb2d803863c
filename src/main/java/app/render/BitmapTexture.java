/*
 * Uploads an Android Bitmap into a new GL 2D texture and keeps its id and size. The constructor
 * and dispose issue GL calls, so they need a current GL context on the calling thread. refCount
 * lets holders such as TextureBrush stop deletion. dispose deletes the texture only when no holder
 * is counted and it has not been released before.
 */
package app.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import drawing.Texture;
import lifecycle.Resource;

import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapTexture extends Resource implements Texture {
    public final int textureId;

    public final int width;
    public final int height;

    public volatile boolean released = false;
    public final AtomicInteger refCount = new AtomicInteger(0);

    public BitmapTexture(Bitmap image) {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        // glGenTextures leaves 0 when no name could be made, so 0 counts as failure before any
        // pixels are touched.
        if (textureId == 0) {
            throw new RuntimeException("Error loading texture.");
        }

        this.width = image.getWidth();
        this.height = image.getHeight();

        int textureUnit = GLES20.GL_TEXTURE_2D;

        GLES20.glBindTexture(textureUnit, textureId);
        // No mipmaps are generated, so the minifying filter must not need them, or the texture
        // would be incomplete.
        GLES20.glTexParameteri(textureUnit, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(textureUnit, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(textureUnit, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(textureUnit, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Uploads mip level 0 as RGBA. GL keeps its own copy, so the caller may recycle the bitmap
        // afterwards.
        GLUtils.texImage2D(textureUnit, 0, GLES20.GL_RGBA, image, 0);
    }

    @Override
    public final void dispose() {
        if (released || refCount.get() > 0) return;

        try {
            final int[] textureIds = {
                    textureId
            };
            GLES20.glDeleteTextures(1, textureIds, 0);
        } finally {
            // Set in finally, so a delete that throws is still marked released and is never
            // retried.
            released = true;
        }
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
