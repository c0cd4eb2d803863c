/*
 * Bound to a MultiRoleHolder owner. Each resume records the result, sets the sign bit of label,
 * and calls sampleDuration on that owner with two zero times and this object.
 */
package app.functions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public final MultiRoleHolder owner;
    public long timestamp;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sampleDuration(0L, 0L, this);
    }

    public TimestampContinuation(MultiRoleHolder multiRoleHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiRoleHolder;
    }
}
