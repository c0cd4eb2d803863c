/*
 * Keeps the category filter builder and resumed value of a suspended EventClient.listEvents call
 * between suspension points.
 */
package app.rpc2;

import app.proto.CategoryFilterBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeIContinuation extends ContinuationImpl {
    public final EventClient owner;
    public CategoryFilterBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // listEvents gets only this object, so builder and label carry the saved progress.
        return owner.listEvents(this);
    }

    public ResumeIContinuation(EventClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
