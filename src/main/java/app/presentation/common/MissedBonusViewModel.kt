/*
 * Turns actions into events or a claim: ON and OFF send Presence events, and TOGGLE starts the
 * missed day's chest claim once.
 */
package app.presentation.common

import app.challenge.RewardType

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import ui.StateViewModel

import kotlinx.coroutines.launch

import bonus.BonusRewardType as OrderType


import rewards.RewardCoordinator as MultiPurposeHolder

class MissedBonusViewModel(val dependencies: MultiPurposeHolder) :
    StateViewModel<LoadingState>(LoadingState(false)) {

    /**
     * Set before the claim starts and never reset, so later TOGGLEs, such as a second ad result,
     * are ignored.
     */
    var claimStarted = false

    fun handleAction(action: Bounds) {
        when (action) {
            ToggleOption.ON -> sendEvent(Presence.ACTIVE)
            ToggleOption.OFF -> sendEvent(Presence.INACTIVE)
            ToggleOption.TOGGLE -> {
                // the claim is only started once
                if (claimStarted) {
                    return
                }
                claimStarted = true
                // "value", "type" and "day" must all be saved: a missing key throws at !!, and an
                // unknown type name throws in valueOf.
                val savedState = dependencies.repository as SavedStateHandle
                val value = savedState.get<String>("value")!!
                val type = OrderType.valueOf(savedState.get<String>("type")!!)
                val day = savedState.get<Int>("day")!!
                // Set before the launch, so StateCollector shows the progress bar and hides the
                // watch button while the claim runs.
                updateState { LoadingState(true) }
                // the missed day's claim (AsyncActionContinuation's, out): the day's reward, not doubled, the day not today's
                viewModelScope.launch { (dependencies.store as MultiPurposeHolder).openChest(value.toLong(), RewardType.entries.firstOrNull { it.name == type.name } ?: RewardType.UNKNOWN, false, day, false) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
