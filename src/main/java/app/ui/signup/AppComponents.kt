package app.ui.signup

/**
 * The common base of the email sign-up screen's events (SignUpEmailEvent, SignUpEmailNoEvent).
 */
abstract class AppComponents
