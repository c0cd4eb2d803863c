/*
 * Keeps the resumed value of a suspended BonusChannelClient.fetchList call, which takes no
 * arguments besides this continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAIntContinuation extends ContinuationImpl {
    public final BonusChannelClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The same object is handed back, so its label tells fetchList which step comes next.
        return owner.fetchList(this);
    }

    public ResumeAIntContinuation(BonusChannelClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
