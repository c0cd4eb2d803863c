/*
 * Drives the notification-permission screen for the RequestSource read from saved state. onAction
 * turns the user's choice into bookkeeping, analytics and a one-off PermissionEvent.
 * PermissionEmitter consumes that event to close the screen or to start the system request.
 * trackResponse adds a per-source analytics event.
 */
package notification

import androidx.lifecycle.SavedStateHandle
import analytics.events.ResponseEvent
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.dispatch.AppGateway
import app.deeplink.NotificationPermissionHelper
import app.game.proto.Analytics
import app.analytics2.ActionWithParams
import app.analytics2.AnalyticsReporter
import support2.GlideCacheCleaner
import ui.StateViewModel

/**
 * checkNotNull throws IllegalStateException when the "source" argument is absent, so the screen
 * cannot start without one.
 */
class PermissionViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: AppGateway,
) : StateViewModel<PermissionState>(
    PermissionState(
        source = checkNotNull(savedStateHandle.get<RequestSource>("source"))

    )
) {

    /**
     * DENY and LATER first record the source through the helper in deps.primary, and a
     * ClassCastException follows if that helper has another type. They then log the answer and
     * send an event. ALLOW skips the recording and logging, clears the cache held in
     * deps.secondary, and closes.
     */
    fun onAction(action: NotificationAction) {
        when (action) {
            NotificationAction.DENY -> {
                (deps.primary as NotificationPermissionHelper)
                    .markPermissionRequested(publicState.value.source)

                // false is reported as "no", matching the "no" logged on the next line.
                trackResponse(false)
                Analytics.log(ResponseEvent(publicState.value.source.toString(), "no"))
                sendEvent(PermissionEvent.Close)
            }

            NotificationAction.LATER -> {
                (deps.primary as NotificationPermissionHelper)
                    .markPermissionRequested(publicState.value.source)

                // Reports "yes". This is the only branch that ends in RequestPermission rather
                // than Close.
                trackResponse(true)
                Analytics.log(ResponseEvent(publicState.value.source.toString(), "yes"))
                sendEvent(PermissionEvent.RequestPermission)
            }

            NotificationAction.ALLOW -> {
                (deps.secondary as GlideCacheCleaner).clearCache()

                sendEvent(PermissionEvent.Close)
            }
        }
    }

    /**
     * Maps the current source to a fixed screen name and sends it with "yes" or "no". For example,
     * DAILY with later = true sends ActionWithParams("daily_bonus", "yes", 13). Every branch
     * passes the same third argument.
     */
    fun trackResponse(later: Boolean) {
        val param = if (later) "yes" else "no"

        when (publicState.value.source) {
            RequestSource.TRADE_SCREEN -> {
                AnalyticsReporter.reportEvent(
                    event = ActionWithParams(
                        "start",
                        param,
                        13,
                    )
                )
            }

            RequestSource.TP_SL -> {
                AnalyticsReporter.reportEvent(
                    event = ActionWithParams(
                        "trade",
                        param,
                        13,
                    )
                )
            }

            RequestSource.DAILY -> {
                AnalyticsReporter.reportEvent(
                    event = ActionWithParams(
                        "daily_bonus",
                        param,
                        13,
                    )
                )
            }

            RequestSource.IE -> {
                AnalyticsReporter.reportEvent(
                    event = ActionWithParams(
                        "invest_empire",
                        param,
                        13,
                    )
                )
            }

            RequestSource.CHALLENGE -> {
                AnalyticsReporter.reportEvent(
                    event = ActionWithParams(
                        "challenges",
                        param,
                        13,
                    )
                )
            }

            RequestSource.LOT -> {
                AnalyticsReporter.reportEvent(
                    event = ActionWithParams(
                        "auction",
                        param,
                        13,
                    )
                )
            }
        }
    }
}
