/*
 * Keeps the AllResponse, the ChartStoreState and the step label while CompleteRequest.get is
 * suspended. Resuming saves the incoming value in result and re-enters get with this continuation.
 */
package app.database;

import app.ads.appopen.AllResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {

  public AllResponse response;

  public ChartStoreState state;

  public Object result;

  public int label;

  public final CompleteRequest request;

  public GetContinuation(CompleteRequest request, ContinuationImpl $completion) {
    super($completion);
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.request.get(null, this);
  }
}
