/*
 * Continuation for InfoMessageFinder.findActiveMessage that, besides result and state, has public
 * date and items fields; resuming stores the result, sets the sign bit of state and calls
 * findActiveMessage again with itself.
 */
package infomessages;

import java.time.LocalDate;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateListContinuation extends ContinuationImpl {
    public LocalDate date;
    public Object result;
    public final InfoMessageFinder finder;
    public int state;
    public List items;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.finder.findActiveMessage(this);
    }

    public DateListContinuation(InfoMessageFinder finder, ContinuationImpl continuation) {
        super(continuation);
        this.finder = finder;
    }
}
