/*
 * Keeps an OwnedKeyMessageBuilder across a suspension of ShopClient.upgradeLevel. When resumed, it
 * calls upgradeLevel again with null and this continuation.
 */
package app.rpc2;

import app.messages.OwnedKeyMessageBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.upgradeLevel.
 */
public final class ResumeDeleteC extends ContinuationImpl {

    public final ShopClient outer;

    /**
     * Passing continuationC to super makes it the continuation that is resumed with the final
     * result of upgradeLevel.
     */
    public ResumeDeleteC(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public OwnedKeyMessageBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.upgradeLevel(null, this);
    }

}
