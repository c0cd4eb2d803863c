/*
 * Saves a list, two doubles, a boolean flag, a long timestamp and the label while
 * AuthRepository.submit is suspended. Resuming stores the incoming value in result and calls
 * submit again with this object.
 */
package app.wallet2;

import java.util.List;

import app.auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletContinuationA extends ContinuationImpl {

  public List items;

  public double amount;

  public double limit;

  public boolean enabled;

  public long timestamp;

  public Object result;

  public int label;

  public final AuthRepository repository;

  public WalletContinuationA(AuthRepository repository, ContinuationImpl $completion) {
    super($completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.repository.submit(null, 0.0, false, this);
  }
}
