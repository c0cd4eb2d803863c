package app.startup

/**
 * Lost: where the start's sign-in stands (AppStartup2's signInState; MessageCollector and
 * SignInSwitchMapHolder switch over it): a first sign-in as guest, a sign-in again with the stored
 * token, or a player already signed in.
 */
enum class SignInStage { FirstSignIn, ReSignIn, Default }
