package app.selvovo.com.presentation.settings.logout

/**
 * The logout dialog's one-shot events.
 */
sealed interface LogoutEvent {
    /** The player is signed out: the dialog closes. */
    object Close : LogoutEvent
}
