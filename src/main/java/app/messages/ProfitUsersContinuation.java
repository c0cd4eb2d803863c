/*
 * Continuation that resumes the suspending ServiceStub.speedUpRepair call, keeping its result and
 * state between suspensions.
 */
package app.messages;

import achievements.ServiceStub;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfitUsersContinuation extends ContinuationImpl {
    public Object result;
    public final ServiceStub service;
    public int state;

    public ProfitUsersContinuation(final ServiceStub service, final ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Store the result, flag the resumption and re-enter the suspending call.
        this.result = result;
        // Setting only the sign bit keeps the low bits, e.g. state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        // Passing this lets the re-entered method read result and state.
        return this.service.speedUpRepair(null, this);
    }
}
