/*
 * Holds the rating screen's State and fills it from the repositories. At creation it launches the
 * participant load and, for the global domain only, the player's percentage score. Both jobs run
 * at the same time in viewModelScope. Each writes only its own fields through state.update, so
 * neither erases the other's result. The domain type must be in the saved state under
 * KeyDomainType, or construction throws, and scroll requests go to the fragment through a
 * conflated channel.
 */
package rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthHelper
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.selvovo.game.Tournament
import app.selvovo.game.WeekTournamentDomain
import ui.ErrorHandler
import ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auction.sync.LeaderboardRepository as GetRatingsUseCase
import app.domain.usecase.TournamentRepositoryWrapper as GetTournamentsUseCase
import points.GetCategoryPointUseCase

@HiltViewModel
class RatingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRatingsUseCase: GetRatingsUseCase,
    private val getTournamentsUseCase: GetTournamentsUseCase,
    private val getRatingPositionUseCase: GetRatingsUseCase,
    private val getCategoryPointUseCase: GetCategoryPointUseCase,
    private val updateCurrentUserRatingUseCase: GetCategoryPointUseCase,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * CONFLATED keeps only the newest unreceived event, so send never suspends and a ScrollTo sent
     * before the fragment collects is still delivered. receiveAsFlow gives each event to a single
     * collector.
     */
    private val _eventFlow = Channel<RatingListEvent>(Channel.CONFLATED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Set by loadInitialState; stays null when no tournament matches a non-global type.
     */
    var domain: Domain? = null

    val state = MutableStateFlow(
        State(
            domainType = savedStateHandle.get<DealsScope>(KeyDomainType)!!,
            place = null,
            placePercent = null,
            participants = emptyList(),
            loading = false,
            categoryPoints = emptyList(),
        )
    )

    init {
        viewModelScope.launch { loadInitialState() }
        // No update in this class changes domainType, so this one check decides for the whole life
        // of the view model.
        if (state.value.domainType == DealsScope.GLOBAL) {
            viewModelScope.launch {
                loadGlobalPosition()
            }
        }
    }

    /**
     * Returns the first active tournament with a WeekTournamentDomain, and only when domainType is
     * WEEK; for any other type every element fails the predicate and the result is null. A failing
     * fetch is logged and also gives null.
     */
    suspend fun findTournament(domainType: DealsScope): Tournament? {
        return try {
            val tournament = withContext(Dispatchers.IO) { getTournamentsUseCase.fetchActiveTournaments() }.firstOrNull {
                it.domain is WeekTournamentDomain && domainType == DealsScope.WEEK
            }
            tournament
        } catch (e: Exception) {
            errorHandler.logError(null, e)
            null
        }
    }

    /**
     * The rating's first load (a lost job): its domain (the global one, or the active week tournament's), the domain's
     * rating rows, the player's place among them; the list then scrolls to the player's row.
     */
    private suspend fun loadInitialState() {
        state.update { it.copy(loading = true) }
        val type = state.value.domainType
        // For a non-global type, a null tournament leaves domain null, and the participant list
        // below comes out empty.
        domain = if (type == DealsScope.GLOBAL) GlobalDomain() else findTournament(type)?.domain
        val participants = try {
            // A failing fetch is logged and becomes an empty list, so loading still ends with
            // loading = false.
            domain?.let { getRatingsUseCase.fetchUserOrders(it.name) }.orEmpty()
        } catch (e: Exception) {
            errorHandler.logError(null, e)
            emptyList()
        }
        // indexOfFirst gives -1 when no row is the masked user; getOrNull(-1) then makes place
        // null and no scroll is sent. E.g. the player at index 7 gives ScrollTo(7).
        val index = participants.indexOfFirst { it.isMaskedUser }
        state.update { it.copy(participants = participants, place = participants.getOrNull(index)?.position, loading = false) }
        if (index >= 0) _eventFlow.send(RatingListEvent.ScrollTo(index))
    }

    /** The global rating's second job (lost): the share of players the player is ahead of, from their own row. */
    private suspend fun loadGlobalPosition() {
        // With no signed-in user id the job returns and placePercent stays null.
        val userId = FirebaseAuthHelper.currentUserId() ?: return
        val user = try {
            getRatingPositionUseCase.fetchUserDetails(userId)
        } catch (e: Exception) {
            errorHandler.logError(null, e)
            null
        }
        // The score is parsed as a Double and truncated, e.g. "42.9" becomes 42. A non-numeric
        // score, a null user or a failed fetch sets null.
        state.update { it.copy(placePercent = user?.score?.toDoubleOrNull()?.toInt()) }
    }

    companion object {
        /**
         * Key under which the arguments must hold the DealsScope; it is read with !! at
         * construction.
         */
        const val KeyDomainType = "domain_type"
    }
}
