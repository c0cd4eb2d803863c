/*
 * Keeps the organizer builder and resumed value of a suspended AppGateway.receiveItem call so it
 * can continue later.
 */
package app.rpc2;

import app.dispatch.AppGateway;

import app.tournament.OrganizerBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSContinuation extends ContinuationImpl {
    public final AppGateway owner;
    public OrganizerBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument means the resumed receiveItem relies on the builder saved here.
        return owner.receiveItem(null, this);
    }

    public ResumeSContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
