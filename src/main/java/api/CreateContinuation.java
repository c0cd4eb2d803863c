/*
 * Carries a suspended stub create call across resumes: invokeSuspend stores the resumed value,
 * flags label, and re-enters create with this object.
 */
package api;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub stub;

    /**
     * The superclass keeps the caller's completion, which receives create's final outcome.
     */
    public CreateContinuation(ServiceStub serviceStub, ContinuationImpl $completion) {
        super($completion);
        this.stub = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resume so the suspending call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.stub.create(null, this);
    }
}
