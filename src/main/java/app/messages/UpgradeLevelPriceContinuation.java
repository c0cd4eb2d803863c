/*
 * Holds resume state for a suspended ServiceStub.upgradeLevelPrice call; on resumption it saves
 * the result and re-enters upgradeLevelPrice with itself.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpgradeLevelPriceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public UpgradeLevelPriceContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this re-entry into upgradeLevelPrice as a resumption rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.service.upgradeLevelPrice(null, this);
    }
}
