/*
 * Holds the dialog's continent and whether a second chance is offered. Equality compares only
 * these two fields. The hash and text also include a constant false loading flag, so equal states
 * still hash alike.
 */
package app.dordevo.dialog

import app.selvovo.com.presentation.dordevo.models.Continent

class ContinentState(
    val continent: Continent,
    val hasSecondChance: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinentState) return false
        return continent == other.continent && hasSecondChance == other.hasSecondChance
    }

    // Hash includes a loading flag that is always false
    override fun hashCode(): Int =
        (false.hashCode() * 31 + continent.hashCode()) * 31 + hasSecondChance.hashCode()

    override fun toString(): String =
        "State(loading=false, continent=$continent, hasSecondChance=$hasSecondChance)"
}
