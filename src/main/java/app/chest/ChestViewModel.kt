/*
 * Runs the chest-opening screen: it is built from a Chest read from SavedStateHandle, keeps the
 * index of the last revealed prize in state, and reacts to UI actions. The first accepted TAP
 * sends OPENED and, after delayedStart(0), starts revealPrizes, which shows every prize in turn
 * while taps are ignored. A tap after all prizes are shown sets finished and sends
 * PrizesLoadedAction. Both claim actions sum the money prizes through emitMoneyTotal, which also
 * closes the screen. When source is "start_balance", a 5-second timer enables skipping, and taps
 * and claims report analytics.
 */
package app.chest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.ClaimEvent
import app.analytics2.TapChestEvent
import app.analytics2.TapSkipEvent
import app.selvovo.com.presentation.marketplace.models.Chest
import app.marketplace.rewards.FlowHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.StateViewModel

/**
 * The "chest" argument is required: both reads use !!, so construction throws if it is absent.
 * Starting at index -1 means no prize is shown yet.
 */
class ChestViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: FlowHolder
) : StateViewModel<ChestState>(
    ChestState(
        chestType = savedStateHandle.get<Chest>("chest")!!.type,
        prizes = savedStateHandle.get<Chest>("chest")!!.prizes,
        currentPrizeIdx = -1,
        canBeSkipped = false
    )
) {

    companion object
    
    /**
     * Holds only the start_balance skip timer, which the first accepted tap cancels.
     */
    private var timerJob: Job? = null
    private val skippable = true
    /**
     * True while the automatic reveal is pending or running; every TAP is ignored during that
     * time.
     */
    var revealing = false
    var finished = false
    /**
     * Tap throttle: taps at or before this timestamp are dropped.
     */
    private var nextAllowedTime = 0L
    /**
     * Becomes true once the first accepted tap opens the chest. It also switches the throttle from
     * 600 ms to 2400 ms.
     */
    private var claimRewards = false
    private val source = savedStateHandle.get<String>("source")
    
    init {
        updateState { it.copy(loading = false) }
        // Only start_balance launches the timer, so canBeSkipped stays false for other sources.
        if (source == "start_balance") {
            timerJob = viewModelScope.launch {
                delayedStart(1)
            }
        }
    }

    fun onAction(action: ChestUiAction) { when (action) {
        ChestAction.CLAIM -> onClaimRequested()
        ChestAction.TAP -> {
            if (revealing) {
                //skip
            } else {
                val isSkip = claimRewards
                val now = System.currentTimeMillis()
                // Example: a first tap at t=1000 sets the next allowed time to 1600. Once
                // claimRewards is set, a tap at 1700 moves it to 4100.
                if (now > nextAllowedTime) {
                    nextAllowedTime = now + (if (isSkip) 2400L else 600L)
                    // Example: with 3 prizes and an index of -1, 3 remain; at index 2, none
                    // remain.
                    val remainingPrizes =
                        publicState.value.prizes.size - (publicState.value.currentPrizeIdx + 1)
                    if (remainingPrizes > 0) {
                        if (claimRewards) {
                            revealNextPrize()
                        } else {
                            // Once finished is set, a tap with prizes remaining does not reopen
                            // the chest.
                            if (!finished) {
                                sendEvent(ChestMode.OPENED)
                                claimRewards = true
                                if (skippable) {
                                    revealing = true
                                    viewModelScope.launch {
                                        delayedStart(0)
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached on any accepted tap after the last prize, so PrizesLoadedAction
                        // can be sent more than once.
                        finished = true
                        sendEvent(PrizesLoadedAction(publicState.value.prizes))
                    }
                    // Cancelling is harmless if the timer has already fired or was never started.
                    if (source == "start_balance") {
                        AnalyticsReporter.reportEvent(TapChestEvent.INSTANCE)
                        timerJob?.cancel()
                    }
                }
            }
        }
        ChestAction.CLAIM_BUTTON -> onClaimRequested()
        ChestAction.SKIP -> {
            AnalyticsReporter.reportEvent(TapSkipEvent.INSTANCE)
            sendEvent(ChestMode.CLOSE)
        }
        else -> {}
    } }

    /**
     * The money total is emitted in a coroutine, while the analytics below run directly in this
     * call.
     */
    fun onClaimRequested() {
        viewModelScope.launch {
            emitMoneyTotal()
        }
        if (source == "start_balance") {
            AnalyticsReporter.reportEvent(ClaimEvent.INSTANCE)
            AnalyticsTracker.trackAction(ActionName.StartBalanceClaim)
        }
    }

    /**
     * Advances by one prize and sends PrizeAction before the state update. It returns null and
     * changes nothing once the list is exhausted.
     */
    fun revealNextPrize(): Chest.Prize? {
        val newPrizeIdx = publicState.value.currentPrizeIdx + 1
        val nextPrize = publicState.value.prizes.getOrNull(newPrizeIdx)
        if (nextPrize == null) return null
        sendEvent(PrizeAction(nextPrize))
        updateState { it.copy(currentPrizeIdx = newPrizeIdx) }
        return nextPrize
    }

    override fun onCleared() {
    }
}
