/*
 * Continuation for AdvertisingIdSyncer.syncAdvertisingId that holds a key string, the resume value
 * and the label.
 */
package app.analytics4;

import coroutines.impl.ContinuationImpl;

public final class KeyedStep extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AdvertisingIdSyncer owner;

    public KeyedStep(AdvertisingIdSyncer advertisingIdSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = advertisingIdSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption; syncAdvertisingId is re-entered with both
        // arguments null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAdvertisingId(null, null, this);
    }
}
