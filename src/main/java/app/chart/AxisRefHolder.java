/*
 * Holds the axis looked up from a render pass. Attachment depends only on whether that reference
 * is set, so detach clears it.
 */
package app.chart;

import core.Attachable;
import services.RenderPass;

public final class AxisRefHolder implements Attachable {
   
   public AxisModifierApi axis;
   
   @Override
   public final void attach(RenderPass pass) {
      axis = (AxisModifierApi) pass.get(AxisModifierApi.class);
   }
   
   @Override
   public final void detach() {
      axis = null;
   }
   
   @Override
   public final boolean isAttached() {
      return axis != null;
   }
}
