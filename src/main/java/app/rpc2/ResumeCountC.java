/*
 * Resumes AppGateway.fetchAvailableRewards, which takes no arguments besides a continuation. Only
 * the awaited outcome and the label are kept here.
 */
package app.rpc2;

import app.dispatch.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AppGateway.fetchAvailableRewards.
 */
public final class ResumeCountC extends ContinuationImpl {

    public final AppGateway outer;

    public ResumeCountC(AppGateway appGateway, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = appGateway;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Sets the top bit only, so label 1 turns into 0x80000001.
        this.label |= 0x80000000;
        return outer.fetchAvailableRewards(this);
    }

}
