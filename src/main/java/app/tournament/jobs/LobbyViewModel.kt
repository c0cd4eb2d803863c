/*
 * Backs the home screen. On creation it starts background loads and reads the saved "tab" argument
 * to choose a single start route. It then pushes routes and rewards as events through a conflated
 * channel for the UI to collect. savedStateHandle is shared state: init and navigateTournament
 * read it, and clearTab removes "tab" so the start route is not replayed. tabState holds the
 * bottom navigation items, and tournament jobs run on balance changes and at startup.
 */
package app.tournament.jobs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.cache.MaintenanceMonitor
import app.cache.TopAppsUseCase
import app.cache.TradeInteractor
import app.channel.CityStateStore
import app.chart.AppHelpers
import app.chart.IsAppUpdatedUseCase
import app.selvovo.com.App
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.services.notifier.NotifierWorker
import app.deals2.TradeSettingsStore
import app.domain.usecase.LoadState
import app.domain.usecase.TaskDispatcher
import app.domain.usecase.TournamentViewModel
import app.startup.StartTabHandler
import app.trading.CalculationViewModel
import app.tutorial.TutorialManager
import app.selvovo.game.GlobalDomain
import logging.LogHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import support2.GlideCacheCleaner

class LobbyViewModel(
    internal val syncUserUseCase: TutorialManager,
    private val savedStateHandle: SavedStateHandle,
    internal val observeUserEventUseCase: TutorialManager,
    isAppUpdatedUseCase: IsAppUpdatedUseCase,
    internal val watchMaintenanceUseCase: MaintenanceMonitor,
    private val getTradeParamsUseCase: TradeInteractor,
    private val calculationServiceGlobal: CalculationViewModel,
    private val tournamentService: TournamentViewModel,
    private val dordeVoService: CityStateStore,
    private val saveTradeSettingsUseCase: TradeSettingsStore,
    internal val emitAppEventUseCase: appusecases.EmitAppEventUseCase,
    internal val widgetNotificationNotifier: GlideCacheCleaner,
    internal val updateWidgetNotificationParamsUseCase: TaskDispatcher,
    getRatesCurrencyPairsUseCase: TradeInteractor,
    getWidgetNotificationParamsUseCase: AppHelpers
) : ViewModel() {

    companion object {
        /**
         * Read only when a ViewModel builds tabState, so assigning it affects the fourth bottom
         * nav slot of ViewModels created afterwards, not existing ones.
         */
        internal var defaultState: NavItem = EmpireDefaultNavItem.INSTANCE
    }

    /**
     * Written by the registration reward coroutine just before the AmountRoute event that carries
     * it.
     */
    private var rewardAmount: Double = 0.0
    /**
     * CONFLATED keeps only the newest unread event, so if the start route and the reward
     * AmountRoute are both sent before the UI collects, the earlier one is lost.
     */
    val events = Channel<Any>(Channel.CONFLATED)
    /**
     * Item order is the bottom bar order: lobby, trading, tournament, defaultState, shop, profile.
     */
    internal val tabState: MutableStateFlow<HomeState> = MutableStateFlow(
        HomeState(
            bottomNav = listOf(
                LobbyNavItem.INSTANCE,
                TradingNavItem.INSTANCE,
                TournamentNavItem.INSTANCE,
                defaultState,
                ShopNavItem.INSTANCE,
                ProfileNavItem.INSTANCE
            )
        )
    )

    init {
        // Both calls run in one coroutine, so trade params finish loading before settings are
        // loaded.
        viewModelScope.launch { getTradeParamsUseCase(); saveTradeSettingsUseCase.loadSettings(GlobalDomain().name) }
        // Each city list emission rebuilds the bottom nav status, including the result of
        // syncCities launched at the end of init.
        dordeVoService.cities.asStateFlow()
            .onEach { BottomNavStatusUpdater(this).update(it) }
            .launchIn(viewModelScope)
        val initialTab = savedStateHandle.get<String>("tab")

        // Debug logging of the start tab and the saved state entries
        LogHolder.logger.g()
        savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any>(key) }.toString()
        LogHolder.logger.g()
        // A missing "tab" key is also not equal to "lobby", so onStartOutsideLobby runs when no
        // tab was passed.
        if (initialTab != "lobby") {
            StartTabHandler.onStartOutsideLobby()
        }
        val tabId = savedStateHandle.get<String>("tab")
        // Tab values not listed below, and a null tab, send no start route.
        if (tabId != null) {
            when (tabId) {
                "empire" -> {
                    events.trySend(StringRoute(savedStateHandle.get<String>("continent_key")))
                }

                "trading" -> {
                    events.trySend(NamedRoute(savedStateHandle.get<String>("direction")))
                }

                "tournament" -> {
                    // Defaults to the "trading" sub-tab when none was given.
                    this.navigateTournament(savedStateHandle.get<String>("tournament_tab") ?: "trading")
                }

                "balance" -> {
                    events.trySend(SectionRoute.option1)
                }

                "profile" -> {
                    // A missing type becomes an empty string, while id and level_number stay
                    // nullable.
                    val type = savedStateHandle.get<String>("type") ?: ""
                    events.trySend(
                        BuyRequest(
                            type,
                            savedStateHandle.get<String>("id"),
                            savedStateHandle.get<Int>("level_number")
                        )
                    )
                }

                "shop" -> {
                    events.trySend(SectionRoute.option2)
                }

                "deals" -> {
                    events.trySend(
                        DealsCategoryRoute(
                            savedStateHandle.get<DealCategory>("category"),
                            savedStateHandle.get<DealsFilter>("filter")
                        )
                    )
                }

                "challenges" -> {
                    // A missing challenges_tab opens item 0.
                    val itemId = savedStateHandle.get<Int>("challenges_tab") ?: 0
                    events.trySend(IdRoute(itemId))
                }
            }
        }
        // Only an explicit true shows the reward; null or false skip it.
        if (savedStateHandle.get<Boolean>("showRegReward") == true) {
            viewModelScope.launch {
                // The bonus amount comes from the freshly loaded trade params, so the event waits
                // for that suspend call.
                rewardAmount = getTradeParamsUseCase().registrationMoneyBonus
                events.trySend(AmountRoute(this@LobbyViewModel.rewardAmount))
            }
        }
        viewModelScope.launch { TournamentRefreshJob(this@LobbyViewModel, 0)() }
        viewModelScope.launch { TournamentSyncJob(this@LobbyViewModel, 0)() }
        viewModelScope.launch { TournamentRefreshJob(this@LobbyViewModel, 1)() }
        // Every balance emission, converted with toInt, runs TournamentSyncJob 1 again for as long
        // as the ViewModel lives.
        calculationServiceGlobal.balance
            .onEach { TournamentSyncJob(this@LobbyViewModel, 1)(it.toInt()) }
            .launchIn(viewModelScope)

        // Periodic notifier work, at least 15 minutes apart
        val context = App.appContext
        // With no app context, no periodic work is scheduled.
        if (context != null) {
            val constraints = Constraints.Builder().build()
            // The repeat interval given here is 300 minutes.
            val request = PeriodicWorkRequestBuilder<NotifierWorker>(300, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
            // With KEEP, an already enqueued "notifier" work is left as it is and this request is
            // ignored, so re-creating the ViewModel does not reset its schedule.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("notifier", ExistingPeriodicWorkPolicy.KEEP, request)
        }
        viewModelScope.launch { dordeVoService.syncCities() }
        viewModelScope.launch { TournamentRefreshJob(this@LobbyViewModel, 2)() }
    }

    /**
     * Reads the tournament state once without waiting for it. If the load is complete and the user
     * takes part in the tournament, it sends the tab with the saved category, defaulting to
     * OPENED. A loading or failed state, no tournament or no participation all send
     * SectionRoute.option3.
     */
    fun navigateTournament(tab: String) {
        LogHolder.logger.g()
        val tournamentState = tournamentService.state.value
        if (tournamentState.status == LoadState.COMPLETE) {
            val tournament = tournamentState.tournament
            if (tournament != null && tournament.participating) {
                val category = savedStateHandle.get<DealCategory>("category") ?: DealCategory.OPENED
                events.trySend(TabCategoryEvent(tab, category))
                return
            }
        }
        events.trySend(SectionRoute.option3)
    }

    /**
     * Removing "tab" from saved state means a ViewModel recreated from that state sends no start
     * route.
     */
    fun clearTab(tab: String) {
        LogHolder.logger.g()
        savedStateHandle.set<String>("tab", null)
    }
}
