/*
 * Holds the state of a suspended DatabaseWrapper.usePrepared call: its name, block, resume value
 * and step label. When resumed, it calls usePrepared again and passes itself in.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CollectContinuation extends ContinuationImpl {

  public String name;

  public Function1 block;

  public Object result;

  public int label;

  public final DatabaseWrapper wrapper;

  public CollectContinuation(DatabaseWrapper wrapper, ContinuationImpl $completion) {
    super($completion);
    this.wrapper = wrapper;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label to mark the call as a resumption, as Kotlin's coroutine state
    // machines do. The lower bits keep the step.
    this.label |= 0x80000000;
    return this.wrapper.usePrepared(null, null, this);
  }
}
