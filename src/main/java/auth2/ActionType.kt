package auth2

/**
 * The guest sign-in dialog's state: the first flag is raised when the guest sign-in starts (the
 * connection observer, StateCollector, writes the connection into it), the second enables the button.
 */
data class ActionType(val isLinkSended: Boolean, val isButtonEnabled: Boolean)
