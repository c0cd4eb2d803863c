/*
 * Suspension state for InAppMessageCollector.processEvent, holding a challenge snapshot in bonus
 * across the pause.
 */
package app.startup;

import app.challenge2.ChallengeSnapshot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyBonusContinuation extends ContinuationImpl {
    public final InAppMessageCollector service;
    public int label;
    public ChallengeSnapshot bonus;
    public Object result;

    public ApplyBonusContinuation(InAppMessageCollector service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value and marks label's sign bit as a resumption. It then re-enters
        // processEvent with a null event and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.processEvent(null, this);
    }
}
