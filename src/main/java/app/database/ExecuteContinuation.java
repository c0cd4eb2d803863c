/*
 * Holds an int state and the label for a suspended DatabaseWrapper.execute call. On resume it
 * records the result and calls execute again with itself.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {

  public int state;

  public Object result;

  public int label;

  public final DatabaseWrapper wrapper;

  public ExecuteContinuation(DatabaseWrapper wrapper, ContinuationImpl $completion) {
    super($completion);
    this.wrapper = wrapper;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.wrapper.execute(null, null, this);
  }
}
