/*
 * Keeps tournament rating state for a screen. On creation it starts both rating loads, mirrors the
 * data source's event and selection flows into TournamentState within viewModelScope, and handles
 * incoming actions. Each load keeps its Job, so a repeated request is ignored while one is still
 * running.
 */
package tournament3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.game.GlobalDomain
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.StateViewModel

internal class ShareViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: ExpRatingDependencies
) : StateViewModel<TournamentState>(TournamentState(emptyList(), false, null, false, false)) {

    /**
     * Only a stored Boolean true counts; a missing key or any other value gives false.
     */
    val isGlobal: Boolean = savedStateHandle.get<Any>("is_global") == true

    /**
     * The same instance is passed to every TournamentParticipantDomainItem this view model emits.
     */
    val events = GlobalDomain()

    var ratingLoadingJob: Job? = null
    var userRatingLoadingJob: Job? = null
    var lastPaid: Boolean? = null

    init {
        loadRatings()
        loadUserRating()
        deps.source.events.asSharedFlow().onEach { handleInternalEvent(it) }.launchIn(viewModelScope)
        deps.source.selectionState.asStateFlow().onEach { handleTournamentsList(it) }.launchIn(viewModelScope)
        viewModelScope.launch { actions.collect { handleAction(it) } }
    }

    fun loadRatings() {
        // A null, finished or cancelled job lets a new load start, while an active one makes the
        // call a no-op.
        if (ratingLoadingJob?.isActive == true) return
        ratingLoadingJob = viewModelScope.launch { deps.source.requestItems() }
    }

    fun loadUserRating() {
        if (userRatingLoadingJob?.isActive == true) return
        userRatingLoadingJob = viewModelScope.launch { deps.source.loadBroadcasterItems() }
    }

    private suspend fun handleInternalEvent(tournamentEvent: AppEvents) {
        when (tournamentEvent) {
            is HybridChannelEvent -> when (tournamentEvent.hybridEvent) {
                is SingleMarketItemState -> tournamentEvent.apply {
                    // A single-item hybrid event updates both the reward and the paid flag, while
                    // any other hybrid event changes only the paid flag.
                    updateState { it.copy(relativeReward = item.reward.value, paid = item.isPaid) }
                }
                else -> tournamentEvent.apply { updateState { it.copy(paid = isPaid) } }
            }
            is CloseEventMarker -> tournamentEvent.apply {
                // Clearing ratingsError means a later Retry skips reloading ratings.
                updateState { it.copy(relativeReward = item.reward.value, items = item.items, ratingsError = false) }
            }
        }
    }

    private suspend fun handleTournamentsList(list: SelectionState?) {
        // A null selection is stored as it is, and userRatingError is cleared in the same way.
        updateState { it.copy(userRating = list, userRatingError = false) }
    }

    fun handleAction(action: AppComponents) {
        when (action) {
            is ReBoughtEvents -> when {
                // Masked users get ItemPaid instead of a participant item.
                action.item.isMaskedUser -> sendEvent(SciListIterator.ItemPaid)
                else -> sendEvent(TournamentParticipantDomainItem(action.item, events))
            }
            ActionType.Retry -> {
                // Only reload the parts that previously failed
                val value = publicState.value
                if (value.ratingsError) loadRatings()
                if (value.userRatingError) loadUserRating()
            }
            ActionType.Close -> sendEvent(SciListIterator.Close)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
