/*
 * Keeps a client reference, key and resumed value for a suspended EventClient.listByName call
 * across a suspension.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBStringContinuation extends ContinuationImpl {
    public final EventClient owner;
    public EventClient client;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Because null is passed, the resumed listByName uses the key kept on this object.
        return owner.listByName(null, this);
    }

    public ResumeBStringContinuation(EventClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
