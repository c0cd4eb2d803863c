/*
 * Keeps an ObjectOwnerKeyBuilder across a suspension of ShopClient.finishRepair. Once resumed, it
 * re-enters finishRepair with null and this continuation.
 */
package app.rpc2;

import app.messages.ObjectOwnerKeyBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.finishRepair.
 */
public final class ResumeRefreshC extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeRefreshC(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public ObjectOwnerKeyBuilder dataArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Only the sign bit is set, so label 1 becomes 0x80000001 with the lower bits unchanged.
        this.label |= 0x80000000;
        return outer.finishRepair(null, this);
    }

}
