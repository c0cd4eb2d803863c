/*
 * Continuation that keeps the suspended state of AppGateway.readBodyBytes: the channel being read,
 * the byte buffer, the current offset into it, and the last resume value and label.
 */
package app.analytics4;

import app.dispatch.AppGateway;
import coroutines.impl.ContinuationImpl;
import io.ktor.utils.io.n_2;

public final class ChannelReadStep extends ContinuationImpl {
    public n_2 channel;
    public byte[] buffer;
    public int offset;
    public Object result;
    public int label;
    public final AppGateway owner;

    public ChannelReadStep(AppGateway appGateway, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this call as a resumption; readBodyBytes then continues
        // from the channel, buffer and offset saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBodyBytes(null, this);
    }
}
