/*
 * Turns values from the update dialog's flows into UI actions, with kind choosing their meaning:
 * update choices start the in-app update, open the store page or finish an immediate update; UI
 * states redraw the dialog; dismiss events pop navigation.
 */
package appupdate

import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ui.binding.UpdateAppDialogFragmentBinding
import app.selvovo.com.presentation.update.UpdateAppDialogFragment
import app.selvovo.com.presentation.view.LoadingView
import app.ui.extensions.openUrl
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

/**
 * kind 0: update choices, kind 1: UI state, any other kind: dismiss events.
 */
internal class UpdateStateCollector(
    private val fragment: UpdateAppDialogFragment, private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val choice = value as ReBoughtEvents
                // Only the three UpdateChoice values do something; any other value falls through
                // the when and is ignored.
                when (choice) {
                    UpdateChoice.choiceFirst ->
                        fragment.updateManager.launch(callback = fragment.viewModel::onUpdateResult)
                    UpdateChoice.choiceSecond ->
                        fragment.openUrl(
                            url = "https://play.google.com/store/apps/details?id=app.selvovo.com",
                        )
                    // Failures go to UpdateDialogCallback kind 1, which logs them and falls back
                    // to the store page.
                    UpdateChoice.choiceThird ->
                        fragment.updateManager.completeImmediateUpdate(
                            onError = UpdateDialogCallback(fragment, 1),
                        )
                }
            }
            1 -> {
                val state = value as UpdateState
                // The binding must be non-null when a state arrives, because !! throws otherwise.
                val b = fragment.binding!! as UpdateAppDialogFragmentBinding
                val progressBar: LoadingView = b.pbLoading; val btnOk: MaterialButton = b.btnDone; val tvText: TextView = b.tvText
                val loading = state.isLoading
                val available = state.hasUpdate
                val locked = state.isLocked

                // isInvisible keeps the progress bar's layout space, while isVisible removes the
                // text entirely during loading.
                progressBar.isInvisible = !loading
                tvText.isVisible = !loading
                btnOk.isEnabled = !loading

                // The branch order sets priority: a state that is both locked and has an update
                // shows update_required, and update_failed appears only when neither of those
                // applies.
                val textRes = when {
                    locked -> StringKeys.update_required
                    available -> StringKeys.update_available
                    state.hasError -> StringKeys.update_failed
                    else -> StringKeys.update_up_to_date
                }
                val btnRes = if (available) StringKeys.update_start else StringKeys.update_ok

                tvText.text = fragment.localization.getString(textRes)
                btnOk.text = fragment.localization.getString(btnRes)

                // A locked dialog hides its close button and stops being cancellable by back press
                // or outside touch.
                b.btnClose.isVisible = !locked
                fragment.isCancelable = !locked
            }
            else -> {
                when (value as AppComponents) {
                    AppComponents.Dismiss ->
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
