/*
 * Saves a code and a ButtonState for a ShopTradeLoader.loadShopItems call that suspended, then on
 * resumption records the outcome and re-enters loadShopItems with itself as the continuation.
 */
package app.selvovo.jobs;

import app.selvovo.game.ButtonState;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShopTradeLoader owner;
    public String code;
    public ButtonState currency;
    public Object result;
    public int resultState;
    public LoadContinuation(ShopTradeLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.loadShopItems(null, (Continuation)this);
    }
}
