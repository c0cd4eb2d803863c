/*
 * Holds a rating list's UI state, built from the rating type that saved state must provide, plus a
 * conflated event stream. On creation it launches an initial load and, only for the GLOBAL type, a
 * load of the global position. loadRatings fetches on the IO dispatcher and returns the first
 * matching item, handing failures to the error handler.
 */
package app.selvovo.com.presentation.rating.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import base.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ratinglist.RatingListState
import ratingpoints.RatingUseCase
import ratings.RatingItem
import ratings.RatingType
import ratings.WeekDomain
import ratingusecases.GetRatingsUseCase
import tournaments.GetTournamentsUseCase
import usecases.GetRatingPositionUseCase

class RatingListViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRatingsUseCase: GetRatingsUseCase,
    private val getTournamentsUseCase: GetTournamentsUseCase,
    private val getRatingPositionUseCase: GetRatingPositionUseCase,
    private val getCategoryPointUseCase: RatingUseCase,
    private val updateCurrentUserRatingUseCase: RatingUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    private var domain: Domain? = null

    private val eventChannel = Channel<RatingListEvent>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    val uiState: MutableStateFlow<RatingListState>

    init {
        // The !! throws at construction if "domain_type" is missing, so it must always be passed.
        val ratingType = savedStateHandle.get<RatingType>("domain_type")!!
        uiState = MutableStateFlow(RatingListState(ratingType, null, null, emptyList(), false, emptyList()))

        viewModelScope.launch { loadInitialState() }

        if (uiState.value.ratingType == RatingType.GLOBAL) {
            viewModelScope.launch { loadGlobalPosition() }
        }
    }

    private suspend fun loadRatings(
        ratingType: RatingType,
    ): RatingItem? = try {
        // The fetch runs on the IO dispatcher; the filtering after it runs back on the caller's
        // context.
        withContext(Dispatchers.IO) {
            fetchRatings()
        }.firstOrNull {
            // Only a WEEK request can match, and only an item whose kind is WeekDomain. For
            // example, a GLOBAL request returns null even when items exist.
            it.kind is WeekDomain && ratingType == RatingType.WEEK
        }
    } catch (e: Exception) {
        // Rethrowing cancellation lets it propagate instead of being reported as an error and
        // turned into null.
        if (e is CancellationException) throw e
        errorHandler.handle(e)
        // Any other failure is reported and mapped to null, the same result as no match.
        null
    }

    companion object
}
