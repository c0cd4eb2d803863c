/*
 * Holds a long and an OwnedItemBuilder while ShopClient.speedUpRepair is paused. It then re-enters
 * speedUpRepair with null, 0L and itself.
 */
package app.rpc2;

import app.messages.OwnedItemBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.speedUpRepair.
 */
public final class ResumeRetryB extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeRetryB(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public long timeArg;
    public OwnedItemBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The long parameter is primitive and so takes 0L, while timeArg keeps its own stored
        // value.
        return outer.speedUpRepair(null, 0L, this);
    }

}
