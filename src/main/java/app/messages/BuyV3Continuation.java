/*
 * Keeps resume state for a suspended ServiceStub.buyV3 call; on resumption it saves the result and
 * re-enters buyV3 with itself.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuyV3Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public BuyV3Continuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells the re-entered buyV3 that this continuation is resuming, not starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.service.buyV3(null, this);
    }
}
