/*
 * Continuation for ChartStoreState.lookup. invokeSuspend records the resumed value, ORs
 * Integer.MIN_VALUE into label, and re-enters lookup with two nulls and this continuation; key,
 * name and value are not set here.
 */
package app.rpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public final ChartStoreState repository;
    public int label;
    public Object result;
    public String key;
    public String name;
    public String value;

    public LookupContinuation(ChartStoreState repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.lookup(null, null, this);
    }
}
