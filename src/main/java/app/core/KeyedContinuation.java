package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries key and flag across suspension of RouterHolder.applyAdsCampaign; resuming passes null
 * and false in their place.
 */
public final class KeyedContinuation extends ContinuationImpl {
    public final RouterHolder owner;
    public boolean flag;
    public String key;
    public Object result;
    public int label;

    public KeyedContinuation(RouterHolder routerHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = routerHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyAdsCampaign(null, false, (ContinuationImpl) this);
    }
}
