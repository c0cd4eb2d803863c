/*
 * Continuation frame for MappingCollector.emit that keeps the resume result and label. On
 * resumption it records the result, sets the label's sign bit and calls emit with a null value and
 * itself.
 */
package app.city2;

import app.data.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestOutsideContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector outer;

   public InvestOutsideContinuation(MappingCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit((Object)null, this);
   }
}
