package app.numeric.value

/** The shop's special offer: its store product, store price and what it gives (chests, coins, money). */
data class SpecialOffer(
    val id: String,
    val playMarketId: String,
    val price: String?,
    val chestsAmount: Int,
    val coins: Int,
    val money: Double
)
