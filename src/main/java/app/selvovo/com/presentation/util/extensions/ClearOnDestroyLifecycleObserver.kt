/*
 * On the owner's destroy event, posts a ClearBindingRunnable for this observer to the main thread
 * instead of running it inline.
 */
package app.selvovo.com.presentation.util.extensions

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

internal class ClearOnDestroyLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Handler.post returns false when the main looper is quitting, and in that case this
        // throws.
        if (!mainHandler.post(ClearBindingRunnable(this))) throw NullPointerException()
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
