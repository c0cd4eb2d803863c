/*
 * Suspension state for TaskDispatcher.accrueBonus: it keeps a domain and a rate across a
 * suspension, together with the last result and a label. invokeSuspend records the result and
 * calls accrueBonus again.
 */
package rewards;

import app.selvovo.com.domain.models.Domain;

import app.flow.processing.TaskDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomainRateContinuation extends c_2 {
    public Domain domain;
    public double rate;
    public Object result;
    public int label;
    public final TaskDispatcher owner;

    public DomainRateContinuation(TaskDispatcher owner, c_2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        // Resumes by calling accrueBonus again and passing this object with its saved fields,
        // result and label.
        return owner.accrueBonus(null, 0.0, null, null, this);
    }
}
