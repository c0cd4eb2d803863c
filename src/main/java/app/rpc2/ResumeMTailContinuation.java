/*
 * Keeps the resumed value of a suspended MetaClient.fetchInfo call, which takes only this
 * continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeMTailContinuation extends ContinuationImpl {
    public final MetaClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // label is the only progress saved, so it alone tells fetchInfo where to resume.
        return owner.fetchInfo(this);
    }

    public ResumeMTailContinuation(MetaClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
