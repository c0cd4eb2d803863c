/*
 * Forwards a coroutine's uncaught exception to the thread pre-handler, only on Android API levels
 * 26 and 27, and is registered under the exception-handler context key. On first use it finds the
 * static Thread method getUncaughtExceptionPreHandler by reflection and caches the Method, or
 * null, in the volatile field. Each call then invokes that method and passes the current thread
 * and the exception to the handler it returns, if any.
 */
package app.exception;

import android.os.Build;

import coroutines.CoroutineExceptionHandler;
import coroutines.ExceptionHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Cached pre-handler lookup method; holds this instance until the lookup has run
    @Nullable
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
        // Using this instance as the "not looked up" marker lets null mean "looked up and not
        // found", so a failed lookup is not retried.
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {
        // Only API levels 26 and 27 are handled
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object obj = this._preHandler;
        Method preHandlerMethod;
        if (obj != this) {
            preHandlerMethod = (Method) obj;
        } else {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // A method that is not public and static could not be invoked below with a null
                // receiver, so it is treated as absent.
                if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                    declaredMethod = null;
                }
                preHandlerMethod = declaredMethod;
            } catch (Throwable ignored) {
                preHandlerMethod = null;
            }
            this._preHandler = preHandlerMethod;
        }
        Object preHandler = preHandlerMethod != null ? preHandlerMethod.invoke(null, new Object[0]) : null;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
