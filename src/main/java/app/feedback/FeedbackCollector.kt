/*
 * Applies values from the feedback screen's flows to the fragment's views, and kind picks what a
 * value means. With kind 0, each value is a FeedbackState and is drawn onto the binding. With any
 * other kind, each value is a FeedbackEffect that can close the screen. A value of the wrong type
 * for its kind fails the cast and throws ClassCastException inside the collecting coroutine.
 */
package app.feedback

import android.view.View
import app.selvovo.com.presentation.settings.feedback.FeedbackFragment
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

class FeedbackCollector(
    private val fragment: FeedbackFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as FeedbackState
                val binding = fragment.binding
                // Once isSuccess is set, the send button's label switches to the close text.
                val closeOrSend = if (state.isSuccess) StringKeys.feedback_close else StringKeys.feedback_send
                binding.btnSend.text = fragment.localization.getStringByKey(closeOrSend)
                // Progress and the send button swap places. For example, loading=true and
                // isSuccess=false shows the progress view, hides the button, disables both inputs
                // and hides the success message.
                binding.pbLoading.visibility = if (state.loading) View.VISIBLE else View.GONE
                binding.btnSend.visibility = if (!state.loading) View.VISIBLE else View.GONE
                // isEnabled only matters while the button is visible, because loading already
                // hides it.
                binding.btnSend.isEnabled = state.isReady
                binding.etEmail.isEnabled = !state.loading && !state.isSuccess
                binding.etComment.isEnabled = !state.loading && !state.isSuccess
                binding.tvSuccessMessage.visibility = if (state.isSuccess) View.VISIBLE else View.GONE
            }
            else -> {
                val event = value as FeedbackEffect
                // Close is the only handled effect. Any other FeedbackEffect throws
                // NoWhenBranchMatchedException.
                if (event == FeedbackEffect.Close) {
                    d_2.c(fragment).q()
                    Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
