package app.rpc

/**
 * A sign-in's start of the player's session (AppInitializer): signs in with [socialTokens], loads the
 * player and gives the player's id and whether the sign-in's account was registered.
 */
interface StartupTask {
    suspend fun initialize(socialTokens: SocialTokens?, isSocialLogin: Boolean): Pair<String, Boolean>
}

/** A social sign-in's credential, as the provider's sign-in hands it (Google's AuthCredential). */
class SocialTokens(val credential: Any)
