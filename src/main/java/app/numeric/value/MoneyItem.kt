package app.numeric.value

/** A money pack of the shop, bought with coins. */
data class MoneyItem(
    val priceCoins: Int,
    val id: String,
    val amount: Double
)
