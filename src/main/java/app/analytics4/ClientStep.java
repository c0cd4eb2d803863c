/*
 * Continuation for InstallReferrerHandler.sendReferrerPayload that keeps the value it is resumed
 * with and its label.
 */
package app.analytics4;

import app.base.contract.InstallReferrerHandler;
import coroutines.impl.ContinuationImpl;

public final class ClientStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstallReferrerHandler owner;

    public ClientStep(InstallReferrerHandler installReferrerHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = installReferrerHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; the method is re-entered with null and
        // this object, and takes its state from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendReferrerPayload(null, this);
    }
}
