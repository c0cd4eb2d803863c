package app.domain.usecase;

/**
 * Saved state for a suspended runTask call on the dispatcher.
 */
public final class UseCaseRunContinuation extends ks.c_2 {

    public final TaskDispatcher useCase;
    public Object result;
    public int label;

    public UseCaseRunContinuation(TaskDispatcher useCase, ks.c_2 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return useCase.runTask(this);
    }
}
