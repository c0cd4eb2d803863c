/*
 * Immutable snapshot of the wheel screen: loading and running flags, the continent list, the
 * current selection, and whether stopping is allowed.
 */
package wheel

import app.selvovo.com.presentation.dordevo.models.Continent

data class WheelState(
    val loading: Boolean = false,
    val isRunning: Boolean,
    val continents: List<Continent>,
    val selected: Continent?,
    val canStop: Boolean,
) {
    override fun toString(): String =
        "State(loading=$loading, isRunning=$isRunning, continents=$continents, selected=$selected, canStop=$canStop)"
}
