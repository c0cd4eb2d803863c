/*
 * Builds the first dialog state from saved arguments; a missing "levels" or "current_level" entry
 * throws at construction because of the non-null assertions.
 */
package app.flow4

import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.presentation.dordevo.models.CityLevel
import ui.StateViewModel

class RentLevelsViewModel(
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(
    State(
        items = savedStateHandle.get<List<CityLevel>>(
            "levels"
        )!!,
        currentLevel = savedStateHandle.get<Int>(
            "current_level"
        )!!,
    )
)
