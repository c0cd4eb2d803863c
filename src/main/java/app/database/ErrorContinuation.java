/*
 * Keeps a value, a Throwable, a stage counter and the label while CompleteRequest.handleError is
 * suspended. Resuming stores the result and calls handleError again with this object.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {

  public Object value;

  public Throwable error;

  public int stage;

  public Object result;

  public int label;

  public final CompleteRequest request;

  public ErrorContinuation(CompleteRequest request, ContinuationImpl $completion) {
    super($completion);
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.request.handleError(null, null, this);
  }
}
