/*
 * Adapts two callbacks into function values through one class. Kind 0 handles a Boolean result:
 * false asks for consent again, and true sets MarketViewsKt.onResult. Kind 1 handles a
 * ScreenGraph. When identifier is not the graph's start destination, it tracks MainOpened, starts
 * AdActivationCoroutine kind 0 and sets both result callbacks. Both branches return Unit.
 */
package app.ads

import adflow.AdCallbacks
import app.ui.extensions.MarketViewsKt
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.presentation.main.MainActivity
import logging.LogHolder
import kotlinx.coroutines.launch
import navgraph.ScreenGraph
import app.ads.EarnedState
import tracking.AnalyticsTracker
import tracking.TrackedEvent

class ConsentResultHandler private constructor(
    private val kind: Int,
    private val activity: MainActivity,
    private val identifier: Int?,
) : (Any?) -> Any {
    /**
     * The two public constructors differ only in argument order. Putting activity first builds
     * kind 0.
     */
    constructor(activity: MainActivity, identifier: Int?) : this(0, activity, identifier)

    /**
     * Putting identifier first builds kind 1, the ScreenGraph handler.
     */
    constructor(identifier: Int?, activity: MainActivity) : this(1, activity, identifier)

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the callback passes anything other than a
                // Boolean.
                val booleanValue = o as Boolean
                val os = arrayOfNulls<Any>(0)
                LogHolder.logger.g(os)
                if (!booleanValue) {
                    // requestConsent runs in the activity's lifecycleScope, so it is cancelled if
                    // that lifecycle is destroyed first.
                    activity.lifecycleScope.launch { activity.requestConsent(identifier) }
                } else {
                    MarketViewsKt.onResult = EarnedState(1)
                }
                return Unit
            }
            else -> {
                val graph = o as ScreenGraph
                // i stays 1 only when identifier matches the start node. For example, with
                // identifier 5, startId 5 and node id 5, nothing more happens; with startId 7, i
                // becomes 0 and ads activate.
                var i = 1
                val node = if (identifier == null) null else graph.findNode(identifier)
                if (identifier == null || node == null || graph.startId != node.id) {
                    i = 0
                }
                val os = arrayOfNulls<Any>(0)
                LogHolder.logger.g(os)
                if (i == 0) {
                    LogHolder.logger.g()
                    AnalyticsTracker.track(TrackedEvent.MainOpened)
                    val os1 = arrayOfNulls<Any>(0)
                    LogHolder.logger.g(os1)
                    // Launching keeps invoke non-suspending while the activation delays run in the
                    // lifecycle scope.
                    activity.lifecycleScope.launch { AdActivationCoroutine(activity, 0).run() }
                    AdCallbacks.onClosed = EarnedState(2)
                    MarketViewsKt.onResult = EarnedState(3)
                }
                return Unit
            }
        }
    }
}
