/*
 * Carries an OwnerIdReplyBuilder across a suspension of ShopStub.listItems. It re-enters listItems
 * with itself as the only argument.
 */
package app.rpc2;

import app.shop.OwnerIdReplyBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopStub.listItems.
 */
public final class ResumePublishD extends ContinuationImpl {

    public final ShopStub outer;

    /**
     * super receives the caller's continuation, which ContinuationImpl resumes with the final
     * result of listItems.
     */
    public ResumePublishD(ShopStub shopStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopStub;
    }

    public OwnerIdReplyBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.listItems(this);
    }

}
