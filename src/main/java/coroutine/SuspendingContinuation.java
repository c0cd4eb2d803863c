/*
 * Continuation for owner's awaitResult: on resume it stores the value in result, sets the top bit
 * of label, and calls awaitResult again with itself.
 */
package coroutine;

public final class SuspendingContinuation extends continuation.Continuation2 {
    public final AppData owner;

    public SuspendingContinuation(AppData owner, continuation.Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public AppData block;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
