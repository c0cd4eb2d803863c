/*
 * Turns Activity lifecycle callbacks into session and foreground events for a SessionListener. Two
 * sets track created and started activities: the first create or start opens a session, and it
 * ends when the last created activity is destroyed outside a configuration change. When the last
 * started activity stops, onHidden fires at once and onBackground one second later on the main
 * looper. A start within that second cancels the pending task and reports onRestoredWithinGrace
 * instead of onForeground.
 */
package app.analytics4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

internal class SessionTracker(
    private val listener: SessionListener,
    private val clock: Clock,
) : Application.ActivityLifecycleCallbacks {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val createdActivities = mutableSetOf<Activity>()
    private val startedActivities = mutableSetOf<Activity>()
    private var sessionActive = false
    /**
     * True while reported as foreground, so the resume that follows a start does not report again.
     */
    private var foregroundPending = false
    private var pendingForegroundTask: Runnable? = null

    private fun dispatchForeground() {
        if (!foregroundPending) {
            foregroundPending = true
            val pending = pendingForegroundTask
            if (pending != null) {
                mainHandler.removeCallbacks(pending)
                pendingForegroundTask = null
                // The hide happened under a second ago, so onBackground is cancelled and never
                // fires for it.
                listener.onRestoredWithinGrace()
            } else {
                val now = clock.nowMs()
                listener.onForeground(now)
            }
        }
    }

    private fun startSession() {
        if (!sessionActive) {
            sessionActive = true
            listener.onSessionStart()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
        startSession()
    }

    override fun onActivityStarted(activity: Activity) {
        // Sets ignore duplicates, and this covers an activity whose creation the tracker did not
        // see.
        createdActivities.add(activity)
        startedActivities.add(activity)
        startSession()
        dispatchForeground()
    }

    override fun onActivityResumed(activity: Activity) {
        createdActivities.add(activity)
        startedActivities.add(activity)
        startSession()
        dispatchForeground()
    }


    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivities.remove(activity)

        // If activity A starts B and then stops, B is still started, so nothing is reported.
        if (startedActivities.isEmpty() && foregroundPending) {
            foregroundPending = false
            // Captured now, so onBackground reports the moment of hiding, not when the delay ends.
            val now = clock.nowMs()

            listener.onHidden()

            // Returning to the foreground within the grace period cancels this task.
            val task = Runnable {
                // Cleared so a later start takes the onForeground path.
                pendingForegroundTask = null
                listener.onBackground(now)
            }
            pendingForegroundTask = task
            mainHandler.postDelayed(task, 1000L)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        startedActivities.remove(activity)
        createdActivities.remove(activity)

        // A rotation destroys and recreates the activity, so the session is kept across it.
        if (
            createdActivities.isEmpty() &&
            !activity.isChangingConfigurations &&
            sessionActive
        ) {
            sessionActive = false
            listener.onSessionEnd()
        }
    }
}
