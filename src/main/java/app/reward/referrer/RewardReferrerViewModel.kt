/*
 * Creates the reward state from the saved-state entry "money", and uses 5000 when that entry is
 * missing or null.
 */
package app.reward.referrer

import androidx.lifecycle.SavedStateHandle
import ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class RewardReferrerViewModel
internal constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    internal companion object

    internal val state = MutableStateFlow(
        BonusState(savedStateHandle.get<Int>("money") ?: 5000)
    )
}
