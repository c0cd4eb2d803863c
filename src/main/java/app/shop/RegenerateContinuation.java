/*
 * Resume state for the suspend call CoroutineGameStub.regenerate: invokeSuspend stores the resumed
 * value and re-enters regenerate with this object.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegenerateContinuation extends ContinuationImpl {
    public int label;
    public final CoroutineGameStub outer;
    public Object result;

    public RegenerateContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation2) {
        super(continuation2);
        this.outer = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entry counts as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.outer.regenerate(null, this);
    }
}
