package analytics.events

/** The screen view of the forgot-password screen (the reset email's address). */
object RegistrationForgotPasswordEvent : ScreenNameEvent("registration_forgot_password", 16)
