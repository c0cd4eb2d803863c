/*
 * Holds an IdentifierBuilder, a string, an HttpMetric and a long across suspensions of
 * DataClient.deleteData. When resumed, it re-enters deleteData with itself as the only argument.
 */
package app.rpc2;

import app.account.IdentifierBuilder;
import com.google.firebase.perf.metrics.HttpMetric;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for DataClient.deleteData.
 */
public final class ResumeUploadMetric extends ContinuationImpl {

    public final DataClient outer;

    public ResumeUploadMetric(DataClient dataClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = dataClient;
    }

    public IdentifierBuilder tokenArg;
    public String stringArg;
    /**
     * Kept as a field, so the same HttpMetric instance is still reachable from this object after
     * the suspension.
     */
    public HttpMetric metricArg;
    public long timeArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Returned unchanged, so ContinuationImpl can tell whether deleteData suspended again.
        return outer.deleteData(this);
    }

}
