/*
 * Keeps a string key across a suspension of RecordServiceClient.toggleRecord. Once resumed, it
 * re-enters toggleRecord with null and this continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for RecordServiceClient.toggleRecord.
 */
public final class ResumeLookupE extends ContinuationImpl {

    public final RecordServiceClient outer;

    public ResumeLookupE(RecordServiceClient recordServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = recordServiceClient;
    }

    public String keyArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Only the sign bit is added, so label 0 becomes 0x80000000.
        this.label |= 0x80000000;
        return outer.toggleRecord(null, this);
    }

}
