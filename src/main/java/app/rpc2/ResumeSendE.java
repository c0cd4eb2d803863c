/*
 * Holds four strings across suspensions of DataClient.updateData. On resume, it calls updateData
 * with four nulls and itself.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for DataClient.updateData.
 */
public final class ResumeSendE extends ContinuationImpl {

    public final DataClient outer;

    public ResumeSendE(DataClient dataClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = dataClient;
    }

    public String stringArg;
    public String stringArg2;
    public String stringArg3;
    public String stringArg4;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The nulls fill the ordinary parameters of updateData, so the four string fields above
        // are the only argument state this object carries.
        return outer.updateData(null, null, null, null, this);
    }

}
