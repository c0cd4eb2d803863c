package app.dto

/**
 * The blocked property is annotated with the key "isBlocked"; all other names match their keys.
 */
class ChestDto(
    @xk.b_2("id")
    val id: String,
    @xk.b_2("coinsPrice")
    val coinsPrice: Int,
    @xk.b_2("amount")
    val amount: Int,
    @xk.b_2("takenAmount")
    val takenAmount: Int,
    @xk.b_2("isBlocked")
    val blocked: Boolean
)
