/*
 * Keeps the suspended state of the owner stub's receiveV2 call; resuming stores the result and
 * re-enters receiveV2 with this object.
 */
package app.account;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveV2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub owner;

    public ReceiveV2Continuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Null goes back as the first argument; receiveV2 receives only this continuation,
        // carrying the stored result and the flagged label.
        return this.owner.receiveV2(null, this);
    }
}
