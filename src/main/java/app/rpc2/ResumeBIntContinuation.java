/*
 * Keeps the bonus id and resumed value of a suspended BonusChannelClient.takeBonus call across a
 * suspension.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBIntContinuation extends ContinuationImpl {
    public final BonusChannelClient owner;
    public int bonusId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes 0, so the id available to the resumed call is the bonusId field on this object.
        return owner.takeBonus(0, this);
    }

    public ResumeBIntContinuation(BonusChannelClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
