package app.domain.usecase;

import app.selvovo.game.IdWithFlag;
import app.selvovo.game.Tournament;

/**
 * Saved state for a suspended evaluateTournament; method and settings are kept across suspension.
 */
public final class PaymentUseCaseContinuation extends ks.c_2 {

    public final TaskDispatcher useCase;
    public Object result;
    public int label;
    public IdWithFlag method;
    public Tournament settings;

    public PaymentUseCaseContinuation(TaskDispatcher useCase, ks.c_2 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return useCase.evaluateTournament(null, this);
    }
}
