/*
 * Shared handler registered under the CoroutineExceptionHandler key, with mode 0.
 */
package app.fonts;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandlers {
    public static final FontExceptionHandler handler = new FontExceptionHandler(CoroutineExceptionHandler.Key, 0);
}
