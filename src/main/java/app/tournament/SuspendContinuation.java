/*
 * Kotlin continuation that stores the resumed value and re-enters the coroutine stub's execute
 * with itself.
 */
package app.tournament;

import app.shop.CoroutineGameStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoroutineGameStub suspendFunction;

    public SuspendContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation2) {
        super(continuation2);
        this.suspendFunction = coroutineGameStub;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.execute(null, this);
    }
}
