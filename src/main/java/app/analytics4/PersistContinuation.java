/*
 * Resume state for a suspend call o on LocalStoreRepository; invokeSuspend saves the resumed value
 * and re-enters o with this object.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import io.grpc.internal.LocalStoreRepository;

public final class PersistContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LocalStoreRepository this$0;

    public PersistContinuation(LocalStoreRepository owner, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.o(this);
    }
}
