/*
 * Resumes DataClient.receiveData, keeping only the awaited outcome and the label. It re-enters
 * receiveData with null and itself.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for DataClient.receiveData.
 */
public final class ResumeStoreD extends ContinuationImpl {

    public final DataClient outer;

    public ResumeStoreD(DataClient dataClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = dataClient;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets just the top bit, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return outer.receiveData(null, this);
    }

}
