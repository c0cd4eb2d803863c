/*
 * Keeps the participant reference builder, key and resumed value of a suspended
 * AppGateway.participateInEvent call across a suspension.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import app.tournament.ParticipantRefBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeROContinuation extends ContinuationImpl {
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
        // participateInEvent receives null here, so the builder and key saved on this object carry
        // its input.
        return owner.participateInEvent(null, this);
    }

    public ResumeROContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
