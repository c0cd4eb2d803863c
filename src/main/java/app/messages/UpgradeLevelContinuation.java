/*
 * Keeps resume state for a suspended ServiceStub.upgradeLevel call; when resumed it stores the
 * result and calls upgradeLevel again with itself.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpgradeLevelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public UpgradeLevelContinuation(ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit signals that the re-entered upgradeLevel is a resumption, not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.service.upgradeLevel(null, this);
    }
}
