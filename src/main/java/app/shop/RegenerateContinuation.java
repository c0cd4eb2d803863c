package app.shop;

import app.coroutines.Continuation2;

public final class RegenerateContinuation extends Continuation2 {
    public int label;
    public final CoroutineGameStub outer;
    public Object result;

    public RegenerateContinuation(CoroutineGameStub coroutineGameStub, Continuation2 continuation2) {
        super(continuation2);
        this.outer = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keep the resumed value, set label's top bit without touching its lower bits, then
        // re-enter regenerate.
        this.label |= Integer.MIN_VALUE;
        return this.outer.regenerate(null, this);
    }
}
