/*
 * Holds the resume state of InstallReferrerHandler.connectReferrerClient; invokeSuspend stores the
 * resumed value in result and calls connectReferrerClient again with this object.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import app.base.contract.InstallReferrerHandler;

public final class AuctionStore extends ContinuationBase {
    public Object result;
    public int label;
    public final InstallReferrerHandler this$0;

    public AuctionStore(InstallReferrerHandler installReferrerHandler, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = installReferrerHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the call is seen as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectReferrerClient(this);
    }
}
