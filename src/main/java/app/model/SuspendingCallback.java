/*
 * Kotlin continuation frame for ServiceStub.userTournament that keeps the resumed result and state
 * label, and on resumption calls userTournament again with itself so the method continues from its
 * saved label.
 */
package app.model;

import achievements.ServiceStub;
import kotlin.coroutines.Continuation;

public final class SuspendingCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceStub owner;

    public SuspendingCallback(ServiceStub serviceStub, Continuation continuation2) {
        super(continuation2);
        this.owner = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.owner.userTournament(null, this);
    }
}
