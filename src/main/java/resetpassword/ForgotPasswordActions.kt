package resetpassword

import android.view.View

/** ForgotPasswordFragment's taps, each with the view it came from (ResetPasswordViewModel.processAction takes them). */
sealed class ForgotPasswordActions {
    class SendClicked(val view: View, val email: String) : ForgotPasswordActions()
    class BackClicked(val view: View) : ForgotPasswordActions()
}
