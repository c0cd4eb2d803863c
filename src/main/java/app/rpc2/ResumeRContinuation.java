/*
 * Keeps the key and resumed value of a suspended RecordServiceClient.deleteRecord call between
 * suspension points.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRContinuation extends ContinuationImpl {
    public final RecordServiceClient owner;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // With a null argument, the resumed deleteRecord relies on the key stored here.
        return owner.deleteRecord(null, this);
    }

    public ResumeRContinuation(RecordServiceClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
