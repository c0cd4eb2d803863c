/*
 * Keeps the key, value, amount and resumed result of a suspended StatsService.create call across a
 * suspension.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeMDoubleContinuation extends ContinuationImpl {
    public final StatsService owner;
    public String key;
    public String value;
    public double amount;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Zero and nulls are passed, so the resumed create relies on amount, key and value saved
        // here.
        return owner.create(0.0, null, null, this);
    }

    public ResumeMDoubleContinuation(StatsService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
