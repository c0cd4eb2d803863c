/*
 * Wraps an ActionType as a no-argument function whose result depends on kind. Kinds 0 and 1 return
 * Unit after touching actionType, and any other kind returns a Boolean computed from the target's
 * open and locked state.
 */
package app.ads.appopen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppData implements Function0 {
   public final ActionType actionType;
   public final int kind;

   public AppData(ActionType actionType, int kind) {
      this.kind = kind;
      this.actionType = actionType;
   }

   public final Object invoke() {
      Object value;
      switch (this.kind) {
         case 0:
            // getClass() throws NullPointerException when actionType is null, and its result is
            // discarded; the same applies in case 1.
            this.actionType.getClass();
            value = Unit.INSTANCE;
            break;
         case 1:
            this.actionType.getClass();
            value = Unit.INSTANCE;
            break;
         default:
            ActionType type = this.actionType;
            boolean ready;
            // False only while the target is open and not locked.
            if (type.target.isOpen() && !type.target.isLocked()) {
               ready = false;
            } else {
               ready = true;
            }

            value = ready;
      }

      return value;
   }
}
