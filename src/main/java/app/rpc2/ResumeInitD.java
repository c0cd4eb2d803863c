/*
 * Resumes ShopClient.takeRentTotal. It keeps a TakeRentMultipleRequest in itemArg across the
 * suspension and hands itself back as the only argument of that method.
 */
package app.rpc2;

import app.messages.TakeRentMultipleRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ShopClient.takeRentTotal.
 */
public final class ResumeInitD extends ContinuationImpl {

    public final ShopClient outer;

    public ResumeInitD(ShopClient shopClient, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = shopClient;
    }

    public TakeRentMultipleRequest itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // The OR sets only the top bit, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return outer.takeRentTotal(this);
    }

}
