/*
 * Marker interface: a GLSurfaceView.Renderer type that FrameDriver receives and stores.
 */
package app.render;

import android.opengl.GLSurfaceView;

public interface FrameRenderer extends GLSurfaceView.Renderer {
    // No members
}
