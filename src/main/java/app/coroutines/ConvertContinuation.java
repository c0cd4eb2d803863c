/*
 * Continuation used by RewardsViewModel.claimReward. invokeSuspend stores the resumed value and
 * sets the sign bit of label. It then re-enters claimReward with zero and null placeholder
 * arguments plus itself. The amount, converter and moneyType fields are not written here.
 */
package app.coroutines;

import app.challenge.GeneralChallengeItem;

import app.selvovo.com.domain.models.MoneyType;

import continuations.ContinuationStep;

public final class ConvertContinuation extends ContinuationStep {
    public double amount;
    public GeneralChallengeItem converter;
    public MoneyType moneyType;
    public final RewardsViewModel owner;
    public Object value;
    public int label;

    public ConvertContinuation(RewardsViewModel rewardsViewModel, ContinuationStep continuation) {
        super(continuation);
        this.owner = rewardsViewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.claimReward(0.0d, null, null, this);
    }
}
