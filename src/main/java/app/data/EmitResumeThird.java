/*
 * Continuation frame for a suspended SyncCollector.emit call. When resumed, invokeSuspend keeps
 * the result, flags resultState and re-enters emit with this frame, so emit can carry on from
 * where it suspended.
 */
package app.data;

import app.auction.sync.SyncCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class EmitResumeThird extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SyncCollector collector;
  public Object result;
  public int resultState;

    public EmitResumeThird(SyncCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.resultState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
