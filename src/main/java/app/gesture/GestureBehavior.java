/*
 * Bridges touch input to an Android GestureDetector: attach builds the detector on the surface's
 * context, onTouchEvent feeds each motion event through it and ORs the result into handled, and
 * subclasses override the listener callbacks they need. The final callbacks here always report
 * false or do nothing.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.tooltip.TooltipInteraction;
import bn.TouchInput;
import services.RenderPass;

public abstract class GestureBehavior extends BaseBehavior implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
   public GestureDetector gestureDetector;
   public TouchInput currentEvent;

   public boolean onSingleTapConfirmed(MotionEvent event) {
      return false;
   }

   public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
      return false;
   }

   public void onLongPress(MotionEvent event) {
   }

   /**
    * With this default, the detector reports down events as consumed.
    */
   public boolean onDown(MotionEvent event) {
      return true;
   }

   public final boolean onDoubleTapEvent(MotionEvent event) {
      return false;
   }

   public boolean onDoubleTap(MotionEvent event) {
      return false;
   }

   public final void onShowPress(MotionEvent event) {
   }

   public final boolean onSingleTapUp(MotionEvent event) {
      return false;
   }

   public void attach(RenderPass registry) {
      super.attach(registry);
      Context context = this.surface.getContext();
      this.gestureDetector = new GestureDetector(context, this);
   }

   public final void onTouchEvent(TouchInput touchInput) {
      // The current input is exposed to the listener callbacks only while the detector runs, and
      // it is cleared afterwards.
      this.currentEvent = touchInput;
      touchInput.handled |= this.gestureDetector.onTouchEvent((MotionEvent)touchInput.motionEvent);
      // Action 2 is MotionEvent.ACTION_MOVE, so any move marks the surface's gesture state as
      // interacted.
      if (((MotionEvent)touchInput.motionEvent).getAction() == 2) {
         this.surface.setGestureState(TooltipInteraction.INTERACTED);
      }

      this.currentEvent = null;
   }

   public void detach() {
      this.gestureDetector = null;
      super.detach();
   }
}
