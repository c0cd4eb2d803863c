/*
 * Continuation for BalanceRepository.buildItems that saves the resume result, sets the sign bit of
 * label to signal a resumption, and calls buildItems again with itself. Its settings and items
 * fields are not written here.
 */
package app.domain.usecase;

import app.flow.processing.BalanceRepository;

import app.market.TournamentReward;

import java.util.ArrayList;

public final class ListLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final BalanceRepository repository;
    public TournamentReward settings;
    public ArrayList items;
    public Object result;
    public int label;

    public ListLoadContinuation(BalanceRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.buildItems(null, this);
    }
}
