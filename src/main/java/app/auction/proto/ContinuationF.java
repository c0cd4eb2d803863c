/*
 * Carries the suspended state of the stub's listMyItems call. Each resume stores the delivered
 * value in result, flags label and calls listMyItems again with this continuation, so the stub
 * picks up from the saved state.
 */
package app.auction.proto;

import app.auction.service.AuctionServiceCoroutineStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuctionServiceCoroutineStub this$0;

    public ContinuationF(AuctionServiceCoroutineStub $super, ContinuationImpl continuation) {
        // The continuation passed up is the one resumed once listMyItems completes.
        super(continuation);
        this.this$0 = $super;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the stub that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listMyItems(null, this);
    }
}
