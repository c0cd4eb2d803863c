/*
 * Continuation for SupportTicketSender.sendTicket. On resume it keeps the value, sets label's sign
 * bit, and calls sendTicket again with two nulls and this continuation; id and name are not set
 * here.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public final class SendTicketContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SupportTicketSender repository;
    public int label;
    public Object result;
    public String id;
    public String name;

    public SendTicketContinuation(SupportTicketSender repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.sendTicket(null, null, this);
    }
}
