/*
 * Continuation frame for FirebaseAuthHelper.collectFlow that stores the resume result and label,
 * then calls collectFlow on the outer helper with itself.
 */
package app.ads.appopen;

import app.auth.FirebaseAuthHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategorySelectedEvent extends ContinuationImpl {
   public Object result;
   public int label;
   public final FirebaseAuthHelper outer;

   public CategorySelectedEvent(FirebaseAuthHelper outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.outer.collectFlow(null, this);
      // The suspended marker is returned no matter what collectFlow returns.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
