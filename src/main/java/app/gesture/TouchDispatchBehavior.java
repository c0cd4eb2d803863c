/*
 * Routes each masked motion action to the abstract down, move and end hooks, ORing their results
 * into the input's handled flag so it is never cleared.
 */
package app.gesture;

import android.view.MotionEvent;

import bn.TouchInput;

public abstract class TouchDispatchBehavior extends BaseBehavior {
   public abstract boolean onActionDown(TouchInput tag);

   public abstract boolean onActionMove(TouchInput tag);

   public abstract boolean onActionEnd(TouchInput tag);

   public final void onTouchEvent(TouchInput widget) {
      int action = ((MotionEvent)widget.motionEvent).getActionMasked();
      // 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL; up and cancel
      // both end the gesture, and other actions such as pointer down are ignored.
      switch(action) {
      case 0:
         widget.handled |= this.onActionDown(widget);
         break;
      case 1:
         widget.handled |= this.onActionEnd(widget);
         break;
      case 2:
         widget.handled |= this.onActionMove(widget);
         break;
      case 3:
         widget.handled |= this.onActionEnd(widget);
      }

   }
}
