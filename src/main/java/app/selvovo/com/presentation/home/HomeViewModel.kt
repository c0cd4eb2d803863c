/*
 * Drives the home screen. It holds the fixed tab list as state and turns the saved navigation
 * arguments into one-off HomeEvents on a buffered channel. At construction it starts a set of use
 * cases in viewModelScope and picks an opening event from the "tab" argument; when asked, it also
 * sends a registration reward once the trade params load. openTab gates tournament tabs on the
 * tournament service's current state, and navigateTab clears the saved tab. Events wait in the
 * channel until the screen collects them, so they arrive in the order they were sent.
 */
package app.selvovo.com.presentation.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import appservices.ObserveUserEventUseCaseHolder
import calculation.CalculationService
import common.IsAppUpdatedUseCase
import homescreen.DealsAction
import homescreen.EmpireAction
import homescreen.HomeEvent
import homescreen.HomeTab
import homescreen.HomeUiState
import homescreen.ProfileOpen
import homescreen.RegRewardAction
import homescreen.ShopAction
import homescreen.TabOpened
import homescreen.TabRetry
import homescreen.TradeAction
import dordevo.EmpireLoader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import maintenance.WatchMaintenanceUseCase
import tournament.TournamentService
import tournament.TournamentStatus
import trade.SaveTradeSettingsUseCase
import trade.TradeParamsUseCase
import user.IsPremiumUserUseCase
import userevents.ObserveUserEventHolder

internal class HomeViewModel(
    private val syncUserUseCase: IsPremiumUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val observeUserEventUseCase: ObserveUserEventHolder,
    private val isAppUpdatedUseCase: IsAppUpdatedUseCase,
    private val watchMaintenanceUseCase: WatchMaintenanceUseCase,
    private val getBottomNavUseCase: ObserveUserEventUseCaseHolder,
    private val getTradeParamsUseCase: TradeParamsUseCase,
    calculationServiceGlobal: CalculationService,
    private val tournamentService: TournamentService,
    private val dordeVoService: EmpireLoader,
    private val saveTradeSettingsUseCase: SaveTradeSettingsUseCase,
    ) : ViewModel() {

    /**
     * This is public and mutable; it stays 0.0 until it is set to the trade params' registration
     * bonus just before RegRewardAction is sent.
     */
    var regRewardAmount: Double = 0.0
    var isStarted: Boolean = false

    /**
     * UNLIMITED keeps every unread event in order, so trySend never fails for lack of room. For
     * example, a tab event sent here stays queued ahead of a RegRewardAction sent after it
     * if nothing has read it yet.
     */
    private val uiEvents = Channel<HomeEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to only one collector, so a second collector would split the
     * events with the first rather than see them all.
     */
    val events: Flow<HomeEvent> = uiEvents.receiveAsFlow()

    /**
     * The list reads the companion's regReward once, when this instance is built; changing
     * regReward later does not alter this state.
     */
    val uiState: StateFlow<HomeUiState> =
        MutableStateFlow(
            HomeUiState(
                tabs = listOf(
                    HomeTab.Profile,
                    HomeTab.Trading,
                    HomeTab.Tournament,
                    regReward,
                    HomeTab.Shop,
                ),
            )
        )

    init {
        viewModelScope.launch { syncUserUseCase() }
        viewModelScope.launch { watchMaintenanceUseCase() }

        // Logs the navigation arguments the screen was opened with
        savedStateHandle.get<Any>("tab").toString()
        T0.f_2.l()
        savedStateHandle.keys().map { key -> Pair(key, savedStateHandle.get<Any>(key)) }.toString()
        T0.f_2.l()

        // A missing or unrecognised tab sends nothing. These sends run before the reward coroutine
        // is launched, so any tab event always comes ahead of RegRewardAction.
        when (savedStateHandle.get<String>("tab")) {
            "empire" -> uiEvents.trySend(EmpireAction(savedStateHandle.get<String>("continent_key")))
            "trading" -> uiEvents.trySend(TradeAction)
            "tournament" -> openTab(savedStateHandle.get<String>("tournament_tab") ?: "trading")
            "profile" -> {
                // Only type gets a default, the empty string; id and levelNumber pass through as
                // null when they are absent.
                val type = savedStateHandle.get<String>("type") ?: ""
                val id = savedStateHandle.get<String>("id")
                val levelNumber = savedStateHandle.get<Int>("level_number")
                uiEvents.trySend(ProfileOpen(type, id, levelNumber))
            }

            "shop" -> uiEvents.trySend(ShopAction)
            "deals" -> {
                // Either value may be null when its argument is absent.
                val category = savedStateHandle.get<DealCategory>("category")
                val filter = savedStateHandle.get<DealsFilter>("filter")
                uiEvents.trySend(DealsAction(category, filter))
            }
        }

        // Only a Boolean true passes, so a missing key or any other type skips the reward. The
        // amount sent is the trade params' registration bonus, once they have loaded.
        if (savedStateHandle.get<Any>("showRegReward") == true) {
            viewModelScope.launch {
                regRewardAmount = getTradeParamsUseCase().registrationMoneyBonus
                uiEvents.trySend(RegRewardAction(regRewardAmount))
            }
        }

        viewModelScope.launch { observeUserEventUseCase() }
        viewModelScope.launch { isAppUpdatedUseCase() }
        viewModelScope.launch { getBottomNavUseCase() }
        // This fetches the trade params again on its own, so when the reward shows, the params are
        // requested twice.
        viewModelScope.launch { saveTradeSettingsUseCase(getTradeParamsUseCase()) }

        // This is called synchronously at the end of init, after every coroutine above has been
        // launched.
        dordeVoService.start()
    }

    /**
     * For example, status COMPLETE with active details opens the tab, while COMPLETE with inactive
     * or null details, or any other status, sends TabRetry. It reads the state's current value
     * once and does not wait for it to change.
     */
    fun openTab(tab: String) {
        T0.f_2.l()
        val tournamentState = tournamentService.state.value
        if (tournamentState.status == TournamentStatus.COMPLETE) {
            val details = tournamentState.details
            if (details != null && details.isActive) {
                // The deal category comes from the saved "category" argument and falls back to
                // DealCategory.OPENED.
                uiEvents.trySend(TabOpened(tab = tab, dealCategory = savedStateHandle["category"] ?: DealCategory.OPENED))
                return
            }
        }
        uiEvents.trySend(TabRetry)
    }

    fun navigateTab(tab: String) {
        T0.f_2.l()
        // Once the saved tab is cleared, a later read of "tab" from this handle finds null and
        // matches no branch.
        savedStateHandle["tab"] = null
    }

    companion object {
        /**
         * Every HomeViewModel instance shares this value, and it is read only when uiState is
         * built.
         */
        var regReward: HomeTab.Switchable = HomeTab.Switchable.Initial
    }
}
