/*
 * Resumes a suspended rate call on the stored handler, passing itself back so the state and resume
 * value carry over.
 */
package app.ledger;

import app.shop.CoroutineGameStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public final CoroutineGameStub handler;
    public Object result;
    public int state;

    public HandlerContinuation(CoroutineGameStub handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE turns on just the sign bit, so a state of 0 becomes
        // Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.handler.rate(null, this);
    }
}
