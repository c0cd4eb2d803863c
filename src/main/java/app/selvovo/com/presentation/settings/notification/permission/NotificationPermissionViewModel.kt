/*
 * Handles the answer to a notification permission prompt for one message category held in the
 * saved state. Each answer records two analytics events, a per-category toggle and a general one
 * keyed by the category name, and then emits the matching permission event.
 */
package app.selvovo.com.presentation.settings.notification.permission

import H5.AnalyticsEvent
import I5.NotificationAnalytics
import I5.NotificationToggleEvent
import Rb.Analytics
import Y0.BaseStateViewModel
import f5.PermissionAction
import f5.PermissionActions
import f5.PermissionEvent
import f5.SavedState

class NotificationPermissionViewModel(savedState: Any) :
    BaseStateViewModel<PermissionEvent, PermissionAction, SavedState>(savedState) {

    fun handleAction(action: PermissionAction) {
        // Actions other than Deny and Allow do nothing.
        if (action == PermissionActions.Deny) {
            setReminderEnabled(false)
            // The toggle event from setReminderEnabled is sent before this one.
            Analytics.track(AnalyticsEvent(state.value.category.toString(), "no"))
            emit(PermissionEvent.DENIED)
        } else if (action == PermissionActions.Allow) {
            setReminderEnabled(true)
            Analytics.track(AnalyticsEvent(state.value.category.toString(), "yes"))
            emit(PermissionEvent.GRANTED)
        }
    }

    private fun setReminderEnabled(isChecked: Boolean) {
        // Analytics source names follow the declaration order of the category
        when (state.value.category.ordinal) {
            0 -> NotificationAnalytics.track(NotificationToggleEvent("start", if (isChecked) "yes" else "no"))
            1 -> NotificationAnalytics.track(NotificationToggleEvent("trade", if (isChecked) "yes" else "no"))
            2 -> NotificationAnalytics.track(NotificationToggleEvent("auction", if (isChecked) "yes" else "no"))
            3 -> NotificationAnalytics.track(NotificationToggleEvent("invest_empire", if (isChecked) "yes" else "no"))
            4 -> NotificationAnalytics.track(NotificationToggleEvent("daily_bonus", if (isChecked) "yes" else "no"))
            5 -> NotificationAnalytics.track(NotificationToggleEvent("challenges", if (isChecked) "yes" else "no"))
        }
    }
}
