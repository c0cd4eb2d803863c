package flow;

import continuations.Continuation2;
import kotlin.coroutines.CoroutineContext;
import suspending.CoroutineStackFrame;

/**
 * Continuation that resumes a delegate under its own context and reports
 * the delegate as caller frame when it is one.
 */
public final class CallerFrameContinuation implements Continuation2, CoroutineStackFrame {
   public final Continuation2 delegate;
   public final CoroutineContext context;

   public CallerFrameContinuation(Continuation2 continuation, CoroutineContext coroutineContext) {
      this.delegate = continuation;
      this.context = coroutineContext;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation2 continuation = this.delegate;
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
