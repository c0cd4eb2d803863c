/*
 * Holds a NotificationDetailsBuilder while ChannelRequests.submitRequest is paused. When the
 * awaited step finishes, it calls submitRequest again with three nulls and itself.
 */
package app.rpc2;

import app.feed.NotificationDetailsBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ChannelRequests.submitRequest.
 */
public final class ResumeMeasureE extends ContinuationImpl {

    public final ChannelRequests outer;

    public ResumeMeasureE(ChannelRequests channelRequests, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = channelRequests;
    }

    public NotificationDetailsBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // Returns the value of submitRequest unchanged, so ContinuationImpl can see whether it
        // suspended again or finished.
        return outer.submitRequest(null, null, null, this);
    }

}
