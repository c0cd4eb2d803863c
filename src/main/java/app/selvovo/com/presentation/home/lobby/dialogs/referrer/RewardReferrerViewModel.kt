/*
 * Holds the referrer reward amount taken from the dialog arguments, falling back to 5000 when the
 * money key is absent.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.referrer

import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import referrer.RewardReferrerState

class RewardReferrerViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val moneyState =
        MutableStateFlow(
            RewardReferrerState(
                money = savedStateHandle.get<Int>("money") ?: 5000
            )
        )

    companion object
}
