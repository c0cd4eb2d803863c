/*
 * Holds resume state for a suspended ServiceStub.buy call; when resumed it stores the incoming
 * result and calls buy again, passing itself.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public BuyContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the next buy call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.service.buy(null, this);
    }
}
