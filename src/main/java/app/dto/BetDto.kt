package app.dto

/**
 * The doubling property pairs with the key "isDoubling", and price is nullable.
 */
class BetDto(
    @xk.b_2("id")
    val id: String,
    @xk.b_2("amount")
    val amount: Int,
    @xk.b_2("marketId")
    val marketId: String,
    @xk.b_2("isDoubling")
    val doubling: Boolean,
    @xk.b_2("price")
    val price: String?
)
