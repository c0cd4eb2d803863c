package auction

/**
 * A market item's rarity; the game server names each by its constant.
 */
enum class Rarity {
    NONE,
    COMMON,
    RARE,
}
