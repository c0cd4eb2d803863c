/*
 * Click event for a banner id, passing "click", the id and 0 to ItemBase.
 */
package app.analytics2

data class ClickBannerEvent(val id: String) : ItemBase("click", id, 0) {
    override fun toString(): String = "Click(id=$id)"
}
