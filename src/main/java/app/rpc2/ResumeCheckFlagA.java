/*
 * Stores a Boolean and the awaited outcome while AppGateway.listLightItems is paused. When
 * resumed, it calls listLightItems again with nulls and itself.
 */
package app.rpc2;

import app.dispatch.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AppGateway.listLightItems.
 */
public final class ResumeCheckFlagA extends ContinuationImpl {

    public final AppGateway outer;

    public ResumeCheckFlagA(AppGateway appGateway, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = appGateway;
    }

    public Boolean flagArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // The OR leaves the low bits alone, so a label of 0 becomes 0x80000000, the int minimum.
        this.label |= 0x80000000;
        return outer.listLightItems(null, null, this);
    }

}
