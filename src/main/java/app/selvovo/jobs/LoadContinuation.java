package app.selvovo.jobs;

import app.selvovo.game.ButtonState;

import ks.Continuation2;

/**
 * Keeps code and currency across suspension while loadShopItems runs.
 */
public final class LoadContinuation extends Continuation2 {
    public final ShopTradeLoader owner;
    public String code;
    public ButtonState currency;
    public Object result;
    public int resultState;
    public LoadContinuation(ShopTradeLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters loadShopItems with this object.
        return this.owner.loadShopItems(null, (Continuation2)this);
    }
}
