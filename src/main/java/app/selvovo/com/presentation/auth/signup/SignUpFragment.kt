/*
 * Sign-up screen that offers email or Google sign-up and a link for users who already have an
 * account. Analytics are reported on every start and once per created view. The Google helper is
 * set up with the fragment and a token callback into the view model, and all button taps are
 * forwarded to the view model. Any view-model event closes the screen, and the loading state
 * switches the Google button off and on.
 */
package app.selvovo.com.presentation.auth.signup

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent.RegistrationChoiceOfMethod as SignUpOpenedEvent
import app.selvovo.com.R
import auth.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SignUpFragmentBinding
import analytics.events.RegistrationChoiceOfMethodEvent.INSTANCE as SignUpScreenEvent
import kotlinx.coroutines.flow.receiveAsFlow
import localization.StringKeys
import app.game.proto.Analytics as ScreenLogger
import app.analytics2.AnalyticsReporter
import app.analytics2.RegistrationChoiceOfMethodEvent
import app.consent.GoogleSignInHelper
import ui.InAppMessageDialog

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    override val bindingInflater = SignUpFragmentBinding::bind

    private val viewModel by viewModels<SignUpViewModel>()
    private val activityLauncher = GoogleSignInHelper()

    /**
     * Runs on every start, so coming back to this screen reports both events again, unlike the
     * single report made when the view is created.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(SignUpOpenedEvent)
        AnalyticsReporter.report(RegistrationChoiceOfMethodEvent.INSTANCE)
    }

    /**
     * Every activity result goes to the helper and super is not called, so result handling here
     * depends on the helper alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityLauncher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the Google button can be tapped, because the click handler below calls
        // googleSignIn on this helper; the second callback is empty, so that outcome is ignored.
        activityLauncher.initialize(this, { token -> viewModel.onSignInWithGoogle(token) }, { })
        ScreenLogger.sendEvent(SignUpScreenEvent)
        with(binding) {
            btnEmail.text = localization.getStringByKey(StringKeys.sign_up_email)
            btnGoogle.text = localization.getStringByKey(StringKeys.sign_up_google)
            val enter = localization.getStringByKey(StringKeys.enter)
            // The trailing sign-in word is shown in the link color
            btnAlredyAccount.text = SpannableStringBuilder(
                localization.getStringByKey(StringKeys.alredy_have_account) + " " + enter
            ).apply {
                // The span runs from the first occurrence of the sign-in word to the end of the
                // text; for a 16-character prefix, the space and a 7-character word, it covers
                // indices 17 to 24.
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.link)),
                    indexOf(enter),
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            tvToolbarTitle.text = localization.getStringByKey(StringKeys.sign_up)
            // Tapping the toolbar title also triggers the sign-up action in the view model.
            tvToolbarTitle.setOnClickListener {
                viewModel.onSignUpClick()
            }
            btnBack.setOnClickListener { dismiss() }
            btnEmail.setOnClickListener {
                viewModel.onSignInWithEmailClick()
            }
            btnGoogle.setOnClickListener {
                activityLauncher.googleSignIn()
            }
            btnAlredyAccount.setOnClickListener {
                viewModel.onSignInClick()
            }
        }
        // Receiving through a flow means each event is consumed once, and any event dismisses the
        // screen whatever it contains.
        viewModel.events.receiveAsFlow().viewLifecycleRepeat {
            dismiss()
        }

        with(binding) {
            // Collected for the view lifecycle, so while loading is true a second Google sign-in
            // cannot be started from this button.
            viewModel.state.viewLifecycleRepeat { state ->
                btnGoogle.isEnabled = !state.loading
            }
        }
    }
}
