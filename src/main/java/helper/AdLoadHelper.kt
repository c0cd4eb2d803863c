package helper

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Where a full-screen ad finds the activity to show over: ActivityLifecycleTracker keeps the resumed
 * MainActivity here and, on its next resume, runs the shows that waited for one.
 */
object AdLoadHelper {
    var appContext: Context? = null
    var currentActivity: WeakReference<Activity>? = null
    val pending = mutableListOf<PendingShow>()
    val handler = Handler(Looper.getMainLooper())

    /** How long a show waits for a resumed activity before [PendingShow.onNone] runs instead. */
    const val WAIT_MS = 1000L

    /** A show waiting for an activity: [action] gets it, or [onNone] runs once [timeoutRunnable] fires. */
    class PendingShow(val onNone: () -> Unit, val action: (Activity) -> Any?) {
        val timeoutRunnable: Runnable = Runnable {
            if (pending.remove(this)) onNone()
        }
    }

    /** Runs [action] with the resumed activity, or waits up to WAIT_MS for one, else runs [onNone]. */
    fun withResumedActivity(onNone: () -> Unit, action: (Activity) -> Any?) {
        val activity = currentActivity?.get()
        if (activity != null && !activity.isFinishing) {
            action(activity)
            return
        }
        val show = PendingShow(onNone, action)
        pending += show
        handler.postDelayed(show.timeoutRunnable, WAIT_MS)
    }
}
