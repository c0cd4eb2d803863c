package app.selvovo.com.presentation.auth.signup

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import analytics.SignUpOpenedEvent
import app.selvovo.com.R
import auth.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.SignUpFragmentBinding
import events.SignUpScreenEvent
import kotlinx.coroutines.flow.receiveAsFlow
import localization.StringKeys
import logging.ScreenLogger
import app.analytics2.AnalyticsReporter
import reporting.ScreenName
import app.consent.GoogleSignInHelper
import ui.InAppMessageDialog

@AndroidEntryPoint
class SignUpFragment :
    InAppMessageDialog<SignUpFragmentBinding>(R.layout.sign_up_fragment) {

    override val bindingInflater = SignUpFragmentBinding::bind

    private val viewModel by viewModels<SignUpViewModel>()
    private val activityLauncher = GoogleSignInHelper()

    /**
     * Runs on every start, so returning to this screen reports again. The screen log in
     * onViewCreated fires only when the view is created.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(SignUpOpenedEvent)
        AnalyticsReporter.report(ScreenName.RegistrationChoiceOfMethod)
    }

    /**
     * Forwards the sign-in result to the helper, without calling super. Without this, the token
     * callback given to initialize never runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityLauncher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per created view. A received token goes to the view model; the second
        // callback is empty.
        activityLauncher.initialize(this, { token -> viewModel.onSignInWithGoogle(token) }, { })
        ScreenLogger.logScreen(SignUpScreenEvent)
        with(binding) {
            emailButton.text = localization.getStringByKey(StringKeys.sign_up_email)
            googleButton.text = localization.getStringByKey(StringKeys.sign_up_google)
            val enter = localization.getStringByKey(StringKeys.enter)
            // The trailing sign-in word is shown in the link color
            loginLinkView.text = SpannableStringBuilder(
                localization.getStringByKey(StringKeys.alredy_have_account) + " " + enter
            ).apply {
                // indexOf finds the first match. If the preceding text also contains this word,
                // the colored range starts there and runs to the end.
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.link)),
                    indexOf(enter),
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            signUpButton.text = localization.getStringByKey(StringKeys.sign_up)
            signUpButton.setOnClickListener {
                viewModel.onSignUpClick()
            }
            closeButton.setOnClickListener { dismiss() }
            emailButton.setOnClickListener {
                viewModel.onSignInWithEmailClick()
            }
            googleButton.setOnClickListener {
                activityLauncher.googleSignIn()
            }
            loginLinkView.setOnClickListener {
                viewModel.onSignInClick()
            }
        }
        // Any event, whatever it carries, closes the dialog.
        viewModel.events.receiveAsFlow().viewLifecycleRepeat {
            dismiss()
        }

        with(binding) {
            // Google sign-in taps are blocked while the state is loading.
            viewModel.state.viewLifecycleRepeat { state ->
                googleButton.isEnabled = !state.isLoading
            }
        }
    }
}
