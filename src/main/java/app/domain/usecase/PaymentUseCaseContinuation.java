/*
 * Continuation that resumes TaskDispatcher.evaluateTournament by storing the result, marking the
 * sign bit of label and re-entering the method with itself; method and settings are not written
 * here.
 */
package app.domain.usecase;

import app.selvovo.game.IdWithFlag;
import app.selvovo.game.Tournament;

public final class PaymentUseCaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TaskDispatcher useCase;
    public Object result;
    public int label;
    public IdWithFlag method;
    public Tournament settings;

    public PaymentUseCaseContinuation(TaskDispatcher useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.evaluateTournament(null, this);
    }
}
