/*
 * Keeps the participant builder, key and resumed value of a suspended AppGateway.transmitBalance
 * call between suspension points.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import app.tournament.ParticipantBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeXStringContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public ParticipantBuilder builder;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // transmitBalance receives null here, so the builder and key saved on this object carry
        // its input.
        return owner.transmitBalance(null, this);
    }

    public ResumeXStringContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
