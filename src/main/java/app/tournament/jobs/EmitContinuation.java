/*
 * Saves where a suspended TransformingFlow.emit call stopped and resumes it. Between suspensions
 * it keeps the last result and a step label.
 */
package app.tournament.jobs;

import app.flow.TransformingFlow;

import coroutines.internal.Continuation2;

public final class EmitContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TransformingFlow owner;

    public EmitContinuation(TransformingFlow transformingFlow, coroutines.Continuation2 continuation2) {
        super(continuation2);
        this.owner = transformingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null as the value and this object as the continuation, so the method
        // continues from its saved label.
        return this.owner.emit(null, this);
    }
}
