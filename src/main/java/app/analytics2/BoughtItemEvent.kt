/*
 * Bought event for an item id, passing "bought", the id and 1 to ItemBase.
 */
package app.analytics2

data class BoughtItemEvent(val id: String) : ItemBase("bought", id, 1) {
    override fun toString(): String = "Bought(id=$id)"
}
