/*
 * Renderer base that frees its resources on every frame callback and carries a width and a height.
 */
package app.chart;

import core.RenderableBase;
import drawing.Paintable;
import app.render2.FrameListener;

public abstract class BaseRenderer extends RenderableBase implements Paintable, FrameListener {
   
   public int width;
   
   public int height;
   
   @Override
   public final void onFrame() {
      releaseResources();
   }
}
