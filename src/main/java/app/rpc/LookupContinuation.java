package app.rpc;

import ks.c_2;

/**
 * Suspended state of repository.lookup; key, name and value survive the suspension.
 */
public final class LookupContinuation extends c_2 {
    public final ChartStoreState repository;
    public int label;
    public Object result;
    public String key;
    public String name;
    public String value;

    public LookupContinuation(ChartStoreState repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so lookup continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return repository.lookup(null, null, this);
    }
}
