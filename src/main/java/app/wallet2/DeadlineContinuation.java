/*
 * Carries a long deadline and the step label while ShopController.resetTradeState is suspended.
 * When resumed, it keeps the result and calls resetTradeState again with itself.
 */
package app.wallet2;

import app.analytics4.ShopController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeadlineContinuation extends ContinuationImpl {

  public long deadline;

  public Object result;

  public int label;

  public final ShopController shop;

  public DeadlineContinuation(ShopController shop, ContinuationImpl $completion) {
    super($completion);
    this.shop = shop;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.shop.resetTradeState(this);
  }
}
