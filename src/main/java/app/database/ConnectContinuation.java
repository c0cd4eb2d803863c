/*
 * Saves the name, block, ChartStoreState and step label of a suspended CompleteRequest.usePrepared
 * call. invokeSuspend records the resume value in result and then calls usePrepared again with
 * this object.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ConnectContinuation extends ContinuationImpl {

  public String name;

  public Function1 block;

  public ChartStoreState state;

  public Object result;

  public int label;

  public final CompleteRequest request;

  public ConnectContinuation(CompleteRequest request, ContinuationImpl $completion) {
    super($completion);
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.request.usePrepared(null, null, this);
  }
}
