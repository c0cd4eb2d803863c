/*
 * Holds the resume state for AppGateway.resolveCampaign so that the call can continue after it
 * suspends.
 */
package app.core;

import android.os.RemoteException;

import app.dispatch.AppGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCampaignContinuation extends ContinuationImpl {
    public final AppGateway service;
    public Object result;
    public int label;

    public ServiceCampaignContinuation(AppGateway appGateway, ContinuationImpl continuation) {
        super(continuation);
        this.service = appGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RemoteException {
        this.result = obj;
        // Set the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument on resume; only the label and result are carried in
        // this object.
        return this.service.resolveCampaign(null, this);
    }
}
