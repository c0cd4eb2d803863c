/*
 * Bought event for an offer id, passing "bought", the id and 0 to ItemBase.
 */
package app.analytics2

data class BoughtOfferEvent(val id: String) : ItemBase("bought", id, 0) {
    override fun toString(): String = "Bought(id=$id)"
}
