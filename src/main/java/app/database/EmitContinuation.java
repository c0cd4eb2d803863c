/*
 * Carries the FlowSink and step label of a suspended RewardStateCollector.emit call between
 * resumptions. Each resume stores the incoming value in result and re-enters emit with this
 * continuation.
 */
package app.database;

import app.alsano.RewardStateCollector;
import app.flow.FlowSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public FlowSink flow;

  public final RewardStateCollector source;

  public EmitContinuation(RewardStateCollector source, Continuation $completion) {
    super($completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.source.emit(null, this);
  }
}
