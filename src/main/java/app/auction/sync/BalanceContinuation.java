/*
 * Resume frame for a GenericDelegate: each resumption stores the value and calls checkActive again
 * with a null argument and this frame.
 */
package app.auction.sync;

import app.adapter2.GenericDelegate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final GenericDelegate owner;

    public BalanceContinuation(GenericDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, and the lower bits are left as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.checkActive(null, this);
    }
}
