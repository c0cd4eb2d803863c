/*
 * Builds a trader's profile page state from the domain and ownerId passed through
 * SavedStateHandle. The init block starts several independent coroutines. Each one fetches a
 * single piece of data (profile, statistics, customizations, rating or settings) and merges it
 * into the one state flow with update, so they can finish in any order without overwriting each
 * other's fields. loadRatingPercent is different: it keeps watching state and fetches the score
 * again whenever rating changes.
 */
package app.selvovo.com.presentation.trader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import ui.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.selvovo.game.TournamentParticipant as Statistic
import app.auction.sync.UserRepository
import app.auction.sync.LeaderboardRepository as RatingRepository
import app.auction.sync.LeaderboardRepository as StatisticsRepository
import h2.MarketItemsByIdsHelper as MarketItemsUseCase
import app.cache.TradeInteractor as SettingsUseCase
import repository.loadDeals

class TraderViewModel(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: UserRepository,
    private val dealRepository: UserRepository,
    private val statisticsRepository: StatisticsRepository,
    private val ratingRepository: RatingRepository,
    private val userStatistic: MarketItemsUseCase,
    private val customizationStatistic: MarketItemsUseCase,
    private val settingsSource: SettingsUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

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
     * This is true only when the stored value is the Boolean true, so a missing key gives false.
     */
    val hideDeals = savedStateHandle.get<Boolean>("hideDeals") == true

    init {

        // state is declared above init, so it is already built when these reads run.
        val domain = state.value.domain
        val ownerId = state.value.ownerId
        loadProfile(ownerId)
        loadStatistics(domain, ownerId)
        loadDeals(domain, ownerId)
        loadCustomizations(domain, ownerId)
        loadUserRating(ownerId)
        loadSettings()
        loadRatingPercent()
    }

    private fun loadProfile(ownerId: String) {
        viewModelScope.launch {
            profileRepository.fetchUserData(ownerId).let { profile ->
                state.update {
                    // daysWithUs counts whole days since createdAt in milliseconds, plus one. An
                    // account made 36 hours ago gives 129,600,000 / 86,400,000 = 1, so the result
                    // is 2.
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
            // A null result leaves state untouched, so loadingStatistic stays true.
            statisticsRepository.fetchUserDetails(ownerId)?.let { statistic ->
                state.update {
                    it.copy(
                        statistic = statistic,
                        balance = statistic.balance,
                        level = statistic.level,
                        progressLevel = statistic.progress,
                        loadingStatistic = false
                    )
                }
            }
        }
    }

    private fun loadDeals(domain: Domain, ownerId: String) {
        viewModelScope.launch {
            // The call has dealRepository as its receiver, so it resolves to the imported
            // loadDeals extension and does not recurse into this method. Nothing from it is
            // written to state.
            dealRepository.loadDeals(domain, ownerId)
        }
    }

    private fun loadCustomizations(domain: Domain, ownerId: String) {
        viewModelScope.launch {
            state.update {
                it.copy(customizationLoading = true)
            }
            // Statistics are fetched again here, and if they or their activatedMarketIds are null,
            // an empty id list is passed.
            val customisztions = customizationStatistic.getItems(statisticsRepository.fetchUserDetails(ownerId)?.activatedMarketIds.orEmpty())
            state.update {
                it.copy(
                    customisztions = customisztions,
                    customizationLoading = false
                )
            }
        }
    }

    private fun loadUserRating(ownerId: String) {
        viewModelScope.launch {
            // rating keeps its default of 0 when no details come back.
            ratingRepository.fetchUserDetails(ownerId)?.let { rating ->
                state.update {
                    it.copy(rating = rating.position)
                }
            }
        }
    }

    private fun loadRatingPercent() {
        viewModelScope.launch {
            // Only changes to rating get past distinctUntilChanged, and collectLatest cancels an
            // in-flight fetch when a newer rating arrives. The first collection sees the current
            // rating, so one fetch runs at start.
            state
                .map { it.rating }
                .distinctUntilChanged()
                .collectLatest { rating ->
                    val percent = ratingRepository.fetchUserDetails(state.value.ownerId)?.score?.toIntOrNull()
                    // A score such as "42" becomes 42, while a missing or non-integer score sets
                    // ratingPercent to null. This update leaves rating unchanged, so it does not
                    // trigger the collector again.
                    state.update {
                        it.copy(ratingPercent = percent)
                    }
                }
        }
    }

    private fun loadSettings() {
        viewModelScope.launch {
            settingsSource.loadConfig().let { settings ->
                state.update {
                    it.copy(persent = settings.battlePercent)
                }
            }
        }
    }

    companion object
}
