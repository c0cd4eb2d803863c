/*
 * Replaces one field of a state object with data from a map and returns the copy; caseIndex picks
 * both the state type and the field. Cases 0 to 2 all set countClosed on DealsState, case 3 reads
 * a single entry, case 6 flattens the map, and any index above 6 sets valuesByKey on ScreenState.
 * A state of another type makes its cast throw.
 */
package app.trading

import app.selvovo.game.DealsScope
import app.customization.item.CustomizationItemState
import deals.DealsState
import app.dordevo.state.DordeVoState
import app.locale2.State
import marketplace.MarketplaceState
import app.screen.ScreenState

class MapBoundMapper(val values: Map<*, *>, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var state = state as DealsState
                return state.copy(countClosed = uncheckedCast(values))
            }
            1 -> {
                var state = state as DealsState
                return state.copy(countClosed = uncheckedCast(values))
            }
            2 -> {
                var state = state as DealsState
                return state.copy(countClosed = uncheckedCast(values))
            }
            3 -> {
                var state = state as State
                // A map with no DealsScope.WEEK entry, or with null there, yields 0. A value that
                // is present but not an Int makes the cast throw.
                return state.copy(dealsCount = (values[DealsScope.WEEK] as Int?) ?: 0)
            }
            4 -> {
                var state = state as DordeVoState
                return state.copy(continents = uncheckedCast(values))
            }
            5 -> {
                var state = state as MarketplaceState
                return state.copy(groups = uncheckedCast(values))
            }
            6 -> {
                var state = state as CustomizationItemState
                // Only the values are kept, so {a=[x, y], b=[z]} becomes [x, y, z]. A value that
                // is not an Iterable makes the cast throw.
                return state.copy(customization = uncheckedCast(values.flatMap { it.value as Iterable<*> }))
            }
            else -> {
                var state = state as ScreenState
                return state.copy(valuesByKey = uncheckedCast(values))
            }
        }
    }

    // The map's key and value types differ from case to case.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
