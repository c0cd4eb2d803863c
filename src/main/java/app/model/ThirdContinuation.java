/*
 * Continuation for ServiceStub.tournament. When resumed, it stores the incoming result, flags the
 * label and calls tournament again with itself, so that method continues from its saved state.
 */
package app.model;

import achievements.ServiceStub;
import kotlin.coroutines.Continuation;

public final class ThirdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /**
   * State index of the suspended call, with the high bit set on each resume.
   */
  public int label;
  public Object result;
  public final ServiceStub owner;
  
  public ThirdContinuation(ServiceStub owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // mark the call as resumed before re-entering the suspend function
    this.label |= Integer.MIN_VALUE;
    return owner.tournament(null, this);
  }
}
