/*
 * Applies each value a flow emits to the share dialog's views, choosing how by the tag given at
 * construction.
 */
package certificates

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ads.reward.RewardEvent

// Tag 0 renders the dialog state, any other tag reacts to rewarded ad events.
class ViewStateCollector(private val dialog: CertificateShareDialog, private val tag: Int) : FlowCollector<Any?> {
    /**
     * The value is cast without a check to State or RewardEvent according to the tag, so a
     * collector attached to the wrong flow throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val state = value as State
                with(dialog.binding()) {
                    // While generating, the name field is disabled, and the confirm button and ad
                    // label give way to the progress bar.
                    val isLoading = state.generating
                    val errorText = state.errorText
                    etName.isEnabled = !isLoading
                    val valid = state.isValid

                    btnConfirm.visibility = if (!isLoading) View.VISIBLE else View.GONE
                    btnConfirm.isEnabled = valid
                    // An invalid name leaves the button visible but disabled and at half opacity.
                    btnConfirm.alpha = if (valid) 1F else 0.5F
                    tvAd.visibility = if (!isLoading) View.VISIBLE else View.GONE
                    progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                    tvNameError.visibility = if (errorText != null) View.VISIBLE else View.GONE
                    tvNameError.text = if (errorText != null) dialog.localizer().get(errorText) else null
                }
            }
            else -> {
                // Only the second and third reward events are handled.
                val ordinal = (value as RewardEvent).ordinal
                if (ordinal == 1 || ordinal == 2) {
                    // Both handled events send the same completion action to the view model.
                    dialog.viewModel.onAction(RewardAdCompleted)
                }
            }
        }
    }
}
