/*
 * Collects an email and a comment, sends each edit to the view model for validation and both
 * values on the send tap. The view model answers through two flows: its UI state sets the field
 * errors and the send button, and its one-off events show a toast. Both are collected only while
 * the view is at least started, and they stop when the view's scope ends.
 */
package app.selvovo.com.presentation.settings.feedback

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import androidx.navigation.fragment.findNavController
import app.feedback.FeedbackEvent
import app.feedback.FeedbackViewModel
import app.ui.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localization.StringKeys
import ui.BindingInflater
import ui.PortraitFragment
import ui.binding.FeedbackFragmentBinding

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private val viewModel by viewModels<FeedbackViewModel>()

    override val bindingFactory: (View) -> FeedbackFragmentBinding =
        FeedbackFragmentBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvToolbarTitle.text = localization.getStringByKey(StringKeys.feedback_title)

            etEmail.hint = localization.getStringByKey(StringKeys.feedback_email)
            etComment.hint = localization.getStringByKey(StringKeys.feedback_message)
            tvSuccessMessage.text = localization.getStringByKey(StringKeys.feedback_complete)

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            tvToolbarTitle.setOnClickListener {
                findNavController().popBackStack()
            }

            // Each field's text can be null, and a null is passed on as is; the view model decides
            // what counts as missing.
            btnSend.setOnClickListener {
                viewModel.send(
                    email = etEmail.text?.toString(),
                    text = etComment.text?.toString(),
                )
            }

            // doAfterTextChanged fires after every change to the text, so each field is checked
            // again on every keystroke, not only on send.
            etEmail.doAfterTextChanged { text ->
                viewModel.validateEmail(text?.toString())
            }

            etComment.doAfterTextChanged { text ->
                viewModel.validateComment(text?.toString())
            }
        }
        // Each emission sets both errors: the localized message when its flag is true, null to
        // clear it otherwise. So a state with no error flags removes any error shown before.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            binding.etEmail.error = if (state.isEmailError) {
                localization.getStringByKey(StringKeys.feedback_email_error)
            } else null

            binding.etComment.error = if (state.isCommentError) {
                localization.getStringByKey(StringKeys.feedback_comment_error)
            } else null

            // The button stays disabled while a send is in progress, so repeated taps cannot start
            // a second request.
            binding.btnSend.isEnabled = !state.loading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // FeedbackSent is the only event handled here, and it shows a toast; the form's fields are
        // left as they are.
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { event ->
            when (event) {
                FeedbackEvent.FeedbackSent -> {
                    requireContext().showToast(
                        localization.getStringByKey(StringKeys.feedback_sent),
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
