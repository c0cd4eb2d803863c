/*
 * Resumes a suspended getInfoMessages call on the held source, passing this same continuation back
 * in.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InfoMessagesSource infoMessagesSource;

    public DelegatingContinuation(InfoMessagesSource infoMessagesSource, ContinuationImpl completion) {
        super(completion);
        this.infoMessagesSource = infoMessagesSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.infoMessagesSource.getInfoMessages(this);
    }
}
