package app.rpc2;

import app.dispatch.AppGateway;

import app.tournament.ParticipantRefBuilder;

import coroutines.Continuation2;

/**
 * Holds the participant builder and key of a suspended participateInEvent call across its
 * suspension.
 */
public final class ResumeROContinuation extends Continuation2 {
    public final AppGateway owner;
    public ParticipantRefBuilder builder;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; the key field keeps the value captured before
        // suspension.
        return owner.participateInEvent(null, this);
    }

    public ResumeROContinuation(AppGateway owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
