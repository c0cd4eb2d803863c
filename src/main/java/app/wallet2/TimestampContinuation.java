/*
 * Carries an Instant and the step label for a suspended AppOpenHandler.updateReorderAttempt call.
 * On resume it records the result and calls that static method with the stored handler and itself.
 */
package app.wallet2;

import app.ads.appopen.AppOpenHandler;
import java.time.Instant;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {

  public Instant instant;

  public Object result;

  public int label;

  public final AppOpenHandler handler;

  public TimestampContinuation(AppOpenHandler handler, ContinuationImpl $completion) {
    super($completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return AppOpenHandler.updateReorderAttempt(this.handler, this);
  }
}
