package app.fonts;

import concurrency.ExceptionHandlerKey;

public final class FontExceptionHandlers {
    /**
     * One shared handler, registered under the exception-handler key with mode 0.
     */
    public static final FontExceptionHandler handler = new FontExceptionHandler(ExceptionHandlerKey.INSTANCE, 0);
}
