/*
 * Keeps the key and resumed value of a suspended StatsService.getStats call across a suspension.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeMStringContinuation extends ContinuationImpl {
    public final StatsService owner;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument means the resumed getStats uses the key saved on this object.
        return owner.getStats(null, this);
    }

    public ResumeMStringContinuation(StatsService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
