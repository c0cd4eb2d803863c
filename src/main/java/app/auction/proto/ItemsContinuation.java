/*
 * Kotlin continuation for ServiceStub.activateMultiple: invokeSuspend saves the resumed value and
 * re-enters that method, passing this object as the continuation.
 */
package app.auction.proto;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub delegate;

    public ItemsContinuation(ServiceStub serviceStub, ContinuationImpl completion) {
        super(completion);
        this.delegate = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.activateMultiple(null, this);
    }
}
