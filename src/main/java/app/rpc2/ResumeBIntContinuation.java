package app.rpc2;

import coroutines.Continuation2;

/**
 * Holds the bonusId of a suspended takeBonus call across its suspension.
 */
public final class ResumeBIntContinuation extends Continuation2 {
    public final BonusChannelClient owner;
    public int bonusId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The 0 argument is a placeholder; the bonusId field carries the value actually used.
        return owner.takeBonus(0, this);
    }

    public ResumeBIntContinuation(BonusChannelClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
