/*
 * Resumes a suspended saveSettings call on its TaskDispatcher by recording the resume value and
 * calling saveSettings again with this continuation.
 */
package app.flow2;

import app.coroutines.ContinuationImpl;
import app.domain.usecase.TaskDispatcher;

// Continuation state for the suspending call to saveSettings.
public final class LoadPageContinuation extends ContinuationImpl {

  public Object result;
  public int state;
  public final TaskDispatcher owner;

  public LoadPageContinuation(TaskDispatcher owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit flags the re-entry for saveSettings while leaving the low bits of
    // state unchanged.
    this.state = state | Integer.MIN_VALUE;
    return owner.saveSettings(null, null, null, this);
  }

}
