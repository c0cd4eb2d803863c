/*
 * Continuation for InstallReferrerHandler.deliverReferrer that keeps a key string, the resume
 * value and the label across suspensions.
 */
package app.analytics4;

import app.base.contract.InstallReferrerHandler;
import coroutines.impl.ContinuationImpl;

public final class KeyStep extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final InstallReferrerHandler owner;

    public KeyStep(InstallReferrerHandler installReferrerHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = installReferrerHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit to mark a resumption and re-enters deliverReferrer with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliverReferrer(null, this);
    }
}
