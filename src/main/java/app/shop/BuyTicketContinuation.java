/*
 * Resumes a suspended buyTicket call on CoroutineGameStub: invokeSuspend stores the delivered
 * result and calls buyTicket again with this same continuation object.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuyTicketContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineGameStub gameStub;

    public BuyTicketContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation) {
        super(continuation);
        this.gameStub = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered call can tell a resumption apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.gameStub.buyTicket(null, this);
    }
}
