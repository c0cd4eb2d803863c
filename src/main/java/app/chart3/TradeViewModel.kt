/*
 * Turns challenge screen actions into state updates, one-shot events and background requests,
 * starting from a ChallengeState that is not loading and holds two zero Long values. Construction
 * starts a sync job and a collection of a chest view model's state flow, both tied to
 * viewModelScope. handleAction guards its two request paths with one shared pending flag.
 */
package app.chart3

import androidx.lifecycle.viewModelScope
import app.auction.sync.DataSyncJob
import app.auction.sync.StateMachineLambda
import app.cache.ConfiguredFlow
import app.challenges.ChestViewModel
import app.notify.ConfigLambda
import certificates.ActionCoroutine
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.StateViewModel

internal class TradeViewModel(
    private val deps: LocalStoreRepository,
) : StateViewModel<ChallengeState>(ChallengeState(false, 0L, 0L)) {

    /**
     * Shared by both request branches, so at most one ActionCoroutine runs at a time. It is
     * cleared in invokeOnCompletion, which also fires when the job fails or is cancelled.
     */
    private var requestPending = false

    init {
        viewModelScope.launch(block = DataSyncJob(this, null, 15))

        val chestVm = deps.d as ChestViewModel
        ConfiguredFlow(17, chestVm.stateFlow, StateMachineLambda(this, null, 1))
            .launchIn(viewModelScope)
    }

    fun handleAction(action: ChallengeEvent) {
        when (action) {
            is DailyChallengeAction.KEEP -> {
                // Confirm is ignored while loading, so no event is sent in the middle of a
                // request.
                if (!(publicState.value as ChallengeState).loading)
                    sendEvent(ReplaceChoice.CONFIRM)
            }

            is ChallengeIdSelection -> {
                updateState(ConfigLambda(4))
                val id = action.id
                // A second selection while a request runs still updates state but launches
                // nothing. The false flag separates this request from the replace path, which
                // passes true.
                if (!requestPending) {
                    requestPending = true
                    viewModelScope.launch(block = ActionCoroutine(this, id, false, null))
                        .invokeOnCompletion { requestPending = false }
                }
            }

            is DailyChallengeAction.SKIP -> {
                updateState(ConfigLambda(5))
                sendEvent(ReplaceChoice.CANCEL)
            }

            is ReplaceChallengeRequest -> {
                updateState(ConfigLambda(6))
                val id = action.id
                if (!requestPending) {
                    requestPending = true
                    viewModelScope.launch(block = ActionCoroutine(this, id, true, null))
                        .invokeOnCompletion { requestPending = false }
                }
            }

            is DailyChallengeAction.REPLACE -> updateState(ConfigLambda(7))
        }
    }
}
