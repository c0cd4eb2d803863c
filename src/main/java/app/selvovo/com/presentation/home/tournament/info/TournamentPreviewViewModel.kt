/*
 * Backs the tournament preview screen. init starts three things in viewModelScope: a collector on
 * the match repository's state, a one-time PreviewEventLoader, and a collector on whether the user
 * is marked as host. onAction reads isStarted and isParticipating from the current state to choose
 * between sending a navigation event and launching JoinTournamentTask.
 */
package app.selvovo.com.presentation.home.tournament.info

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import flowops.OperatorFlow
import hosting.HostMarkRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import match.MatchRepository
import tournamentinfo.HostMarkCollector
import tournamentinfo.JoinTournamentTask
import tournamentinfo.PreviewEventLoader
import tournamentinfo.PreviewMatchCollector
import tournamentinfo.TournamentPreviewAction
import tournamentinfo.TournamentPreviewActions
import tournamentinfo.TournamentPreviewNavigation
import tournamentinfo.TournamentPreviewReducers
import tournamentinfo.TournamentPreviewState
import tournamentpreview.TournamentPreviewDependencies
import tournaments.TournamentMatch

class TournamentPreviewViewModel(val deps: TournamentPreviewDependencies) : BaseViewModel(
    initialState =
    TournamentPreviewState(false, false, true, false, false, false, false, -1L, null),
) {
    var selectedTab: TournamentMatch? = null

    init {
        val matchState = (deps.matchRepository as MatchRepository).matchState.asStateFlow()
        OperatorFlow(6, matchState, PreviewMatchCollector(this, null)).launchIn(viewModelScope)

        viewModelScope.launch(block = PreviewEventLoader(this, null))

        val isMarkedAsHost = (deps.hostMarkRepository as HostMarkRepository).isMarkedAsHost()
        OperatorFlow(6, isMarkedAsHost, HostMarkCollector(this, null)).launchIn(viewModelScope)
    }

    fun onAction(action: TournamentPreviewAction) {
        when (action) {
            // JOIN launches the join task at once without checking isStarted, unlike ENTER and
            // FOOTER.
            TournamentPreviewActions.JOIN_CLICK -> {
                viewModelScope.launch(block = JoinTournamentTask(this, null))
            }

            // If the tournament has not started, this sends NOT_STARTED instead of joining.
            TournamentPreviewActions.ENTER_CLICK -> {
                if (!(state.value as TournamentPreviewState).isStarted) {
                    sendEvent(TournamentPreviewNavigation.NOT_STARTED)
                } else {
                    viewModelScope.launch(block = JoinTournamentTask(this, null))
                }
            }

            TournamentPreviewActions.TOGGLE_INFO ->
                updateState(TournamentPreviewReducers.TOGGLE_INFO)

            // Checks run in this order: participating opens the tournament, otherwise a
            // not-started tournament sends NOT_STARTED, otherwise the user joins. Example: a user
            // who is participating in a tournament that has not started still gets
            // OPEN_TOURNAMENT, because isParticipating is checked first.
            TournamentPreviewActions.FOOTER_CLICK ->
                if ((state.value as TournamentPreviewState).isParticipating) {
                    sendEvent(TournamentPreviewNavigation.OPEN_TOURNAMENT)
                } else if (!(state.value as TournamentPreviewState).isStarted) {
                    sendEvent(TournamentPreviewNavigation.NOT_STARTED)
                } else {
                    viewModelScope.launch(block = JoinTournamentTask(this, null))
                }

            else -> Unit
        }
    }
}
