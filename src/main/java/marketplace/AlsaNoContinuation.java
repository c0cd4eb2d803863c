/*
 * Keeps the suspended state of InsertResult.emit: on resume it stores the result, sets label's
 * sign bit to mark a resumption, and re-enters emit with itself so emit continues where it
 * stopped.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AlsaNoContinuation extends ContinuationImpl {
    public AlsaNoContinuation(InsertResult function, Continuation continuation) {
        super(continuation);
        this.owner = function;
    }

    public final InsertResult owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
