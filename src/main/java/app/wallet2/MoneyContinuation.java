/*
 * Keeps a target string, a MoneyType, a double amount and the label while
 * CoinsWalletService.transfer is suspended. Resuming saves the incoming value and calls transfer
 * again with this object.
 */
package app.wallet2;

import app.selvovo.com.domain.models.MoneyType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoneyContinuation extends ContinuationImpl {

  public String target;

  public MoneyType type;

  public double amount;

  public Object result;

  public int label;

  public final CoinsWalletService service;

  public MoneyContinuation(CoinsWalletService service, ContinuationImpl $completion) {
    super($completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.service.transfer(0.0, null, null, this);
  }
}
