package app.selvovo.game

/**
 * A deal's state: [value] (also [status]) is its name on the game server and in the local store;
 * [firebaseName] is the same name in the pushed deal documents.
 */
enum class DealStatus(val value: String) {
    OPENED("OPENED"),
    OPENED_PROCESSED("OPENED_PROCESSED"),
    PROCESSING("PROCESSING"),
    COMPLETED("COMPLETED"),
    CLOSED("CLOSED"),
    CANCELED("CANCELED"),
    CANCELED_LOCAL("CANCELED_LOCAL");

    val firebaseName: String get() = value

    val status: String get() = value

    companion object {
        fun fromDealStatus(dealStatus: String): DealStatus = OrderStatusFinder.fromDealStatus(dealStatus)

        fun fromFirebaseName(name: String): DealStatus = OrderStatusFinder.fromDealStatus(name)
    }
}
