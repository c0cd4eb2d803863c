package analytics.events

/** The screen view of the dialog that says the password reset email was sent. */
object RegistrationSendPasswordEvent : ScreenNameEvent("registration_send_password", 16)
