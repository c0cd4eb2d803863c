/*
 * Holds resume state for a suspending emit on a UI state collector. When resumed, it stores the
 * result and calls collector.emit again, passing itself so the call continues from its saved
 * label.
 */
package chart2;

import certificates.UiStateCollector;
import continuation.ContinuationImpl;
import coroutine.Continuation;

public final class ChartEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UiStateCollector collector;

   public ChartEmitContinuation(UiStateCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored so that emit can read the resumed value when it re-enters.
      this.result = result;
      // Marks the call as resumed from a suspension.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
