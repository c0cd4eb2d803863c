/*
 * Resumption state for InAppMessageManager.processQueue: holds the resumed result, a saved long
 * and a label, and re-enters processQueue with itself.
 */
package app.coroutines2;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final InAppMessageManager $entity;
    public long savedLong;
    public Object result;
    public int label;

    public FetchContinuation(InAppMessageManager inAppMessageManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.$entity = inAppMessageManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells processQueue this is a resumption, so it reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.$entity.processQueue(this);
    }
}
