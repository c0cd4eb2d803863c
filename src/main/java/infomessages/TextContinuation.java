/*
 * Continuation for InfoMessageFinder.snoozeMessage with an extra text field; resuming stores the
 * result, flags the sign bit of state and calls snoozeMessage again with null and itself.
 */
package infomessages;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public final InfoMessageFinder finder;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.finder.snoozeMessage(null, this);
    }

    public TextContinuation(InfoMessageFinder finder, ContinuationImpl continuation) {
        super(continuation);
        this.finder = finder;
    }
}
