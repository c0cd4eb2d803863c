package signin

import app.rpc.SocialTokens

/** The sign-in screen's state: the Google and VK sign-ins' credentials once given (AppInitializer takes them), and loading. */
data class SignInState(val googleAuthData: SocialTokens?, val vkAuthData: SocialTokens?, val isLoading: Boolean)
