package app.rpc2;

import app.coroutines.Continuation2;

/**
 * Continuation state for RecordServiceClient.toggleRecord.
 */
public final class ResumeLookupE extends Continuation2 {

    public final RecordServiceClient outer;

    public ResumeLookupE(RecordServiceClient recordServiceClient, Continuation2 continuationC) {
        super(continuationC);
        this.outer = recordServiceClient;
    }

    public String keyArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The null is a literal, so any key needed after resuming must come from the fields of
        // this object.
        return outer.toggleRecord(null, this);
    }

}
