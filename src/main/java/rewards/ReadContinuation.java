/*
 * Suspension state for TradeInteractor.nextRewardTime: it stores the last resumed result and a
 * label. invokeSuspend records the result and calls nextRewardTime again, passing this object.
 */
package rewards;

import app.cache.TradeInteractor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public final TradeInteractor owner;
    public int label;

    public ReadContinuation(TradeInteractor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        return owner.nextRewardTime(this);
    }
}
