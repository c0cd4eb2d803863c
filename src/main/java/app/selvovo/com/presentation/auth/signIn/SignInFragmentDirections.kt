package app.selvovo.com.presentation.auth.signIn

import androidx.navigation.ActionOnlyNavDirections
import app.selvovo.com.R

/**
 * The sign-in screen's actions: the password reset and the sign-up with email.
 */
object SignInFragmentDirections {
    fun toForgotPassword() = ActionOnlyNavDirections(R.id.toForgotPassword)

    fun toSignUpWithEmail() = ActionOnlyNavDirections(R.id.action_signUpFragment)
}
