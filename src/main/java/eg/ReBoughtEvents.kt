package eg

/** The level-up screen's state (lost): the level reached, its money and coins, and whether it is loading. */
data class ReBoughtEvents(
    val level: Int,
    val money: Long,
    val coins: Long,
    val isLoading: Boolean
)
