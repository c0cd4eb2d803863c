/*
 * Bundles two execution targets. mainExecutor posts work to a Handler on the main looper. The
 * executor passed in is wrapped in a SequentialExecutor, and the coroutine dispatcher is built
 * from that wrapper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.system.SequentialExecutor;

import concurrency.CoroutineLauncher;
import concurrency.ExecutorDispatcher;

import java.util.concurrent.Executor;

/**
 * Holds a background executor with its dispatcher and an executor for the main thread.
 */
public final class MainExecutor implements TaskRunner {
    public final ExecutorDispatcher dispatcher;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mode 0 makes each execute call go to handler.post on this object.
     */
    public final ExecutorWrapper mainExecutor = new ExecutorWrapper(this, 0);
    public final SequentialExecutor executorWrapper;

    public MainExecutor(Executor executor) {
        this.executorWrapper = new SequentialExecutor(executor, 0);
        // Needs executorWrapper assigned on the line above, or the dispatcher would be built from
        // null.
        this.dispatcher = CoroutineLauncher.fromExecutor(this.executorWrapper);
    }
}
