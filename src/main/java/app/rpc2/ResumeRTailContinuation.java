/*
 * Keeps the resumed value of a suspended RecordServiceClient.getRecord call, which takes only this
 * continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRTailContinuation extends ContinuationImpl {
    public final RecordServiceClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // label is the only progress saved, so it alone tells getRecord where to resume.
        return owner.getRecord(this);
    }

    public ResumeRTailContinuation(RecordServiceClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
