/*
 * Continuation for AsyncPriceSource.fetch. On resume it keeps the value in result, sets label's
 * top bit, then calls fetch on repository with four nulls and this continuation and returns what
 * fetch returns.
 */
package app.rpc;

import app.coroutines3.AsyncPriceSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final AsyncPriceSource repository;
    public int label;
    public Object result;
    public String key;
    public String name;
    public String title;

    public FetchContinuation(AsyncPriceSource repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetch(null, null, null, null, this);
    }
}
