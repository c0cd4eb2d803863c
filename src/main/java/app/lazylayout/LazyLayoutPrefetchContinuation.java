/*
 * Resumes a suspended loadSuggestedFeed call on its AppDataCoordinator. It stores the resume
 * value, flags the re-entry in state, and calls the method again with this continuation.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;

import app.coroutines.ContinuationImpl;

// Continuation state for the suspending call to loadSuggestedFeed.
public final class LazyLayoutPrefetchContinuation extends ContinuationImpl {

  /**
   * Int and String slots are kept on this continuation, so their values outlive the call that
   * suspended.
   */
  public int I$0;

  public String L$0;

  public Object result;
  public int state;
  public final AppDataCoordinator owner;

  public LazyLayoutPrefetchContinuation(AppDataCoordinator owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state = state | Integer.MIN_VALUE;
    return owner.loadSuggestedFeed(0, null, this);
  }

}
