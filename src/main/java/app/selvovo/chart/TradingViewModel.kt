package app.selvovo.chart

import androidx.compose.foundation.lazy.layout.y0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.cache.TopAppsUseCase
import app.cache.TradeInteractor
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.game.GlobalDomain
import app.deals2.TradeSettingsStore
import ui.ErrorHandler
import app.game.proto.Analytics
import app.reporting.EventReporter
import app.reporting.TournamentUnblockTpSlReport
import app.reporting.UnblockTpSlReport
import app.trading.CalculationViewModel
import app.trading.DealsService
import app.trading.ServerClock
import app.tutorial.TutorialManager
import ui.BaseViewModel
import app.tournament.DealMath
import analytics.events.UnblockTpSlAltEvent
import analytics.events.UnblockTpSlEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizationManager

class TradingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val observeTradeEventUseCase: TradeInteractor,
    private val getTradeParamsUseCase: TradeInteractor,
    private val localization: LocalizationManager,
    private val isPremiumUseCase: TutorialManager,
    private val getTradeSettingsUseCase: TradeSettingsStore,
    private val errorHandler: ErrorHandler,
    private val calculationService: CalculationViewModel,
    private val calculationServiceWeek: CalculationViewModel,
    private val observeAppEventsUseCase: TopAppsUseCase,
    private val saveTradeSettingsUseCase: TradeSettingsStore,
    private val observeMultiplierUseCase: TradeInteractor,
    private val setLimitsLockUseCase: TradeSettingsStore,
    isLimitsLockedUseCase: y0_2,
    private val dealsService: DealsService,
    chronosService: ServerClock,
) : BaseViewModel() {
    /**
     * Creation requires a "domain" entry in the saved state; without it this throws before any
     * flow starts.
     */
    private val domain: Domain = savedStateHandle["domain"]!!

    private val tradeState = MutableStateFlow(ChartState(domain = domain))
    val tradeStateFlow: StateFlow<ChartState> = tradeState

    private val amountState = MutableStateFlow(BalanceState())
    val amountStateFlow: StateFlow<BalanceState> = amountState

    private val settingsState = MutableStateFlow(OpenDealState())
    val settingsStateFlow: StateFlow<OpenDealState> = settingsState

    /**
     * Conflated: if events arrive while nobody is collecting, only the newest one is kept.
     */
    private val tradeEvents = Channel<Any>(Channel.CONFLATED)
    val tradeEventFlow = tradeEvents.receiveAsFlow()

    private val appEvents = Channel<Any>(Channel.CONFLATED)
    val appEventFlow = appEvents.receiveAsFlow()

    private var hasMultiplierSelected = false
    private var isPremium = false
    private var isLimitsLocked = false
    private var isBusy = false
    private var lastUpdateTime = 0L

    init {
        // The state updates only when the hour differs, so minute-level ticks never reach the UI.
        // The first emission always passes because the initial time is null.
        chronosService.combinedState().onEach { time ->
            if (tradeStateFlow.value.time?.currentDate?.hour != time.currentDate.hour) {
                tradeState.update { it.copy(time = time) }
            }
        }.launchIn(viewModelScope)

        isLimitsLockedUseCase.y().onEach { isLocked ->
            val state = settingsStateFlow.value
            // Writes only on a real change, so collectors don't get a copy for every repeated
            // value.
            if (state.isLimitsLocked != isLocked) settingsState.update { it.copy(isLimitsLocked = isLocked) }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            observeTradeEventUseCase(domain).collect { tradeEvents.send(it) }
        }
        viewModelScope.launch {
            val params = getTradeParamsUseCase(domain)
            tradeState.update { it.copy(params = params) }
        }
        viewModelScope.launch {
            // Until this returns, isPremium stays false, so onMultiplierSelected treats the user
            // as non-premium.
            isPremium = isPremiumUseCase()
        }
        viewModelScope.launch {
            val settings = getTradeSettingsUseCase(domain)
            settingsState.update { it.copy(defaultAmount = settings.amount) }
        }
        viewModelScope.launch {
            observeAppEventsUseCase().collect { appEvents.send(it) }
        }
        viewModelScope.launch {
            // Stored multipliers go through the same premium check as a user pick.
            observeMultiplierUseCase(domain).collect { onMultiplierSelected(it) }
        }
    }

    // Throws when the current balance can't cover the given amount.
    suspend fun checkEnoughMoney(amount: Double) {
        // GlobalDomain uses calculationService; every other domain uses calculationServiceWeek.
        val service = if (domain is GlobalDomain) calculationService else calculationServiceWeek
        // Suspends until the service has published a non-null balance.
        val balance = service.balanceState.filterNotNull().first()
        // Strictly less, so an amount equal to the balance is allowed.
        if (balance.money < amount) {
            throw NotEnoughMoneyException(MoneyType.Money)
        }
    }

    /**
     * With no multiplier, volume is 0.0. The raw amount, including 0, is what gets saved.
     */
    fun onAmountChanged(amount: Long) {
        settingsState.update { it.copy(amount = amount) }
        val multiplier = settingsStateFlow.value.multiplier
        val volume = if (multiplier != null) {
            val state = settingsStateFlow.value
            // Falls back to the default amount while none is entered.
            DealMath.calculateVolume(multiplier, if (state.amount == 0L) state.defaultAmount else state.amount)
        } else {
            null
        }
        settingsState.update { it.copy(volume = volume ?: 0.0) }
        viewModelScope.launch { saveTradeSettingsUseCase(domain, amount) }
    }

    fun onBackPressed() {
        // Back from OPEN mode only returns to DEFAULT. Only other modes close the screen.
        if (tradeStateFlow.value.mode == ChartMode.OPEN) {
            tradeState.update { it.copy(mode = ChartMode.DEFAULT) }
            return
        }
        viewModelScope.launch { appEvents.send(CloseScreenEvent) }
    }

    fun onMultiplierSelected(multiplier: Multiplier) {
        // A rejected pick leaves the settings untouched and saves nothing.
        if (multiplier.isPremiumOnly && !isPremium) {
            viewModelScope.launch { appEvents.send(PremiumRequiredEvent) }
            return
        }
        viewModelScope.launch { saveTradeSettingsUseCase(domain, multiplier) }
        settingsState.update {
            // For example, amount 0 with defaultAmount 100 computes volume from 100.
            val amount = if (it.amount == 0L) it.defaultAmount else it.amount
            it.copy(multiplier = multiplier, volume = DealMath.calculateVolume(multiplier, amount))
        }
    }

    fun unblockLimits() {
        // Analytics events differ by domain. The unlock itself is the same for both.
        if (domain is GlobalDomain) {
            EventReporter.report(UnblockTpSlReport)
            AnalyticsTracker.track(ActionName.TerminalSettingsOtherActionsUnblockTpSl)
            Analytics.sendEvent(UnblockTpSlEvent.UNBLOCK_TP_SL)
        } else {
            EventReporter.report(TournamentUnblockTpSlReport)
            AnalyticsTracker.track(ActionName.TournamentTerminalSettingsOtherActionsUnblockTpSl)
            Analytics.sendEvent(UnblockTpSlAltEvent.UNBLOCK_TP_SL)
        }
        viewModelScope.launch { setLimitsLockUseCase(false) }
    }

    fun openPairs() {
        // Does nothing until a currency pair is set.
        if (tradeStateFlow.value.currencyPair != null) {
            tradeEvents.trySend(OpenPairsEvent(domain))
        }
    }

    companion object
}
