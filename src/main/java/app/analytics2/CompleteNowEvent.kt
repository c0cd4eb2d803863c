/*
 * BonusSource event named "complete_now" for a name, with 2 passed along.
 */
package app.analytics2

data class CompleteNowEvent(val name: String) : BonusSource("complete_now", name, 2) {
    override fun toString(): String = "CompleteNow(name=$name)"
}
