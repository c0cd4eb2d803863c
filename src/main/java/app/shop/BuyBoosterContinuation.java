package app.shop;

import ks.Continuation2;

/**
 * Holds the suspended state of CoroutineGameStub.buyBooster between resumptions.
 */
public final class BuyBoosterContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CoroutineGameStub gameStub;

    public BuyBoosterContinuation(CoroutineGameStub coroutineGameStub, Continuation2 continuation) {
        super(continuation);
        this.gameStub = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters buyBooster with this continuation; label and result carry where it resumes.
        return this.gameStub.buyBooster(null, this);
    }
}
