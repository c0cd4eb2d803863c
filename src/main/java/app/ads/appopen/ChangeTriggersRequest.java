/*
 * Continuation frame for SharedUtils.transactionWithContext that holds a DataSyncJob and an
 * ErrorUtil alongside the resume result and label. Resuming calls transactionWithContext with two
 * null arguments and this frame.
 */
package app.ads.appopen;

import app.interop.SharedUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.ErrorUtil;

public final class ChangeTriggersRequest extends ContinuationImpl {
   public DataSyncJob job;
   public ErrorUtil errorUtil;
   public Object result;
   public int label;

   public ChangeTriggersRequest(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SharedUtils.transactionWithContext(null, null, this);
   }
}
