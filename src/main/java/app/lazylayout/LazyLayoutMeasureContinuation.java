/*
 * Resumes a suspended loadMarketItemsByIds call by recording the resume value and calling the
 * static method again with its AppDataCoordinator and this continuation.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;

import app.coroutines.ContinuationImpl;

import java.util.List;

// Continuation state for the suspending call to loadMarketItemsByIds.
public final class LazyLayoutMeasureContinuation extends ContinuationImpl {

  /**
   * A List slot kept on this continuation object, so the value outlives the call that suspended.
   */
  public List L$0;

  public Object result;
  public int state;
  public final AppDataCoordinator owner;

  public LazyLayoutMeasureContinuation(AppDataCoordinator owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags the re-entry, and the low bits of state stay as they were.
    this.state = state | Integer.MIN_VALUE;
    return AppDataCoordinator.loadMarketItemsByIds(owner, null, this);
  }

}
