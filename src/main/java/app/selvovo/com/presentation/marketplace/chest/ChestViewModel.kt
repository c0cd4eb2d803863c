/*
 * Runs the chest-opening screen. The chest stored in saved state under "chest" seeds the prize
 * list, and Claim intents reveal prizes in order. The first accepted Claim sends Open and reveals
 * a prize inside a coroutine, while each later Claim reveals one prize, with a time gate between
 * taps. Once no prizes remain, a Claim marks the chest exhausted and sends the full prize list.
 * The shared ad timer is blocked for a minute from creation and unblocked when the view model is
 * cleared.
 */
package app.selvovo.com.presentation.marketplace.chest

import adtimer.AdTimerState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.Chest
import base.StateViewModel
import chestui.ChestEffect
import chestui.ChestIntent
import chestui.ChestIntents
import chestui.ChestPrizeEffect
import chestui.ChestPrizesListEffect
import chestui.ChestUiState
import domain.ChestDeps
import java.util.Date
import kotlinx.coroutines.launch

internal class ChestViewModel(
    savedStateHandle: SavedStateHandle,
    private val chestDeps: ChestDeps,
) : StateViewModel<ChestUiState, ChestEffect, ChestIntent>(
    savedStateHandle.get<Chest>("chest")!!.let { chest ->
        ChestUiState(
            isLoading = false,
            chestType = chest.type,
            claims = chest.prizes,
            claimedIndex = -1,
        )
    },
) {
    private var isClaimed = false
    private var isExhausted = false

    // The earliest time after which a Claim is accepted. It starts at 0, so the first tap always
    // passes the gate.
    private var nextClaimTimeMillis = 0L
    // Set while the first reveal coroutine runs, so Claim taps in that window are ignored.
    private var isAdLoading = false
    private val canShowAd = true

    init {
        updateState { copy(isLoading = true) }
        // Holds back other ads for one minute while the chest screen is open.
        (chestDeps.adTimer as AdTimerState).blockedUntilMillis = Date().time + 60000
        updateState { copy(isLoading = false) }
    }

    // Resetting to 0L lifts the hold on other ads once the screen's view model goes away.
    override fun onCleared() {
        (chestDeps.adTimer as AdTimerState).blockedUntilMillis = 0L
    }

    fun onAction(action: ChestIntent) {
        when (action) {
            ChestIntents.Close -> {
                viewModelScope.launch {
                    sendEffect(ChestEffect.Close)
                }
            }

            ChestIntents.Back -> {
                viewModelScope.launch {
                    sendEffect(ChestEffect.Close)
                }
            }

            ChestIntents.Claim -> {
                if (isAdLoading) return
                val currentTime = System.currentTimeMillis()
                if (currentTime <= nextClaimTimeMillis) return
                // The delay depends on isClaimed before this tap: 600 ms after the opening claim,
                // 2400 ms after later ones. A first tap at t=1000 sets the gate to 1600, so a tap
                // at 1600 is dropped and one at 1601 passes.
                val nextDelayMillis = if (!isClaimed) isNotAdChestDelayMillis else isAdChestDelayMillis
                nextClaimTimeMillis = currentTime + nextDelayMillis
                // With 3 prizes and claimedIndex 0, 3 - (0 + 1) = 2 prizes remain.
                val prizesLeftCount = uiState.value.run { claims.size - (claimedIndex + 1) }
                if (prizesLeftCount > 0) {
                    when {
                        isClaimed -> takeNextPrize()
                        isClaimed.not() && isExhausted.not() -> {
                            sendEffect(ChestEffect.Open)
                            isClaimed = true
                            if (canShowAd) {
                                isAdLoading = true
                                viewModelScope.launch {
                                    takeNextPrize()
                                    isAdLoading = false
                                }
                            }
                        }
                    }
                } else {
                    isExhausted = true
                    sendEffect(ChestPrizesListEffect(uiState.value.claims))
                }
            }
        }
    }

    // Advances claimedIndex by one and emits that prize. Past the end, it returns null without
    // changing state. onAction ignores the return value.
    fun takeNextPrize(): Chest.Prize? {
        val claimedIndex = uiState.value.claimedIndex + 1
        val prize = uiState.value.claims.getOrNull(claimedIndex) ?: return null
        sendEffect(ChestPrizeEffect(prize))
        updateState { copy(claimedIndex = claimedIndex) }
        return prize
    }

    companion object {
        private const val isNotAdChestDelayMillis = 600L
        private const val isAdChestDelayMillis = 2400L
    }
}
