/*
 * Carries the label and result of a suspended ServiceStub.list call. When resumed, invokeSuspend
 * records the value, sets the label's sign bit and re-enters list, passing itself as the
 * continuation.
 */
package achievements;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRewardsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub service;
    public FetchRewardsContinuation(ServiceStub owner, ContinuationImpl c) {
        super(c);
        this.service = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return service.list(null, this);
    }
}
