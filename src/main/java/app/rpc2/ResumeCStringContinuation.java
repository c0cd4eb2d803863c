/*
 * Keeps the key and resumed value of a suspended ReferralClient.set call across a suspension.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCStringContinuation extends ContinuationImpl {
    public final ReferralClient owner;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument means the resumed set uses the key field instead.
        return owner.set(null, this);
    }

    public ResumeCStringContinuation(ReferralClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
