/*
 * Adapts one flow collector to two sources of WaitAdDialogFragment. With kind 0 it reacts to
 * reward events by ordinal, and with any other kind it treats each value as a Boolean flag. An
 * event of ordinal 1 sets the dialog's loadingState to true. The kind-1 collector then turns that
 * into a NoRewardAd report, a one-second wait and a dismissal.
 */
package app.ui.dialogs

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import logging.LogHolder
import kotlinx.coroutines.flow.FlowCollector
import ads.reward.RewardEvent

/** Collects reward events (kind 0) or the loading flag (any other kind) for [WaitAdDialogFragment]. */
class RewardAdCollector(
    private val dialog: WaitAdDialogFragment,
    private val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // The cast fails with ClassCastException if a kind-0 collector is handed anything
                // but a RewardEvent.
                val iterator = value as RewardEvent
                val format0 = iterator.toString()
                LogHolder.logger.g(*arrayOfNulls<Any>(0))
                when (iterator.ordinal) {
                    0 -> {
                        dialog.dismiss()
                        return
                    }

                    1 -> {
                        dialog.loadingState.value = true
                        return
                    }

                    2 -> {
                        dialog.dismiss()
                        return
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                dismissAfterDelay(value as Boolean)
            }
        }
    }

    suspend fun dismissAfterDelay(isCounterAnimStarted: Boolean) {
        // False, including the flag's initial value, does nothing.
        if (isCounterAnimStarted) {
            val analyticsTracker = AnalyticsTracker

            analyticsTracker.trackScreen(RatingEvent.NoRewardAd)
            kotlinx.coroutines.delay(1000)
            dialog.dismiss()
            return
        }
    }
}
