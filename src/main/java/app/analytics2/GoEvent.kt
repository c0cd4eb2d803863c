/*
 * BonusSource event named "go" for a name, with 3 passed along.
 */
package app.analytics2

data class GoEvent(val name: String) : BonusSource("go", name, 3) {
    override fun toString(): String = "Go(name=$name)"
}
