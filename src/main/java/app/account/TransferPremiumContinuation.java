/*
 * Resume point for a suspended ServiceStub.transferPremium call: it records the incoming result
 * and calls transferPremium again with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import achievements.ServiceStub;

public final class TransferPremiumContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub service;

    public TransferPremiumContinuation(ServiceStub service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this as a resumption, which by Kotlin coroutine convention
        // makes the re-entered call reuse this label.
        this.label |= Integer.MIN_VALUE;
        return this.service.transferPremium(null, this);
    }
}
