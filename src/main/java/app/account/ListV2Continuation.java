/*
 * Kotlin coroutine frame for ServiceStub.listV2. It stores the value the suspended call was
 * resumed with and a state label. When resumed, it calls listV2 again with itself so the method
 * carries on from where it suspended.
 */
package app.account;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListV2Continuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ServiceStub owner;

   public ListV2Continuation(ServiceStub owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as resumed for the suspending method
      this.state |= Integer.MIN_VALUE;
      return this.owner.listV2(null, this);
   }
}
