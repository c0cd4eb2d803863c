/*
 * Holds just the resume value and label for a suspended AppOpenHandler.clearCache call. When
 * resumed, it re-enters clearCache with itself.
 */
package app.wallet2;

import app.ads.appopen.AppOpenHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletContinuationB extends ContinuationImpl {

  public Object result;

  public int label;

  public final AppOpenHandler handler;

  public WalletContinuationB(AppOpenHandler handler, ContinuationImpl $completion) {
    super($completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.handler.clearCache(null, null, this);
  }
}
