/*
 * Resumes RecordServiceClient.listRecords. It stores a string and an int between suspensions, then
 * calls listRecords with 0, null and this continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for RecordServiceClient.listRecords.
 */
public final class ResumeFetchC extends ContinuationImpl {

    public final RecordServiceClient outer;

    public ResumeFetchC(RecordServiceClient recordServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = recordServiceClient;
    }

    public String stringArg;
    public int intArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The leading parameter is a primitive int, hence 0. stringArg and intArg keep whatever
        // values were stored in them.
        return outer.listRecords(0, null, this);
    }

}
