/*
 * Saves an index, a code and a ButtonState for a RouterHolder.fetchCityStatuses call that
 * suspended, then on resumption records the outcome and re-enters fetchCityStatuses with itself so
 * the saved values carry over.
 */
package app.selvovo.jobs;

import app.selvovo.game.ButtonState;
import app.core.RouterHolder;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RouterHolder repository;
    public int index;
    public String code;
    public ButtonState currency;
    public Object result;
    public int resultState;
    public LookupContinuation(RouterHolder repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.fetchCityStatuses(null, (Continuation)this);
    }
}
