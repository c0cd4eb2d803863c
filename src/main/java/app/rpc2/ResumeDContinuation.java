/*
 * Keeps the tournament entry and resumed value of a suspended AppGateway.fetchParticipants call
 * across a suspension.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import app.tournament.TournamentEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeDContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public TournamentEntry entry;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument means the resumed fetchParticipants relies on the entry saved on this
        // object.
        return owner.fetchParticipants(null, this);
    }

    public ResumeDContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
