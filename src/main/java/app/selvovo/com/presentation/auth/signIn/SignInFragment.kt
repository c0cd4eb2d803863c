/*
 * Runs the sign-in screen: email and password login, Google sign-in, and links to password reset
 * and registration. Each click is passed to SignInViewModel.process with one named argument set.
 * The view model answers through state and through events. State drives the field errors, the
 * enter button, clickableView's visibility and the start of Google sign-in. Events navigate or
 * show an error. Google sign-in goes through GoogleSignInHelper: it is initialized in
 * onViewCreated, started from a state emission and fed results through onActivityResult, and it
 * hands the token back to process.
 */
package app.selvovo.com.presentation.auth.signIn

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.OnClickListener
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SignInFragmentBinding
import app.game.proto.Analytics as EventHelper
import analytics.events.RegistrationAuthEvent
import app.consent.GoogleSignInHelper
import kotlinx.coroutines.launch
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.RegistrationAuthEvent as RegistrationAuth
import signin.SignInEvent
import signin.SignInViewModel
import ui.PortraitFragment

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    /**
     * Gives the inherited binding property ViewBinding's bind function for the sign-in layout.
     */
    override val bindingFactory: (View) -> SignInFragmentBinding = SignInFragmentBinding::bind

    private val viewModel: SignInViewModel by viewModels()

    /**
     * Created along with the fragment, but it only gets this fragment and its callbacks when
     * initialize runs in onViewCreated.
     */
    private val googleSignInHelper = GoogleSignInHelper()

    /**
     * Forwards every activity result to the helper, which receives the Google sign-in result this
     * way. The fragment checks no request codes itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleSignInHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on each return to the foreground, so these reports may repeat, while the event sent in
     * onViewCreated fires once per view.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsReporter.reportEvent(RegistrationAuth.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.RegistrationAuth)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventHelper.sendEvent(RegistrationAuthEvent.INSTANCE)
        // The first callback passes a received Google token to the view model. The second callback
        // does nothing.
        googleSignInHelper.initialize(this, { viewModel.process(googleToken = it) }, { })

        binding.apply {
            // The whole forgot-password label is colored as a link, from index 0 to its length.
            val forgotText = SpannableStringBuilder(localization.getStringByKey(StringKeys.sign_in_forgot)).apply {
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.link)), 0, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            forgotPasswordText.text = forgotText

            val createAccountLabel = SpannableStringBuilder(localization.getStringByKey(StringKeys.sign_in_create_account)).apply {
                // Only the last word is shown as a link
                val spaceIndex = this.indexOfLast { char -> char == ' ' } + 1

                // Worked example: "Create an account" has its last space at index 9, so the span
                // runs from 10 to 17 and covers "account". With no space, indexOfLast gives -1, so
                // the span starts at 0 and colors the whole text.
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.link)), spaceIndex, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            createAccountText.text = createAccountLabel

            signInText.text = localization.getStringByKey(StringKeys.sign_in)
            googleSignUpButton.text = localization.getStringByKey(StringKeys.sign_up_google)
            orDividerText.text = localization.getStringByKey(StringKeys.sign_in_or)
            emailField.setLabel(localization.getStringByKey(StringKeys.email))
            passwordField.setLabel(localization.getStringByKey(StringKeys.password))
            enterButton.text = localization.getStringByKey(StringKeys.enter)

            backButton.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.process(backEvent = binding.root)
                }

            })

            signInText.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.process(signInEvent = binding.root)
                }

            })

            // The button only tells the view model. Sign-in itself starts later, when a state
            // emission has authByGoogle set.
            googleSignUpButton.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.process(authByGoogleEvent = true)
                }

            })

            forgotPasswordText.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.process(resetPasswordEvent = binding.root)
                }

            })

            createAccountText.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    viewModel.process(registrationEvent = binding.root)
                }

            })

            enterButton.setOnClickListener {
                // Sends both field texts as read at click time. The button is enabled only while
                // both are non-empty, so email "a" with an empty password keeps it disabled.
                viewModel.process(enterEvent = root, login = emailField.getString(), password = passwordField.getString())
            }

            // Typing in either field turns the enter button on or off, as the state's emission below does.
            listOf(emailField, passwordField).forEach { field ->
                field.doAfterTextChanged { enterButton.isEnabled = emailField.getString().isNotEmpty() && passwordField.getString().isNotEmpty() }
            }

            // clickableView is visible only while state.disableScreen is true, and tapping it
            // removes focus from the password field.
            clickableView.setOnClickListener { passwordField.clearFocusIfNeed() }
        }

        binding.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect { state ->
                    if (state.authByGoogle) {
                        // Every emission with authByGoogle set would start sign-in again, so the
                        // fragment reports authByGoogleResolved right after starting it.
                        googleSignInHelper.signIn()
                        viewModel.process(authByGoogleResolved = true)
                    }

                    val emailError = state.emailError
                    if (emailError == null) {
                        emailField.hideError()
                    } else {
                        // Unlike on the forgot-password screen, errors here are passed to setError
                        // as given and are not looked up as localization keys.
                        emailField.setError(emailError)
                    }

                    val passwordError = state.passwordError
                    if (passwordError == null) {
                        passwordField.hideError()
                    } else {
                        passwordField.setError(passwordError)
                    }

                    // The fields' current text when state emits; a keystroke re-checks it through the listeners above.
                    enterButton.isEnabled =
                        emailField.getString().isNotEmpty() && passwordField.getString().isNotEmpty()

                    clickableView.visibility = if (state.disableScreen) View.VISIBLE else View.GONE
                }
            }
        }

        // ShowMain goes back through the activity's back dispatcher rather than to a named
        // destination. The reset and registration events use the generated
        // SignInFragmentDirections actions.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is SignInEvent.ShowResetPassword -> { findNavController().navigate(SignInFragmentDirections.toForgotPassword()) }
                    is SignInEvent.ShowRegistration -> { findNavController().navigate(SignInFragmentDirections.toSignUpWithEmail()) }
                    is SignInEvent.ShowMain -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    is SignInEvent.ShowError -> showSnackBarError(event.message, requireActivity())
                }
            }
        }
    }

}
