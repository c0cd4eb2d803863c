/*
 * A single click listener class serves many settings buttons, and the integer action fixed at
 * construction chooses what a click does. Codes 0 and 2 pop the back stack. Codes 1 and 3 copy the
 * user id or the device id to the clipboard and show a localized confirmation toast. Codes 4 to 16
 * post a Screen value to the view model's event channel, some after logging analytics. Any code
 * outside 0 to 18 opens the delete-account dialog.
 */
package app.home

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.SettingsFragment
import analytics.events.ClickRefEvent
import analytics.events.ClickRefNewEvent
import app.ui.extensions.findNavController
import app.ui.extensions.navigateSafely
import localization.StringKeys
import app.game.proto.Analytics

internal class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // NavHostFragment.findNavController throws IllegalStateException if the fragment is
            // not inside a navigation host. Codes 0 and 2 behave the same.
            0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            1 -> {
                val clipboard =
                    fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("UserID", fragment.viewModel.referralState.value.userId)
                clipboard.setPrimaryClip(clip)

                val copied = fragment.localization.getStringByKey(StringKeys.share_copied)
                Toast.makeText(fragment.requireContext(), copied, Toast.LENGTH_SHORT).show()
            }
            2 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            3 -> {
                val clipboard =
                    fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "DeviceID",
                    fragment.viewModel.referralState.value.deviceId
                )
                clipboard.setPrimaryClip(clip)

                val copied = fragment.localization.getStringByKey(StringKeys.share_copied)
                Toast.makeText(fragment.requireContext(), copied, Toast.LENGTH_SHORT).show()
            }
            // trySend does not suspend, so it can run directly inside onClick. Its result is
            // discarded here and in every branch below that posts an event.
            4 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_06)
            5 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_09)
            6 -> {
                // Codes 6 and 7 both log MenuRegistration but send different destinations.
                AnalyticsTracker.trackAction(ActionName.MenuRegistration)
                fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_16)
            }
            7 -> {
                AnalyticsTracker.trackAction(ActionName.MenuRegistration)
                fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_15)
            }
            8 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_08)
            9 -> {
                val viewModel = fragment.viewModel
                val navigationEvents = viewModel.eventChannel
                // The flag picks the analytics event and the destination together: true sends
                // ClickRefEvent and DESTINATION_12, and false sends ClickRefNewEvent and
                // DESTINATION_11.
                if (viewModel.referralState.value.useNewRefSystem) {
                    Analytics.sendEvent(ClickRefEvent.INSTANCE)
                    navigationEvents.trySend(Screen.DESTINATION_12)
                } else {
                    Analytics.sendEvent(ClickRefNewEvent.INSTANCE)
                    navigationEvents.trySend(Screen.DESTINATION_11)
                }
            }
            10 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_04)
            11 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_07)
            12 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_10)
            13 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_01)
            14 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_05)
            15 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_13)
            16 -> fragment.viewModel.eventChannel.trySend(Screen.DESTINATION_03)
            // The rating button only touches the view model and triggers nothing else.
            17 -> fragment.viewModel
            18 -> {
                val viewModel = fragment.viewModel
                // With no social network listed the tap does nothing. The open runs in
                // viewModelScope, so it is cancelled when the view model is cleared rather than
                // when the view goes away.
                if (viewModel.promoInfo.isNotEmpty()) {
                    viewModel.onPromoClick()
                }
            }
            else -> {
                // Every unmatched code, such as 19 or -1, lands here. The dialog is opened through
                // the activity's nav controller, not the fragment's.
                val activity = fragment.requireActivity()
                val navController = activity.findNavController()
                navController.navigateSafely(R.id.navToDeleteAccountDialog, null, false)
            }
        }
    }
}
