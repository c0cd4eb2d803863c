/*
 * Continuation for BalanceRepository.getDomainBalance that stores the resume result, sets the sign
 * bit of label to mark a resumption, and calls the method again with itself. The domain, value,
 * amount and settings fields are never set here and start as null or zero.
 */
package app.domain.usecase;

import app.selvovo.com.domain.models.Domain;

import app.selvovo.game.Tournament;

import app.flow.processing.BalanceRepository;

public final class DomainAmountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BalanceRepository repository;
    public Domain domain;
    public double value;
    public Object result;
    public int label;
    public Double amount;
    public Tournament settings;

    public DomainAmountContinuation(BalanceRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.getDomainBalance(null, this);
    }
}
