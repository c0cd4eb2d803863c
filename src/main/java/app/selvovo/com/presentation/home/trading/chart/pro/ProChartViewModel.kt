/*
 * Backs a chart screen: it reads a domain and an optional deal from saved state, keeps four state
 * flows (UI, selection, trade form, deal) and three shared flows for events, alerts and
 * navigation. The init block starts a set of task coroutines and two flow handlers, each given
 * this view model, so they all read and write the same flows and flags concurrently. The public
 * methods change `_uiState` with compare-and-set loops and then pass the slower work to launched
 * tasks. A share or other pending action is held back while the title is empty and is sent
 * directly once the title is set.
 */
package app.selvovo.com.presentation.home.trading.chart.pro

import H5.ShareEvent

import I5.Analytics
import I5.SharePackageEvent

import calculation.CalculationService
import app.trading.DealsService
import M1.SessionManager
import M1.SyncManager

import Ma.Dispatchers
import Ma.Job
import Ma.launch

import Oa.BufferOverflow

import Pa.MutableSharedFlow
import Pa.MutableStateFlow
import Pa.asSharedFlow
import Pa.asStateFlow
import Pa.first
import Pa.launchIn
import Pa.onEach

import Q0.IsLimitsLockedUseCase

import Rb.EventTracker

import appusecases.ObserveAppEventsUseCase

import T1.ObserveCandlesticksUseCase

import U1.GetRefLinkUseCase

import U3.ChartUiState
import U3.DealState
import U3.FetchChartDataTask
import U3.LimitsLockHandler
import U3.LoadChartByKeyTask
import U3.LoadTradeParamsTask
import U3.LoadTradeSettingsTask
import U3.MenuChangedTask
import U3.ObserveAppEventsTask
import U3.ObserveCandlesTask
import U3.ObserveDealsTask
import U3.ObserveLocalizationTask
import U3.ObserveSelectionTask
import U3.ObserveTradingStateTask
import U3.PendingAction
import U3.RefreshChartDataTask
import U3.SelectionState
import U3.SendPendingActionTask
import U3.ShareChartAction
import U3.SyncStateHandler
import U3.TradeFormState
import U3.UpdateLoopTask

import U5.SaveChartAnnotationsUseCase

import Y0.BaseViewModel
import ui.ErrorHandler

import Y1.ChartAnnotationsUseCase
import Y1.ChartExtensionsUseCase

import chartoptions.ChartMenu
import Y3.ChartTypeItem
import Y3.IndicatorItem
import Y3.TimeframeItem

import a2.IsPremiumUseCase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.g

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException

import b9.GetAvailableSharePackagesUseCase

import f9.MarkAsReadMessageUseCase

import i2.UpdateDealTpSlUseCase

import m2.CompleteDealUseCase
import m2.SaveTradeSettingsUseCase
import m2.SettingsUseCase
import m2.TradeParamsUseCase

import app.selvovo.game.ChartType
import t1.DemoDomain
import app.share.SharePackage
import t1.Timeframe
import t1.TradeDirection

import x1.ChartInterval
import app.indicators.Indicator

import localization.LocalizationManager as Localization

import z5.Logger

class ProChartViewModel(
    savedStateHandle: SavedStateHandle,
    val tradingService: SessionManager,
    val getTradeSettingsUseCase: SettingsUseCase,
    val getTradeParamsUseCase: TradeParamsUseCase,
    val observeCandlesticksUseCase: ObserveCandlesticksUseCase,
    val getAvailableSharePackagesUseCase: GetAvailableSharePackagesUseCase,
    val getChartExtensionsUseCase: ChartExtensionsUseCase,
    val saveChartExtensionsUseCase: ChartExtensionsUseCase,
    val getChartAnnotationsUseCase: ChartAnnotationsUseCase,
    val saveChartAnnotationsUseCase: SaveChartAnnotationsUseCase,
    val saveTradeSettingsUseCase: SaveTradeSettingsUseCase,
    val isPremiumUseCase: IsPremiumUseCase,
    val errorHandler: ErrorHandler,
    val logger: Logger,
    val calculationService: CalculationService,
    val weekCalculationService: CalculationService,
    val observeAppEventsUseCase: ObserveAppEventsUseCase,
    val getTutorialStatusUseCase: g,
    val localization: Localization,
    val observeDealsUseCase: MarkAsReadMessageUseCase,
    val updateDealTpSlUseCase: UpdateDealTpSlUseCase,
    val completeDealUseCase: CompleteDealUseCase,
    val setLimitsLockUseCase: SettingsUseCase,
    val isLimitsLockedUseCase: IsLimitsLockedUseCase,
    val dealsService: DealsService,
    val getRefLinkUseCase: GetRefLinkUseCase,
    val chronosService: SyncManager,
) : BaseViewModel() {

    /**
     * When no "domain" key is saved this falls back to `DemoDomain`, which also makes
     * `checkSufficientFunds` use `calculationService`.
     */
    val domain: Domain = savedStateHandle["domain"] ?: DemoDomain()
    /**
     * Null when the screen opens without a deal; whether it is present seeds the UI flag, the deal
     * state and the preset amount below.
     */
    val deal: DealItem? = savedStateHandle["deal"]

    /**
     * Holds every `ChartInterval` in declaration order.
     */
    val timeframes = ChartInterval.values().toList()

    /**
     * A fixed set of eight indicators; each one becomes an `IndicatorItem` with a null second
     * value in the initial UI state.
     */
    val indicators = listOf(Indicator.BB, Indicator.EMA, Indicator.MACD, Indicator.RSI, Indicator.ADX, Indicator.SAR, Indicator.SMA, Indicator.STOCH)

    /**
     * The constructor arguments are positional, so reordering `ChartUiState`'s parameters would
     * quietly change what each initial value means.
     */
    val _uiState = MutableStateFlow(
        ChartUiState(
            false,
            false,
            false,
            deal != null,
            null,
            Timeframe.values().map { TimeframeItem(it, false) },
            ChartType.values().map { ChartTypeItem(it, false) },
            timeframes,
            indicators.map { IndicatorItem(it, null) },
            null,
            emptyMap(),
            false,
            null,
            "",
            false,
            true,
        )
    )

    val uiState = _uiState.asStateFlow()

    /**
     * The selected timeframe and pair start as null, so `getChartKey` returns null and
     * `toggleLiveUpdates` does nothing until they are set.
     */
    val _selectionState = MutableStateFlow(
        SelectionState(
            null,
            null,
            emptyList(),
            emptyList(),
            deal?.amount
        )
    )

    val selectionState = _selectionState.asStateFlow()

    /**
     * Initial trade form values; the direction starts as SELL.
     */
    val _tradeFormState = MutableStateFlow(
        TradeFormState(
            false,
            null,
            emptyList(),
            null,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            2,
            0.0,
            0L,
            TradeDirection.SELL,
            true
        )
    )

    val tradeFormState = _tradeFormState.asStateFlow()

    val _dealState = MutableStateFlow(
        DealState(
            false,
            deal,
            false,
            0L,
            0L,
        )
    )

    val dealState = _dealState.asStateFlow()

    /**
     * With two extra buffer slots and DROP_OLDEST, emitting never suspends: if a third event comes
     * before the collector reads, the oldest one is dropped.
     */
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events = eventFlow.asSharedFlow()

    val alertFlow = MutableSharedFlow<Any>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val alerts = alertFlow.asSharedFlow()

    /**
     * This flow has no buffer, so `emit` suspends until a collector takes each navigation value.
     */
    val navigationFlow = MutableSharedFlow<Any>()
    val navigation = navigationFlow.asSharedFlow()

    var isReady: Boolean = false
    var isPaused: Boolean = false
    var isRefreshing: Boolean = false
    var isBusy: Boolean = false

    var selectedCurrency: List<Any> = emptyList()
    var pendingAction: PendingAction? = null
    /**
     * Kept so that `toggleLiveUpdates` can cancel the previous loop before it starts a new one.
     */
    var updateJob: Job? = null

    /**
     * Each `launch` returns at once, so these tasks run concurrently and do not start in a
     * guaranteed order. All of them are tied to `viewModelScope` and stop when the view model is
     * cleared.
     */
    init {
        val limitsLockFlow = isLimitsLockedUseCase.observe()
        limitsLockFlow.onEach(LimitsLockHandler(this, null)).launchIn(viewModelScope)

        viewModelScope.launch(block = LoadTradeSettingsTask(this, null))
        viewModelScope.launch(block = LoadTradeParamsTask(this, null))
        viewModelScope.launch(block = ObserveTradingStateTask(this, null))
        viewModelScope.launch(block = ObserveSelectionTask(this, null))
        viewModelScope.launch(block = ObserveCandlesTask(this, null))
        // Only the chart data fetch runs on `Dispatchers.Default`; the other tasks use the scope's
        // default dispatcher.
        viewModelScope.launch(Dispatchers.Default, block = FetchChartDataTask(this, null))
        viewModelScope.launch(block = ObserveDealsTask(this, null))
        viewModelScope.launch(block = ObserveAppEventsTask(this, null))
        viewModelScope.launch(block = ObserveLocalizationTask(this, null))

        val syncFlow = chronosService.observe()
        syncFlow.onEach(SyncStateHandler(this, null)).launchIn(viewModelScope)
    }

    /**
     * Returns early unless both a timeframe and a pair are selected. The branch depends on
     * `isLive`, but only `isRefreshing` is written.
     */
    fun toggleLiveUpdates() {
        selectionState.value.selectedTimeframe ?: return
        uiState.value.pair ?: return

        if (uiState.value.isLive) {
            var currentValue: ChartUiState
            // Reads and retries until no other writer has replaced the value between the read and
            // the write, so concurrent task updates are not lost.
            do {
                currentValue = _uiState.value
            } while (!_uiState.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        isRefreshing = false,
                    )
                )
            )
        } else {
            var currentValue: ChartUiState
            do {
                currentValue = _uiState.value
            } while (!_uiState.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        isRefreshing = true,
                    )
                )
            )

            // Cancelling first keeps this method from leaving two update loops running.
            updateJob?.cancel()
            updateJob = viewModelScope.launch(block = UpdateLoopTask(this, null))
        }
    }

    /**
     * Joins the two ids with a pipe. For example, timeframe id "m5" and pair id "7" give "m5|7",
     * and it returns null if either one is missing.
     */
    fun getChartKey(): String? {
        val timeframe = selectionState.value.selectedTimeframe
        val pair = uiState.value.pair
        return if (timeframe != null && pair != null) "${timeframe.id}|${pair.id}" else null
    }

    /**
     * Choosing the menu that is already open closes it. For example, calling `setMenu(Cursor)`
     * while Cursor is open sets the menu to null and turns the crosshair off. Opening Cursor from
     * another menu turns the crosshair on, and opening any other menu turns it off.
     */
    fun setMenu(menu: ChartMenu) {
        val currentMenu = uiState.value.menu
        if (currentMenu == menu) {
            var currentValue: ChartUiState
            do {
                currentValue = _uiState.value
            } while (!_uiState.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        isLoading = false,
                        isCrosshair = false,
                        menu = null,
                    )
                )
            )
        } else {
            var currentValue: ChartUiState
            do {
                currentValue = _uiState.value
            } while (!_uiState.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        isLoading = false,
                        isCrosshair = menu == ChartMenu.Cursor,
                        menu = menu,
                    )
                )
            )
        }

        // Launched after the state write in both branches, so the task sees the new menu value.
        viewModelScope.launch(block = MenuChangedTask(this, null))
    }

    /**
     * Closes any open menu first, then logs the lowercased package name to both analytics sinks
     * before sending the share as a pending action.
     */
    fun shareChart(sharePackage: SharePackage) {
        var currentValue: ChartUiState
        do {
            currentValue = _uiState.value
        } while (!_uiState.compareAndSet(
                currentValue,
                currentValue.copy(
                    menu = null,
                )
            )
        )

        val packageName = sharePackage.name.lowercase()
        Analytics.logEvent(SharePackageEvent(packageName))

        val packageNameUpper = sharePackage.name.lowercase()
        EventTracker.track(ShareEvent(packageNameUpper))

        // The text is built from the current title. If the title is still empty,
        // `setPendingAction` defers the action.
        val shareText = "Selvovo: ${uiState.value.title}"
        val url = sharePackage.link
        setPendingAction(ShareChartAction(url = url, text = shareText))
    }

    /**
     * Does nothing when `getChartKey` returns null, meaning no timeframe or pair is selected.
     */
    fun requestChartData() {
        getChartKey()?.let { name ->
            viewModelScope.launch(block = LoadChartByKeyTask(this, name, null))
        }
    }

    /**
     * While the title is empty, only one action is kept: a later call replaces the earlier one,
     * and `needLoadingAction` is raised. Once the title is set, the action is sent directly in a
     * new coroutine.
     */
    fun setPendingAction(action: PendingAction) {
        val title = uiState.value.title
        if (title.isEmpty()) {
            var currentValue: ChartUiState
            do {
                currentValue = _uiState.value
            } while (!_uiState.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        needLoadingAction = true,
                    )
                )
            )

            pendingAction = action
        } else {
            viewModelScope.launch(block = SendPendingActionTask(this, action, null))
        }
    }

    /**
     * Starts a new refresh coroutine on every call; this method does not cancel earlier ones.
     */
    fun refreshChart() {
        viewModelScope.launch(block = RefreshChartDataTask(this, null))
    }

    companion object {
        @JvmStatic
        suspend fun checkSufficientFunds(model: ProChartViewModel, amount: Double) {
            // The demo domain checks against `calculationService`; every other domain checks
            // against `weekCalculationService`.
            val service = if (model.domain is DemoDomain) model.calculationService else model.weekCalculationService
            service.balance.asStateFlow().first().let { balance ->
                if (balance.amount < amount) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                }
            }
        }

    }

}
