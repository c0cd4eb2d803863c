package rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.DealsScope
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leaderboard.GetRatingsUseCase
import leaderboard.GetTournamentsUseCase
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
     * CONFLATED keeps only the newest unread event, so a quick series of events reaches the
     * collector as the last one only.
     */
    private val _eventFlow = Channel<RatingListEvent>(Channel.CONFLATED)
    val eventFlow = _eventFlow.receiveAsFlow()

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
        // This runs for every scope; GLOBAL also gets a second call with true.
        viewModelScope.launch { updateCurrentUserRatingUseCase() }
        if (state.value.domainType == DealsScope.GLOBAL) {
            viewModelScope.launch {
                updateCurrentUserRatingUseCase(true)
            }
        }
    }

    /**
     * Only a WeekTournamentDomain tournament is matched, and only when domainType is WEEK; any
     * other scope always yields null. On any thrown Exception, it is logged and null is returned.
     */
    suspend fun findTournament(domainType: DealsScope): Tournament? {
        return try {
            val tournament = withContext(Dispatchers.IO) { getTournamentsUseCase() }.firstOrNull {
                it.domain is WeekTournamentDomain && domainType == DealsScope.WEEK
            }
            tournament
        } catch (e: Exception) {
            errorHandler.logError(null, e)
            null
        }
    }

    companion object {
        const val KeyDomainType = "domain_type"
    }
}
