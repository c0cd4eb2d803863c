package chart2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auction.sync.CurrencyRepository
import app.cache.TradeInteractor
import app.deals2.TradeSettingsStore
import app.event.PlaceCurrencyPairAction
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The trading screen's chart view model (lost; TradingFragment and the panels' click lambdas name it), with the
 * members they call: [loadChart] shows the domain's pair, the one its trade settings keep, else the first of the
 * trade params' pairs, with their time frame and chart type; a pair picked for its place (the pair selector's
 * [PlaceCurrencyPairAction] among the trade events) becomes its pair ([selectPair]).
 */
class ChartViewModel(
    private val getTradeParamsUseCase: TradeInteractor,
    private val getTradeSettingsUseCase: TradeSettingsStore,
    observeTradeEventUseCase: CurrencyRepository,
) : ViewModel() {
    var domain: Domain? = null
    var dealItem: app.selvovo.com.domain.models.DealItem? = null

    private val state = MutableStateFlow(
        ChartState2(true, null, null, emptyList(), null, null, null, null, null, null, null, null, null,
            true, true, true, false, LockedEvent.Unlocked, false, null)
    )
    val uiStateFlow: StateFlow<ChartState2> = state

    init {
        viewModelScope.launch {
            observeTradeEventUseCase().collect { event ->
                if (event is PlaceCurrencyPairAction && event.place == state.value.place) selectPair(event.currencyPair)
            }
        }
    }

    /** Shows [pair] and keeps it in the domain's trade settings. */
    fun selectPair(pair: app.selvovo.com.domain.models.CurrencyPair) {
        state.update { it.copy(currencyPair = pair) }
        val current = domain ?: return
        viewModelScope.launch { getTradeSettingsUseCase.saveSettings(current.name, currencyPair = pair.pair) }
    }

    fun setCurrencySelectorVisibility(isVisible: Boolean) = state.update { it.copy(showCurrencySelector = isVisible) }

    /** The deal close screen's chart: the deal's own pair from its opening rate (isInverse: unused here). */
    fun loadChart(domain: Domain, place: Place, currencyPair: app.selvovo.com.domain.models.CurrencyPair, isInverse: Boolean, dealRate: Double) {
        this.domain = domain
        state.update { it.copy(loading = false, place = place, currencyPair = currencyPair, openRate = dealRate) }
    }

    fun loadChart(domain: Domain, place: Place) {
        this.domain = domain
        viewModelScope.launch {
            val pairs = getTradeParamsUseCase().pairs
            val settings = getTradeSettingsUseCase.loadSettings(domain.name)
            val pair = pairs.firstOrNull { it.pair == settings.currencyPair } ?: pairs.firstOrNull()
            state.update {
                it.copy(loading = false, place = place, currencyPairs = pairs, currencyPair = pair,
                    timeFrame = settings.timeFrame, chartType = settings.chartType)
            }
        }
    }
}
