/*
 * Holds the state of a suspended AppDataCoordinator.J call. A resume stores its value and calls J
 * again with zero, null and this continuation.
 */
package app.auction.sync;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LazyJContinuation extends ContinuationImpl {

    public int label;
    public final AppDataCoordinator owner;
    public Object result;

    public LazyJContinuation(AppDataCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step stays in the low bits after the sign bit is set; for example, label 2 reads
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.J(0, null, this);
    }
}
