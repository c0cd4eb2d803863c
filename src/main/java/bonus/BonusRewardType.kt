package bonus

/**
 * What a daily bonus day pays. DomainMappers reads it from the server's type string; screens
 * branch on the declaration order (MONEY first, then POINTS and COINS).
 */
enum class BonusRewardType {
    MONEY,
    POINTS,
    COINS,
    BOX2,
    BOX3,
    BOX4,
    UNKNOWN,
}
