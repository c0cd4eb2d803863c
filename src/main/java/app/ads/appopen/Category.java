/*
 * Continuation frame for ItemInfo.withHolder that keeps the resume result, a step label and a
 * MultiPurposeHolder. On resumption it calls withHolder again with itself.
 */
package app.ads.appopen;

import animation.MultiPurposeHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Category extends ContinuationImpl {
   public Object result;
   public int label;
   public MultiPurposeHolder holder;
   public final ItemInfo outer;

   public Category(ItemInfo outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ItemInfo.withHolder(this.outer, this);
   }
}
