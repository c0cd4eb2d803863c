/*
 * Keeps a list, count, key and resumed value of a suspended StatsService.getList call across a
 * suspension.
 */
package app.rpc2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeListContinuation extends ContinuationImpl {
    public final StatsService owner;
    public ArrayList list;
    public int count;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Null and zero arguments mean the resumed getList relies on the fields saved on this
        // object.
        return owner.getList(null, 0, null, this);
    }

    public ResumeListContinuation(StatsService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
