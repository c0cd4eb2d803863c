/*
 * Resumes ShopStub.buyItem. It holds a string key and an OwnerIdPayloadBuilder across the
 * suspension and calls buyItem again with null and itself.
 */
package app.rpc2;

import app.shop.OwnerIdPayloadBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopStub.buyItem.
 */
public final class ResumeResolveA extends ContinuationImpl {

    public final ShopStub outer;

    public ResumeResolveA(ShopStub shopStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopStub;
    }

    public String keyArg;
    public OwnerIdPayloadBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Saved first, so buyItem finds the outcome of the finished step in result when it runs
        // again.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.buyItem(null, this);
    }

}
