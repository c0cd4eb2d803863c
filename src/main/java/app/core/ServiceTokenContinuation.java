/*
 * Holds the resume state for AppGateway.fetchCampaignToken so that the call can continue after it
 * suspends.
 */
package app.core;

import android.os.RemoteException;

import app.dispatch.AppGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceTokenContinuation extends ContinuationImpl {
    public final AppGateway service;
    public Object result;
    public int label;

    public ServiceTokenContinuation(AppGateway appGateway, ContinuationImpl continuation) {
        super(continuation);
        this.service = appGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RemoteException {
        this.result = obj;
        // Set the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters fetchCampaignToken with this object, which carries the saved label
        // and result.
        return this.service.fetchCampaignToken((ContinuationImpl) this);
    }
}
