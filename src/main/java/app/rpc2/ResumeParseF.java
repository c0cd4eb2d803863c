/*
 * Resumes RecordServiceClient.readRecord. It carries one string between suspensions and re-enters
 * readRecord with null and itself.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for RecordServiceClient.readRecord.
 */
public final class ResumeParseF extends ContinuationImpl {

    public final RecordServiceClient outer;

    public ResumeParseF(RecordServiceClient recordServiceClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = recordServiceClient;
    }

    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Whatever readRecord returns goes straight back to ContinuationImpl, which either waits
        // again or resumes the caller with it.
        return outer.readRecord(null, this);
    }

}
