package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import suspending.CoroutineStackFrame;

/**
 * Continuation that resumes a delegate under its own context and reports
 * the delegate as caller frame when it is one.
 */
public final class CallerFrameContinuation implements Continuation, CoroutineStackFrame {
   public final Continuation delegate;
   public final CoroutineContext context;

   public CallerFrameContinuation(Continuation continuation, CoroutineContext coroutineContext) {
      this.delegate = continuation;
      this.context = coroutineContext;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation continuation = this.delegate;
      if (continuation instanceof CoroutineStackFrame) {
         return (CoroutineStackFrame) continuation;
      }
      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object obj) {
      this.delegate.resumeWith(obj);
   }
}
