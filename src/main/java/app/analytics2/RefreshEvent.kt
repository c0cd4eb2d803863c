/*
 * BonusSource event named "refresh" for a name, with 2 passed along.
 */
package app.analytics2

data class RefreshEvent(val name: String) : BonusSource("refresh", name, 2) {
    override fun toString(): String = "Refresh(name=$name)"
}
