/*
 * Holds a ContinentFilterBuilder and a string key while ShopClient.list is paused. On resume, it
 * calls list again with two nulls and itself.
 */
package app.rpc2;

import app.messages.ContinentFilterBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.list.
 */
public final class ResumeReadC extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeReadC(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public ContinentFilterBuilder itemArg;
    public String keyArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Stored before re-entry, so list can read the awaited outcome from result.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.list(null, null, this);
    }

}
