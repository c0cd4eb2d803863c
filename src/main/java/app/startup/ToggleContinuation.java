/*
 * Resume state for EventCollector's send-once method, keeping a key and a flag across the pause.
 */
package app.startup;

import ads.EventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public final EventCollector gate;
    public String key;
    public boolean enabled;
    public int label;
    public Object result;

    public ToggleContinuation(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.gate = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value and marks label's sign bit as a resumption. It then calls the send-once
        // method again with false and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return gate.sendAppsFlyerIdOnce(false, this);
    }
}
