/*
 * Resumption state for ServiceStub.listV4. It stores the result and re-enters listV4 with itself
 * and a null first argument. The sign bit set on label marks that call as a resumption.
 */
package app.proto.market;

import achievements.ServiceStub;

public final class ListV4Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ServiceStub $entity;
    public Object result;
    public int label;

    public ListV4Continuation(ServiceStub serviceStub, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.$entity = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$entity.listV4(null, this);
    }
}
