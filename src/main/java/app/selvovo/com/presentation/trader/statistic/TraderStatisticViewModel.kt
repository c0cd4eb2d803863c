/*
 * Builds the state for a trader's statistics screen from three loads that all start when the view
 * model is created: the grouped item list, the statistic figures and the balance. The domain and
 * user id come from the saved state handle. Each load writes only its own section of the one state
 * flow through update, so the order in which they finish does not matter. A failure in any load
 * goes to the error handler and leaves that section at its defaults.
 */
package app.selvovo.com.presentation.trader.statistic

import achievements.AchievementsProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.achivements.Achievement
import base.BaseViewModel
import ui.ErrorHandler
import decorations.DecorationsListItem
import interactor.ItemsInteractor
import items.MarketItemStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import market.MarketDataSource
import profiles.ProfilesDataSource
import app.data.MarketRepository

class TraderStatisticViewModel(
    savedStateHandle: SavedStateHandle,
    private val dealRepository: ItemsInteractor,
    private val marketRepository: ItemsInteractor,
    private val errorHandler: ErrorHandler,
    achievements: AchievementsProvider,
    private val marketDataSource: MarketDataSource,
    private val profilesDataSource: ProfilesDataSource,
    private val achievementsRepository: ItemsInteractor,
) : BaseViewModel() {
    /**
     * Starts with only the tournament flag set, and every other section keeps its defaults until
     * its load succeeds.
     */
    val state: MutableStateFlow<State>
    private val userId: String
    init {
        // Both keys must be in the saved state; a missing one throws here, so the view model
        // cannot be built without them.
        val domain = savedStateHandle.get<Domain>("domain")!!
        userId = savedStateHandle["user_id"]!!
        state = MutableStateFlow(State(isGlobalTournament = domain is Domain.Global))
        viewModelScope.launch {
            runCatching {
                // Items whose type is in the hidden set are left out of both the id list and the
                // design-name list.
                val dealsIds = dealRepository.getItems(userId)
                    .filter { it.type !in MarketItemStatus.hiddenTypes }
                    .map { it.id }
                val dealDesignNames = dealRepository.getItems(userId)
                    .filter { it.type !in MarketItemStatus.hiddenTypes }
                    .map { it.type.name }
                // The achievements interactor's repository must be a MarketRepository; otherwise
                // the cast throws inside runCatching and the error reaches the error handler.
                val achievementsForDeals = (achievementsRepository.repository as MarketRepository).getItemsByIds(dealsIds)
                val repository = marketRepository.repository as MarketRepository
                // The user's items for the collected design names are read on the IO dispatcher.
                val marketItems = withContext(Dispatchers.IO) {
                    repository.getUserItems(userId, dealDesignNames)
                }
                // items found by id that the loaded list lacks, followed by the loaded list
                achievementsForDeals.filter { item -> marketItems.find { it.id == item.id } == null } + marketItems
            }.onSuccess { History ->
                state.update {
                    // Groups the merged items by design id and takes each group's design from its
                    // first item, then sorts each group so items with purchase info come first.
                    // For example, items A and B of design 1 and C of design 2 give two groups,
                    // [A, B] and [C], in first-seen order.
                    it.copy(
                        decorationsState = DecorationsState(
                            list = History.groupBy { market -> market.design.id }
                                .map { (_, marketItems) ->
                                    DecorationsListItem.Group(
                                        design = marketItems.first().design,
                                        items = marketItems,
                                    )
                                }
                                .map { decorations ->
                                    decorations.copy(
                                        items = decorations.items.sortedWith(NonNullFirstComparator()),
                                    )
                                },
                        ),
                    )
                }
            }.onFailure(errorHandler::handle)
        }
        // Statistics and balance load in their own coroutines, so neither waits for the item list
        // or for the other.
        viewModelScope.launch {
            loadStatistics(domain, userId)
        }
        viewModelScope.launch {
            loadBalance(userId)
        }
    }

    /**
     * On success it replaces only the statistic section of the state.
     */
    private suspend fun loadStatistics(domain: Domain, userId: String) {
        runCatching { profilesDataSource.getStatistic(domain, userId) }
            .onSuccess { statisticState -> state.update { it.copy(statisticState = statisticState) } }
            .onFailure(errorHandler::handle)
    }

    /**
     * Follows the same pattern as loadStatistics, but fills the balance section.
     */
    private suspend fun loadBalance(userId: String) {
        runCatching { marketDataSource.getBalance(userId) }
            .onSuccess { balanceState -> state.update { it.copy(balanceState = balanceState) } }
            .onFailure(errorHandler::handle)
    }

    /**
     * achievementsState and auctionTimeLeft are never set in this view model, so they always keep
     * their defaults.
     */
    data class State(
        val isGlobalTournament: Boolean = false,
        val balanceState: BalanceState = BalanceState(),
        val statisticState: StatisticState = StatisticState(),
        val achievementsState: AchievementsState = AchievementsState(),
        val decorationsState: DecorationsState = DecorationsState(),
        val auctionTimeLeft: Long = 0,
    )

    data class BalanceState(
        val free: Double = 0.0,
        val current: Double = 0.0,
        val invested: Double = 0.0,
        val profit: Double = 0.0,
    )

    data class StatisticState(
        val persent: Float = 0f,
        val allDeals: Int = 0,
        val maxRate: Double = 0.0,
        val avg: Double = 0.0,
        val maxWon: Double = 0.0,
        val maxLost: Double = 0.0,
        val tournamentTotal: Int = 0,
        val tournamentWeeklyWin: Int = 0,
        val tournamentMonthlyWin: Int = 0,
    )

    data class AchievementsState(
        val achievements: List<Achievement> = emptyList(),
    )

    data class DecorationsState(
        val list: List<DecorationsListItem.Group> = emptyList(),
    )
}
