/*
 * Kotlin coroutine continuation frame for CoroutineGameStub.createRoom. It stores the resumed
 * value and a state label, then calls createRoom again with null and itself, so the suspended call
 * can continue from this frame.
 */
package app.ledger;

import app.shop.CoroutineGameStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateRoomContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineGameStub service;

    public CreateRoomContinuation(final CoroutineGameStub coroutineGameStub, ContinuationImpl frame) {
        super(frame);
        this.service = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return service.createRoom(null, this);
    }
}
