/*
 * Continuation frame for a suspended MappingCollector.emit call. On resumption invokeSuspend
 * records the result, sets the top bit of resultState and calls emit again, passing this frame so
 * emit resumes from the stored state.
 */
package app.data;

import app.auction.sync.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class IndexedResumeFourth extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector collector;
  public Object result;
  public int resultState;

    public IndexedResumeFourth(MappingCollector collector, Continuation completion) {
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
