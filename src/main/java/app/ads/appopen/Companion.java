/*
 * Continuation frame for ItemInfo.useHolder that keeps a MultiPurposeHolder across suspension.
 * Resuming records the result, flags the label and calls useHolder on the outer instance.
 */
package app.ads.appopen;

import animation.MultiPurposeHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Companion extends ContinuationImpl {
   public Object result;
   public int label;
   public MultiPurposeHolder holder;
   public final ItemInfo outer;

   public Companion(ItemInfo outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.useHolder(this);
   }
}
