/*
 * Owns a four-thread executor and a Handler that is set lazily under its lock object.
 * createHandler builds a Handler for a given Looper, taking a direct path on API 28 and above and
 * reflection below it.
 */
package app.mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.k_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.shop.ShopRpcKt;

public final class MainHandlerHolder extends ShopRpcKt {
    /**
     * Fixed pool of four threads, each made by IoThreadFactory.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new IoThreadFactory());
    /**
     * Volatile, so a handler set under the lock by one thread is visible to threads that read it
     * without the lock.
     */
    public volatile Handler handler;
    public final Object lock = new Object();

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return k_2.d(looper);
        }
        // Before API 28, reach the hidden async Handler constructor via reflection.
        try {
            Constructor declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
            // The third argument, true, asks for an asynchronous handler, whose messages are not
            // held back by sync barriers.
            return (Handler) declaredConstructor.newInstance(new Object[]{looper, null, Boolean.valueOf(true)});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException unused) {
            // Any reflection failure falls back to a plain synchronous Handler on the same looper.
            return new Handler(looper);
        }
    }
}
