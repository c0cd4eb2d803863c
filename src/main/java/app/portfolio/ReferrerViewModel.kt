/*
 * Drives the referrer screen. Starting from an empty state, it marks loading and starts three
 * independent loads for stats, user data and the config bonus, then turns back and share actions
 * into events.
 */
package app.portfolio

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.ReferralNewShareEvent
import ui.StateViewModel
import kotlinx.coroutines.launch

class ReferrerViewModel(
    val deps: ReferrerDependencies,
) : StateViewModel<ReferrerState>(ReferrerState(false, 0.0, null)) {
    init {
        // Comes before the launches so it can't overwrite the stats job's loading = false.
        updateState { it.copy(loading = true) }
        viewModelScope.launch { ReferrerLoadCoroutine(this@ReferrerViewModel, 1).run() }
        viewModelScope.launch { ReferrerLoadCoroutine(this@ReferrerViewModel, 2).run() }
        viewModelScope.launch { ReferrerLoadCoroutine(this@ReferrerViewModel, 3).run() }
    }

    fun onAction(action: ReferrerCommand) {
        when (action) {
            ReferrerAction.DEFAULT -> sendEvent(ReferrerEvent.FIRST)
            // Share reports to both analytics sinks before emitting the navigation event.
            ReferrerAction.CONFIRM -> {
                AnalyticsReporter.reportEvent(ReferralNewShareEvent.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.ReferralNewShare)
                sendEvent(ReferrerEvent.SECOND)
            }
        }
    }
}
