package signin

/** What SignInViewModel tells its screen (its events channel's type): SignInFragment's navigation and errors. */
interface SignInEvent {
    object ShowResetPassword : SignInEvent
    object ShowRegistration : SignInEvent
    object ShowMain : SignInEvent
    class ShowError(val message: String) : SignInEvent
}
