/*
 * Lookup, folding, key removal and combining all go straight to delegate, so the wrapper answers
 * exactly as the delegate would. No method in this class reads cause.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 *  Context that delegates to another context and carries a throwable.
 */
public final class CancellableContextWrapper implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable cause;

    public CancellableContextWrapper(CoroutineContext delegate, Throwable originalCause){
        this.delegate = delegate;
        this.cause = originalCause;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // The delegate's own result is returned, so the wrapper and its cause are not part of the
        // new context.
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result is the delegate combined with context, so cause does not carry over.
        return this.delegate.plus(context);
    }
}
