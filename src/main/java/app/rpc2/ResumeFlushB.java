/*
 * Resumes ConfigRequests.fetchPartsLevelConfig. It keeps a SingleFieldBuilder in itemArg and
 * re-enters the method with itself as its only argument.
 */
package app.rpc2;

import app.messages.SingleFieldBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ConfigRequests.fetchPartsLevelConfig.
 */
public final class ResumeFlushB extends ContinuationImpl {

    public final ConfigRequests outer;

    public ResumeFlushB(ConfigRequests configRequests, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = configRequests;
    }

    public SingleFieldBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The returned value is passed straight up, and ContinuationImpl either waits again or
        // resumes the caller's continuation with it.
        return outer.fetchPartsLevelConfig(this);
    }

}
