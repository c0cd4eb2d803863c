/*
 * Continuation frame for the static ItemInfo.collectFlow that keeps one extra value between steps.
 * Resuming stores the result, sets the label's sign bit and re-enters collectFlow with itself.
 */
package app.ads.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object value;
   public final ItemInfo outer;

   public CollectFlowContinuation(ItemInfo outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ItemInfo.collectFlow(this.outer, null, this);
   }
}
