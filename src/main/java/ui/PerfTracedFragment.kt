/*
 * Records one Firebase Performance screen trace for each time the fragment is attached. onAttach
 * makes a ScreenTraceTracker for the host activity, adds the activity to the tracker's dialog and
 * starts a trace named "_st_" plus the class name. onDetach takes that activity's frame samples
 * out of dialog and sorts their counts into total, over-16 and over-700 groups. It adds every
 * non-zero count as a metric, stops the trace and drops the tracker. The context passed to
 * onAttach must be an Activity, or the cast throws.
 */
package ui

import android.app.Activity
import android.content.Context
import android.util.SparseIntArray
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.util.Constants
import localization.LocalizationManager
import logging.LogHolder
import app.deeplink.ScreenTraceTracker

abstract class PerfTracedFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    var screenTrace: ScreenTraceTracker? = null

    lateinit var localization: LocalizationManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
        val tag = javaClass.simpleName

        screenTrace = ScreenTraceTracker(activity, tag)
        // When hasFlag is false, this throws IllegalArgumentException after screenTrace has
        // already been set.
        require(screenTrace!!.hasFlag) { "Trying to record screen trace when it's not supported!" }
        LogHolder.logger.g(tag)
        screenTrace!!.dialog!!.add(activity)
        screenTrace!!.performanceTrace = FirebasePerformance.startTrace("_st_" + tag)
    }

    final override fun onDetach() {
        super.onDetach()
        screenTrace?.let { record ->
            if (record.performanceTrace != null) {
                val stats = record.dialog!!
                val context: Activity = record.activity
                val sparseArray: SparseIntArray?
                var totalDelay = 0
                var greaterThan16ms = 0
                var greaterThan700ms = 0

                /**
                 * remove also takes the activity out of dialog. Only the first array is read, and
                 * keys are frame times compared against 16 and 700. For example, {10:5, 20:3,
                 * 800:1} gives a total of 9, a slow count of 4 and a frozen count of 1, since a
                 * frozen frame also counts as slow.
                 */
                val samplesSparseArray: Array<SparseIntArray?>? = stats.remove(context)
                sparseArray = samplesSparseArray?.get(0L.toInt())

                if (sparseArray != null) {
                    for (i in 0 until sparseArray.size()) {
                        val frame = sparseArray.keyAt(i)
                        val numFrames = sparseArray.valueAt(i)
                        totalDelay += numFrames
                        // We report how many frames were frozen.
                        if (frame > 700) {
                            greaterThan700ms += numFrames
                        }
                        if (frame > 16) {
                            greaterThan16ms += numFrames
                        }
                    }
                }

                // If there is no frame rendered we don't send a trace.
                if (totalDelay != 0 || greaterThan16ms != 0 || greaterThan700ms != 0) {
                    if (totalDelay > 0) {
                        record.performanceTrace!!.putMetric(Constants.CounterNames.FRAMES_TOTAL.toString(), totalDelay.toLong())
                    }
                    if (greaterThan16ms > 0) {
                        record.performanceTrace!!.putMetric(Constants.CounterNames.FRAMES_SLOW.toString(), greaterThan16ms.toLong())
                    }
                    if (greaterThan700ms > 0) {
                        record.performanceTrace!!.putMetric(Constants.CounterNames.FRAMES_FROZEN.toString(), greaterThan700ms.toLong())
                    }
                    "_st_" + record.tag
                    LogHolder.logger.g()
                    record.performanceTrace!!.stop()
                }
            }
        }
        // The tracker is cleared even when nothing was sent, so the next attach makes a new one.
        screenTrace = null
    }
}
