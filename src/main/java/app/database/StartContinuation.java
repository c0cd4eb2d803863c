/*
 * Holds only the resume value and step label for a suspended SessionSource.start call. When
 * resumed, it calls start again and passes itself in.
 */
package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public final SessionSource source;

  public StartContinuation(SessionSource source, ContinuationImpl $completion) {
    super($completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.source.start(this);
  }
}
