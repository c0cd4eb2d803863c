package app.challenge

/**
 * Where the user stands on a challenge, as DomainMappers maps it from the server's status key.
 */
enum class UserStatus {
    ACTIVE,
    COMPLETED,
    REWARDED,
    UNKNOWN,
}
