package app.dto

/**
 * Holds both id and playMarketId; price may be null, but coins and money may not.
 */
class ShopItemDto(
    @xk.b_2("id")
    val id: String,
    @xk.b_2("playMarketId")
    val playMarketId: String,
    @xk.b_2("price")
    val price: String?,
    @xk.b_2("chestsAmount")
    val chestsAmount: Int,
    @xk.b_2("coins")
    val coins: Int,
    @xk.b_2("money")
    val money: Double
)
