/*
 * Click event for a button id, passing "click", the id and 4 to ItemBase.
 */
package app.analytics2

data class ClickButtonEvent(val id: String) : ItemBase("click", id, 4) {
    override fun toString(): String = "Click(id=$id)"
}
