/*
 * Continuation for the static AdvertisingIdSyncer.fetchAdvertisingId that keeps a key string, the
 * resume value and the label.
 */
package app.analytics4;

import coroutines.impl.ContinuationImpl;

public final class StorageStep extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AdvertisingIdSyncer owner;

    public StorageStep(AdvertisingIdSyncer advertisingIdSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = advertisingIdSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit to flag a resumption, then calls the static method with the owner,
        // a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return AdvertisingIdSyncer.fetchAdvertisingId(this.owner, null, this);
    }
}
