package app.numeric.value

/** A coin pack of the shop: the coins it gives, its store product id, whether it pays double, and its store price. */
data class CoinsItem(
    val id: String,
    val amount: Int,
    val marketId: String,
    val doubling: Boolean,
    val price: String?
)
