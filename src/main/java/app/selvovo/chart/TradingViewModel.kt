/*
 * Holds the trading screen's state for one domain and turns form input into opened deals. Three
 * state flows carry the chart and panel, the balance and the deal form, while two conflated
 * channels pass one-off trade and app events to the fragment. init starts collectors for the
 * server clock, multiplier picks, the limits lock and app events, and separately loads trade
 * parameters, premium status and the stored multiplier. User actions then update the form's amount
 * or multiplier, report and clear the limits lock, or open a deal after a balance check. The
 * domain picks the calculation service and the analytics events throughout.
 */
package app.selvovo.chart

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.cache.TopAppsUseCase
import app.auction.sync.CurrencyRepository
import app.cache.TradeInteractor
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.domain.utils.errors.DealsLimitException
import app.di.ActionToDealsLimit
import app.selvovo.game.GlobalDomain
import app.deals2.TradeSettingsStore
import app.event.MultiplierAction
import ui.ErrorHandler
import app.game.proto.Analytics
import app.analytics2.AnalyticsReporter as EventReporter
import app.analytics2.UnblockTpSl2 as TournamentUnblockTpSlReport
import app.analytics2.UnblockTpSl as UnblockTpSlReport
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizationManager

class TradingViewModel(
    val savedStateHandle: SavedStateHandle,
    observeTradeEventUseCase: CurrencyRepository,
    private val getTradeParamsUseCase: TradeInteractor,
    val localization: LocalizationManager,
    private val isPremiumUseCase: TutorialManager,
    private val getTradeSettingsUseCase: TradeSettingsStore,
    private val errorHandler: ErrorHandler,
    private val calculationService: CalculationViewModel,
    private val calculationServiceWeek: CalculationViewModel,
    private val observeAppEventsUseCase: TopAppsUseCase,
    val saveTradeSettingsUseCase: TradeSettingsStore,
    private val observeMultiplierUseCase: TradeInteractor,
    private val setLimitsLockUseCase: TradeSettingsStore,
    isLimitsLockedUseCase: AppDataCoordinator,
    val dealsService: DealsService,
    chronosService: ServerClock,
) : BaseViewModel() {
    /**
     * A missing "domain" key throws a NullPointerException here, so the view model can't be built
     * without it.
     */
    val domain: Domain = savedStateHandle["domain"]!!

    /**
     * Apart from the domain and the DEFAULT panel, all seven other fields start null until
     * collectors or actions fill them.
     */
    val tradeState = MutableStateFlow(ChartState(domain, null, null, null, null, null, null, null, ButtonState.DEFAULT))
    val tradeStateFlow: StateFlow<ChartState> = tradeState

    private val amountState = MutableStateFlow(BalanceState(0.0, 0.0, null))
    val amountStateFlow: StateFlow<BalanceState> = amountState

    val settingsState = MutableStateFlow(OpenDealState())
    val settingsStateFlow: StateFlow<OpenDealState> = settingsState

    /**
     * CONFLATED keeps only the latest unreceived event, so two sends with no collector lose the
     * first; receiveAsFlow hands each event to one collector only.
     */
    val tradeEvents = Channel<Any>(Channel.CONFLATED)
    val tradeEventFlow = tradeEvents.receiveAsFlow()

    val appEvents = Channel<Any>(Channel.CONFLATED)
    val appEventFlow = appEvents.receiveAsFlow()

    private var hasMultiplierSelected = false
    /**
     * Filled asynchronously in init and false until then, so a premium multiplier picked before
     * that is refused as if the player weren't premium.
     */
    private var isPremium = false
    private var isLimitsLocked = false
    var isBusy = false
    private var lastUpdateTime = 0L

    init {
        // This version's ChartState holds no time: the clock's ticks only stamp the last update.
        chronosService.combinedState().onEach { synced ->
            if (synced) lastUpdateTime = chronosService.serverTime()
        }.launchIn(viewModelScope)

        // A multiplier picked in the multiplier dialog (its trade event) goes through the same check as the panel's pick.
        observeTradeEventUseCase().filterIsInstance<MultiplierAction>().onEach { onMultiplierSelected(it.multiplier) }.launchIn(viewModelScope)

        // Compares before copying so that a repeated lock value leaves the form unchanged.
        isLimitsLockedUseCase.y().onEach { isLocked ->
            val state = settingsStateFlow.value
            if (state.limitsLocked != isLocked) settingsState.update { it.copy(limitsLocked = isLocked as Boolean) }
        }.launchIn(viewModelScope)

        // These launches run independently, so their completion order isn't fixed;
        // getTradeParamsUseCase is called once each for the reward amount, the form defaults and
        // the stored pick.
        viewModelScope.launch {
            val params = getTradeParamsUseCase()
            tradeState.update { it.copy(rewardVideoAmount = params.adViewedRewardAmount) }
        }
        viewModelScope.launch {
            isPremium = isPremiumUseCase.observe().first()
        }
        viewModelScope.launch {
            val settings = getTradeParamsUseCase()
            settingsState.update { it.copy(defaultAmount = settings.defaultOrderAmount, multipliers = settings.multipliers) }
        }
        viewModelScope.launch {
            observeAppEventsUseCase.observeFeaturedApps().filterIsInstance<HomeEvent>().collect { appEvents.send(it) }
        }
        viewModelScope.launch {
            // Stored multipliers go through the same premium check as a user pick. As TradingLaunchCoroutine picks: the
            // stored one if the player may take it, else the last one of the player's kind, else the first (the panel
            // needs one once the list is there).
            val multipliers = getTradeParamsUseCase().multipliers
            // Settings are stored under domain.name, the same key onMultiplierSelected saves with.
            val stored = getTradeSettingsUseCase.loadSettings(domain.name).multiplier
            // Read again here so onMultiplierSelected checks the real status, not the false
            // default. Example: free x1 and x5 plus premium x10, stored x10, no premium: the first
            // lookup rejects x10, the second finds x5, and x5 is saved and applied.
            isPremium = isPremiumUseCase.observe().first()
            (multipliers.lastOrNull { it.value == stored && (!it.isPremium || isPremium) }
                ?: multipliers.lastOrNull { it.isPremium == isPremium } ?: multipliers.firstOrNull())?.let { onMultiplierSelected(it) }
        }
    }

    // Throws when the current balance can't cover the given amount.
    suspend fun checkEnoughMoney(amount: Double) {
        // Any non-global domain uses calculationServiceWeek, and first() waits for the balance's
        // first value; an equal balance passes, e.g. 100.0 against an amount of 100.0.
        val service = if (domain is GlobalDomain) calculationService else calculationServiceWeek
        val balance = service.balance.first()
        if (balance < amount) {
            throw NotEnoughMoneyException(MoneyType.Money)
        }
    }

    /**
     * Stores the amount, then resets the commission to the selected multiplier's, or to 0.0 while
     * none is selected, so the amount never changes the commission.
     */
    fun onAmountChanged(amount: Long) {
        settingsState.update { it.copy(amount = amount) }
        val multiplier = settingsStateFlow.value.multiplier
        val volume = if (multiplier != null) {
            val state = settingsStateFlow.value
            // Falls back to the default amount while none is entered.
            multiplier.comission
        } else {
            null
        }
        // The deal's commission is its multiplier's (DealsService.openDeal); the store keeps no amount.
        settingsState.update { it.copy(commission = volume ?: 0.0) }
    }

    /**
     * An OPEN panel only closes to DEFAULT; in any other state the lobby event goes out on the app
     * channel.
     */
    fun onBackPressed() {
        if (tradeStateFlow.value.panel == ButtonState.OPEN) {
            tradeState.update { it.copy(panel = ButtonState.DEFAULT) }
            return
        }
        viewModelScope.launch { appEvents.send(HomeEvents.OPEN_LOBBY) }
    }

    fun onMultiplierSelected(multiplier: Multiplier) {
        // A premium pick without premium status is not applied: the fragment gets
        // PremiumMultiplierPicked instead and the form keeps its multiplier.
        if (multiplier.isPremium && !isPremium) {
            viewModelScope.launch { appEvents.send(PremiumMultiplierPicked(multiplier)) }
            return
        }
        // The save runs in the background while the form takes the pick and its commission at
        // once, so the form doesn't wait for storage.
        viewModelScope.launch { saveTradeSettingsUseCase.saveSettings(domain.name, multiplier = multiplier.value) }
        settingsState.update {
            val amount = if (it.amount == 0L) it.defaultAmount else it.amount
            it.copy(multiplier = multiplier, commission = multiplier.comission)
        }
    }

    fun unblockLimits() {
        // Each domain kind reports to three analytics sinks with its own event set before the lock
        // is cleared in the background.
        if (domain is GlobalDomain) {
            EventReporter.report(UnblockTpSlReport.INSTANCE)
            AnalyticsTracker.track(ActionName.TerminalSettingsOtherActionsUnblockTpSl)
            Analytics.sendEvent(UnblockTpSlEvent.UNBLOCK_TP_SL)
        } else {
            EventReporter.report(TournamentUnblockTpSlReport.unblockTpSl)
            AnalyticsTracker.track(ActionName.TournamentTerminalSettingsOtherActionsUnblockTpSl)
            Analytics.sendEvent(UnblockTpSlAltEvent.UNBLOCK_TP_SL)
        }
        viewModelScope.launch { setLimitsLockUseCase.setTradeLimitsEnabled(false) }
    }

    fun openPairs() {
        // Does nothing until the chart has a currency pair, and trySend never suspends here,
        // replacing any unreceived event.
        if (tradeStateFlow.value.currencyPair != null) {
            tradeEvents.trySend(OpenPairsEvent(domain))
        }
    }

    /** The seek bar's share of the free balance as the form's amount (its lost job). */
    fun onAmountPercent(percent: Int) {
        val service = if (domain is GlobalDomain) calculationService else calculationServiceWeek
        // Example: a balance of 250.0 at 40 percent gives 100; toLong truncates, so 33 percent of
        // 10.0 gives 3.
        onAmountChanged((service.balance.value * percent / 100).toLong())
    }

    /**
     * Opens the form's deal (OpenDealLambda's job, whose fields stand in another version): the balance check,
     * the deals service, then the deal's event and the pair card again. A failed balance check opens the money dialog, a refused open the deals-limit dialog; any failure ends loading.
     */
    fun openDeal() {
        val form = settingsState.value
        // A missing pair, deal type or multiplier returns before loading starts, so an incomplete
        // form shows no progress.
        val pair = form.currencyPair ?: return
        val dealType = form.dealType ?: return
        val multiplier = form.multiplier ?: return
        // An amount of 0 means none entered: with defaultAmount 50 the deal is opened for 50.
        val amount = if (form.amount == 0L) form.defaultAmount else form.amount
        // Set before the launch and cleared after runCatching, so loading ends on success and on
        // every failure.
        settingsState.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching {
                checkEnoughMoney(amount.toDouble())
                // Take-profit and stop-loss are truncated to Int, and a missing current rate is
                // passed as 0.0.
                val deal = dealsService.openDeal(domain, pair, dealType, amount, multiplier, form.takeProfit.toInt(),
                    form.stopLoss.toInt(), tradeState.value.currentRate ?: 0.0, false, "none", "none")
                tradeEvents.send(DealSelected(domain, false, deal))
                tradeState.update { it.copy(panel = ButtonState.DEFAULT) }
            }.onFailure { if (it is NotEnoughMoneyException) tradeEvents.send(HomeEvents.OPEN_MONEY_SHOP)
                if (it is DealsLimitException) tradeEvents.send(HomeEvent.Navigate(ActionToDealsLimit(it.reason))) }
            settingsState.update { it.copy(loading = false) }
        }
    }

    companion object
}
