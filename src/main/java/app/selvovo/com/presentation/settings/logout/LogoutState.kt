package app.selvovo.com.presentation.settings.logout

/**
 * The logout dialog's state: a logout under way, and whether the device is online.
 */
data class LogoutState(val isLoading: Boolean, val isConnected: Boolean)
