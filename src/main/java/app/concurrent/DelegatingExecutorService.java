/*
 * Wraps a ThreadPoolExecutor and forwards each ExecutorService method, and toString, straight to
 * it without changing arguments or results. The only added behaviour is AutoCloseable: close hands
 * this wrapper to h_2.l rather than calling the pool itself. Because every call goes to the one
 * pool, shutdown, termination and queued tasks seen through the wrapper are the pool's own state.
 */
package app.concurrent;

import com.appsflyer.internal.h_2;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    /**
     * All work and lifecycle state lives here, so code that holds the raw pool and calls shutdown
     * on it also shuts down this wrapper.
     */
    public final ThreadPoolExecutor delegate;
    public static volatile int instanceCount;
    /**
     * Set once by the static initializer at the end of the class, to 10 seconds expressed in
     * milliseconds.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS;

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Returns false if the timeout passes before the pool has terminated, and true once it
        // has.
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // The delegate is not shut down here directly; any ending of the pool on close depends on
        // h_2.l.
        h_2.l(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final java.util.List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final java.util.List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final java.util.List shutdownNow() {
        // The returned list holds the queued tasks that never started; tasks already running are
        // only interrupted.
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final java.util.concurrent.Future submit(Runnable runnable) {
        // The Future's get() yields null once the runnable completes, since a plain Runnable has
        // no result.
        return this.delegate.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final java.util.concurrent.Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override // java.util.concurrent.ExecutorService
    public final java.util.concurrent.Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    static {
        // 10 seconds times 1000 gives 10000 milliseconds.
        long millis = TimeUnit.SECONDS.toMillis(10L);
        SHUTDOWN_TIMEOUT_MILLIS = millis;
    }
}
