/*
 * A single shared instance for places that need a Continuation but no follow-up work. Its context
 * is always the empty coroutine context.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation with an empty context that ignores every result.
 */
public final class EmptyContinuation implements Continuation {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final kotlin.coroutines.EmptyCoroutineContext EMPTY_CONTEXT = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    /**
     * Failures are dropped as well as values, so an exception passed here is lost.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
