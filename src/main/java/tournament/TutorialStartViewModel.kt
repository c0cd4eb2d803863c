package tournament

import ads.AnalyticsUploader
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.domain.usecase.LoadState
import app.lobby.CoroutineBlock
import flows.MappedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import streams.FlowWrapper
import tasks.RepositoryTask
import ui.StateViewModel
import updates.StateUpdate

class TutorialStartViewModel(
    val deps: AnalyticsUploader
) : StateViewModel<HostState>(HostState(1, "", false)) {

    /**
     * The stored value may be missing, so it is compared with true below and null counts as false.
     */
    val backToLobby = deps.database.get<Boolean>("back_to_lobby")
    var initialized = false
    var domain: Domain? = null
    init {
        val viewModel = deps.eventDao

        // Status is read once at construction; if loading completes later, none of the observers
        // below are attached.
        val state = viewModel.state.value
        val tournament = state.tournament
        // Updates are only observed once loading is complete and the user takes part in the tournament.
        if (
            state.status == LoadState.COMPLETE && tournament != null
            && tournament.participating
        ) {
            // Applied before subscribing, so the StateFlow's replay of its current value reaches
            // the observer after this update.
            updateState(StateUpdate(9))
            // The last constructor argument tells the observer which source emitted: 0 state, 1
            // reward, 2 storage updates.
            viewModel.state.asStateFlow()
                .onEach(TutorialStartObserver(this, null, 0))
                .launchIn(viewModelScope)
            viewModel.rewardFlow.asSharedFlow()
                .onEach(TutorialStartObserver(this, null, 1))
                .launchIn(viewModelScope)
            val statsDao = deps.statsDao
            val fcmRepository = statsDao.fcmRepository
            val updates = MappedFlow(8, fcmRepository.storage.updates, fcmRepository)
                .mapLatest(RepositoryTask(fcmRepository, null, 0))
            FlowWrapper(MappedFlow(4, updates, statsDao), 9)
                .onEach(TutorialStartObserver(this, null, 2))
                .launchIn(viewModelScope)
        } else {
            viewModelScope.launch(block = CoroutineBlock(this, null, 7))
        }
    }

    fun onAction(action: Action) {
        when (action) {
            Action.Close -> {
                // The side effect runs in its own coroutine, so the event below can be sent before
                // it finishes.
                viewModelScope.launch {
                    ActionSideEffect(1, this@TutorialStartViewModel).run()
                }
                if (backToLobby == true) {
                    sendEvent(ChartAction.BackToLobby)
                } else {
                    sendEvent(ChartAction.Dismiss)
                }
            }

            Action.Confirm -> {
                viewModelScope.launch {
                    ActionSideEffect(2, this@TutorialStartViewModel).run()
                }
                // Confirm, Choose, Skip and Proceed require domain to be set; !! throws after the
                // side effect was already launched.
                sendEvent(
                    AppData(domain!!)
                )
                updateState(StateUpdate(5))
            }

            is Action.Choose -> {
                viewModelScope.launch {
                    ActionSideEffect(3, this@TutorialStartViewModel).run()
                }
                updateState(StateUpdate(6))
                sendEvent(MessageMetadata(domain!!, action.index))
            }

            Action.Skip -> {
                viewModelScope.launch {
                    ActionSideEffect(4, this@TutorialStartViewModel).run()
                }
                updateState(StateUpdate(7))
                sendEvent(ChartStoreState(domain!!))
            }

            Action.Proceed -> {
                viewModelScope.launch {
                    ActionSideEffect(5, this@TutorialStartViewModel).run()
                }
                updateState(StateUpdate(8))
                sendEvent(BillingProductsHolder(domain!!))
            }
        }
    }
}
