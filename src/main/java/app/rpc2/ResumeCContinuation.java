/*
 * Keeps the resumed value of a suspended ListClient.listNames call, which takes only this
 * continuation.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCContinuation extends ContinuationImpl {
    public final ListClient owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // label tells listNames which step to resume, since no other state is saved here.
        return owner.listNames(this);
    }

    public ResumeCContinuation(ListClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
