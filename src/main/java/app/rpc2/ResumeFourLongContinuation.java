/*
 * Keeps four strings, four longs, an int and the resumed value of a suspended
 * RecordClient.createRecord call across a suspension.
 */
package app.rpc2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFourLongContinuation extends ContinuationImpl {
    public final RecordClient owner;
    public String second;
    public String first;
    public String third;
    public String fourth;
    public long sixth;
    public long seventh;
    public long eighth;
    public int ninth;
    public long fifth;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // All nine arguments are zeros and nulls, so the resumed createRecord relies on the fields
        // saved on this object.
        return owner.createRecord(null, null, null, null, 0L, 0, 0L, 0L, 0L, this);
    }

    public ResumeFourLongContinuation(RecordClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
