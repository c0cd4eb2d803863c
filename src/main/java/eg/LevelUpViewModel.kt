/*
 * Builds the level-up screen's initial state from the saved-state arguments level, money and
 * coins, with loading turned off.
 */
package eg

import androidx.lifecycle.SavedStateHandle
import app.functions.TaggedDelegate
import ui.StateViewModel

class LevelUpViewModel(
    val deps: TaggedDelegate,
    savedStateHandle: SavedStateHandle
) : StateViewModel<ReBoughtEvents>(
    savedStateHandle.let { savedState ->
        ReBoughtEvents(
            level = (savedState.get<Any>("level")!! as Number).toInt(),
            money = (savedState.get<Any>("money")!! as Number).toLong(),
            coins = (savedState.get<Any>("coins")!! as Number).toLong(),
            isLoading = false
        )
    }
) {

    fun onLoad() = Unit
}
