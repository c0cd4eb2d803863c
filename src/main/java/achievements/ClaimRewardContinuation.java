/*
 * Carries the label and result of a suspended ServiceStub.userAchievements call. When resumed,
 * invokeSuspend records the value, sets the label's sign bit and calls userAchievements again,
 * passing itself.
 */
package achievements;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimRewardContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceStub service;
    public ClaimRewardContinuation(ServiceStub owner, ContinuationImpl c) {
        super(c);
        this.service = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return service.userAchievements(null, this);
    }
}
