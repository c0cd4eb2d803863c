/*
 * Creates an external OES GL texture and wraps it in a SurfaceTexture and a Surface of the given
 * size, so frames drawn into the Surface become available to that texture. The constructor and
 * dispose issue GL calls and need a current context. dispose uses the same guard as BitmapTexture:
 * nothing happens after a release or while refCount is above zero.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import drawing.Tile;
import lifecycle.Resource;

import java.util.concurrent.atomic.AtomicInteger;

public final class SurfaceTextureTexture extends Resource implements Tile {
    public final SurfaceTexture surfaceTexture;

    public final int textureId;

    public final Surface surface;

    public final int width;
    public final int height;

    public volatile boolean released = false;
    public final AtomicInteger refCount = new AtomicInteger(0);

    public SurfaceTextureTexture(int width, int height) {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        if (textureId == 0) {
            throw new RuntimeException("Error loading texture.");
        }

        this.width = width;
        this.height = height;

        // SurfaceTexture attaches to textures of the external OES target, not GL_TEXTURE_2D, so
        // this target is required.
        int textureUnit = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

        GLES20.glBindTexture(textureUnit, textureId);
        GLES20.glTexParameteri(textureUnit, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(textureUnit, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(textureUnit, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(textureUnit, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        this.surfaceTexture = new SurfaceTexture(textureId);
        // Producers that do not set their own size get buffers of width by height.
        surfaceTexture.setDefaultBufferSize(width, height);
        this.surface = new Surface(surfaceTexture);
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void dispose() {
        if (released || refCount.get() > 0) return;

        try {
            // The Surface is released before the SurfaceTexture it was built on, and the GL name
            // is deleted last.
            surface.release();
            surfaceTexture.release();

            final int[] textureIds = {
                    textureId
            };
            GLES20.glDeleteTextures(1, textureIds, 0);
        } finally {
            // Marked released even if a release call throws, so the cleanup is never attempted
            // twice.
            released = true;
        }
    }
}
