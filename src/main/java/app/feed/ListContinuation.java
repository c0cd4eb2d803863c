/*
 * Holds the state of a suspended ServiceStub.listV12 call, and calls listV12 again with itself
 * when it is resumed.
 */
package app.feed;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub owner;

    public ListContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // OR-ing in the sign bit leaves every other bit of label unchanged.
        this.label |= Integer.MIN_VALUE;
        this.result = obj;
        return this.owner.listV12(null, this);
    }
}
