/*
 * Kotlin coroutine frame for ServiceStub.receive. It stores the value the suspended call was
 * resumed with and a state label. When resumed, it calls receive again with itself so the method
 * continues from its suspension point.
 */
package app.account;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ServiceStub owner;

   public ReceiveContinuation(ServiceStub owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as resumed for the suspending method
      this.state |= Integer.MIN_VALUE;
      return this.owner.receive(null, this);
   }
}
