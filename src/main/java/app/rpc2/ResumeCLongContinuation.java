/*
 * Keeps the builder, number, key, value and resumed result of a suspended EventClient.grantPoints
 * call across a suspension.
 */
package app.rpc2;

import app.proto.DomainEntryBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCLongContinuation extends ContinuationImpl {
    public final EventClient owner;
    public DomainEntryBuilder builder;
    public long number;
    public String key;
    public String value;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Zero and nulls are passed, so the resumed grantPoints relies on number, key and value
        // saved on this object.
        return owner.grantPoints(0L, null, null, this);
    }

    public ResumeCLongContinuation(EventClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
