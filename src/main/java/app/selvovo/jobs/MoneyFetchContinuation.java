/*
 * Saves the amounts list, currency code, MoneyType, running total and rates list of an
 * AuthRepository.fetchRates call that suspended, then on resumption stores the outcome and
 * re-enters fetchRates with itself so the saved values can be restored.
 */
package app.selvovo.jobs;

import app.selvovo.com.domain.models.MoneyType;

import java.util.List;

import mi.AuthRepository;

import kotlin.coroutines.Continuation;

public final class MoneyFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository service;
    public List amounts;
    public String currency;
    public MoneyType moneyType;
    public double total;
    public List rates;
    public Object result;
    public int resultState;
    public MoneyFetchContinuation(AuthRepository service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.service.fetchRates(null, null, 0.0, null, (Continuation)this);
    }
}
