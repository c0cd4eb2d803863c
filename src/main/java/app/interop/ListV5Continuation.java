/*
 * Kotlin coroutine continuation for a suspended ServiceStub.listV5 call: on resume it stores the
 * value in result, sets the sign bit of label, and calls listV5 again with itself as the
 * continuation.
 */
package app.interop;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListV5Continuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServiceStub this$0;

    public ListV5Continuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend call knows it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listV5(null, this);
    }
}
