/*
 * Coroutine state for ScreenChangeHandler.handleScreenChange. It keeps the suspended call's name,
 * timestamp, state label and resumed result. On resume it stores the result, sets the sign bit of
 * state, and calls that method again with a null event and itself.
 */
package analytics.events2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {

    public String name;
    public long timestamp;
    public int state;
    public Object result;
    public final ScreenChangeHandler owner;

    public EventContinuation(ScreenChangeHandler screenChangeHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = screenChangeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.handleScreenChange(null, this);
    }
}
