package app.mainthread;

import android.os.Looper;

import com.applovin.impl.ea_2;

import app.shop.ShopRpcKt;

/**
 * Process-wide singleton that posts Runnables to the main thread through a Handler created on
 * first use. getInstance and post both use double-checked locking, so the instance and the handler
 * are each created at most once, even under concurrent calls.
 */
public final class MainThreadExecutor extends ShopRpcKt {
    public static volatile MainThreadExecutor instance;
    /**
     * Static executor shared by every instance, built with the argument 2.
     */
    public static final ea_2 serialExecutor = new ea_2(2);
    public final MainHandlerHolder holder = new MainHandlerHolder();

    public static MainThreadExecutor getInstance() {
        // This fast path skips locking once the instance exists; the volatile field makes the
        // published object fully visible.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable command) {
        MainHandlerHolder mainHandlerHolder = this.holder;
        // Lazily create the main-thread handler, guarded by the holder's lock.
        if (mainHandlerHolder.handler == null) {
            synchronized (mainHandlerHolder.lock) {
                if (mainHandlerHolder.handler == null) {
                    mainHandlerHolder.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The command runs later on the main looper; post does not wait for it.
        mainHandlerHolder.handler.post(command);
    }
}
