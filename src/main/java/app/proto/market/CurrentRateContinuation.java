/*
 * Resumption state for ServiceStub.currentRate. It stores the resumed result and then re-enters
 * currentRate with itself. The first argument passed is null, so that call reads its progress from
 * this continuation.
 */
package app.proto.market;

import achievements.ServiceStub;

public final class CurrentRateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ServiceStub $entity;
    public Object result;
    public int label;

    public CurrentRateContinuation(ServiceStub serviceStub, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.$entity = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.$entity.currentRate(null, this);
    }
}
