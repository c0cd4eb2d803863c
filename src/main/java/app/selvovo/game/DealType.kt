package app.selvovo.game

/**
 * A deal's direction; [value] is its name on the game server.
 */
enum class DealType(val value: String) {
    BUY("BUY"),
    SELL("SELL");

    val dealType: String get() = value

    companion object {
        fun fromDealType(dealType: String): DealType = DealTypeFinder.fromDealType(dealType)

        fun fromValue(value: String): DealType = DealTypeFinder.fromDealType(value)
    }
}
