package app.tournament;

import app.shop.CoroutineGameStub;
import coroutines.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final CoroutineGameStub suspendFunction;

    public SuspendContinuation(CoroutineGameStub coroutineGameStub, Continuation2 continuation2) {
        super(continuation2);
        this.suspendFunction = coroutineGameStub;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for execute to read back from this continuation.
        this.result = obj;
        // Sets label's sign bit, leaving its low bits unchanged, before re-entering execute with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.execute(null, this);
    }
}
