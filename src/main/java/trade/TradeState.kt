package trade

/**
 * The trade repository's state that the world reads: the index of the city that a fully blocked
 * last continent keeps highlighted, and the coins the player earned by trading. Nothing in this
 * version sets them, so both stay at their start values.
 */
data class TradeState(val cityIndex: Int = 0, val earnedCoins: Long = 0)
