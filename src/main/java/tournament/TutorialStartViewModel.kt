/*
 * Holds the tournament tutorial host state and turns user actions into state updates, navigation
 * events and session side effects. On creation it checks one snapshot of the tournament service. A
 * completed load with participation starts three flow subscriptions; otherwise the user is sent on
 * at once. Each action later launches a side effect, updates state and emits an event carrying
 * domain, which must already be set.
 */
package tournament

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.domain.usecase.LoadState
import app.fcm.NotificationMode
import app.state2.LoadingState
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import ui.StateViewModel
import updates.StateUpdate

class TutorialStartViewModel(
    val deps: TutorialStartDependencies
) : StateViewModel<HostState>(HostState(1, "", false)) {

    /**
     * Null when the key is absent, and the == true check below treats null as false.
     */
    val backToLobby = deps.savedStateHandle.get<Boolean>("back_to_lobby")
    var initialized = false
    var domain: Domain? = null
    init {
        val viewModel = deps.tournamentService

        // Read once, so a tournament that finishes loading after construction does not start the
        // subscriptions.
        val state = viewModel.state.value
        val tournament = state.tournament
        // Updates are only observed once loading is complete and the user takes part in the tournament.
        if (
            state.status == LoadState.COMPLETE && tournament != null
            && tournament.participating
        ) {
            updateState(StateUpdate(9))
            // All three subscriptions run in viewModelScope and are cancelled when the view model
            // is cleared; each lambda gets a distinct index 0, 1 or 2.
            viewModel.state.asStateFlow()
                .onEach(TournamentSyncLambda(this, null, 0) as suspend (Any?) -> Unit)
                .launchIn(viewModelScope)
            viewModel.rewardFlow.asSharedFlow()
                .onEach(TournamentSyncLambda(this, null, 1) as suspend (Any?) -> Unit)
                .launchIn(viewModelScope)
            // The cast throws ClassCastException if c is not a LoadingState.
            val fcmRepository = deps.pushRole.c as LoadingState
            val updates = fcmRepository.events
                .filterIsInstance<NotificationMode>()
            updates
                .onEach(TournamentSyncLambda(this, null, 2) as suspend (Any?) -> Unit)
                .launchIn(viewModelScope)
        } else {
            viewModelScope.launch { sendEvent(EnterPrizeEvent.Secondary) }
        }
    }

    fun onAction(action: ChartActionSell) {
        when (action) {
            HostTournamentAction.Active -> {
                // ActionSideEffect with any non-zero index sends ResetAction, so indices 1 through
                // 5 below all reset; the coroutine is not awaited before the event that follows.
                viewModelScope.launch {
                    ActionSideEffect(1, this@TutorialStartViewModel).run()
                }
                if (backToLobby == true) {
                    sendEvent(EnterPrizeEvent.Primary)
                } else {
                    sendEvent(EnterPrizeEvent.Secondary)
                }
            }

            HostTournamentAction.Unknown -> {
                viewModelScope.launch {
                    ActionSideEffect(2, this@TutorialStartViewModel).run()
                }
                // domain!! throws NullPointerException if domain was never assigned, and the same
                // holds in the three branches below.
                sendEvent(
                    TradingState(domain!!)
                )
                updateState(StateUpdate(5))
            }

            is DealsTab -> {
                viewModelScope.launch {
                    ActionSideEffect(3, this@TutorialStartViewModel).run()
                }
                updateState(StateUpdate(6))
                sendEvent(DealsState(domain!!, action.tab))
            }

            HostTournamentAction.Rating -> {
                viewModelScope.launch {
                    ActionSideEffect(4, this@TutorialStartViewModel).run()
                }
                updateState(StateUpdate(7))
                sendEvent(RatingState(domain!!))
            }

            HostTournamentAction.Prizes -> {
                viewModelScope.launch {
                    ActionSideEffect(5, this@TutorialStartViewModel).run()
                }
                updateState(StateUpdate(8))
                sendEvent(InfoState(domain!!))
            }
        }
    }
}
