/*
 * Coroutine state for SessionLengthHandler.handleSessionLength, holding saved locals, a result and
 * two int fields. Resuming stores the result, sets the sign bit of flags (not state), and calls
 * that method again with a null event and this continuation.
 */
package analytics.events2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public String name;
    public long timestamp;
    public int flags;
    public Object result;
    public final SessionLengthHandler owner;
    public int state;

    public SessionContinuation(SessionLengthHandler sessionLengthHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionLengthHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.handleSessionLength(null, this);
    }
}
