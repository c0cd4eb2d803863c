/*
 * Saves the account, amounts list, MoneyType, current index and rate of an
 * AuthRepository.fetchRate call that suspended, then on resumption stores the outcome and
 * re-enters fetchRate with itself so the saved values and position are restored.
 */
package app.selvovo.jobs;

import app.selvovo.com.domain.models.MoneyType;

import java.util.List;

import app.geo.LevelCounter;
import mi.AuthRepository;

import kotlin.coroutines.Continuation;

public final class MoneyListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository service;
    public LevelCounter account;
    public List amounts;
    public MoneyType moneyType;
    public int index;
    public double rate;
    public Object result;
    public int resultState;
    public MoneyListContinuation(AuthRepository service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.service.fetchRate(null, 0, 0.0, null, (Continuation)this);
    }
}
