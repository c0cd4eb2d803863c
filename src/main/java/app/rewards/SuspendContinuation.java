/*
 * Continuation for a suspending call on a service stub: on resume it records the result, then
 * calls installReferrer again, passing itself.
 */
package app.rewards;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   /**
    * invokeSuspend ORs in only the sign bit, leaving any lower bits unchanged.
    */
   public int label;
   public Object result;
   public final ServiceStub suspendHandler;

   public SuspendContinuation(ServiceStub handler, ContinuationImpl completion) {
      super(completion);
      this.suspendHandler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend call
      this.label |= Integer.MIN_VALUE;
      return this.suspendHandler.installReferrer(null, this);
   }
}
