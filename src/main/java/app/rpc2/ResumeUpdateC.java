/*
 * Keeps a ProfileRecordBuilder across a suspension of ShopClient.takeRent. On resume, it calls
 * takeRent again with null and itself.
 */
package app.rpc2;

import app.messages.ProfileRecordBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.takeRent.
 */
public final class ResumeUpdateC extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeUpdateC(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public ProfileRecordBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Saved first, so takeRent reads this outcome from result on re-entry.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.takeRent(null, this);
    }

}
