/*
 * Resumes a suspended fetchPosition call on the stored handler, keeping the resume value and a
 * state word between steps.
 */
package app.ledger;

import app.shop.CoroutineGameStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final CoroutineGameStub handler;
    public Object result;
    public int state;

    public FlowContinuation(CoroutineGameStub handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a state of 1 becomes 0x80000001 and the lower bits survive.
        state |= Integer.MIN_VALUE;
        return handler.fetchPosition(null, this);
    }
}
