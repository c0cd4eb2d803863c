/*
 * Shows a screen where the user enters an email to reset a password and passes each click to
 * ResetPasswordViewModel as a ForgotPasswordActions value. The view model answers on two paths.
 * The first is uiState, which shows or hides the email field's error and refreshes the send
 * button. The second is a events channel, read once per event, which opens
 * CheckEmailDialogFragment or shows a snackbar. All visible text is set from localization keys,
 * and analytics are reported both in onStart and in onViewCreated.
 */
package app.selvovo.com.presentation.auth.forgot

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.selvovo.com.R
import app.selvovo.com.presentation.auth.forgot.dialog.CheckEmailDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.com.databinding.ForgotPasswordFragmentBinding
import app.game.proto.Analytics as EventHelper
import analytics.events.RegistrationForgotPasswordEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.RegistrationForgotPassword
import resetpassword.ForgotPasswordActions
import resetpassword.ForgotPasswordEvents
import app.ui.auth.ResetPasswordViewModel
import ui.PortraitFragment

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * Gives the inherited binding property ViewBinding's generated bind function for this layout,
     * so the views below are reached through binding.
     */
    override val bindingFactory: (View) -> ForgotPasswordFragmentBinding = ForgotPasswordFragmentBinding::bind

    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation but not the fragment
     * itself.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * onStart runs each time the screen becomes visible again, so these two reports can fire
     * several times for one view, unlike the event sent once per view in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsReporter.reportEvent(RegistrationForgotPassword.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.RegistrationForgotPassword)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventHelper.sendEvent(RegistrationForgotPasswordEvent)

        binding.apply {
            tvToolbarTitle.text = localization.getStringByKey(StringKeys.forgot_password)
            etEmail.setLabel(localization.getStringByKey(StringKeys.email))
            tvDescription.text = localization.getStringByKey(StringKeys.forgot_password_desc)

            btnSend.apply {
                text = localization.getStringByKey(StringKeys.send)
                // Sends the email text as read at click time, together with the root view. The
                // button is enabled only for non-empty text, and a lone space counts as non-empty
                // because isNotEmpty is used, not isNotBlank.
                setOnClickListener { viewModel.processAction(ForgotPasswordActions.SendClicked(root, etEmail.getString())) }
            }
            // Typing turns the button on or off, as the state's emission below does.
            etEmail.doAfterTextChanged { btnSend.isEnabled = etEmail.getString().isNotEmpty() }

            // The toolbar title and the back button dispatch the same BackClicked action.
            tvToolbarTitle.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.processAction(ForgotPasswordActions.BackClicked(binding.root))
                }

            })

            btnBack.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.processAction(ForgotPasswordActions.BackClicked(binding.root))
                }

            })
        }

        binding.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collected in the view's lifecycle scope, so collection is cancelled when the
                // view is destroyed and starts again with the next view.
                viewModel.uiState.collect { state ->
                    val error = state.errorEmail
                    if (error == null) {
                        etEmail.hideError()
                    } else {
                        // errorEmail holds a localization key, not display text, so it is resolved
                        // here before being shown.
                        etEmail.setError(localization.getStringByKey(error))
                    }

                    // The field's text when uiState emits; typing re-runs it through the listener above.
                    btnSend.isEnabled = etEmail.getString().isNotEmpty()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // receiveAsFlow takes each event off the channel once, so a dialog or snackbar is not
            // replayed when a new view starts collecting. Each ShowEmailSent shows a new dialog
            // instance with no tag.
            viewModel.events.receiveAsFlow().collect { event ->
                when (event) {
                    is ForgotPasswordEvents.ShowEmailSent -> CheckEmailDialogFragment().show(parentFragmentManager, null)
                    is ForgotPasswordEvents.ShowError -> showSnackBarError(event.message, requireActivity())
                }
            }
        }
    }

}
