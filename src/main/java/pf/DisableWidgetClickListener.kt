/*
 * Handles the three buttons of the disable-widget dialog, selected by choice. Each branch reports
 * the same user decision to three analytics sinks. Closing and keeping the notification dismiss
 * the dialog at once. Disabling hands the work to the view model and leaves the dialog open.
 */
package pf

import app.selvovo.com.presentation.settings.notification.widget.DisableWidgetDialog
import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import analytics.events.UnsubscribeWidgetPushClosedEvent
import analytics.events.UnsubscribeWidgetPushDisableEvent
import analytics.events.UnsubscribeWidgetPushDontDisableEvent
import app.analytics2.AnalyticsReporter as Analytics
import app.analytics2.UnsubscribeWidgetPushClosedAnalytics
import app.analytics2.UnsubscribeWidgetPushDisableAnalytics
import app.analytics2.UnsubscribeWidgetPushDontDisableEvent.INSTANCE as UnsubscribeWidgetPushDontDisableAnalytics
import app.game.proto.Analytics as EventLogger

class DisableWidgetClickListener(
    private val dialog: DisableWidgetDialog,
    private val choice: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (choice) {
            // Choice 0 is the close button, 1 keeps the notification, and any other value disables
            // it.
            0 -> {
                Analytics.reportEvent(UnsubscribeWidgetPushClosedAnalytics)
                AnalyticsTracker.trackAction(ActionName.UnsubscribeWidgetPushClosed)
                EventLogger.log(UnsubscribeWidgetPushClosedEvent.UNSUBSCRIBE_WIDGET_PUSH_CLOSED)
                dialog.findNavController().popBackStack()
            }

            1 -> {
                Analytics.reportEvent(UnsubscribeWidgetPushDontDisableAnalytics)
                AnalyticsTracker.trackAction(ActionName.UnsubscribeWidgetPushDontDisable)
                EventLogger.log(UnsubscribeWidgetPushDontDisableEvent.UNSUBSCRIBE_WIDGET_PUSH_DONT_DISABLE)
                dialog.findNavController().popBackStack()
            }

            else -> {
                EventLogger.log(UnsubscribeWidgetPushDisableEvent.UNSUBSCRIBE_WIDGET_PUSH_DISABLE)
                Analytics.reportEvent(UnsubscribeWidgetPushDisableAnalytics)
                AnalyticsTracker.trackAction(ActionName.UnsubscribeWidgetPushDisable)
                // There is no popBackStack here. The view model emits Exit only after the
                // unsubscribe call returns, and the action collector pops the dialog when it
                // receives that Exit.
                dialog.viewModel.sendAction(DisableWidgetAction.UnsubscribeWidgetPush)
            }
        }
    }
}
