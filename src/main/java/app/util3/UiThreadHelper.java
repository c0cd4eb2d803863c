/*
 * Runs an action on the Android main thread: directly when the caller is already on it, otherwise
 * by posting it to the main looper's queue.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

public abstract class UiThreadHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable action) {
        if (Thread.currentThread().equals(mainHandler.getLooper().getThread())) {
            action.run();
        } else {
            // A posted action runs later, after the caller has returned.
            mainHandler.post(action);
        }
    }
}
