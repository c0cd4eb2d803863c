/*
 * Resumes RecordServiceClient.getRecordStatus, which here takes only a continuation. This object
 * keeps nothing but the awaited outcome and the label.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for RecordServiceClient.getRecordStatus.
 */
public final class ResumeQueryD extends ContinuationImpl {

    public final RecordServiceClient outer;

    public ResumeQueryD(RecordServiceClient recordServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = recordServiceClient;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // The OR sets only the top bit, so label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return outer.getRecordStatus(this);
    }

}
