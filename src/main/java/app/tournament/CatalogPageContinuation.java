package app.tournament;

import ks.Continuation2;
import app.shop.CoroutineGameStub;

public final class CatalogPageContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final CoroutineGameStub service;

    public CatalogPageContinuation(CoroutineGameStub coroutineGameStub, Continuation2 continuation2) {
        super(continuation2);
        this.service = coroutineGameStub;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.state |= Integer.MIN_VALUE;
        // Re-enters participate with a null request and this continuation; whatever it returns,
        // including a suspension marker, is passed straight up.
        return this.service.participate(null, this);
    }
}
