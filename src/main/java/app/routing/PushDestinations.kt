package app.routing

import androidx.navigation.NavDirections
import app.deeplink.GenericNavAction
import app.fcm.*

/**
 * Where a push's notification opens (AppStartup2): the GenericNavAction case that reads that
 * notification's type; a notification that none reads (shown in the app, or background only)
 * opens nothing.
 */
object PushDestinations {
    @JvmStatic
    fun from(notification: NotificationMode): NavDirections? = when (notification) {
        is BackgroundDataMessage -> GenericNavAction(notification, 0)
        is AuctionNotification -> GenericNavAction(notification, 1)
        is DealsFilterNotification -> GenericNavAction(notification, 2)
        is DomainDealsNotification -> GenericNavAction(notification, 3)
        is RenovationNotification -> GenericNavAction(notification, 4)
        is DealCompleted -> GenericNavAction(notification, 5)
        is AutoCloseWarningNotification -> GenericNavAction(notification, 6)
        is AutoClosedNotification -> GenericNavAction(notification, 7)
        is DomainNotification -> GenericNavAction(notification, 8)
        is ReferralMoney -> GenericNavAction(notification, 9)
        is DailyRewardNotification -> GenericNavAction(notification, 10)
        is BalanceNotification -> GenericNavAction(notification, 11)
        is TournamentStartedNotification -> GenericNavAction(notification, 12)
        is TournamentMessage -> GenericNavAction(notification, 13)
        else -> null
    }
}
