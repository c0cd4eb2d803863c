package app.dto

/**
 * amount is a Double here, unlike the Int amounts of the other DTOs.
 */
class CoinPackDto(
    @xk.b_2("priceCoins")
    val priceCoins: Int,
    @xk.b_2("id")
    val id: String,
    @xk.b_2("amount")
    val amount: Double
)
