/*
 * Drives frames for a TextureView surface from the Choreographer. When the surface becomes
 * available, it records the size, creates and starts a b_2 for the SurfaceTexture, and registers
 * itself for frame callbacks. On each frame, under lock, it sends message 0 carrying width and
 * height to that object's handler g when c.d is set, then clears c.d. When the surface is
 * destroyed, it removes the callback, sends message 1 and drops the reference. lock serializes
 * access to thread between the surface callbacks and doFrame.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Choreographer;
import android.view.TextureView;

import com.ixvevio.drawing.opengl.b_2;

public final class FrameDriver implements TextureView.SurfaceTextureListener, Choreographer.FrameCallback {
    public final Object lock = new Object();
    public final FrameRenderer renderer;

    public b_2 thread;

    public int width;
    public int height;

    public volatile boolean frameReady;

    public FrameDriver(FrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void doFrame(long unused) {
        synchronized (lock) {
            final b_2 current = thread;
            if (current != null) {
                final int width = this.width;
                final int height = this.height;
                // Post a draw request only when the render thread asked for one
                if (current.c.d) {
                    final Handler handler = current.g;
                    if (handler != null) {
                        // obtainMessage puts width in arg1 and height in arg2; for a 1080x720
                        // surface the message is what 0, arg1 1080, arg2 720.
                        handler.sendMessage(handler.obtainMessage(0, width, height));
                        // Cleared only after a send, so a request made while g is still null stays
                        // pending for a later frame.
                        current.c.d = false;
                    }
                }
            }
        }

        // Choreographer callbacks fire once, so reposting keeps doFrame running every frame until
        // onSurfaceTextureDestroyed removes it.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.width = width;
        this.height = height;
        frameReady = true;

        synchronized (lock) {
            thread = new b_2(this, texture);
            thread.start();
        }

        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Removed first, so no further doFrame can post a draw after the shutdown message.
        Choreographer.getInstance().removeFrameCallback(this);

        synchronized (lock) {
            final Handler handler = thread.g;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(1));
            }
            thread = null;
        }

        // Returning false tells TextureView not to release the SurfaceTexture when this returns.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        this.width = width;
        this.height = height;
        frameReady = true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
