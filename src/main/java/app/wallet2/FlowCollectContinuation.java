/*
 * Holds the FlowSink, a list, a count and the label for a suspended ScreenCollector.emit call.
 * Each resume stores the incoming value in result and then re-enters emit with this continuation
 * object.
 */
package app.wallet2;

import java.util.List;

import app.chart5.ScreenCollector;
import app.flow.FlowSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public FlowSink flow;

  public List items;

  public int count;

  public final ScreenCollector collector;

  public FlowCollectContinuation(ScreenCollector collector, Continuation $completion) {
    super($completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.collector.emit(null, this);
  }
}
