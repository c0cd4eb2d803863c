/*
 * Claims a received bonus through the injected dependency, and the isStarted flag limits each
 * instance to launching that claim once.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved

import androidx.lifecycle.viewModelScope
import base.StateViewModel
import bonusreward.RecievedBonusAction
import bonusreward.RecievedBonusState
import kotlinx.coroutines.launch
import rewarddeps.RecievedBonusDeps

class RecievedBonusViewModel(
    private val deps: RecievedBonusDeps
) : StateViewModel<RecievedBonusState>(
    initialUiState = RecievedBonusState()
) {

    private var isStarted = false

    fun claim() {
        val action = RecievedBonusAction.take
        if (action == RecievedBonusAction.take && !isStarted) {
            // The flag is never cleared, so later claim calls on this instance do nothing.
            isStarted = true
            viewModelScope.launch {
                deps.claimBonus()
            }
        }
    }
}
