package app.billing2

/** A store product the player can buy: a consumable or a subscription. */
interface Product {
    val id: String
}
