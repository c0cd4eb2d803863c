/*
 * Sets hardware acceleration on the activity window when constructed and logs the activity. It
 * creates a frame metrics aggregator only when that flag is present; performanceTrace starts null.
 */
package app.deeplink

import android.app.Activity
import android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
import androidx.core.app.FrameMetricsAggregator
import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

class ScreenTraceTracker(val activity: Activity, val tag: String) {
    val hasFlag: Boolean
    var dialog: FrameMetricsAggregator? = null
    var performanceTrace: Trace? = null

    init {
        activity.window.setFlags(FLAG_HARDWARE_ACCELERATED, FLAG_HARDWARE_ACCELERATED)
        hasFlag = activity.window != null && activity.window.attributes.flags and FLAG_HARDWARE_ACCELERATED != 0
        Timber.d(activity.toString())
        if (hasFlag) {
            // When hasFlag is false, dialog stays null, so readers must handle null.
            dialog = FrameMetricsAggregator()
        }
    }

    companion object
}
