/*
 * Runs the host-tournament screen and decides at creation time whether the current user hosts the
 * match. In init it reads the match repository's current MatchResult once. Only a COMPLETE result
 * whose data has isOwner set marks the screen as host and starts three collectors in
 * viewModelScope: one for match state, one for match events and one for an ads-visibility
 * pipeline. In every other case MatchStateChecker is launched instead. onAction turns clicks into
 * state updates and navigation events, and the actions that open, share or edit the tournament
 * pass domain along.
 */
package app.selvovo.com.presentation.home.tournament.host

import adsdata.AdsRepository
import adsdata.AdsVisibilityMapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import core.SharedService
import dependencies.HostTournamentDependencies
import flowext.IndexedFlow
import flowops.OperatorFlow
import hosttournament.AdsVisibilityCollector
import hosttournament.EditTournament
import tournament.HostTournamentAction
import hosttournament.HostTournamentActions
import hosttournament.HostTournamentNavigation
import hosttournament.HostTournamentReducers
import hosttournament.HostTournamentState
import hosttournament.MatchEventsCollector
import hosttournament.MatchStateChecker
import hosttournament.MatchStateCollector
import hosttournament.OpenTeam
import hosttournament.ShareTournament
import hosttournament.StartTournament
import hosttournament.TeamSelected
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import match.MatchRepository
import match.MatchResult
import match.MatchStatus

class HostTournamentViewModel(
    val deps: HostTournamentDependencies,
) : BaseViewModel(initialState = HostTournamentState(1, "", false)) {
    /**
     * This must be set before SHARE, EDIT, START or a team selection reaches onAction. Those
     * branches dereference it with !!, so a null value there throws NullPointerException.
     */
    var domain: Domain? = null
    var isJoining = false
    /**
     * Read once from the saved-state handle. It is null when the key is missing, and BACK treats
     * that the same as false.
     */
    val backToLobby: Boolean? =
        (deps.savedStateHandle as SavedStateHandle).get<Boolean>("back_to_lobby")

    init {
        val matchRepository = deps.matchRepository as MatchRepository
        val result = matchRepository.matchState.value as MatchResult
        // Any status other than COMPLETE counts as no match, so a loading or failed result takes
        // the else branch.
        val match = if (result.status == MatchStatus.COMPLETE) result.data else null
        if (match != null && match.isOwner) {
            updateState(HostTournamentReducers.MARK_HOST)

            val matchState = matchRepository.matchState.asStateFlow()
            OperatorFlow(6, matchState, MatchStateCollector(this, null)).launchIn(viewModelScope)

            val matchEvents = matchRepository.matchEvents.asSharedFlow()
            OperatorFlow(6, matchEvents, MatchEventsCollector(this, null)).launchIn(viewModelScope)

            val sharedService = deps.sharedService as SharedService
            val adsRepository = sharedService.repository as AdsRepository
            val visibilityFlow = adsRepository.source.visibilityFlow
            // Ads chain: the repository's visibility flow is mapped with mapLatest, so a new
            // visibility value cancels a mapping still in progress. The result is then wrapped
            // with the shared service and indexed before AdsVisibilityCollector receives it.
            val repositoryFlow = OperatorFlow(10, visibilityFlow, adsRepository)
            val latestFlow = repositoryFlow.mapLatest(AdsVisibilityMapper(adsRepository, null))
            val serviceFlow = OperatorFlow(8, latestFlow, sharedService)
            val indexedFlow = IndexedFlow(serviceFlow, 27)
            OperatorFlow(6, indexedFlow, AdsVisibilityCollector(this, null)).launchIn(viewModelScope)
        } else {
            viewModelScope.launch(block = MatchStateChecker(this, null))
        }
    }

    fun onAction(action: HostTournamentAction) {
        when (action) {
            HostTournamentActions.BACK -> {
                // The comparison is with true because backToLobby is nullable, so both null and
                // false lead to a plain BACK.
                if (backToLobby == true) {
                    sendEvent(HostTournamentNavigation.BACK_TO_LOBBY)
                } else {
                    sendEvent(HostTournamentNavigation.BACK)
                }
            }

            HostTournamentActions.SHARE -> {
                sendEvent(ShareTournament(domain!!))
                updateState(HostTournamentReducers.SHARE_CLICKED)
            }

            is TeamSelected -> {
                // For team, edit and start the state is updated before the event is sent, whereas
                // SHARE sends the event first.
                updateState(HostTournamentReducers.TEAM_CLICKED)
                sendEvent(OpenTeam(matchDomain = domain!!, teamDomain = action.teamState))
            }

            HostTournamentActions.EDIT -> {
                updateState(HostTournamentReducers.EDIT_CLICKED)
                sendEvent(EditTournament(domain!!))
            }

            HostTournamentActions.START -> {
                updateState(HostTournamentReducers.START_CLICKED)
                sendEvent(StartTournament(domain = domain!!))
            }

            else -> Unit
        }
    }
}
