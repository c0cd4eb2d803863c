package auction

/**
 * A market item's rarity, as DomainMappers maps it from the server's rarity key.
 */
enum class Rarity {
    COMMON,
    RARE,
    NONE,
}
