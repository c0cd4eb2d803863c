/*
 * Holds the state of a trading chart screen in several state flows: chart settings, time settings
 * and series, and opening and closing a deal. Shared flows carry one-off events, navigation and
 * share output. The domain and an optional deal are read from saved state. Init launches
 * long-running collectors in viewModelScope as task objects that take this view model and a
 * numeric index. Public methods either change state directly with update or start further indexed
 * tasks. showMessage holds back a share message while the referral link is empty.
 */
package app.chart5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics2.AnalyticsReporter
import app.analytics2.ShareEvent

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException

import chartoptions.ChartMenu
import chartoptions.ChartTypeModel
import chartoptions.ExtensionContainer
import chartoptions.TimeFrameModel

import app.cache.sync.ChartsInteractor

import common.ViewModelTask

import app.domain.usecase.TaskDispatcher

import ui.ErrorHandler

import analytics.events.KeyValueEvent

import app.functions.CachedAdSlot

import app.selvovo.com.data.entity.chart.ChartExtension
import app.indicators.IndicatorType

import app.cache.TopAppsUseCase
import app.cache.TradeInteractor

import java.util.Locale

import jobs.ViewModelJob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import localization.LocalizationManager

import billing2.Logger2

import app.game.proto.Analytics

import app.selvovo.game.ChartType
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.share.SharePackage
import app.selvovo.game.TimeFrame

import app.deals2.FeedsFlowProvider
import app.deals2.TradeSettingsStore

import app.analytics.ActionName
import app.analytics.AnalyticsTracker

import app.trading.CalculationViewModel
import app.trading.DealsService
import app.trading.ServerClock
import app.trading.TradingService

import app.tutorial.TutorialManager

import ui.BaseViewModel

class TradingViewModel(
    savedStateHandle: SavedStateHandle,
    val tradingService: TradingService,
    val getTradeSettingsUseCase: TradeSettingsStore,
    val getTradeParamsUseCase: TradeInteractor,
    val observeCandlesticksUseCase: FeedsFlowProvider,
    val getAvailableSharePackagesUseCase: logging.Logger,
    val getChartExtensionsUseCase: ChartsInteractor,
    val saveChartExtensionsUseCase: ChartsInteractor,
    val getChartAnnotationsUseCase: ChartsInteractor,
    val saveChartAnnotationsUseCase: ChartsInteractor,
    val saveTradeSettingsUseCase: TradeSettingsStore,
    val isPremiumUseCase: TutorialManager,
    val errorHandler: ErrorHandler,
    val logger: Logger2,
    val calculationService: CalculationViewModel,
    val weekCalculationService: CalculationViewModel,
    val observeAppEventsUseCase: TopAppsUseCase,
    val getTutorialStatusUseCase: CachedAdSlot,
    val localization: LocalizationManager,
    val observeDealsUseCase: TaskDispatcher,
    val updateDealTpSlUseCase: TradeInteractor,
    val completeDealUseCase: TradeInteractor,
    val setLimitsLockUseCase: TradeSettingsStore,
    val isLimitsLockedUseCase: androidx.compose.foundation.lazy.layout.AppDataCoordinator,
    val dealsService: DealsService,
    val getRefLinkUseCase: TutorialManager,
    val chronosService: ServerClock
) : BaseViewModel() {

    /**
     * Falls back to a GlobalDomain when saved state has no domain. ensureBalance uses this type
     * check to choose between the two calculation services.
     */
    val domain: Domain = savedStateHandle.get<Domain>("domain") ?: GlobalDomain()
    /**
     * Null when no deal was passed. It sets the deal flag in the initial ChartState, the open rate
     * in ChartState2 and the deal in CloseDealState.
     */
    val deal: DealItem? = savedStateHandle.get<DealItem>("deal")
    var isLoadingDeals = false
    var isLoadingChart = false
    var adLoadJob: Job? = null
    var isInitialized = false
    var isSharing = false
    /**
     * Set by showMessage while the referral link is empty. Only the latest item is kept, so a
     * second early call replaces the first.
     */
    var pendingMessage: ListItem? = null
    var sharePackages: List<SharePackage> = emptyList()

    /**
     * With no replay, emissions are dropped while nobody collects. With collectors, up to two
     * values are buffered before emit suspends.
     */
    val _events = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    val events = _events.asSharedFlow()

    val _navigation = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    val navigation = _navigation.asSharedFlow()

    /**
     * Has no extra buffer, so each emit suspends until every current subscriber has taken the
     * value.
     */
    val _shareChannel = MutableSharedFlow<Any>()
    val shareChannel = _shareChannel.asSharedFlow()

    /**
     * This order fixes the order of the indicator containers in the initial ChartState, each
     * starting with a null setting.
     */
    val indicatorTypes = listOf(IndicatorType.BB, IndicatorType.EMA, IndicatorType.MACD, IndicatorType.RSI, IndicatorType.ADX, IndicatorType.SAR, IndicatorType.SMA, IndicatorType.STOCH)
    val chartExtensions: List<ChartExtension> = ChartExtension.values().toList()

    /**
     * Starts with every TimeFrame and ChartType wrapped as an unselected model, all chart
     * extensions and one container per indicator type. The fourth flag records whether a deal was
     * passed in.
     */
    val _chartState = MutableStateFlow(
        ChartState(
            false, false, false, deal != null, null,
            TimeFrame.values().map { TimeFrameModel(it, false) },
            ChartType.values().map { ChartTypeModel(it, false) },
            chartExtensions,
            indicatorTypes.map { ExtensionContainer(it, null) },
            null, emptySet(), false, null, "", false, true
        )
    )
    val chartState = _chartState.asStateFlow()

    /**
     * The last argument carries the passed deal's open rate, or null without a deal. refreshChart
     * and getChartKey treat a null currentTimeSettings here as unset.
     */
    val _chartState2 = MutableStateFlow(ChartState2(null, null, emptyList(), emptyList(), deal?.openRate))
    val chartState2 = _chartState2.asStateFlow()

    /**
     * The initial open-deal form defaults to DealType.SELL.
     */
    val _openDeal = MutableStateFlow(OpenDealState(false, null, emptyList(), null, 0L, 0L, 0L, null, null, null, 0.0, 0L, DealType.SELL, true))
    val openDeal = _openDeal.asStateFlow()

    /**
     * Seeded with the deal from saved state, which may be null.
     */
    val _closeDeal = MutableStateFlow(CloseDealState(false, deal, false, 0L, 0L))
    val closeDeal = _closeDeal.asStateFlow()

    init {
        // Start the collectors that keep the screen state up to date.
        isLimitsLockedUseCase.y().onEach(TradingFlowHandler(this, null, 0)).launchIn(viewModelScope)
        // Tasks start in this order but then run concurrently. Only task 6 runs on
        // Dispatchers.Default; the rest use viewModelScope's own dispatcher.
        viewModelScope.launch(block = TradingTask(this, null, 0))
        viewModelScope.launch(block = TradingTask(this, null, 1))
        viewModelScope.launch(block = TradingTask(this, null, 2))
        viewModelScope.launch(block = ViewModelTask(this, null, 18))
        viewModelScope.launch(block = TradingTask(this, null, 8))
        viewModelScope.launch(Dispatchers.Default, block = TradingTask(this, null, 6))
        viewModelScope.launch(block = TradingTask(this, null, 4))
        viewModelScope.launch(block = TradingTask(this, null, 7))
        viewModelScope.launch(block = TradingTask(this, null, 5))
        // Each server clock emission goes to TradingFlowHandler index 1. Collection ends when
        // viewModelScope is cancelled.
        chronosService.timeFlow().onEach(TradingFlowHandler(this, null, 1)).launchIn(viewModelScope)
    }

    /**
     * The stats flow is a state flow, so first returns its current value at once.
     * NotEnoughMoneyException is thrown only when availableBalance is strictly below x. For
     * example, a balance of 100.0 with x of 100.5 throws, while x of 100.0 passes.
     */
    suspend fun ensureBalance(x: Double) {
        if ((if (domain is GlobalDomain) calculationService else weekCalculationService).stats.asStateFlow().first().availableBalance < x) {
            throw NotEnoughMoneyException(MoneyType.Money)
        }
    }

    // Only runs once both a time frame and a currency pair are selected.
    fun refreshChart() {
        if (chartState2.value.currentTimeSettings != null) {
            if (chartState.value.currencyPair != null) {
                // When isPremium is true, loading is simply cleared and no job starts.
                if (chartState.value.isPremium) {
                    _chartState.update { it.copy(loading = false) }
                } else {
                    _chartState.update { it.copy(loading = true) }
                    // The previous job in adLoadJob is cancelled before a new one is stored, so at
                    // most one job started here runs at a time.
                    adLoadJob?.cancel(null)
                    adLoadJob = viewModelScope.launch(block = ViewModelJob(this, null, 18))
                }
            }
        }
    }

    /**
     * Joins the time settings code and the pair symbol with a pipe. Returns null if either is
     * unset, which also makes shareChart do nothing.
     */
    fun getChartKey(): String? {
        val t = _chartState2.value.currentTimeSettings ?: return null
        val pair = _chartState.value.currencyPair ?: return null
        return "${t.code}|${pair.symbol}"
    }

    /**
     * Choosing the menu that is already open closes it and turns the cursor off. Choosing another
     * opens it and enables the cursor only for ChartMenu.Cursor. Drawing is turned off either way.
     * Task 16 runs after the state update.
     */
    fun setMenu(menu: ChartMenu) {
        val wasLoadingNeeded = _chartState.value.menu == menu
        _chartState.update {
            if (wasLoadingNeeded)
                it.copy(isDrawing = false, isCursorEnabled = false, menu = null)
            else
                it.copy(isDrawing = false, isCursorEnabled = menu == ChartMenu.Cursor, menu = menu)
        }
        viewModelScope.launch(block = TradingTask(this, null, 16))
    }

    /**
     * Closes the menu and reports the lowercased package name to three analytics sinks. It then
     * builds a message with the referral link and passes it to showMessage together with the
     * package name.
     */
    fun selectSharePackage(sharePackage: SharePackage) {
        _chartState.update { it.copy(menu = null) }
        AnalyticsReporter.report(ShareEvent(sharePackage.name.lowercase(Locale.ROOT)))
        AnalyticsTracker.logEvent(ActionName.TerminalSettingsProShare, mapOf("value" to sharePackage.name.lowercase()))
        Analytics.send(KeyValueEvent(sharePackage.name.lowercase()))
        val message = "Tradeland: ${_chartState.value.refLink}"
        showMessage(PackageTitleItem(sharePackage.packageName, message))
    }

    /**
     * The chart key is handed to task 0.
     */
    fun shareChart() {
        getChartKey()?.let { key ->
            viewModelScope.launch(block = TradingParamTask(this, key, null, 0))
        }
    }

    // Without a share link yet, the item is kept until the link is available.
    fun showMessage(item: ListItem) {
        // Raises shareLoading and stores the item, overwriting any earlier pending one.
        if (_chartState.value.refLink.isEmpty()) {
            _chartState.update { it.copy(shareLoading = true) }
            pendingMessage = item
            return
        }
        // With a link present, task 2 sends the item right away.
        viewModelScope.launch(block = TradingParamTask(this, item, null, 2))
    }

    /**
     * Each call launches a new task 21. Calls are not deduplicated, so overlapping refreshes can
     * run together.
     */
    fun refresh() {
        viewModelScope.launch(block = TradingTask(this, null, 21))
    }

    companion object
}
