/*
 * Continuation for ExperienceRepositoryWrapper.findFirstExperience that records the resume result,
 * sets the sign bit of label so the call counts as a resumption, and re-enters the method with
 * itself.
 */
package app.domain.usecase;

public final class UseCaseBindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ExperienceRepositoryWrapper holder;
    public Object result;
    public int label;

    public UseCaseBindContinuation(ExperienceRepositoryWrapper holder,
                                   kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return holder.findFirstExperience(null, this);
    }
}
