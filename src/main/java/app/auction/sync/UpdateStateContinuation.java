/*
 * Resume frame for AppGateway.fetchSectionList, which takes only a continuation and is called
 * again with this frame on each resumption.
 */
package app.auction.sync;

import app.dispatch.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AppGateway owner;

    public UpdateStateContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, and the lower bits stay as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchSectionList(this);
    }
}
