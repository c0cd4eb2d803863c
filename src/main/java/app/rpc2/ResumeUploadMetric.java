package app.rpc2;

import app.account.LinkBuilder;
import com.google.firebase.perf.metrics.HttpMetric;
import app.coroutines.Continuation2;

/**
 * Continuation state for DataClient.deleteData.
 */
public final class ResumeUploadMetric extends Continuation2 {

    public final DataClient outer;

    public ResumeUploadMetric(DataClient dataClient, Continuation2 continuationC) {
        super(continuationC);
        this.outer = dataClient;
    }

    public LinkBuilder tokenArg;
    public String stringArg;
    public HttpMetric metricArg;
    public long timeArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets the int sign bit and leaves the other bits alone, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        // deleteData receives nothing but this object.
        return outer.deleteData(this);
    }

}
