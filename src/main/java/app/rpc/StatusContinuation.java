/*
 * Continuation for ChartStoreState.updateStatus. On resume the value goes to result, label gains
 * its sign bit, and updateStatus runs again with false and this continuation; key and enabled are
 * not set here.
 */
package app.rpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public final ChartStoreState store;
    public int label;
    public Object result;
    public String key;
    public boolean enabled;

    public StatusContinuation(ChartStoreState store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.updateStatus(false, this);
    }
}
