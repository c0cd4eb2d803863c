/*
 * Applies values from the maintenance view model's flows to the dialog fragment. With mode 0, each
 * MaintenanceState redraws the dialog. A warning layout can be dismissed and shows the window
 * dates. A blocked layout cannot be cancelled and shows an hours, minutes and seconds countdown.
 * Analytics are reported when the warning flag changes. With any other mode, values are treated as
 * ActionType and either pop the navigation back stack or finish the activity. The binding must be
 * non-null while states arrive, so collection should run only while the view exists.
 */
package maintenance

import app.game.proto.Analytics
import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment
import androidx.navigation.fragment.NavHostFragment
import ui.binding.MaintenanceDialogFragmentBinding as DialogMaintenanceBinding
import analytics.events.DialogsBlockedSupportEvent
import analytics.events.DialogsPlanedSupportEvent
import app.ui.extensions.setTextIfChanged
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.DialogsBlockedSupportEvent as BlockedSupportDialogEvent
import app.analytics2.DialogsPlanedSupportEvent as PlanedSupportDialogEvent
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent as Screen
import java.util.concurrent.TimeUnit

class MaintenanceStateCollector(private val fragment: MaintenanceDialogFragment, private val mode: Int) : FlowCollector<Any?> {
  /**
   * This is null until the first state arrives, so the first emission always logs.
   */
  private var lastLoggedWarning: Boolean? = null

  override suspend fun emit(value: Any?) {
    when (this.mode) {
      // The cast is not checked against the mode. A value of the other type throws
      // ClassCastException, so the caller must pair mode 0 with the state flow.
      0 -> collect0(value as MaintenanceState)
      else -> collect1(value as ActionType)
    }
  }

  private fun collect0(state: MaintenanceState) {
    val isWarning = state.isWarning
    val isLoading = state.isLoading
    val timeLeft = state.timeLeft
    // The screen is logged and tracked only when the mode differs from the last logged one.
    if (isWarning != lastLoggedWarning) {
    lastLoggedWarning = isWarning
    Analytics.logEvent(
      if (isWarning) {
        DialogsPlanedSupportEvent.DIALOGS_PLANED_SUPPORT
      } else {
        DialogsBlockedSupportEvent.DIALOGS_BLOCKED_SUPPORT
      },
    )
    if (isWarning) {
      AnalyticsReporter.reportEvent(PlanedSupportDialogEvent.INSTANCE)
      AnalyticsTracker.trackScreen(Screen.DialogsPlanedSupport)
    } else {
      AnalyticsReporter.reportEvent(BlockedSupportDialogEvent.INSTANCE)
      AnalyticsTracker.trackScreen(Screen.DialogsBlockedSupport)
    }
    }
    (fragment.binding!! as DialogMaintenanceBinding).also { viewBinding ->
      viewBinding.tvTitle.text = if (isWarning) {
        fragment.localization.getString(StringKeys.maintenance_new_title)
      } else {
        fragment.localization.getString(StringKeys.maintenance_new_title)
      }
      // Only the warning layout can be dismissed with back or outside taps. The blocked layout
      // stays until the state changes.
      fragment.isCancelable = isWarning
      viewBinding.btnConfirm.isVisible = isWarning && !isLoading
      viewBinding.tvTitle.isVisible = !isLoading
      viewBinding.tvText.isVisible = !isLoading
      // The timer row shows only in the blocked layout, where the countdown fields below are
      // filled in.
      viewBinding.llTimer.isVisible = !isWarning
      viewBinding.btnConfirm.isVisible = isWarning && !isLoading
      viewBinding.btnClose.isVisible = isWarning
      viewBinding.tvText.text = if (isWarning) {
        viewBinding.ivImage.setImageResource(R.drawable.img_sonar)
        // A null date formats to null, which is passed to the localized string unchanged.
        val startDateFormat = state.startDate?.format(fragment.dateFormatter)
        val endDateFormat = state.endDate?.format(fragment.dateFormatter)
        fragment.localization.getString(StringKeys.maintenance_new_warning_text, startDateFormat, endDateFormat)
      } else {
        viewBinding.ivImage.setImageResource(R.drawable.img_idea)
        // split the remaining seconds into hours, minutes and seconds
        val unit = TimeUnit.SECONDS
        // Example: timeLeft 3725 gives hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5,
        // shown as 01, 02 and 05. Hours are not capped, so 100 or more hours prints three digits.
        val hours = unit.toHours(timeLeft)
        val minutes = unit.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(unit.toHours(timeLeft))
        val seconds = unit.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(timeLeft))
        viewBinding.tvHour.setTextIfChanged("%02d".format(hours))
        viewBinding.tvMinute.setTextIfChanged("%02d".format(minutes))
        viewBinding.tvSecond.setTextIfChanged("%02d".format(seconds))
        fragment.localization.getString(StringKeys.maintenance_new_block_text)
      }
      viewBinding.tvSubText.setTextIfChanged(fragment.localization.getString(StringKeys.maintenance_new_sub_text))
    }
  }

  private suspend fun collect1(type: ActionType) {
    when (type) {
      // CloseScreen leaves the dialog by popping it off the navigation back stack, so the user
      // stays in the app.
      CloseScreen -> NavHostFragment.findNavController(fragment).popBackStack()
      // SkipScreen finishes the whole hosting activity, not just the dialog.
      SkipScreen -> fragment.requireActivity().finish()
    }
  }
}
