package app.numeric.value

/** A chest of the shop: its coin price, how many the user holds and has taken, and whether it is blocked. */
data class ChestsItem(
    val id: String,
    val coinsPrice: Int,
    val amount: Int,
    val takenAmount: Int,
    val blocked: Boolean
)
