package analytics.events2;

import coroutines.Continuation2;

public final class SessionContinuation extends Continuation2 {
    public String name;
    public long timestamp;
    public int flags;
    public Object result;
    public final SessionLengthHandler owner;
    public int state;

    public SessionContinuation(SessionLengthHandler sessionLengthHandler, Continuation2 continuation) {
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
