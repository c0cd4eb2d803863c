/*
 * Counts live activities and hands the resumed MainActivity to AdLoadHelper. Creating or
 * destroying an activity moves a counter whose delegate publishes whether any activity exists. On
 * resume, the tracker stores a weak reference to the MainActivity and runs queued ad callbacks
 * against it; on pause, it clears that reference again.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.selvovo.com.presentation.main.MainActivity
import helper.AdLoadHelper
import java.lang.ref.WeakReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private val counterProperty = AppForegroundProperty(0)
    /**
     * Writes go through AppForegroundProperty, so each increment or decrement updates
     * App.initializedState.
     */
    private var counter by counterProperty

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ++counter
    }

    override fun onActivityDestroyed(activity: Activity) {
        --counter
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            AdLoadHelper.currentActivity = WeakReference(activity)
            val pending = AdLoadHelper.pending
            if (pending.isNotEmpty()) {
                // The queue is copied and cleared before running, so callbacks queued while these
                // run wait for a later resume instead of changing the list mid-iteration.
                val actions = pending.toList()
                pending.clear()
                for (callback in actions) {
                    // Cancels the callback's pending timeout so it does not also fire after the
                    // action has run.
                    AdLoadHelper.handler.removeCallbacks(callback.timeoutRunnable)
                    callback.action(activity)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            // Clears the reference only if it points to this activity, so a late pause of an older
            // instance does not drop a newer resumed one.
            if (AdLoadHelper.currentActivity?.get() === activity)
                AdLoadHelper.currentActivity = null
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }
}
