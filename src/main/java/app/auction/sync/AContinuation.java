package app.auction.sync;

import continuations.BaseContinuation;

public final class AContinuation extends BaseContinuation {

    public int label;
    public final UserRepository owner;
    public Object result;

    public AContinuation(UserRepository repository, BaseContinuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Static loadLevelConfigs takes the owner explicitly; the sign bit marks this call as a
        // resume at label.
        this.label |= Integer.MIN_VALUE;
        return UserRepository.loadLevelConfigs(this.owner, this);
    }
}
