/*
 * Keeps a SubscriptionRecordBuilder and a string across a suspension of ShopClient.fetchDetail.
 * When resumed, it calls fetchDetail again with two nulls and itself.
 */
package app.rpc2;

import app.messages.SubscriptionRecordBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.fetchDetail.
 */
public final class ResumeLoadB extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeLoadB(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public SubscriptionRecordBuilder flowArg;
    public String stringArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        // Stored first, so fetchDetail can read the outcome of the finished step from result on
        // re-entry.
        this.result = param1;
        this.label |= 0x80000000;
        return outer.fetchDetail(null, null, this);
    }

}
