/*
 * Acts as a coroutine exception handler. It wraps each uncaught throwable in a
 * BillingLibraryException labelled purchaseCallback and passes it to Logger2.recordException2.
 */
package support2;

import app.selvovo.com.utils.billing.BillingLibraryException;

import billing2.Logger2;

import concurrent.CoroutineExceptionHandler;
import concurrent.CreateRequest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class BillingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Logger2 callback;

    public BillingExceptionHandler(Logger2 logger2) {
        // Registers this element in a coroutine context under CreateRequest.key.
        super(CreateRequest.key);
        this.callback = logger2;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The context argument is ignored, and the exception is only recorded here, never
        // rethrown.
        this.callback.recordException2(new BillingLibraryException("purchaseCallback", th));
    }
}
