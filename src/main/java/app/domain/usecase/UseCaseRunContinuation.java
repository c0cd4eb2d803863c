/*
 * Continuation that stores the resume result, marks the resumption in the sign bit of label, and
 * re-enters TaskDispatcher.runTask with itself.
 */
package app.domain.usecase;

public final class UseCaseRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TaskDispatcher useCase;
    public Object result;
    public int label;

    public UseCaseRunContinuation(TaskDispatcher useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.runTask(this);
    }
}
