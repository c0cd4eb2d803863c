/*
 * Keeps a boolean flag, a ChartStoreState and the label while CompleteRequest.toggle is suspended.
 * Resuming records the result and calls toggle again with this object.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {

  public boolean flag;

  public ChartStoreState state;

  public Object result;

  public int label;

  public final CompleteRequest request;

  public ToggleContinuation(CompleteRequest request, ContinuationImpl $completion) {
    super($completion);
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.request.toggle(false, this);
  }
}
