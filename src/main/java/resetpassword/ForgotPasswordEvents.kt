package resetpassword

/** What ResetPasswordViewModel tells ForgotPasswordFragment: the mail went out, or an error to show. */
sealed class ForgotPasswordEvents {
    object ShowEmailSent : ForgotPasswordEvents()
    class ShowError(val message: String) : ForgotPasswordEvents()
}
