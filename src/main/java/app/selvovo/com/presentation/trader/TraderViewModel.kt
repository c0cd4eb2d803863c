package app.selvovo.com.presentation.trader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import ui.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.selvovo.game.TournamentParticipant as Statistic
import app.auction.sync.UserRepository
import app.auction.sync.LeaderboardRepository as RatingRepository
import app.auction.sync.LeaderboardRepository as StatisticsRepository

class TraderViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: UserRepository,
    private val statisticsRepository: StatisticsRepository,
    private val ratingRepository: RatingRepository,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Defaults hold until the matching source first answers. No source in this version sets level,
     * progressLevel (-1), ratingPercent (null) or the loading flags.
     */
    data class State(
        val domain: Domain,
        val ownerId: String,
        val statistic: Statistic? = null,
        val customisztions: List<MarketItem> = listOf(),
        val userLoading: Boolean = false,
        val customizationLoading: Boolean = false,
        val loadingStatistic: Boolean = true,
        val rating: Int = 0,
        val ratingPercent: Int? = null,
        val persent: Int = 0,
        val displayName: String = "",
        val photoUrl: String = "",
        val daysWithUs: Int = 0,
        val balance: Double = 0.0,
        val level: Int = 0,
        val progressLevel: Float = -1f
    )

    val state = MutableStateFlow<State>(
        State(
            savedStateHandle.get<Domain>("domain")!!,
            savedStateHandle.get<String>("ownerId")!!,
            customisztions = listOf()
        )
    )

    /**
     * A missing hideDeals argument counts as false.
     */
    val hideDeals = savedStateHandle.get<Boolean>("hideDeals") == true

    init {

        val domain = state.value.domain
        val ownerId = state.value.ownerId
        // Each loader starts its own coroutine, so call order does not decide which result lands
        // first. state.update merges each change into the current state instead of overwriting it.
        loadProfile(ownerId)
        loadStatistics(domain, ownerId)
        loadUserRating(ownerId)
    }

    private fun loadProfile(ownerId: String) {
        viewModelScope.launch {
            profileRepository.fetchUserData(ownerId).let { profile ->
                state.update {
                    it.copy(
                        displayName = profile.displayName,
                        daysWithUs = ((System.currentTimeMillis() - profile.createdAt) / 86400000).toInt() + 1,
                        photoUrl = profile.photoUrl
                    )
                }
            }
        }
    }

    private fun loadStatistics(domain: Domain, ownerId: String) {
        viewModelScope.launch {
            statisticsRepository.fetchUserDetails(ownerId)?.let { statistic ->
                state.update {
                    it.copy(
                        statistic = statistic,
                        balance = statistic.balance,
                        persent = (statistic.winRatio * 100).toInt()
                    )
                }
            }
        }
    }

    private fun loadUserRating(ownerId: String) {
        viewModelScope.launch {
            ratingRepository.fetchUserDetails(ownerId)?.let { rating ->
                state.update {
                    it.copy(rating = rating.position)
                }
            }
        }
    }

    companion object
}
