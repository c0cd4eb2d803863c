/*
 * Base for series renderers. Attaching fetches the owning axis API from the render pass, marks the
 * renderer attached and calls the onAttach hook. Detaching frees resources before dropping the
 * owner. releaseResources also routes to clearResources.
 */
package app.chart;

import core.Attachable;
import core.RenderableBase;
import app.render2.FrameListener;
import services.RenderPass;

public abstract class SeriesRenderer extends RenderableBase implements Attachable, FrameListener {
   
   public AxisModifierApi owner;
   
   public boolean attached;
   
   @Override
   public final void attach(RenderPass pass) {
      owner = (AxisModifierApi) pass.get(AxisModifierApi.class);
      attached = true;
      onAttach(owner);
   }
   
   public abstract void onAttach(AxisModifierApi owner);
   
   @Override
   public final void detach() {
      clearResources();
      owner = null;
      attached = false;
   }
   
   @Override
   public final boolean isAttached() {
      return attached;
   }
   
   @Override
   public final void releaseResources() {
      clearResources();
   }
   
   public abstract void clearResources();
}
