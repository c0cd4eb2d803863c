/*
 * Bought event for a purchase id, passing "bought", the id and 2 to ItemBase.
 */
package app.analytics2

data class BoughtPurchaseEvent(val id: String) : ItemBase("bought", id, 2) {
    override fun toString(): String = "Bought(id=$id)"
}
