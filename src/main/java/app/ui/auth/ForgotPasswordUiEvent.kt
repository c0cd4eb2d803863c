package app.ui.auth

/**
 * The common base of the forgot-password screen's events (ForgotPasswordEvent).
 */
abstract class ForgotPasswordUiEvent
