/*
 * Handles values emitted to the disable-widget dialog. With choice 0 each value is an action, and
 * Exit closes the dialog by popping its back stack. Other choices treat the values as state.
 */
package pf

import app.selvovo.com.presentation.settings.notification.widget.DisableWidgetDialog
import androidx.navigation.fragment.findNavController
import app.selvovo.com.databinding.DisableWidgetNotificationDialogBinding
import kotlinx.coroutines.flow.FlowCollector

class DisableWidgetActionCollector(
    private val dialog: DisableWidgetDialog,
    private val choice: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (choice) {
            // Any value that is not an ActionType throws ClassCastException here.
            0 -> when (value as ActionType) {
                ActionType.Exit -> dialog.findNavController().popBackStack()
            }

            else -> {
                value as DisableWidgetState
                val binding = dialog.binding!! as DisableWidgetNotificationDialogBinding
            }
        }
    }
}
