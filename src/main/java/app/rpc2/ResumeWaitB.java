/*
 * Holds a long and a SessionBuilder across a suspension of ShopClient.repair. Once resumed, it
 * re-enters repair with null, 0L and itself.
 */
package app.rpc2;

import app.messages.SessionBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.repair.
 */
public final class ResumeWaitB extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeWaitB(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public long timeArg;
    public SessionBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The long parameter is primitive, so 0L is passed, while timeArg keeps its own stored
        // value.
        return outer.repair(null, 0L, this);
    }

}
