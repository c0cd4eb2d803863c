/*
 * Coroutine exception handler whose handleException only reads mode and returns. Exceptions
 * delivered to it are not logged or rethrown and cause no crash.
 */
package app.fonts;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that swallows every exception raised in its context.
 */
public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int mode;

    /**
     * The key passed in decides which context slot this element fills; FontExceptionHandlers
     * passes CoroutineExceptionHandler.Key.
     */
    public FontExceptionHandler(CoroutineContext.Key key, int mode) {
        super(key);
        this.mode = mode;
    }

    private void ignoreException(CoroutineContext context, Throwable exception) {}

    private void suppressException(CoroutineContext context, Throwable exception) {}

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int mode = this.mode;
    }
}
