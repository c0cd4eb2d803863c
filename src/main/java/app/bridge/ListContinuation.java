/*
 * Holds the resume state for TypedDelegate.loadChestRewards: the last result, a label, and a list
 * slot, together with the delegate that owns the call.
 */
package app.bridge;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final TypedDelegate owner;
    public Object result;
    public int label;
    public List items;

    public ListContinuation(TypedDelegate typedDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.owner = typedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadChestRewards with false and null as placeholder arguments, passing this
        // object so that the saved label and result travel with the call.
        return this.owner.loadChestRewards(false, null, (ContinuationImpl) this);
    }
}
