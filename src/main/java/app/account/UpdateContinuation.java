/*
 * Kotlin coroutine frame for ServiceStub.update. It stores the value the suspended call was
 * resumed with and a state label. When resumed, it calls update again with itself so the method
 * picks up where it suspended.
 */
package app.account;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ServiceStub owner;

   public UpdateContinuation(ServiceStub owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as resumed for the suspending method
      this.state |= Integer.MIN_VALUE;
      return this.owner.update(null, this);
   }
}
