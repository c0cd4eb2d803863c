/*
 * Saves the suspended state of DealCompletionHandler.onDealEvent, keeping the deal event in config
 * between suspensions.
 */
package app.deals2;

import app.fcm.DealCompleted;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final DealCompletionHandler source;
    public DealCompleted config;
    public int label;
    public Object result;

    public ConfigContinuation(DealCompletionHandler source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, then re-enters onDealEvent with this object; the sign bit set
        // on label lets that method tell a resumption from a fresh call.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.onDealEvent(null, this);
    }
}
