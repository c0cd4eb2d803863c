/*
 * Resets the chart's zoom when a chosen gesture is recognized: expectedGesture picks which
 * GestureDetector callback calls resetZoom, with double tap as the default. resetZoom takes the
 * handler from the surface and recomputes the X and Y ranges, or one of them, over a 500 ms
 * animation. alwaysHandles is set so that a BehaviorGroup still delivers touches already handled
 * by earlier children.
 */
package app.gesture;

import android.view.MotionEvent;

import app.chart.view.ChartSurfaceApi;
import app.theme.Direction;
import app.tooltip.TooltipInteraction;
import app.util3.ChartUtils;
import chart.sync.ViewportManager;
import com.ixvevio.charting.visuals.IxveVioSurface;
import vm.SurfaceLease;

public class ZoomResetBehavior extends GestureBehavior {
   public final boolean animate = true;
   public final Direction zoomDirection = Direction.XyDirection;
   // 1 single tap, 2 double tap, 3 long press, 4 fling
   public int expectedGesture;

   public ZoomResetBehavior() {
      this.alwaysHandles = true;
      this.expectedGesture = 2;
   }

   public final boolean onDoubleTap(MotionEvent event) {
      boolean handled = false;
      if (this.expectedGesture == 2) {
         this.resetZoom();
         handled = true;
         // A double-tap reset also returns the surface's gesture state to not interacted,
         // reversing the state that GestureBehavior sets on moves.
         this.surface.setGestureState(TooltipInteraction.NOT_INTERACTED);
      }

      return handled;
   }

   public final boolean onSingleTapConfirmed(MotionEvent event) {
      boolean handled = false;
      if (this.expectedGesture == 1) {
         this.resetZoom();
         handled = true;
      }

      return handled;
   }

   public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
      boolean handled = false;
      if (this.expectedGesture == 4) {
         this.resetZoom();
         handled = true;
      }

      return handled;
   }

   public final void onLongPress(MotionEvent event) {
      if (this.expectedGesture == 3) {
         this.resetZoom();
      }

   }

   public void resetZoom() {
      // A detached behavior has no surface, so nothing happens.
      if (this.surface != null) {
         long duration = 0L;
         if (this.animate) {
            duration = 500L;
         }

         Direction dir = Direction.XyDirection;
         if (this.zoomDirection != dir) {
            dir = Direction.YDirection;
            if (this.zoomDirection == dir) {
               ((ViewportManager)((IxveVioSurface)this.surface).z).applyYRanges(null, duration);
            } else {
               ViewportManager handler = (ViewportManager)((IxveVioSurface)this.surface).z;
               SurfaceLease lease = new SurfaceLease(handler);

               try {
                  handler.computeXRanges(duration);
               } finally {
                  lease.release();
               }
            }
         } else {
            ViewportManager handler = (ViewportManager)((IxveVioSurface)this.surface).z;
            // The combined reset runs only when the handler is attached and the chart has both X
            // and Y axes; the X ranges it computes are passed to applyYRanges.
            if (handler.attached && !ChartUtils.isNullOrEmpty(((ChartSurfaceApi)handler.chart).getXAxes()) && !ChartUtils.isNullOrEmpty(((ChartSurfaceApi)handler.chart).getYAxes())) {
               // The lease is released in finally, so it is freed even if computing or applying
               // the ranges throws.
               SurfaceLease lease = new SurfaceLease(handler);

               try {
                  handler.applyYRanges(handler.computeXRanges(duration), duration);
               } finally {
                  lease.release();
               }
            }
         }

      }
   }
}
