/*
 * Loads the prize list on creation and, when an ad id is passed in, redeems that campaign before
 * running a spin that loads a chest and selects the matching prize. UI actions come in through
 * onAction and either advance the state with numbered updates or emit one-off events. A spin
 * starts only after redemption succeeds and the UI reports ready, whichever happens first. Without
 * an ad id, the screen asks to close after one second.
 */
package app.ui.views

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.TypedDelegate
import app.selvovo.com.presentation.marketplace.models.Chest
import app.investing.ResultMapper
import app.marketplace.rewards.RewardMapper
import app.marketplace.set.ChestTier
import app.time.ComebackUpdate
import certificates.SwitchCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.StateViewModel

class ComebackViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: AppDataCoordinator,
) : StateViewModel<ComebackState>(ComebackState()) {

    private val adId = savedStateHandle.get<String>("ad_id")
    /**
     * isReferral is true only for a stored true and is false when the flag is missing or null.
     */
    private val isReferral = savedStateHandle.get<Boolean>("is_ref") == true

    /**
     * This is set when a spin fails or its chest matches no prize, so the next AdEvent takes the
     * short path instead of revealing a chest.
     */
    private var awaitingRewardClaim = false
    /**
     * This marks that a chest event was sent, so the next ErrorUtil action completes the flow
     * once.
     */
    private var hasPendingDismiss = false
    private var uiReady = false
    /**
     * This is set when redemption finishes before the UI is ready, and the ready action then
     * starts the deferred spin.
     */
    private var spinPending = false

    init {
        viewModelScope.launch {
            val prizes = try {
                (deps.c as TypedDelegate).target.fetchBalances()
            } catch (e: Throwable) {
                logger("Load prizes: error")
                deps.f.reportError(null, e)
                // A failed prize load stops here, so no ResultMapper update is applied.
                updateState(ComebackUpdate(8))
                return@launch
            }
            updateState(ResultMapper(prizes, 4))
            logger("Load prizes: success")
        }
        logger("AD_ID $adId")
        if (adId != null) {
            logger("CheckComebackBonus")
            viewModelScope.launch {
                try {
                    deps.e.redeemAdsCampaign(adId!!, isReferral)
                } catch (e: Throwable) {
                    logger("Error ad_id: ${e.message}")
                    // A message containing ALREADY_EXISTS in any case, or an
                    // IllegalArgumentException, ends the flow with CompleteRequest; other errors
                    // go to reportError, and neither case starts a spin.
                    val contains = e.message?.contains(other = "ALREADY_EXISTS", ignoreCase = true) == true
                    if (contains || e is IllegalArgumentException) {
                        sendEvent(CompleteRequest)
                    } else {
                        deps.f.reportError(null, e)
                    }
                    return@launch
                }
                if (uiReady) {
                    startSpin()
                } else {
                    logger("AwaitUI")
                    spinPending = true
                }
            }
        } else {
            viewModelScope.launch {
                delay(1000L)
                sendEvent(AllResponse)
                logger("Close")
            }
        }
    }

    fun onAction(action: AllRequest) {
        when (action) {
            AdEvent -> {
                if (awaitingRewardClaim) {
                    awaitingRewardClaim = false
                    updateState(ComebackUpdate(6))
                } else {
                    viewModelScope.launch {
                        // After 500 ms, the selected item's chests are read; with no chests the
                        // flow completes, and with no selection nothing is sent.
                        delay(500L)
                        updateState(ComebackUpdate(9))
                        val item = publicState.value.selected
                        if (item != null) {
                            val prizes = item.chests
                            if (prizes.isNotEmpty()) {
                                hasPendingDismiss = true
                                sendEvent(ChestItem(Chest(ChestTier.Tier4, RewardMapper.toPrizes(prizes))))
                            } else {
                                sendEvent(CompleteResponse)
                            }
                        }
                    }
                }
            }
            EmptyProto -> {
                updateState(ComebackUpdate(3))
                startSpin()
            }
            DealsTabDirections -> {}
            ErrorUtil -> {
                if (hasPendingDismiss) sendEvent(CompleteResponse)
                hasPendingDismiss = false
            }
            ChangeTriggersRequest -> {
                logger("UI Ready")
                uiReady = true
                if (spinPending) startSpin()
            }
            GlobalStatsResponse -> {
                updateState(ComebackUpdate(4))
                sendEvent(BuyRequest)
            }
            GlobalStatsRequest -> {
                updateState(ComebackUpdate(5))
            }
        }
    }

    fun startSpin() {
        logger("StartSpin")
        spinPending = false
        // While a spin is running, repeat calls return here; spinPending is already cleared, so
        // these calls are not retried later.
        if (publicState.value.isRunning) return
        updateState(ComebackUpdate(7))
        sendEvent(NoneState)
        viewModelScope.launch {
            val raw = try {
                val startMs = System.currentTimeMillis()
                val chest = deps.d.loadChests()
                val elapsed = System.currentTimeMillis() - startMs
                // The spin lasts at least 4000 ms, however fast the chest arrives
                val remaining = ((5 * 5 - 5) * 200L) - elapsed
                if (remaining > 0L) delay(remaining)
                chest
            } catch (e: Throwable) {
                awaitingRewardClaim = true
                // On a failure, index 0 is sent and the claim is left for the next AdEvent.
                sendEvent(IndexState(0))
                deps.f.reportError(null, e)
                return@launch
            }
            // The loaded chest's id must match a listed prize; otherwise the spin ends as on a load error.
            val item = publicState.value.prizes.firstOrNull { it.id == raw.id }
            if (item == null) {
                awaitingRewardClaim = true
                sendEvent(IndexState(0))
                return@launch
            }
            updateState(SwitchCallback(20, raw, item))
            // The event carries the prize's position; for example, a match on the third listed
            // prize sends IndexState(2).
            sendEvent(IndexState(publicState.value.prizes.indexOf(item)))
        }
    }

    override fun onCleared() {}

    companion object {}
}
