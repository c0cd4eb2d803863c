/*
 * Keeps a SpecialOffer, a list, an index and the label, so a suspended PrizeLoader.loadPrizes call
 * can resume partway through. Resuming records result and re-enters loadPrizes with this object.
 */
package app.wallet2;

import java.util.List;

import app.numeric.value.SpecialOffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceContinuation extends ContinuationImpl {

  public SpecialOffer offer;

  public List items;

  public int index;

  public Object result;

  public int label;

  public final PrizeLoader loader;

  public BalanceContinuation(PrizeLoader loader, ContinuationImpl $completion) {
    super($completion);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.loader.loadPrizes(null, null, this);
  }
}
