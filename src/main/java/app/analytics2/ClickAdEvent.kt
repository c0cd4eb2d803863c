/*
 * Click event for an ad id, passing "click", the id and 2 to ItemBase.
 */
package app.analytics2

data class ClickAdEvent(val id: String) : ItemBase("click", id, 2) {
    override fun toString(): String = "Click(id=$id)"
}
