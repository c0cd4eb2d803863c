/*
 * Forwards wallet profit changes to the event dispatcher and the analytics profile, and skips any
 * value equal to the one last stored in the shared reference.
 */
package app.startup

import app.notification.EventDispatcher
import app.notification.LongValueEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.EventValue
import app.analytics2.ProfileAttribute
import app.selvovo.game.AppBalance
import kotlin.jvm.internal.Ref

class BalanceObserver(
    private val last: Ref.LongRef
) {
    suspend fun observe(wallet: AppBalance) {
        val curr = wallet.profit.toLong()
        // An unchanged balance is never sent again, and the reference is updated before dispatch,
        // so the next call compares against this value.
        if (last.element != curr) {
            last.element = curr
            EventDispatcher.dispatch(LongValueEvent(curr))
            AnalyticsReporter.profileSet(ProfileAttribute(2, "balance", EventValue(curr)))
        }
    }
}
