package app.selvovo.com.presentation.home.trading.chart

import app.trading.TradingService as SessionManager

import kotlinx.coroutines.Dispatchers

import chart2.ChartLoadJob
import chart2.ChartSection
import chart2.ChartState as ChartCommand
import chart2.ChartState2 as ChartState
import chart2.ChartStateCollector
import chart2.PairPlaceSelected

import app.cache.TradeInteractor as RecordAdViewedUseCase

import app.grpc.auth.NetworkStateMonitor as HasInternetConnectionUseCase

import app.auction.sync.CurrencyRepository as ObserveCandlesticksUseCase
import app.selvovo.game.CandlestickItem
import app.selvovo.game.ChartType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.cache.TradeInteractor as GetTradeParamsUseCase
import app.deals2.TradeSettingsStore as GetTradeSettingsUseCase
import app.deals2.TradeSettingsStore as SaveTradeSettingsUseCase

import app.auction.sync.CurrencyRepository as ObserveTradeEventUseCase

import app.selvovo.game.TimeFrame as ChartPeriod
import app.selvovo.game.GlobalDomain as PremiumDomain

import billing2.Logger2 as AppLogger

import app.tutorial.TutorialManager as IsPremiumUserUseCase

import java.util.Date

class ChartViewModel(
    val logger: AppLogger,
    val getTradeParamsUseCase: GetTradeParamsUseCase,
    val getTradeSettingsUseCase: GetTradeSettingsUseCase,
    val saveTradeSettingsUseCase: SaveTradeSettingsUseCase,
    val observeTradeEventUseCase: ObserveTradeEventUseCase,
    val observeCandlesticksUseCase: ObserveCandlesticksUseCase,
    val isPremiumUseCase: IsPremiumUserUseCase,
    val tradingService: SessionManager,
    val hasInternetConnectionUseCase: HasInternetConnectionUseCase,
    recordAdViewedUseCase: RecordAdViewedUseCase,
) : ViewModel() {

    companion object

    var loadJob: Job? = null

    var isVisible = true

    var pendingItems: List<DealItem> = emptyList()

    var calendar: Calendar? = null

    val state = MutableStateFlow(
        ChartState(
            false, null, null, emptyList(), null, null, null, null, null, null, null, null, null,
            true, true, true, false, ChartSection.Trading, false, null
        )
    )
    val uiState: StateFlow<ChartState> = state

    val sharedEvents = MutableSharedFlow<Any>()
    val eventFlow = sharedEvents.asSharedFlow()

    /**
     * Conflated, so only the newest unread command is kept and trySend never suspends; a slow
     * collector skips older commands.
     */
    val commands = Channel<ChartCommand>(Channel.CONFLATED)
    val commandFlow = commands.receiveAsFlow()

    var domain: Domain? = null
    var dealItem: DealItem? = null

    var candles: List<CandlestickItem> = emptyList()

    var isLive = false
    var isReady = true

    /** The premium state as last observed, and whether the connection was last seen up (ChartStateCollector's). */
    var isLoaded = false
    var isActive = false

    /**
     * Each collector runs in its own coroutine, so one that never completes does not block the
     * others; all end with viewModelScope.
     */
    init {
        viewModelScope.launch { collectDomain() }

        viewModelScope.launch { collectCandles() }

        viewModelScope.launch(Dispatchers.Default) { collectPremium() }

        viewModelScope.launch { collectInternet() }
    }

    fun toggleStreaming() {
        val pair = uiState.value.currencyPair ?: return
        val period = uiState.value.timeFrame ?: return
        // The local shadows the field. Without a stored calendar it falls back to the period's
        // start date, and the field stays unset.
        val calendar = calendar ?: Calendar.getInstance().also { c -> c.time = period.startDate(c) }

        // Live mode streams directly and clears the loading flag, leaving loadJob and pendingItems
        // untouched.
        if (isLive) {
            viewModelScope.launch { streamLive(pair) }
            state.update { it.copy(loading = false) }
            return
        }

        pendingItems = emptyList()
        loadParams()

        state.update { it.copy(loading = true) }

        // The previous load is cancelled first so only one streaming job runs at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { startStreaming(pair, calendar) }
    }

    fun resolveDomain(): Domain? {
        // Throws if both domain and dealItem are null; callers must check that first, as
        // refreshTrades does.
        return domain ?: Domain.fromKey(dealItem!!.domain)
    }

    fun loadParams() {
        viewModelScope.launch { loadTradeParams() }
    }

    fun updateChart(
        domain: Domain,
        place: Place,
        pair: CurrencyPair? = null,
        period: ChartPeriod? = null,
        isLive: Boolean = true,
        isShowLoading: Boolean = true,
        refreshTrades: Boolean = true,
        expirationFilter: Double? = null,
        tradingMin: Double? = null,
    ) {
        // Place is set synchronously so sendChartCommand and openTradeSession see it before
        // applyChart runs.
        state.update { it.copy(place = place) }
        // The previous load is cancelled first, so the last pick's candles are the ones shown.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            applyChart(
                domain = domain,
                pair = pair,
                place = place,
                period = period,
                expirationFilter = expirationFilter,
                tradingMin = tradingMin,
                isLive = isLive,
                isShowLoading = isShowLoading,
                refreshTrades = refreshTrades,
            )
        }
    }

    fun refreshTrades(refresh: Boolean) {
        if (domain == null && dealItem == null)
            return

        val resolvedDomain = resolveDomain() ?: return
        viewModelScope.launch { loadTrades(refresh, resolvedDomain) }
    }

    fun sendChartCommand() {
        val pair = uiState.value.currencyPair ?: return
        val dom = domain ?: return

        val command = PairPlaceSelected(
            currencyPair = pair,
            isSelected = dom is PremiumDomain,
            place = uiState.value.place!!
        )

        commands.trySend(command)
    }

    fun openTradeSession() {
        // Sessions open only for Trade or Battle (the tournaments' place).
        if (uiState.value.place != Place.Trade && uiState.value.place != Place.Battle)
            return

        val dom = resolveDomain() ?: return
        viewModelScope.launch { startTradeSession(dom) }
    }

    /** The start of this time frame's candle that holds [calendar]'s time. */
    private fun ChartPeriod.startDate(calendar: Calendar) = Date(calendar.timeInMillis - calendar.timeInMillis % durationMillis())

    /** The trade events of this chart's place (a pair picked, the settings changed). */
    private suspend fun collectDomain() = ChartLoadJob(1, this).run()

    /** The live feed's candles of the shown pair and time frame. */
    private suspend fun collectCandles() = ChartLoadJob(2, this).run()

    private suspend fun collectPremium() = ChartLoadJob(0, this).run()

    /** The connection's state: the chart reloads when it comes back. */
    private suspend fun collectInternet() = ChartLoadJob(3, this).run()

    private suspend fun streamLive(pair: CurrencyPair) {
        val timeFrame = uiState.value.timeFrame ?: return
        showCandles(tradingService.fetchCandles(timeFrame, pair, uiState.value.place ?: Place.Trade) as List<CandlestickItem>)
    }

    private suspend fun startStreaming(pair: CurrencyPair, calendar: Calendar) {
        val timeFrame = uiState.value.timeFrame ?: return
        showCandles(tradingService.fetchCandles(timeFrame, pair, uiState.value.place ?: Place.Trade, calendar) as List<CandlestickItem>)
    }

    private suspend fun loadTradeParams() {
        val params = getTradeParamsUseCase()
        state.update { it.copy(currencyPairs = params.pairs) }
    }

    /**
     * Shows [pair] (else the one the domain's trade settings keep, else the first of the trade params' pairs) in
     * [period] (else the settings' time frame): the pair's candles of that frame from the trading service, the last
     * one's rates in the state; a pair not given is kept in the settings, as a pick keeps it. [expirationFilter] and
     * [tradingMin] are the open and close rates shown beside them.
     */
    private suspend fun applyChart(
        domain: Domain,
        pair: CurrencyPair?,
        place: Place,
        period: ChartPeriod?,
        expirationFilter: Double?,
        tradingMin: Double?,
        isLive: Boolean,
        isShowLoading: Boolean,
        refreshTrades: Boolean,
    ) {
        this.domain = domain
        this.isLive = isLive
        val pairs = getTradeParamsUseCase().pairs
        val settings = getTradeSettingsUseCase.loadSettings(domain.name)
        val currencyPair = pair ?: pairs.firstOrNull { it.pair == settings.currencyPair } ?: pairs.firstOrNull() ?: return
        val timeFrame = period ?: settings.timeFrame
        state.update {
            it.copy(loading = isShowLoading, place = place, currencyPairs = pairs, currencyPair = currencyPair, timeFrame = timeFrame,
                chartType = it.chartType ?: settings.chartType, openRate = expirationFilter, closeRate = tradingMin,
                needToBuyPremium = currencyPair.isPremium && !isLoaded)
        }
        if (pair == null) saveTradeSettingsUseCase.saveSettings(domain.name, currencyPair = currencyPair.pair)
        showCandles(tradingService.fetchCandles(timeFrame, currencyPair, place) as List<CandlestickItem>)
    }

    /** [fetched] become the chart's candles, the last one's rates the state's; the chart gets them all. */
    private suspend fun showCandles(fetched: List<CandlestickItem>) {
        candles = fetched
        fetched.lastOrNull()?.let { ChartStateCollector.applyCandle(this, it) }
        state.update { it.copy(loading = false) }
        if (uiState.value.chartType != null) ChartLoadJob(4, this).run()
    }

    /** The domain's opened deals as the trade state holds them. */
    private fun loadTrades(refresh: Boolean, domain: Domain) {
        pendingItems = observeTradeEventUseCase.observeTrades().value.opened.orEmpty().filter { it.domain == domain.name }
    }

    /** Keeps the live feed on this chart's pair and time frame for its place. */
    private suspend fun startTradeSession(domain: Domain) {
        val pair = uiState.value.currencyPair ?: return
        val timeFrame = uiState.value.timeFrame ?: return
        tradingService.addSubscription(feeds.FeedSubscription(uiState.value.place!!, pair.pair, timeFrame.value))
    }

    /** Shows [pair] and keeps it in the domain's trade settings. */
    fun selectPair(pair: CurrencyPair) {
        state.update { it.copy(currencyPair = pair) }
        val current = domain ?: return
        viewModelScope.launch { saveTradeSettingsUseCase.saveSettings(current.name, currencyPair = pair.pair) }
        updateChart(current, uiState.value.place ?: return, pair, uiState.value.timeFrame)
    }

    /** A time frame picked in the chart's list: kept in the domain's trade settings, the pair's candles of it shown. */
    fun selectTimeFrame(timeFrame: ChartPeriod) {
        state.update { it.copy(timeFrame = timeFrame) }
        val current = domain ?: return
        viewModelScope.launch { saveTradeSettingsUseCase.saveSettings(current.name, timeFrame = timeFrame) }
        updateChart(current, uiState.value.place ?: return, uiState.value.currencyPair, timeFrame)
    }

    /** A chart type picked in the chart's list: shown, and kept in the domain's trade settings. */
    fun selectChartType(chartType: ChartType) {
        state.update { it.copy(chartType = chartType) }
        val current = domain ?: return
        viewModelScope.launch { saveTradeSettingsUseCase.saveSettings(current.name, chartType = chartType) }
    }

    fun setCurrencySelectorVisibility(isVisible: Boolean) = state.update { it.copy(showCurrencySelector = isVisible) }

    /** The domain's chart on [place]: the pair and time frame its trade settings keep. */
    fun loadChart(domain: Domain, place: Place) {
        this.domain = domain
        updateChart(domain, place)
    }

    /** The deal close screen's chart: the deal's own pair from its opening rate (isInverse: unused here). */
    fun loadChart(domain: Domain, place: Place, currencyPair: CurrencyPair, isInverse: Boolean, dealRate: Double) {
        this.domain = domain
        updateChart(domain, place, currencyPair, expirationFilter = dealRate)
    }

    /** The chart's screen is shown again: its chart reloads. */
    fun resume() {
        isVisible = true
        refresh(false)
    }

    /** Reloads the shown pair's candles in the shown time frame. */
    fun refresh(isShowLoading: Boolean = true) {
        val current = domain ?: return
        val shown = uiState.value
        updateChart(current, shown.place ?: return, shown.currencyPair, shown.timeFrame, isShowLoading = isShowLoading,
            expirationFilter = shown.openRate, tradingMin = shown.closeRate)
    }

    /** The chart's type and time frame as the domain's trade settings keep them. */
    fun syncTradeSettings() {
        val current = domain ?: return
        viewModelScope.launch {
            val settings = getTradeSettingsUseCase.loadSettings(current.name)
            state.update { it.copy(timeFrame = it.timeFrame ?: settings.timeFrame, chartType = settings.chartType) }
        }
    }

    /** The pair's card and the chart's trade mode: the pair selector for this chart's place. */
    fun showDealDetails() = sendChartCommand()
}
