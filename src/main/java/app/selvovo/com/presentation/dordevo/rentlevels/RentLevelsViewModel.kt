/*
 * Holds a fixed state read from saved arguments. If either key is missing, creation throws.
 */
package app.selvovo.com.presentation.dordevo.rentlevels

import androidx.lifecycle.SavedStateHandle
import base.ViewModelBase
import rentlevelsui.RentLevelsState

class RentLevelsViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModelBase<RentLevelsState, Unit>(
    RentLevelsState(
        levels = savedStateHandle["levels"]!!,
        currentLevel = savedStateHandle.get<Number>("current_level")!!.toInt()
    )
)
