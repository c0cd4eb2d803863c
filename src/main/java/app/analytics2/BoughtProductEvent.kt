/*
 * Bought event for a product id, passing "bought", the id and 4 to ItemBase.
 */
package app.analytics2

data class BoughtProductEvent(val id: String) : ItemBase("bought", id, 4) {
    override fun toString(): String = "Bought(id=$id)"
}
