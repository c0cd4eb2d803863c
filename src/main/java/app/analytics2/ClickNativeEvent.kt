/*
 * Click event for a native id, passing "click", the id and 1 to ItemBase.
 */
package app.analytics2

data class ClickNativeEvent(val id: String) : ItemBase("click", id, 1) {
    override fun toString(): String = "Click(id=$id)"
}
