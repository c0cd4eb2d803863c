/*
 * Saves a MoneyType and an amount for a MultiPurposeHolder.applyBalanceChange call that suspended,
 * then on resumption records the outcome and re-enters applyBalanceChange with itself so the saved
 * type and amount carry over.
 */
package app.selvovo.jobs;

import app.selvovo.com.domain.models.MoneyType;

import animation.MultiPurposeHolder;

import kotlin.coroutines.Continuation;

public final class MoneyConvertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiPurposeHolder converter;
    public MoneyType moneyType;
    public double amount;
    public Object result;
    public int resultState;
    public MoneyConvertContinuation(MultiPurposeHolder converter, Continuation continuation) {
        super(continuation);
        this.converter = converter;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.converter.applyBalanceChange(0.0, null, null, (Continuation)this);
    }
}
