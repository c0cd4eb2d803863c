package analytics.events

/** The screen view of the "check your email" dialog after a password reset was sent. */
object RegistrationSendPasswordEvent : ScreenNameEvent("registration_send_password", 16)
