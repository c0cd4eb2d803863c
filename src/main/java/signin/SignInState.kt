package signin

import app.rpc.SocialTokens

/**
 * The sign-in screen's state: the Google and VK sign-ins' credentials once given (AppInitializer takes them), and loading;
 * SignInFragment's flag that starts Google's sign-in, the fields' errors (shown text) and the overlay that blocks the screen.
 */
data class SignInState(
    val googleAuthData: SocialTokens?, val vkAuthData: SocialTokens?, val isLoading: Boolean,
    val authByGoogle: Boolean = false, val emailError: String? = null, val passwordError: String? = null,
    val disableScreen: Boolean = false,
)
