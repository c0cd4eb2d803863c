/*
 * Drives a registration reward dialog whose state starts with amount 7000.0 and limitTakeAdsCount
 * 10, and starts a coroutine for its effects on creation. takeReward asks the reward repository
 * whether a reward is available and sends the matching event.
 */
package app.selvovo.com.presentation.auth.signup.dialogs

import androidx.lifecycle.viewModelScope
import base.StatefulViewModel
import domain.ChestDeps
import kotlinx.coroutines.launch
import registrationreward.RegistrationRewardEvent
import registrationreward.RegistrationRewardState
import registrationreward.TakeRewardAction
import rewards.RewardRepository

class RegistrationTakeRewardViewModel(
    val deps: ChestDeps,
) : StatefulViewModel(
    RegistrationRewardState(
        amount = 7000.0,
        limitTakeAdsCount = 10
    )
) {
    init {
        viewModelScope.launch {
            rewardEffects()
        }
    }

    fun takeReward() {
        when (TakeRewardAction) {
            TakeRewardAction -> {
                // The cast throws ClassCastException if deps.rewardRepository is not a
                // RewardRepository.
                if ((deps.rewardRepository as RewardRepository).isRewardAvailable()) {
                    sendEvent(RegistrationRewardEvent.REWARD_AVAILABLE)
                } else {
                    return sendEvent(RegistrationRewardEvent.REWARD_UNAVAILABLE)
                }
            }
        }
    }
}
