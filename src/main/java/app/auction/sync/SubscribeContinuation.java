/*
 * Resume frame for AppEnvironment.isStorageEmpty, which takes only a continuation, and each
 * resumption calls it again with this frame.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object result;
    public final AppEnvironment owner;
    public int resumeState;

    public SubscribeContinuation(AppEnvironment owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The result of isStorageEmpty is returned unchanged.
        return this.owner.isStorageEmpty(this);
    }
}
