package app.selvovo.com.presentation.home.trading.chart

import Bb.a_2
import trading.SessionManager

import Ma.T_2

import chartmodels.ChartCommand
import chartmodels.ChartSection
import chartmodels.ChartState

import ads.RecordAdViewedUseCase

import network.HasInternetConnectionUseCase

import candlesticks.ObserveCandlesticksUseCase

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
import tradesettings.GetTradeSettingsUseCase
import tradesettings.SaveTradeSettingsUseCase

import tradeevents.ObserveTradeEventUseCase

import domainmodels.ChartPeriod
import domainmodels.PremiumDomain

import logging.AppLogger

import premium.IsPremiumUserUseCase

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

    /**
     * pendingItems is declared above this initializer, so it is already an empty list here; moving
     * it below would pass null.
     */
    val state = MutableStateFlow(
        ChartState(
            false, null, null, pendingItems, null, null, null, null, null, null, null, null, null,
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

    var candles: List<*>? = null

    var isLive = false
    var isReady = true

    /**
     * Each collector runs in its own coroutine, so one that never completes does not block the
     * others; all end with viewModelScope.
     */
    init {
        viewModelScope.launch { collectDomain() }

        viewModelScope.launch { collectCandles() }

        viewModelScope.launch(T_2.a) { collectPremium() }

        viewModelScope.launch { collectInternet() }
    }

    fun toggleStreaming() {
        val pair = uiState.value.currencyPair ?: return
        val period = uiState.value.period ?: return
        // The local shadows the field. Without a stored calendar it falls back to the period's
        // start date, and the field stays unset.
        val calendar = calendar ?: Calendar.getInstance().also { c -> c.time = period.startDate(c) }

        // Live mode streams directly and clears isStreaming, leaving loadJob and pendingItems
        // untouched.
        if (uiState.value.isLive) {
            viewModelScope.launch { streamLive(pair) }
            state.update { it.copy(isStreaming = false) }
            return
        }

        pendingItems = emptyList()
        loadParams()

        state.update { it.copy(isStreaming = true) }

        // The previous load is cancelled first so only one streaming job runs at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { startStreaming(pair, calendar) }
    }

    fun resolveDomain(): Domain? {
        // Throws if both domain and dealItem are null; callers must check that first, as
        // refreshTrades does.
        return domain ?: Domain.fromString(dealItem!!.domainName)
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
        a_2.a.l()
        // Place is set synchronously so sendChartCommand and openTradeSession see it before
        // applyChart runs.
        state.update { it.copy(place = place) }
        viewModelScope.launch {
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

        val command = ChartCommand(
            pair = pair,
            live = dom is PremiumDomain,
            place = uiState.value.place!!
        )

        commands.trySend(command)
    }

    fun openTradeSession() {
        // Sessions open only for Trade or Tournament.
        if (uiState.value.place != Place.Trade && uiState.value.place != Place.Tournament)
            return

        val dom = resolveDomain() ?: return
        viewModelScope.launch { startTradeSession(dom) }
    }
}
