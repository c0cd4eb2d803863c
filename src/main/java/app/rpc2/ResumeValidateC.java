/*
 * Carries an ObjectKeyBuilder across a suspension of ShopClient.fetchUpgradePrice. Once resumed,
 * it re-enters fetchUpgradePrice with null and this continuation.
 */
package app.rpc2;

import app.messages.ObjectKeyBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.fetchUpgradePrice.
 */
public final class ResumeValidateC extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeValidateC(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public ObjectKeyBuilder dataArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Only the top bit is set, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return outer.fetchUpgradePrice(null, this);
    }

}
