/*
 * Continuation frame for CityViewModel.checkBalance that keeps a double sum between steps. On
 * resumption it re-enters checkBalance with 0.0, null and this frame.
 */
package app.city2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDoubleContinuation extends ContinuationImpl {
   public Object result;
   public final CityViewModel outer;
   public int label;
   public double sum;

   public SuspendDoubleContinuation(CityViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CityViewModel.checkBalance(this.outer, 0.0D, null, this);
   }
}
