package app.selvovo.game

/**
 * Which build a promo banner of the remote config is meant for: every build, the development
 * build or the production one (the production list keeps Prod and Any).
 */
enum class Environment {
    Any,
    Dev,
    Prod,
}
