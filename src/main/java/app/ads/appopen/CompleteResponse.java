/*
 * Continuation frame for BuyResponse.handle that keeps an int array with the resume result and
 * label. On resumption it calls handle on the outer BuyResponse with a null first argument.
 */
package app.ads.appopen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompleteResponse extends ContinuationImpl {
   public int[] index;
   public Object result;
   public int label;
   public final BuyResponse outer;

   public CompleteResponse(BuyResponse outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.handle(null, this);
   }
}
