/*
 * Carries resume state for a suspended ServiceStub.listV8 call; when resumed it records the result
 * and calls listV8 again with itself.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListV8Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public ListV8Continuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the top bit lets the re-entered listV8 treat this call as a resumption rather
        // than new work.
        this.label |= Integer.MIN_VALUE;
        return this.service.listV8(null, this);
    }
}
